package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.Map;

/** One request to the stand-in server (see StubServer): method, route key, path/query params, headers, body. */
public class Request {

    public final String method;
    public final String key;
    public final Map<String, String> pathParams;
    public final Map<String, String> query;
    public final Headers headers;
    public final String body;
    private JsonObject json;

    Request(String method, String key, Map<String, String> pathParams, Map<String, String> query, Headers headers,
            String body) {
        this.method = method;
        this.key = key;
        this.pathParams = pathParams;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    public String param(String name) {
        return pathParams.get(name);
    }

    /** The body as a JSON object: a JSON object as sent, form fields (a=1&b=2) as strings, else empty. */
    public JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = body.trim();
            if (text.startsWith("{")) {
                json = new JsonParser().parse(text).getAsJsonObject();
            } else if (text.contains("=")) {
                for (Map.Entry<String, String> e : StubServer.query(text).entrySet()) {
                    json.addProperty(e.getKey(), e.getValue());
                }
            }
        }
        return json;
    }

    /** The first of the given body keys that is present (the app spells ids differently per endpoint), as text. */
    public String str(String... keys) {
        for (String k : keys) {
            JsonElement v = json().get(k);
            if (v != null && !v.isJsonNull()) {
                return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
        }
        return null;
    }
}
