/*
 * Writes a check-out captured for one MyTask into the local task table off the UI thread, then
 * calls the listener back on the UI thread. Remark, status, check-out coordinates, image and
 * people_in_visit come from the task itself, and update flag "1" marks the row as changed locally.
 * Unlike the check-in write, no time is passed here.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brirelix.db.DataBaseHelper;
import com.brirelix.module.adapter.datamodel.MyTask;

/**
 * Marks a check-out on the stored task (update flag "1") for DashboardActivity to send when the
 * network is back.
 */
public class CheckOutSyncTask extends AsyncTask<Void, Void, Void> {

    public interface CheckOutSyncListener {
        void onCheckOutMarked();
    }

    private final Context context;
    private final MyTask t;
    private final CheckOutSyncListener listener;

    public CheckOutSyncTask(Context context, MyTask task, CheckOutSyncListener listener) {
        this.context = context.getApplicationContext();
        this.t = task;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DataBaseHelper db = DataBaseHelper.open(context);
        try {
            db.getMyTaskDao().updateCheckOut(t.getLocationId(), t.getCompanyId(), t.getEmpId(), t.getRemark(), t.getDate(),
                    t.getStatus(), t.getCheckOut_lat(), t.getCheckOut_long(), t.getOutCapturedImage(), t.getTaskId(), "1",
                    t.getPeople_in_visit());
        } finally {
            // Released in finally, so a failing update still closes the database.
            db.close();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        listener.onCheckOutMarked();
    }
}
