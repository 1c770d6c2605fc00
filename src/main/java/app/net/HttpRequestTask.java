/*
 * Sends a JSON body with the given method on a worker thread and returns the response text on the
 * UI thread. doInBackground sets content and authorization headers, a request id and a base64 key,
 * writes the body, and then reads the whole reply. onPostExecute checks the connectionFailed flag
 * to signal a network error before handing the text to onResponse.
 */
package app.net;

import android.os.AsyncTask;

import com.brirelix.retrofit.ServerSetting;

import util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequestTask extends AsyncTask<Void, Void, String> {
    private String url = "";
    private String body = "";
    private String method = "";
    private RequestCallback callback = null;
    private boolean connectionFailed = false;

    public HttpRequestTask(String url, String requestBodyData, String method, RequestCallback callback) {
        this.url = url;
        this.body = requestBodyData;
        this.method = method;
        this.callback = callback;
    }

    public interface RequestCallback {
        void onResponse(String response);

        void onNetConnectionError();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        String result = "";
        HttpURLConnection urlConnection = null;
        try {
            URL serverUrl = new URL(ServerSetting.url(url));
            urlConnection = (HttpURLConnection) serverUrl.openConnection();
            urlConnection.setRequestMethod(method);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            // The length counts UTF-8 bytes, not characters: a body of "é" is one char but two
            // bytes, giving "2". A null body throws here and ends in an error: result.
            urlConnection.setRequestProperty("Content-length", "" + body.toString().getBytes("utf-8").length);
            urlConnection.setRequestProperty("Content-Language", "en-US");
            urlConnection.setRequestProperty("Accept-Charset", "ISO-8859-7,utf-8;q=0.7,*;q=0.7");
            urlConnection.setRequestProperty("Authorization", "Basic " + AppUtils.getBasicAuthCredentials());
            urlConnection.setRequestProperty("Version", String.valueOf(AppUtils.getVersionCode()));

            String requestId = AppUtils.generateRequestId();
            urlConnection.setRequestProperty("RequestId", requestId);
            urlConnection.setRequestProperty("RequestType", method);
            // Uses the same colon-joined layout as the GET task: version code, request id, method
            // and date, then base64.
            String key = String.valueOf(AppUtils.getVersionCode()) + ":" + requestId + ":" +
                    method + ":" + AppUtils.getCurrentDateSlash();
            urlConnection.setRequestProperty("key", AppUtils.encodeBase64(key));

            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            // Output must be enabled before getOutputStream is called below; without it the body
            // cannot be written.
            urlConnection.setDoOutput(true);
            urlConnection.connect();

            DataOutputStream dataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
            // Writes the same UTF-8 bytes that the Content-length header was computed from, so the
            // two match.
            dataOutputStream.write(body.getBytes("UTF-8"));
            dataOutputStream.flush();
            dataOutputStream.close();

            // Unlike the GET task there is no status check here. HttpURLConnection throws from
            // getInputStream for statuses of 400 and above, so those responses arrive as an error:
            // result rather than as the server's body.
            InputStream stream = urlConnection.getInputStream();
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                int byteCh = stream.read();
                while (byteCh != -1) {
                    // Bytes are collected and decoded as UTF-8 once the stream ends.
                    bytes.write(byteCh);
                    byteCh = stream.read();
                }
                result = bytes.toString("UTF-8");
            } finally {
                // Closed in finally so that a read failure still releases the stream before the
                // generic catch runs.
                stream.close();
            }
            urlConnection.disconnect();

        } catch (ConnectException e) {
            // Runs on the worker thread, so the error is reported from onPostExecute. Result stays
            // empty, so onResponse is still called afterwards with "".
            connectionFailed = true;
        } catch (Exception e) {
            // Any other exception, including a failed body write, yields "error:" plus its
            // message.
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
        // Called for every outcome: response text, empty string after a connection error, or an
        // error: string. A connection error calls onNetConnectionError first.
        if (connectionFailed) {
            callback.onNetConnectionError();
        }
        callback.onResponse(result);
    }
}
