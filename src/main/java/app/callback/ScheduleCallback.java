/*
 * Listener receiving seven client and task counts in one call; all are ints, so argument order
 * must match.
 */
package app.callback;

public interface ScheduleCallback {
    void showSchedule(int totalClients, int notVisitedClients, int totalTasks, int doneTasks, int pendingTasks, int inProgressTasks, int visitedClients);
    void onNetConnectionError();
}
