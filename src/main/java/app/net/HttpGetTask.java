/*
 * Sends a request with no body on a worker thread and passes the response text back on the UI
 * thread. doInBackground builds the URL through ServerSetting, adds authorization, version,
 * request id and a base64 key header, and reads the body only for status 200. It sets the
 * connectionFailed flag, which onPostExecute reads to decide whether to signal a network error
 * before calling onResponse.
 */
package app.net;

import android.os.AsyncTask;

import com.brirelix.retrofit.ServerSetting;

import util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetTask extends AsyncTask<Void, Void, String> {
    private String url = "";
    private String method = "";
    private GetRequestCallback callback = null;
    /**
     * Written on the worker thread and read in onPostExecute, which AsyncTask runs only after
     * doInBackground returns.
     */
    private boolean connectionFailed = false;

    public HttpGetTask(String url, String method, GetRequestCallback callback) {
        this.url = url;
        this.method = method;
        this.callback = callback;
    }

    public interface GetRequestCallback {
        void onResponse(String response);

        void onNetConnectionError();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        // Stays empty for a connection error or any status other than 200, so callers get "" in
        // those cases.
        String result = "";
        HttpURLConnection urlConnection = null;
        try {
            URL serverUrl = new URL(ServerSetting.url(url));
            urlConnection = (HttpURLConnection) serverUrl.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + AppUtils.getBasicAuthCredentials());
            urlConnection.setRequestProperty("Version", String.valueOf(AppUtils.getVersionCode()));

            String requestId = AppUtils.generateRequestId();
            urlConnection.setRequestProperty("RequestId", requestId);
            urlConnection.setRequestProperty("RequestType", method);
            // The key joins version code, request id, method and current date with colons, e.g.
            // "12:r1:GET:" followed by the date for version 12 and request id r1, and is then
            // base64-encoded below.
            String key = String.valueOf(AppUtils.getVersionCode()) + ":" + requestId + ":" +
                    method + ":" + AppUtils.getCurrentDateSlash();
            urlConnection.setRequestProperty("key", AppUtils.encodeBase64(key));

            // The same method string also feeds the RequestType header and the key. A name that
            // HttpURLConnection rejects throws ProtocolException, which ends in an error: result.
            urlConnection.setRequestMethod(method);
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                int chr;
                InputStream stream = urlConnection.getInputStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                while ((chr = stream.read()) != -1) {
                    // Bytes are collected and decoded as UTF-8 once the stream ends.
                    bytes.write(chr);
                }
                result = bytes.toString("UTF-8");
                stream.close();
            }
            urlConnection.disconnect();

        } catch (ConnectException e) {
            // Runs on the worker thread, so the error is reported from onPostExecute; onResponse
            // still follows with an empty string.
            connectionFailed = true;
        } catch (Exception e) {
            // Other failures produce "error:" plus the exception message, which callers must tell
            // apart from a real response body.
            result = "error:" + e.getMessage();
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Runs on the UI thread for every outcome, including failures. A connection error calls
        // onNetConnectionError first.
        if (connectionFailed) {
            callback.onNetConnectionError();
        }
        callback.onResponse(result);
    }
}
