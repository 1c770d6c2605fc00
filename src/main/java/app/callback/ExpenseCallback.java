/*
 * Listener for expense flows: saved and added confirmations, save and load error texts, an expense
 * list, and network connection failures.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.Expense;

import java.util.ArrayList;

public interface ExpenseCallback {
    void onExpenseSaved(String message);
    void onExpenseAdded(String message);
    void showExpenseSaveError(String error);
    void showExpenses(ArrayList<Expense> expenses);
    void showExpenseFailure(String error);
    void onNetConnectionError();
}
