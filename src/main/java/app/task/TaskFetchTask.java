/*
 * Loads the stored tasks of one company off the UI thread and hands the list to the listener on
 * the UI thread. The mode picks the query: only the exact string "TASK" takes the check-in
 * ordering, and any other value, null included, takes the plain per-company list.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brirelix.db.DataBaseHelper;
import com.brirelix.module.adapter.datamodel.MyTask;

import java.util.List;

/**
 * Reads the company's stored tasks; "TASK" lists them latest check-in first.
 */
public class TaskFetchTask extends AsyncTask<Void, Void, List<MyTask>> {

    public interface TaskFetchListener {
        void showTasks(List<MyTask> tasks);
    }

    private final Context context;
    private final String companyId, mode;
    private final TaskFetchListener listener;

    public TaskFetchTask(Context context, String companyId, TaskFetchListener listener, String mode) {
        this.context = context.getApplicationContext();
        this.companyId = companyId;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected List<MyTask> doInBackground(Void... voids) {
        DataBaseHelper db = DataBaseHelper.open(context);
        try {
            TaskDao dao = db.getMyTaskDao();
            // The query runs before finally closes the database, and the list it returned is what
            // onPostExecute receives.
            return "TASK".equals(mode) ? dao.getTasksOrderedByCheckIn(companyId) : dao.getTasksByCompany(companyId);
        } finally {
            db.close();
        }
    }

    @Override
    protected void onPostExecute(List<MyTask> tasks) {
        listener.showTasks(tasks);
    }
}
