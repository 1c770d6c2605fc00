/*
 * Inserts one MyTask through TaskDao on a background thread, opening the database for this single
 * write and closing it in finally even if the insert throws; nothing is reported back to the
 * caller.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brirelix.db.DataBaseHelper;
import com.brirelix.module.adapter.datamodel.MyTask;

/**
 * Stores one task in the local database.
 */
public class TaskUpdateTask extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final MyTask task;

    public TaskUpdateTask(Context context, MyTask task) {
        this.context = context.getApplicationContext();
        this.task = task;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DataBaseHelper db = DataBaseHelper.open(context);
        try {
            db.getMyTaskDao().insert(task);
        } finally {
            db.close();
        }
        return null;
    }
}
