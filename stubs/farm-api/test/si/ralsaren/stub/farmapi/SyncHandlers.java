/*
 * Farm Web API stand-in: the offline synchronisation endpoints (si.ralsaren.test.ApiServiceTest,
 * called by OfflineRequestDownloadTest), the device registration (PUT api/register) and the writes
 * that only the offline queue replays (meals, stable tasks).
 *
 * Every sync download answers the rows of its table changed since the SyncModel's timeFromSync (all
 * rows when it is empty). A row's change time is its "syncDateTime" (seed rows have none: they
 * count as older than any sync). Writes keep their rows with the time of the write, so the next
 * download returns them; deletions are kept with a row version for api/offline/deleted.
 * Other parts' write handlers can use upsert() and delete() to do the same.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SyncHandlers {

    /** Sync lists: path, stand-in table. */
    private static final String[][] LISTS = {
            {"api/authorization", "authorizations"},
            {"api/ident", "idents"},
            {"api/owner/offline", "subjects"},
            {"api/warehouse", "warehouses"},
            {"api/stocks", "stocks"},
            {"api/document/parameters", "params"},
            {"api/eggpacking/offline", "poultryPackingItems"},
            {"api/unitmeasures", "unitMeasures"},
            {"api/manufacturing/setholdup", "holdUps"},
            {"api/offline/setofuse", "setOfUse"},
            {"api/manufacturing/resources", "resources"},
            {"api/manufacturing/resourcestypes", "resourceTypes"},
            {"api/offline/prodst", "prodSt"},
            {"api/manufacturing/workorderitems", "workOrderItems"},
            {"api/manufacturing/workorder", "workOrders"},
            {"api/manufacturing/itemresources", "workOrderItemResources"},
            {"api/manufacturing/itemresourcesmaterial", "workOrderItemResourcesMaterial"},
            {"api/manufacturing/getlinkitemres", "workOrderItemResourceLinks"},
            {"api/manufacturing/itemresourcesca", "workOrderItemResourcesCA"},
            {"api/classifications", "classifications"},
            {"api/livestock/nutritypes", "nutriTypes"},
            {"api/livestock/offline", "livestock"},
            {"api/livestockmovement/offline", "livestockMovements"},
            {"api/livestockreproduction/offline", "livestockReproductions"},
            {"api/livestockhealth/offline", "livestockHealth"},
            {"api/livestockhealthmedical/offline", "livestockHealthMedical"},
            {"api/livestockweighing/offline", "livestockWeighings"},
            {"api/livestockpasture/offline", "livestockPastures"},
            {"api/livestoclactation/offline", "livestockLactations"},
            {"api/livestock/animalbreedtypes", "animalBreedTypes"},
            {"api/livestock/bulls/register", "bullRegister"},
            {"api/setitemtypes", "itemTypes"},
            {"api/livestocktask", "livestockTasks"},
            {"api/livestocktask/workers", "livestockTaskWorkers"},
            {"api/calendarevent/offline", "calendarEvents"},
            {"api/manufacturing/resourcegroup", "resourceGroups"},
            {"api/offline/croparea", "cropAreas"},
            {"api/chart", "charts"},
            {"api/chart/bookcodedVariableName", "chartCaptions"},
            {"api/bluetooth/filters", "animalGroupFilters"},
            {"api/weather/location", "weatherLocations"},
            {"api/livestock/gmids", "gmids"},
    };

    /** Objects of lists: path, then pairs of (field, stand-in table). */
    private static final String[][] WRAPPERS = {
            {"api/offline/geometry", "listField", "fields", "listFieldCA", "fieldCAs",
                    "listFieldDetail", "fieldDetails", "listLinkFieldCA", "fieldLinkCAs"},
            {"api/livestock/mealswrapper", "listMeal", "meals", "listMealItem", "mealItems"},
            {"api/bookcoded/offline", "ListContracts", "contracts", "ListAgricultureCAOrientation", "caOrientations",
                    "ListAgricultureProtectionType", "protectionTypes", "ListAgricultureProtectOnForecast", "protectOnForecasts",
                    "ListAgricultureEcoStatus", "ecoStatuses", "ListAgricultureTaskActivities", "taskActivities",
                    "ListAgricultureTreatmentType", "treatmentTypes", "ListStockSerialNo", "stockSerialNos",
                    "ListCostCenters", "costCenters", "ListWorkers", "workers", "ListPosts", "posts",
                    "ListCountries", "countries", "ListPoultryMeat", "poultryMeat", "ListPigDisposal", "pigDisposals",
                    "ListPigFattening", "pigGroups", "ListLivestockHealthStatusType", "healthStatusTypes",
                    "ListLivestockGenotype", "genotypes", "ListLivestockOrientation", "orientations",
                    "ListLivestockHerd", "herds", "ListLivestockInseminType", "inseminTypes",
                    "ListLivestockReprodResultType", "reprodResultTypes", "ListLivestockVetEventType", "vetEventTypes",
                    "ListLivestockMovementType", "movementTypes", "ListLivestockVeterinarians", "veterinarians"},
            {"api/bookcoded/wine/offline", "wineCellars", "wineCellars", "wineSorts", "wineSorts",
                    "fixedAsset", "fixedAssets", "wineTypes", "wineTypes", "wineOrigin", "wineOrigins",
                    "bottleTypes", "bottleTypes", "wineIdent", "wineIdents", "wineQuality", "wineQualities",
                    "wineScale", "wineScales", "wineScaleContent", "wineScaleContents",
                    "wineContainersTemperature", "wineContainerTemperatures", "wineContainersTypes", "wineContainerTypes",
                    "wineWorkOrder", "wineWorkOrders", "oilQuality", "oilQualities"},
    };

    /** The server's name of each table whose deletions the app applies (api/offline/deleted). */
    private static final Map<String, String> DELETION_NAMES = new LinkedHashMap<>();

    static {
        String[][] names = {
                {"livestock", "TFA_LIVESTOCK"}, {"herds", "TFA_HERD"}, {"idents", "THE_SETITEM"},
                {"subjects", "THE_SETSUBJ"}, {"gmids", "TFA_GMID"}, {"meals", "TFA_FD_MEAL"},
                {"mealItems", "TFA_FD_MEALITEM"}, {"fields", "TFA_FIELD"}, {"fieldCAs", "TFA_FIELDCA"},
                {"fieldDetails", "TFA_FIELDDETAIL"}, {"fieldLinkCAs", "TFA_LINKFIELDCA"},
                {"calendarEvents", "TFA_CALENDAR"}, {"animalGroupFilters", "TFA_ANIMALGROUPSFILTER"},
                {"livestockHealth", "TFA_LIVESTOCKHEALTH"}, {"livestockHealthMedical", "TFA_LIVESTOCKHEALTHMEDICAL"},
                {"livestockTaskWorkers", "TFA_LIVESTOCKTASKWORKERS"}, {"livestockWeighings", "TFA_LIVESTOCKWEIGHIN"},
                {"livestockReproductions", "TFA_LIVESTOCKREPROD"},
                {"workOrderItemResources", "THF_WOEXITEMRESOURCES"},
                {"workOrderItemResourcesCA", "THF_WOEXITEMRESOURCESCA"},
                {"workOrderItemResourcesMaterial", "THF_WOEXITEMRESOURCESMATERIAL"},
                {"workOrderItemResourceLinks", "THF_LINKWOEXITEMRESWOEXITEMRES"},
                {"workOrderItems", "tHF_WOExItem"}, {"workOrders", "tHF_WOEx"},
        };
        for (String[] name : names) {
            DELETION_NAMES.put(name[0], name[1]);
        }
    }

    public static void register(FarmApiServer server) {
        for (String[] list : LISTS) {
            server.on("POST", list[0], request -> changedSince(server, list[1], timeFromSync(request)));
        }
        for (String[] wrapper : WRAPPERS) {
            server.on("POST", wrapper[0], request -> {
                String since = timeFromSync(request);
                JsonObject result = new JsonObject();
                for (int i = 1; i < wrapper.length; i += 2) {
                    result.add(wrapper[i], changedSince(server, wrapper[i + 1], since));
                }
                return result;
            });
        }
        server.on("GET", "api/serialnumber", request -> firstRow(server, "serialNumber"));
        server.on("GET", "api/document/settings", request -> changedSince(server, "packingSlipSettings", null));
        server.on("POST", "api/owner/company/offline", request -> firstRow(server, "sysParams"));
        server.on("POST", "api/document/offline/{acDocType}", request ->
                ofDocTypes(server, "moves", request.param("acDocType"), timeFromSync(request)));
        // Items carry no document type: the items of the moves of those types
        server.on("POST", "api/document/offline/{acDocType}/moveitem", request -> {
            JsonArray items = new JsonArray();
            for (JsonElement move : ofDocTypes(server, "moves", request.param("acDocType"), null)) {
                for (JsonElement item : changedSince(server, "moveItems", timeFromSync(request))) {
                    if (text(item.getAsJsonObject(), "acKey").equals(text(move.getAsJsonObject(), "acKey"))) {
                        items.add(item);
                    }
                }
            }
            return items;
        });
        server.on("POST", "api/offline/deleted", request -> deletedSince(server, request));

        server.on("PUT", "api/register", request -> {
            JsonObject registration = request.call.body.getAsJsonObject();
            JsonArray registrations = server.table("registrations");
            synchronized (server.tables) {
                for (Iterator<JsonElement> it = registrations.iterator(); it.hasNext(); ) {
                    if (registration.get("acInstallId").equals(it.next().getAsJsonObject().get("acInstallId"))) {
                        it.remove();
                    }
                }
                registrations.add(registration);
            }
            return null;
        });
        server.on("PUT", "api/livestock/addmeal", request -> {
            JsonObject meal = request.call.body.getAsJsonObject();
            String code = text(meal, "acMeal");
            if (code.isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The meal has no code (acMeal)");
            }
            for (JsonElement row : server.table("meals")) {
                JsonObject other = row.getAsJsonObject();
                if (code.equalsIgnoreCase(text(other, "acMeal")) && !other.get("anQId").equals(meal.get("anQId"))) {
                    throw new FarmApiServer.ApiError(200, 2627, "Violation of UNIQUE KEY constraint: duplicate meal " + code);
                }
            }
            upsert(server, "meals", meal);
            return null;
        });
        server.on("PUT", "api/livestock/addmealitem", request -> {
            JsonObject item = request.call.body.getAsJsonObject();
            if (findBy(server, "meals", "acMeal", text(item, "acMeal")) == null) {
                throw new FarmApiServer.ApiError(200, 547, "The meal of this item does not exist");
            }
            upsert(server, "mealItems", item);
            return null;
        });
        server.on("PUT", "api/livestock/meal/delete", request -> {
            JsonElement id = request.call.body.getAsJsonObject().get("anQId");
            String code = text(request.call.body.getAsJsonObject(), "acMeal");
            for (JsonElement item : changedSince(server, "mealItems", null)) {
                if (!code.isEmpty() && code.equals(text(item.getAsJsonObject(), "acMeal"))) {
                    delete(server, "mealItems", item.getAsJsonObject().get("anQId"));
                }
            }
            delete(server, "meals", id);
            return null;
        });
        server.on("PUT", "api/livestock/mealitem/delete", request -> {
            delete(server, "mealItems", request.call.body.getAsJsonObject().get("anQId"));
            return null;
        });
        server.on("PUT", "api/stabletask/material", request -> {
            JsonObject material = request.call.body.getAsJsonObject();
            if (findBy(server, "idents", "acIdent", text(material, "acIdent")) == null) {
                throw new FarmApiServer.ApiError(200, 547, "Unknown item: " + text(material, "acIdent"));
            }
            upsert(server, "stableTaskMaterials", material);
            return null;
        });
        server.on("PUT", "api/stabletask/resource", request -> {
            JsonObject resource = request.call.body.getAsJsonObject();
            if (findBy(server, "idents", "acIdent", text(resource, "acIdent")) == null) {
                throw new FarmApiServer.ApiError(200, 547, "Unknown stable task: " + text(resource, "acIdent"));
            }
            upsert(server, "stableTaskResources", resource);
            return null;
        });
    }

    /** Adds a row (or replaces the row with its anQId), giving it an anQId if it has none, and marks it changed now. */
    public static JsonObject upsert(FarmApiServer server, String table, JsonObject row) {
        JsonObject stored = row.deepCopy();
        JsonArray rows = server.table(table);
        synchronized (server.tables) {
            JsonElement id = stored.get("anQId");
            if (id == null || id.isJsonNull() || id.getAsLong() <= 0) {
                long max = 0;
                for (JsonElement other : rows) {
                    JsonElement otherId = other.getAsJsonObject().get("anQId");
                    if (otherId != null && !otherId.isJsonNull()) {
                        max = Math.max(max, otherId.getAsLong());
                    }
                }
                stored.addProperty("anQId", max + 1);
            } else {
                removeRow(rows, id);
            }
            stored.addProperty("syncDateTime", FarmApiServer.now());
            rows.add(stored);
        }
        return stored;
    }

    /** Removes the row with this anQId and keeps the deletion for api/offline/deleted. */
    public static void delete(FarmApiServer server, String table, JsonElement anQId) {
        synchronized (server.tables) {
            removeRow(server.table(table), anQId);
            JsonArray deleted = server.table("deleted");
            JsonObject deletion = new JsonObject();
            deletion.addProperty("name", DELETION_NAMES.containsKey(table) ? DELETION_NAMES.get(table) : table);
            deletion.add("anQId", anQId);
            deletion.addProperty("rowVersion", deleted.size() + 1);
            deleted.add(deletion);
        }
    }

    private static void removeRow(JsonArray rows, JsonElement anQId) {
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            JsonElement otherId = it.next().getAsJsonObject().get("anQId");
            if (otherId != null && !otherId.isJsonNull() && otherId.getAsLong() == anQId.getAsLong()) {
                it.remove();
            }
        }
    }

    private static String timeFromSync(FarmApiServer.Request request) {
        JsonElement body = request.call.body;
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("timeFromSync")
                && !body.getAsJsonObject().get("timeFromSync").isJsonNull()) {
            return body.getAsJsonObject().get("timeFromSync").getAsString();
        }
        return null;
    }

    /** The table's rows changed at or after since (all rows when since is empty), without their change time. */
    private static JsonArray changedSince(FarmApiServer server, String table, String since) {
        JsonArray result = new JsonArray();
        synchronized (server.tables) {
            for (JsonElement row : server.table(table)) {
                JsonObject copy = row.getAsJsonObject().deepCopy();
                JsonElement changed = copy.remove("syncDateTime");
                if (since == null || since.isEmpty() || (changed != null && changed.getAsString().compareTo(since) >= 0)) {
                    result.add(copy);
                }
            }
        }
        return result;
    }

    private static JsonArray ofDocTypes(FarmApiServer server, String table, String docTypes, String since) {
        JsonArray result = new JsonArray();
        for (JsonElement row : changedSince(server, table, since)) {
            for (String docType : docTypes.split(",")) {
                if (docType.trim().equals(text(row.getAsJsonObject(), "acDocType"))) {
                    result.add(row);
                }
            }
        }
        return result;
    }

    /** Deletions after the row version in the body, grouped by table; answers the newest row version as syncDateTime. */
    private static JsonArray deletedSince(FarmApiServer server, FarmApiServer.Request request) {
        long since = 0;
        JsonElement body = request.call.body;
        if (body != null && body.isJsonPrimitive() && !body.getAsString().trim().isEmpty()) {
            since = Long.parseLong(body.getAsString().trim());
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        long newest = 0;
        synchronized (server.tables) {
            for (JsonElement row : server.table("deleted")) {
                JsonObject deletion = row.getAsJsonObject();
                long version = deletion.get("rowVersion").getAsLong();
                newest = Math.max(newest, version);
                if (version > since) {
                    groups.computeIfAbsent(deletion.get("name").getAsString(), k -> new JsonArray()).add(deletion.get("anQId"));
                }
            }
        }
        request.syncDateTime = String.valueOf(Math.max(newest, since));
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject deleted = new JsonObject();
            deleted.addProperty("name", group.getKey());
            deleted.add("deletedAnQids", group.getValue());
            result.add(deleted);
        }
        return result;
    }

    private static JsonElement firstRow(FarmApiServer server, String table) throws FarmApiServer.ApiError {
        JsonArray rows = changedSince(server, table, null);
        if (rows.size() == 0) {
            throw new FarmApiServer.ApiError(404, 404, "No " + table);
        }
        return rows.get(0);
    }

    private static JsonObject findBy(FarmApiServer server, String table, String field, String value) {
        for (JsonElement row : changedSince(server, table, null)) {
            if (!value.isEmpty() && value.equals(text(row.getAsJsonObject(), field))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
