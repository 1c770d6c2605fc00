package ui;

import com.brirelix.module.adapter.datamodel.MyTask;

import java.util.ArrayList;

/**
 * Receives the task list that TaskListPresenter loads from the server.
 */
public interface TaskListView {
    void showTaskList(ArrayList<MyTask> tasks);

    void onNetConnectionError();
}
