package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's backend server (https://<host>/eTrackV1.5/webapi/..., not part of this project): a JDK HTTP
 * server on 127.0.0.1 with in-memory tables (Store). Each domain file registers its endpoints with on(...) from its
 * register(StubServer) method, called in the constructor below. The route key is the path after ".../webapi/" (else
 * the whole path, e.g. "api/route/deleteRouteClient"); a pattern segment "{name}" matches one segment, a final "*"
 * the rest.
 */
public class StubServer {

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public final Store store = new Store();
    /** "METHOD key" of every request served, in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private final List<Object[]> routes = new ArrayList<Object[]>();
    private HttpServer http;

    public StubServer() {
        Auth.register(this);
        Clients.register(this);
        Visits.register(this);
        Start.register(this);
        Tracking.register(this);
        Routes.register(this);
        Reports.register(this);
        Products.register(this);
        Orders.register(this);
        Payments.register(this);
        Shipments.register(this);
        Tasks.register(this);
        Attendance.register(this);
        Teams.register(this);
        Expenses.register(this);
        Leave.register(this);
        Assets.register(this);
        Medicine.register(this);
    }

    public StubServer on(String method, String pattern, Handler handler) {
        routes.add(new Object[]{method, pattern.split("/"), handler});
        return this;
    }

    public StubServer start() throws Exception {
        return start(0);
    }

    public StubServer start(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            int at = path.indexOf("webapi/");
            String key = at >= 0 ? path.substring(at + 7) : path;
            String method = ex.getRequestMethod();
            calls.add(method + " " + key);
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            Map<String, String> params = new HashMap<String, String>();
            Handler handler = match(method, key.split("/"), params);
            if (handler == null) {
                System.err.println("stubserver: no endpoint for " + method + " " + key);
                reply = Reply.status(404, "No endpoint " + method + " " + key);
            } else {
                synchronized (store) { // a reader of the store sees each request's changes whole
                    reply = handler.handle(new Request(method, key, params, query(ex.getRequestURI().getRawQuery()),
                            ex.getRequestHeaders(), body.toString("UTF-8")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        try {
            byte[] bytes = reply.body;
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ex.close();
    }

    private Handler match(String method, String[] key, Map<String, String> params) {
        for (int k = 0; k < 2 * routes.size(); k++) {
            Object[] route = routes.get(k % routes.size());
            String[] pattern = (String[]) route[1];
            // first pass: literal patterns only, so that an exact route wins over a "{param}" one
            if (!route[0].equals(method) || (k < routes.size()) == String.join("/", pattern).matches(".*[{*].*")) {
                continue;
            }
            params.clear();
            int i = 0;
            for (; i < pattern.length && i < key.length; i++) {
                if (pattern[i].equals("*") && i == pattern.length - 1) {
                    StringBuilder rest = new StringBuilder(key[i]);
                    for (int j = i + 1; j < key.length; j++) {
                        rest.append('/').append(key[j]);
                    }
                    params.put("*", rest.toString());
                    return (Handler) route[2];
                } else if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(key[i]));
                } else if (!pattern[i].equals(decode(key[i]))) {
                    break;
                }
            }
            if (i == pattern.length && i == key.length) {
                return (Handler) route[2];
            }
        }
        return null;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<String, String>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Standalone: java stubserver.StubServer [port] */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + server.url());
    }
}
