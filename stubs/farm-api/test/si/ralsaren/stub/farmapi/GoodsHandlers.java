/*
 * Farm Web API stand-in: the packing slip endpoints (si.ralsaren.rest.ApiService, "goods"): a
 * document sent by the offline queue (POST api/document), kept as received in "documents" and
 * stored as a synced move with its items ("moves", "moveItems", which api/document/offline/{type}
 * returns), and the contract price of an item for a buyer (POST api/ident/priceCalcForItemResult,
 * from "contractPrices", else the item's retail price without rebate). The document numbering
 * (api/document/settings) is served by the sync part; an accepted document raises its type's
 * anLastDocumentNumber there.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GoodsHandlers {

    public static void register(FarmApiServer server) {
        server.on("POST", "api/document", request -> {
            if (request.call.body == null || !request.call.body.isJsonObject()) {
                throw new FarmApiServer.ApiError(400, 400, "A document is required");
            }
            JsonObject document = request.call.body.getAsJsonObject();
            String type = text(document, "acDocType");
            if (!type.equals("3500") && !type.equals("1700")) {
                throw new FarmApiServer.ApiError(200, 547, "Unknown document type: " + type);
            }
            JsonArray items = document.has("moveItems") && document.get("moveItems").isJsonArray()
                    ? document.getAsJsonArray("moveItems") : new JsonArray();
            if (text(document, "acKey").isEmpty() || items.size() == 0) {
                throw new FarmApiServer.ApiError(200, 515, "The document has no key or no items");
            }
            synchronized (server.tables) {
                for (JsonElement other : server.table("moves")) {
                    if (text(other.getAsJsonObject(), "acKey").equals(text(document, "acKey"))) {
                        throw new FarmApiServer.ApiError(200, 2627, "Duplicate document " + text(document, "acKey"));
                    }
                }
                server.table("documents").add(document.deepCopy());
                // the numbering of the type goes on from the key accepted (year, type, number)
                int number = Integer.parseInt(text(document, "acKey").substring(2 + type.length()));
                for (JsonElement row : server.table("packingSlipSettings")) {
                    JsonObject settings = row.getAsJsonObject();
                    if (type.equals(text(settings, "acDocType")) && number > settings.get("anLastDocumentNumber").getAsInt()) {
                        settings.addProperty("anLastDocumentNumber", number);
                        settings.addProperty("acKey", text(document, "acKey"));
                    }
                }
            }
            JsonObject move = document.deepCopy();
            move.remove("moveItems");
            move.remove("anQId");
            move.addProperty("acPantheonSync", "T");
            SyncHandlers.upsert(server, "moves", move);
            for (JsonElement item : items) {
                JsonObject moveItem = item.getAsJsonObject().deepCopy();
                moveItem.remove("anQId");
                SyncHandlers.upsert(server, "moveItems", moveItem);
            }
            return new JsonObject();
        });
        server.on("POST", "api/ident/priceCalcForItemResult", request -> {
            JsonObject query = request.call.body.getAsJsonObject();
            for (JsonElement row : server.table("contractPrices")) {
                JsonObject price = row.getAsJsonObject();
                if (text(price, "cSubject").equals(text(query, "cSubject")) && text(price, "cIdent").equals(text(query, "cIdent"))) {
                    JsonObject result = new JsonObject();
                    result.add("nVrniCena", price.get("nPrice"));
                    result.add("nVrniRabat", price.get("nRebate"));
                    return result;
                }
            }
            for (JsonElement row : server.table("idents")) {
                JsonObject ident = row.getAsJsonObject();
                if (text(ident, "acIdent").equals(text(query, "cIdent"))) {
                    JsonObject result = new JsonObject();
                    result.add("nVrniCena", ident.get("anRtPrice"));
                    result.addProperty("nVrniRabat", 0.0);
                    return result;
                }
            }
            throw new FarmApiServer.ApiError(200, 547, "Unknown item: " + text(query, "cIdent"));
        });
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
