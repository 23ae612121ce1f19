/*
 * Farm Web API stand-in: the agriculture endpoints (production cycles, crop areas, work items,
 * fields and their geometry, stock, GPS tracking, machine breakdowns). Rows come from
 * seed-agriculture.json; writes change the tables, so a later read sees them.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AgricultureHandlers {

    public static void register(FarmApiServer server) {
        server.on("GET", "api/cycle", request -> where(server.table("cycles"), "acModule", request.param("acModule")));
        server.on("GET", "api/cycle/{acWOKey}/open", request -> {
            JsonObject cycle = first(where(server.table("cycles"), "acWOKey", request.param("acWOKey")));
            if (cycle == null) {
                throw new FarmApiServer.ApiError(404, 404, "No such cycle: " + request.param("acWOKey"));
            }
            cycle.addProperty("acCycleStatus", "D");
            return new JsonObject();
        });
        server.on("GET", "api/agriculture/ca", request -> "T".equals(request.param("isPasture"))
                ? server.table("cycleCAs") : where(server.table("cycleCAs"), "acWOKey", request.param("acWOKey")));
        server.on("GET", "api/agriculture/selectedca", request -> {
            JsonArray selected = new JsonArray();
            JsonObject workItem = workItem(server, request.param("acWOKey"), request.param("anWONo"));
            if (workItem != null && workItem.has("acCAList")) {
                for (String acCA : workItem.get("acCAList").getAsString().split("\r")) {
                    selected.addAll(where(server.table("cycleCAs"), "acCA", acCA));
                }
            }
            return selected;
        });
        server.on("GET", "api/ecostatus", request -> server.table("ecoStatus"));
        server.on("GET", "api/ca/orientation", request -> server.table("caOrientations"));
        server.on("GET", "api/field/geometry", request -> where(server.table("fieldGeometry"), "acField", request.param("acField")));

        server.on("GET", "api/agriculture/bookcodedagriculture", request -> first(server.table("formData")));
        server.on("GET", "api/agriculture/mainworker", request -> server.table("mainWorkers"));
        server.on("GET", "api/agriculture/selectedworkers", request -> {
            JsonArray selected = new JsonArray();
            JsonObject workItem = workItem(server, request.param("acWOKey"), request.param("anWONo"));
            if (workItem != null && workItem.has("acWorkersList")) {
                for (String acWorker : workItem.get("acWorkersList").getAsString().split("\r")) {
                    JsonObject worker = new JsonObject();
                    worker.addProperty("acWorker", acWorker);
                    selected.add(worker);
                }
            }
            return selected;
        });
        server.on("GET", "api/agriculture/selectedusedmaterial", request -> {
            JsonArray selected = new JsonArray();
            for (JsonElement row : server.table("usedMaterials")) {
                JsonObject material = row.getAsJsonObject();
                if (material.get("acWOKey").getAsString().equals(request.param("acWOKey"))
                        && material.get("anWONo").getAsString().equals(request.param("anWONo"))) {
                    selected.add(material);
                }
            }
            return selected;
        });
        server.on("GET", "api/agriculture/issuedmaterial", request -> server.table("stock"));
        server.on("GET", "api/ident/searchusedmaterial", request -> server.table("stock"));

        server.on("GET", "api/{acWOKey}/workitem", request -> {
            JsonArray items = where(server.table("workItems"), "acWOKey", request.param("acWOKey"));
            return request.param("acTask") == null ? items : where(items, "acTask", request.param("acTask"));
        });
        server.on("GET", "api/{acWOKey}/workitem/{anWONo}", request -> {
            JsonArray found = new JsonArray();
            JsonObject workItem = workItem(server, request.param("acWOKey"), request.param("anWONo"));
            if (workItem != null) {
                found.add(workItem);
            }
            return found;
        });
        // A new work item gets the next number of its cycle; an edited one replaces its row.
        server.on("PUT", "api/agriculture/workitem", request -> {
            JsonObject body = request.call.body.getAsJsonObject().deepCopy();
            String acWOKey = body.get("acWOKey").getAsString();
            if (body.has("anNo") && workItem(server, acWOKey, body.get("anNo").getAsString()) != null) {
                server.table("workItems").remove(workItem(server, acWOKey, body.get("anNo").getAsString()));
            } else {
                int next = 1;
                for (JsonElement row : where(server.table("workItems"), "acWOKey", acWOKey)) {
                    next = Math.max(next, row.getAsJsonObject().get("anWONo").getAsInt() + 1);
                }
                body.addProperty("anNo", String.valueOf(next));
            }
            body.addProperty("anWONo", body.get("anNo").getAsInt());
            body.addProperty("acName", body.has("acOperation") ? body.get("acOperation").getAsString() : "");
            server.table("workItems").add(body);
            return new JsonObject();
        });

        server.on("GET", "api/field", request -> server.table("farmFields"));
        server.on("PUT", "api/field/new", request -> {
            JsonObject body = request.call.body.getAsJsonObject();
            if (!body.has("acField") || body.get("acField").getAsString().isEmpty()) {
                throw new FarmApiServer.ApiError(400, 400, "A field needs a name");
            }
            JsonObject field = new JsonObject();
            field.add("acField", body.get("acField"));
            field.add("acName2", body.get("acField"));
            field.add("acGeometryTransformed", body.get("acGeometryTransformed"));
            field.add("anArea", body.get("anArea"));
            field.add("anLatitude", body.get("anLatitude"));
            field.add("anLongitude", body.get("anLongitude"));
            server.table("farmFields").add(field);
            return new JsonObject();
        });
        server.on("PUT", "api/field/delete", request -> {
            JsonObject field = first(where(server.table("farmFields"), "acField", request.param("acField")));
            if (field == null) {
                throw new FarmApiServer.ApiError(404, 404, "No such field: " + request.param("acField"));
            }
            server.table("farmFields").remove(field);
            return new JsonObject();
        });

        server.on("PUT", "api/manufacturing/machinebreakdown", request -> {
            server.table("machineBreakdowns").add(request.call.body.deepCopy());
            return new JsonObject();
        });

        server.on("PUT", "api/tracking", request -> {
            server.table("trackings").add(request.call.body.deepCopy());
            return new JsonObject();
        });
        // Positions of the day asked for, of the workers asked for (all when none are named).
        server.on("POST", "api/tracking", request -> {
            JsonObject filter = request.call.body.getAsJsonObject();
            String day = filter.has("date") ? filter.get("date").getAsString().substring(0, 10) : "";
            JsonArray workers = filter.has("acWorkersUserId") ? filter.getAsJsonArray("acWorkersUserId") : new JsonArray();
            JsonArray found = new JsonArray();
            for (JsonElement row : server.table("trackings")) {
                JsonObject tracking = row.getAsJsonObject();
                boolean dayMatches = tracking.has("adDate") && tracking.get("adDate").getAsString().startsWith(day);
                boolean workerMatches = workers.size() == 0 || workers.contains(tracking.get("anUserIns"));
                if (dayMatches && workerMatches) {
                    found.add(tracking);
                }
            }
            return found;
        });
    }

    private static JsonObject workItem(FarmApiServer server, String acWOKey, String anWONo) {
        for (JsonElement row : where(server.table("workItems"), "acWOKey", acWOKey)) {
            if (row.getAsJsonObject().get("anWONo").getAsString().equals(anWONo)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray where(JsonArray rows, String key, String value) {
        JsonArray found = new JsonArray();
        synchronized (rows) {
            for (JsonElement row : rows) {
                JsonElement field = row.getAsJsonObject().get(key);
                if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    private static JsonObject first(JsonArray rows) {
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }
}
