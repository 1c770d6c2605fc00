package managertask;

import com.brirelix.module.adapter.datamodel.TaskView;

import java.util.ArrayList;

/**
 * Receives the team tasks that ManagerTaskViewModel loads.
 */
public interface ManagerTaskView {
    void showTaskList(ArrayList<TaskView> tasks);

    void onNetConnectionError();
}
