package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the backend's asset endpoints: asset types, asset models (asset/getAllAsset, createAsset) and the
 * inventory of units (add N, list by model, update condition, look up by QR code, deploy to / move between clients,
 * remove). Tables: "asset_type" (companyId, type), "asset" (companyId, assetTypeId, brand, category, size,
 * description), "asset_inventory" (companyId, assetId, uniqueIdentifier, assetCondition, status "1" in stock /
 * "2" deployed, statusStr, clientId, clientName, created_by, createdDate). Client names come from the "client" table.
 */
public class Assets {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("GET", "asset/getAssetType/{companyId}", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject t : s.find("asset_type", "companyId", r.param("companyId"))) {
                rows.add(Reply.obj("id", Store.text(t, "id"), "type", Store.text(t, "type")));
            }
            return Reply.json(Reply.obj("getAssetType", rows));
        });

        server.on("POST", "asset/getAllAsset", r -> {
            String type = r.str("asset_type_id");
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject a : s.find("asset", "companyId", r.str("companyId"))) {
                if (type == null || type.isEmpty() || type.equals(Store.text(a, "assetTypeId"))) {
                    rows.add(a);
                }
            }
            return Reply.json(Reply.obj("get_all_asset", rows));
        });

        server.on("POST", "asset/createAsset", r -> {
            JsonObject row = r.json().deepCopy();
            row.remove("id");
            if (s.first("asset_type", "id", Store.text(row, "assetTypeId"), "companyId", Store.text(row, "companyId")) == null) {
                return Reply.status(400, "Unknown asset type");
            }
            return Reply.json(s.insert("asset", row));
        });

        server.on("POST", "asset/addAssetInventory", r -> {
            JsonObject asset = s.first("asset", "id", r.str("asset_id"), "companyId", r.str("companyId"));
            int n;
            try {
                n = Integer.parseInt(r.str("no_of_asset"));
            } catch (NumberFormatException e) {
                n = 0;
            }
            if (asset == null || n < 1) {
                return Reply.json(Reply.obj("Message", "Fail"));
            }
            for (int i = 0; i < n; i++) {
                JsonObject unit = s.insert("asset_inventory", Reply.obj("companyId", r.str("companyId"),
                        "assetId", r.str("asset_id"), "assetCondition", r.str("asset_condition"), "status", "1",
                        "statusStr", "In Stock", "clientId", "", "clientName", "", "taskId", "",
                        "created_by", r.str("created_by"), "createdDate", Leave.today()));
                unit.addProperty("uniqueIdentifier", "AST" + r.str("companyId") + "-" + Store.text(unit, "id"));
            }
            return Reply.json(Reply.obj("Message", "Success"));
        });

        server.on("POST", "asset/getAllAssetInventoryList", r -> Reply.json(Reply.obj("getAllAssetInventoryList",
                units(s, s.find("asset_inventory", "companyId", r.str("companyId"), "assetId", r.str("asset_id"))))));

        server.on("POST", "asset/getAssetInventoryDetailByQR", r -> Reply.json(Reply.obj("getAllAssetInventoryList",
                units(s, s.find("asset_inventory", "companyId", r.str("companyId"), "uniqueIdentifier", r.str("unique_identifier"))))));

        server.on("POST", "asset/updateAssetInventory", r -> {
            JsonObject unit = s.update("asset_inventory", r.str("assetInventoryId"), "assetCondition", r.str("asset_condition"));
            return unit == null ? Reply.status(404, "No such unit") : Reply.json(Reply.obj("message", "success"));
        });

        StubServer.Handler place = r -> {
            JsonObject unit = s.first("asset_inventory", "id", r.str("assetInventoryId"), "companyId", r.str("companyId"));
            JsonObject client = s.first("client", "id", r.str("clientId"));
            if (unit == null || client == null) {
                return Reply.status(400, "Unknown unit or client");
            }
            String name = Store.text(client, "locationName");
            s.update("asset_inventory", Store.text(unit, "id"), "status", "2", "statusStr", "Deployed",
                    "clientId", r.str("clientId"), "clientName", name.isEmpty() ? Store.text(client, "name") : name);
            return Reply.json("Success");
        };
        server.on("POST", "asset/deployAsset", place);
        server.on("POST", "asset/moveAsset", place);

        server.on("POST", "asset/removeAsset", r -> {
            JsonObject unit = s.first("asset_inventory", "id", r.str("assetInventoryId"), "companyId", r.str("companyId"));
            if (unit == null) {
                return Reply.status(400, "Unknown unit");
            }
            s.update("asset_inventory", Store.text(unit, "id"), "status", "1", "statusStr", "In Stock", "clientId", "", "clientName", "");
            return Reply.json("Success");
        });
    }

    /** Inventory rows with their model's brand, name (category) and type. */
    static List<JsonObject> units(Store s, List<JsonObject> found) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject u : found) {
            JsonObject out = Store.copy(u), asset = s.first("asset", "id", Store.text(u, "assetId"));
            if (asset != null) {
                out.addProperty("brand", Store.text(asset, "brand"));
                out.addProperty("name", Store.text(asset, "category"));
                JsonObject type = s.first("asset_type", "id", Store.text(asset, "assetTypeId"));
                out.addProperty("assetType", type == null ? "" : Store.text(type, "type"));
            }
            rows.add(out);
        }
        return rows;
    }
}
