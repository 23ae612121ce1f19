/*
 * Farm Web API stand-in: fattening pigs, poultry for meat and laying hens.
 * The writes of the fattening screens become rows of the tables the sync serves (pigGroups and
 * poultryMeat in api/bookcoded/offline, poultryPackingItems in api/eggpacking/offline; see
 * SyncHandlers), so the next sync shows them.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FatteningHandlers {

    public static void register(FarmApiServer server) {
        // The next serial number for a prefix: "<prefix>/<nn>", one above the highest in use.
        server.on("GET", "api/serialno", request -> {
            String prefix = request.param("serialNo");
            int highest = 0;
            for (JsonElement row : server.table("pigGroups")) {
                String serial = text(row.getAsJsonObject(), "acSerialNo");
                if (serial != null && serial.startsWith(prefix + "/")) {
                    try {
                        highest = Math.max(highest, Integer.parseInt(serial.substring(prefix.length() + 1)));
                    } catch (NumberFormatException e) {
                        // not a numbered serial
                    }
                }
            }
            JsonObject serialNo = new JsonObject();
            serialNo.addProperty("acSerialNo", String.format("%s/%02d", prefix, highest + 1));
            return serialNo;
        });

        server.on("PUT", "api/fatteningarrival", request -> {
            JsonObject wrapper = request.call.body.getAsJsonObject();
            String type = text(wrapper, "fatteningType");
            for (JsonElement element : wrapper.getAsJsonArray("fatteningArrivals")) {
                JsonObject arrival = element.getAsJsonObject();
                addArrival(server, type, arrival.getAsJsonObject("group"), arrival.getAsJsonObject("document"));
            }
            return new JsonObject();
        });

        server.on("PUT", "api/fatteningarrival/transfer", request -> {
            JsonObject transfer = request.call.body.getAsJsonObject();
            addArrival(server, "PIG", transfer.getAsJsonObject("group"), transfer.getAsJsonObject("document"));
            return new JsonObject();
        });

        server.on("PUT", "api/fattening/treatment", request -> {
            String type = request.param("fatteningType");
            for (JsonElement element : list(request)) {
                JsonObject treatment = element.getAsJsonObject();
                JsonObject group = object(treatment, "fatteningGroup");
                JsonObject row = eventRow(server, type, "TREATMENT", text(treatment, "acGmid"), text(treatment, "acGroup"),
                        text(group, "acBreed"), text(treatment, "adEventDate"));
                row.addProperty("acEventName", text(treatment, "acDisease"));
                row.addProperty("acIdent", text(group, "acMedicine"));
                row.add("anNoOfAnimalsCurrent", treatment.get("anNoOfAnimals"));
                SyncHandlers.upsert(server, table(type), row);
            }
            return new JsonObject();
        });

        server.on("PUT", "api/fatteningfeeding", request -> {
            String type = request.param("fatteningType");
            for (JsonElement element : list(request)) {
                JsonObject feeding = element.getAsJsonObject();
                JsonObject group = object(feeding, "fatteningGroup");
                JsonObject row = eventRow(server, type, "FEEDING", text(feeding, "acGmid"), text(feeding, "acGroup"),
                        text(group, "acBreed"), text(feeding, "adEventDate"));
                row.addProperty("acEventName", text(feeding, "acTask"));
                row.addProperty("acIdent", text(feeding, "acMeal"));
                row.addProperty("acWarehouse", text(group, "acWarehouse"));
                row.add("anNoOfAnimalsCurrent", feeding.get("anNoOfAnimals"));
                SyncHandlers.upsert(server, table(type), row);
            }
            return new JsonObject();
        });

        server.on("PUT", "api/fatteningweighing", request -> {
            String type = request.param("fatteningType");
            for (JsonElement element : list(request)) {
                JsonObject group = element.getAsJsonObject();
                JsonObject row = eventRow(server, type, "WEIGHT", text(group, "acGMID"), text(group, "acHerdCode"),
                        text(group, "acBreed"), text(group, "adDocumentDate"));
                row.addProperty("acEventName", "WEIGHT");
                row.add("anNoOfAnimalsCurrent", group.get("anNoOfAnimalsCurrent"));
                JsonElement weight = group.has("anWeightCurrent") ? group.get("anWeightCurrent") : group.get("anWeightCurrentAverage");
                row.add("anWeightCurrent", weight);
                SyncHandlers.upsert(server, table(type), row);
            }
            return new JsonObject();
        });

        // A departure is recorded and taken off the group's current count.
        server.on("PUT", "api/fattening/disposal", request -> {
            String type = request.param("fatteningType");
            for (JsonElement element : list(request)) {
                JsonObject disposal = element.getAsJsonObject();
                JsonObject group = object(disposal, "fatteningGroup");
                JsonObject row = eventRow(server, type, "DISPOSITION", text(group, "acGMID"), text(group, "acHerdCode"),
                        text(group, "acBreed"), text(disposal, "adDate"));
                row.addProperty("acEventName", text(group, "acEventType"));
                row.addProperty("acSerialNo", text(group, "acSerialNo"));
                row.addProperty("acMovedToGMID", text(disposal, "acIssuer"));
                row.add("anNoOfAnimalsCurrent", disposal.get("anQty"));
                row.add("anWeightCurrent", group.get("anWeightCurrent"));
                JsonArray updates = new JsonArray();
                int quantity = disposal.has("anQty") ? disposal.get("anQty").getAsInt() : 0;
                for (JsonElement existing : server.table(table(type))) {
                    JsonObject arrival = existing.getAsJsonObject();
                    if (quantity > 0 && "ARRIVAL".equals(text(arrival, "acEventType"))
                            && same(arrival, "acGMID", row) && same(arrival, "acHerdCode", row)) {
                        int current = arrival.has("anNoOfAnimalsCurrent") ? arrival.get("anNoOfAnimalsCurrent").getAsInt() : 0;
                        int taken = Math.min(current, quantity);
                        JsonObject changed = arrival.deepCopy();
                        changed.remove("syncDateTime");
                        changed.addProperty("anNoOfAnimalsCurrent", current - taken);
                        updates.add(changed);
                        quantity -= taken;
                    }
                }
                for (JsonElement changed : updates) {
                    SyncHandlers.upsert(server, table(type), changed.getAsJsonObject());
                }
                SyncHandlers.upsert(server, table(type), row);
            }
            return new JsonObject();
        });

        // Egg packing and egg collection: one production row per packed or collected item.
        server.on("PUT", "api/addeggproduction", request -> {
            JsonObject packing = request.call.body.getAsJsonObject();
            for (JsonElement element : packing.getAsJsonArray("packingItemsList")) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.remove("anQId");
                row.addProperty("acAnimalGroup", text(packing, "acName"));
                row.addProperty("acWarehouse", text(packing, "acSubject"));
                row.addProperty("acDriver", text(packing, "acDriver"));
                row.addProperty("acHolding", text(packing, "acGmid"));
                row.addProperty("adHatchingDate", text(packing, "hatchDate"));
                row.addProperty("adPackingDate", text(packing, "packingDate"));
                SyncHandlers.upsert(server, "poultryPackingItems", row);
            }
            return new JsonObject();
        });
    }

    private static void addArrival(FarmApiServer server, String type, JsonObject group, JsonObject document) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"acGMID", "acSerialNo", "acBreed", "acIdent", "acEventName", "acHerdCode",
                "acHerdName", "acSetOfAnimalType", "anNoOfAnimalsArrival", "anNoOfAnimalsCurrent", "anWeightArrival",
                "anWeightCurrent", "acWarehouse"}) {
            if (group.has(field)) {
                row.add(field, group.get(field));
            }
        }
        row.addProperty("acEventType", "ARRIVAL");
        row.addProperty("acGMIDArrival", text(group, "acGmidArrival"));
        row.addProperty("adDateOfArrival", document != null && document.has("adDate")
                ? text(document, "adDate") : text(group, "adDateOfArrival"));
        SyncHandlers.upsert(server, table(type), row);
    }

    private static JsonObject eventRow(FarmApiServer server, String type, String event, String gmid, String herd,
                                       String breed, String date) {
        JsonObject row = new JsonObject();
                row.addProperty("acEventType", event);
        row.addProperty("acGMID", gmid);
        row.addProperty("acHerdCode", herd);
        row.addProperty("acBreed", breed);
        row.addProperty("adDateOfArrival", date);
        if (!"PIG".equals(type)) {
            row.addProperty("acSetOfAnimalType", "HEN".equals(type) ? "EGG" : "POU");
        }
        return row;
    }

    /** Pig groups and poultry groups are kept apart, as the app keeps them. */
    private static String table(String type) {
        return "PIG".equals(type) ? "pigGroups" : "poultryMeat";
    }

    private static JsonArray list(FarmApiServer.Request request) {
        return request.call.body.getAsJsonArray();
    }

    private static JsonObject object(JsonObject parent, String name) {
        return parent.has(name) && parent.get(name).isJsonObject() ? parent.getAsJsonObject(name) : new JsonObject();
    }

    private static String text(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static boolean same(JsonObject a, String name, JsonObject b) {
        String value = text(a, name);
        return value != null && value.equals(text(b, name));
    }
}
