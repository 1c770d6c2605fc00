/*
 * Writes a check-in captured for one MyTask into the local task table off the UI thread, then
 * calls the listener back on the UI thread. The task's own check-in fields (place, status,
 * coordinates, image, task id) go to TaskDao.updateCheckIn together with update flag "1" and the
 * current time, which marks the row as changed locally.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brirelix.db.DataBaseHelper;
import com.brirelix.module.adapter.datamodel.MyTask;

import util.AppUtils;

/**
 * Marks a check-in on the stored task (update flag "1") for DashboardActivity to send when the
 * network is back.
 */
public class CheckInSyncTask extends AsyncTask<Void, Void, Void> {

    public interface CheckInSyncListener {
        void onCheckOutMarked();
    }

    private final Context context;
    private final MyTask t;
    private final CheckInSyncListener listener;

    public CheckInSyncTask(Context context, MyTask task, CheckInSyncListener listener) {
        // Only the application context is kept, so the running task holds no reference to the
        // calling screen.
        this.context = context.getApplicationContext();
        this.t = task;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DataBaseHelper db = DataBaseHelper.open(context);
        try {
            db.getMyTaskDao().updateCheckIn(t.getLocationId(), t.getCompanyId(), t.getEmpId(), t.getDate(), t.getStatus(),
                    t.getCheckIn_lat(), t.getCheckIn_long(), t.getInCapturedImage(), t.getTaskId(), "1", AppUtils.getCurrentTime());
        } finally {
            // Closed in finally, so a throwing update still releases the database before
            // onPostExecute runs.
            db.close();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        listener.onCheckOutMarked();
    }
}
