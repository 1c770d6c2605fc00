package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brirelix.db.DataBaseHelper;

/**
 * Clears the stored tasks before the synced list is stored again through TaskUpdateTask.
 */
public class TaskSyncTask extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public TaskSyncTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DataBaseHelper db = DataBaseHelper.open(context);
        try {
            db.getMyTaskDao().deleteAll();
        } finally {
            db.close();
        }
        return null;
    }
}
