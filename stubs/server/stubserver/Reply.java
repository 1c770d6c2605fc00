package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/** A reply of the stand-in server (see StubServer): status, content type and body text. */
public class Reply {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public Reply(int status, String contentType, String body) {
        this(status, contentType, body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** 200 with any object (JsonObject, List of rows, ...) as JSON. */
    public static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(value));
    }

    /** 200 with a bare string, for the endpoints whose reply the app compares as text ("Success", "true", ...). */
    public static Reply text(String text) {
        return new Reply(200, "text/plain; charset=utf-8", text);
    }

    public static Reply status(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text);
    }

    /** A JSON object from key, value pairs; values may be strings, numbers, booleans, JsonElements or lists of rows. */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }
}
