package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's in-memory tables: rows are JsonObjects, each given a text "id" (1, 2, ... per table) on insert.
 * Fields are matched as text, so 5 and "5" are equal. Rows returned are the stored ones; copy() before changing a row
 * only for a reply.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();
    private final Map<String, Integer> lastIds = new HashMap<String, Integer>();

    /** Stores row (id assigned unless it has one) and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            Integer id = lastIds.containsKey(table) ? lastIds.get(table) + 1 : 1;
            lastIds.put(table, id);
            row.addProperty("id", String.valueOf(id));
        }
        rows(table).add(row);
        return row;
    }

    /** Rows whose fields equal the given field, value pairs (all rows when none are given). */
    public synchronized List<JsonObject> find(String table, Object... fieldValues) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : rows(table)) {
            boolean match = true;
            for (int i = 0; i < fieldValues.length && match; i += 2) {
                match = String.valueOf(fieldValues[i + 1]).equals(text(row, (String) fieldValues[i]));
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row matching, or null. */
    public JsonObject first(String table, Object... fieldValues) {
        List<JsonObject> found = find(table, fieldValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Sets the given field, value pairs on the row with this id; returns the row, or null when there is none. */
    public synchronized JsonObject update(String table, String id, Object... fieldValues) {
        JsonObject row = first(table, "id", id);
        for (int i = 0; row != null && i < fieldValues.length; i += 2) {
            row.add((String) fieldValues[i], Reply.GSON.toJsonTree(fieldValues[i + 1]));
        }
        return row;
    }

    /** Removes the rows matching; returns how many. */
    public synchronized int delete(String table, Object... fieldValues) {
        List<JsonObject> found = find(table, fieldValues);
        rows(table).removeAll(found);
        return found.size();
    }

    public static JsonObject copy(JsonObject row) {
        return row.deepCopy();
    }

    /** A field as text ("" for a missing or null field). */
    public static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<JsonObject>();
            tables.put(table, rows);
        }
        return rows;
    }
}
