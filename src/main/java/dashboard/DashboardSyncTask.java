package dashboard;

import android.os.AsyncTask;

import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.SendingLocation;

import app.callback.DashboardCallback;

/**
 * Sends the user's position to tracking/addTrackingDetails when a dashboard tile is tapped. Arguments: company id,
 * user id, latitude, longitude, device id, source. A failed send is reported as a connection error.
 */
public class DashboardSyncTask extends AsyncTask<String, Void, Boolean> {
    private final DashboardCallback callback;

    public DashboardSyncTask(DashboardCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        SendingLocation location = new SendingLocation();
        location.setCompanyId(params[0]);
        location.setEmpId(params[1]);
        location.setLatitude(params[2]);
        location.setLongitude(params[3]);
        location.setDeviceId(params[4]);
        location.setSource(params[5]);
        try {
            return ApiClient.getRetrofit().create(ApiInterface.class).sendLocationToServer(location).execute().isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        if (!sent) {
            callback.onNetConnectionError();
        }
    }
}
