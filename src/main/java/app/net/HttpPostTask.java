package app.net;

/**
 * A JSON POST/PUT with the same headers, body handling and replies as HttpRequestTask.
 */
public class HttpPostTask extends HttpRequestTask {

    public interface TaskResultListener extends RequestCallback {
    }

    public HttpPostTask(String url, String requestBodyData, String method, TaskResultListener listener) {
        super(url, requestBodyData, method, listener);
    }
}
