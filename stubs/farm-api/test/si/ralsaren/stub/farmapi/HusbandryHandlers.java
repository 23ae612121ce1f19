/*
 * Farm Web API stand-in: the writes of the vet diary, feeding, milk, weighing, task and grazing
 * screens, and the meal items a feeding needs. Each write keeps the body it
 * received in a table of its own and, where the sync downloads that data, changes the synced rows
 * (livestockHealth, livestockHealthMedical, livestockWeighings, livestockTasks,
 * livestockTaskWorkers, livestockPastures) through SyncHandlers.upsert/delete.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class HusbandryHandlers {

    public static void register(FarmApiServer server) {
        server.on("PUT", "api/livestockhealth", request -> {
            JsonObject diary = object(request.call.body);
            keep(server, "vetDiaries", diary);
            JsonObject event = object(diary.get("temp_LivestockHealth"));
            if (text(event, "acType").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The vet event has no type (acType)");
            }
            JsonArray animals = new JsonArray();
            if (diary.has("temp_SelectedLivestock") && diary.get("temp_SelectedLivestock").isJsonArray()) {
                animals = diary.getAsJsonArray("temp_SelectedLivestock");
            }
            if (!text(event, "acAnimal").isEmpty()) {
                JsonObject single = new JsonObject();
                single.addProperty("acAnimal", text(event, "acAnimal"));
                animals = new JsonArray();
                animals.add(single);
            }
            if (animals.size() == 0) {
                throw new FarmApiServer.ApiError(200, 515, "No animal for the vet event");
            }
            for (JsonElement element : animals) {
                String animal = text(element.getAsJsonObject(), "acAnimal");
                if (findBy(server, "livestock", "acAnimal", animal) == null) {
                    throw new FarmApiServer.ApiError(200, 547, "Unknown animal: " + animal);
                }
            }
            for (JsonElement element : animals) {
                String animal = text(element.getAsJsonObject(), "acAnimal");
                JsonObject row = new JsonObject();
                boolean insert = !"F".equals(text(event, "acIsInsert"));
                int anNo = insert ? nextNo(server, "livestockHealth", animal) : event.get("anNo").getAsInt();
                JsonObject old = insert ? null : find(server, "livestockHealth", animal, anNo);
                if (old != null) {
                    row.add("anQId", old.get("anQId"));
                }
                row.addProperty("anNo", anNo);
                row.addProperty("acAnimal", animal);
                row.addProperty("acSetOfAnimalType", text(event, "acSetOfAnimalType"));
                row.addProperty("acTypeName", text(event, "acCode"));
                row.addProperty("acVetService", text(event, "acVetService"));
                row.addProperty("acDiagnosis", text(event, "acDiagnosis"));
                copy(event, row, "adDate", "adDateEnd", "adEndWithdrawalMilk", "adEndWithdrawalMeat", "anPriceNotice");
                if (text(event, "acAnimal").isEmpty()) {
                    row.add("anGroupInputID", event.get("anGroupInputID"));
                }
                SyncHandlers.upsert(server, "livestockHealth", row);
                if (diary.has("temp_LivestockHealthMedical") && diary.get("temp_LivestockHealthMedical").isJsonArray()) {
                    for (JsonElement medicine : diary.getAsJsonArray("temp_LivestockHealthMedical")) {
                        JsonObject medical = medicine.getAsJsonObject().deepCopy();
                        medical.remove("anQId");
                        medical.addProperty("acAnimal", animal);
                        medical.addProperty("anNo", anNo);
                        medical.addProperty("acSetOfAnimalType", text(event, "acSetOfAnimalType"));
                        SyncHandlers.upsert(server, "livestockHealthMedical", medical);
                    }
                }
            }
            return null;
        });

        server.on("POST", "api/livestock/feeding/items", request -> {
            JsonObject query = object(request.call.body);
            JsonObject meal = findBy(server, "meals", "acMeal", text(query, "acMeal"));
            if (meal == null) {
                throw new FarmApiServer.ApiError(200, 404, "No such meal: " + text(query, "acMeal"));
            }
            JsonArray items = new JsonArray();
            for (JsonElement row : rows(server, "mealItems")) {
                JsonObject mealItem = row.getAsJsonObject();
                if (!text(mealItem, "acMeal").equals(text(query, "acMeal"))) {
                    continue;
                }
                String ident = text(mealItem, "acIdent");
                JsonObject identRow = findBy(server, "idents", "acIdent", ident);
                JsonObject item = new JsonObject();
                item.addProperty("acIdent", ident);
                item.addProperty("acName", identRow == null ? ident : text(identRow, "acName"));
                item.addProperty("acType", text(mealItem, "acType"));
                item.addProperty("anNeedQty", number(mealItem, "anQty"));
                JsonArray warehouses = new JsonArray();
                double total = 0;
                for (JsonElement warehouseRow : rows(server, "warehouses")) {
                    JsonObject warehouse = warehouseRow.getAsJsonObject();
                    String name = text(warehouse, "acSubject");
                    double available = 0;
                    for (JsonElement stockRow : rows(server, "stocks")) {
                        JsonObject stock = stockRow.getAsJsonObject();
                        if (name.equals(text(stock, "acWarehouse")) && ident.equals(text(stock, "acIdent"))) {
                            available += number(stock, "anStock");
                        }
                    }
                    total += available;
                    JsonObject itemWarehouse = new JsonObject();
                    itemWarehouse.addProperty("acIdent", ident);
                    itemWarehouse.addProperty("acWarehouse", name);
                    itemWarehouse.addProperty("anAvailQty", available);
                    itemWarehouse.addProperty("acCheckStock", "T".equals(text(warehouse, "acStockInMinus")) ? "F" : "T");
                    warehouses.add(itemWarehouse);
                }
                // the item's warehouse is the one holding most of it (the first one when none does)
                String best = null;
                double most = -1;
                for (JsonElement itemWarehouse : warehouses) {
                    double available = number(itemWarehouse.getAsJsonObject(), "anAvailQty");
                    if (available > most) {
                        most = available;
                        best = text(itemWarehouse.getAsJsonObject(), "acWarehouse");
                    }
                }
                item.addProperty("acWarehouse", best);
                item.addProperty("anAvailTotalWHQty", total);
                item.add("mealItemsWarehouses", warehouses);
                items.add(item);
            }
            return items;
        });

        server.on("PUT", "api/livestock/feeding", request -> {
            JsonObject feeding = object(request.call.body);
            if (text(feeding, "acGmid").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The feeding has no holding (acGmid)");
            }
            if (!feeding.has("selectedAnimals") || feeding.getAsJsonArray("selectedAnimals").size() == 0) {
                throw new FarmApiServer.ApiError(200, 515, "The feeding has no animals");
            }
            JsonObject diet = feeding.has("tempSelectedDiet") ? object(feeding.get("tempSelectedDiet")) : new JsonObject();
            if (!diet.has("foodList") || diet.getAsJsonArray("foodList").size() == 0) {
                throw new FarmApiServer.ApiError(200, 515, "The feeding has no meal items");
            }
            for (JsonElement food : diet.getAsJsonArray("foodList")) {
                if (text(food.getAsJsonObject(), "acWarehouse").isEmpty()) {
                    throw new FarmApiServer.ApiError(200, 515, "No warehouse for " + text(food.getAsJsonObject(), "acIdent"));
                }
            }
            keep(server, "feedings", feeding);
            return null;
        });

        server.on("PUT", "api/livestock/milkdiary", request -> {
            JsonObject diary = object(request.call.body);
            if (text(diary, "acGmid").isEmpty() || text(diary, "acWarehouse").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The milking has no holding or warehouse");
            }
            if (number(diary, "anQtyTotal") <= 0) {
                throw new FarmApiServer.ApiError(200, 515, "The milked quantity must be more than 0");
            }
            keep(server, "milkDiaries", diary);
            return null;
        });

        server.on("PUT", "api/livestock/milkcontrol", request -> {
            JsonArray controls = array(request.call.body);
            for (JsonElement control : controls) {
                String animal = text(control.getAsJsonObject(), "acAnimal");
                if (findBy(server, "livestock", "acAnimal", animal) == null) {
                    throw new FarmApiServer.ApiError(200, 547, "Unknown animal: " + animal);
                }
            }
            for (JsonElement control : controls) {
                keep(server, "milkControls", control.getAsJsonObject());
            }
            return null;
        });

        server.on("PUT", "api/livestock/weight", request -> {
            JsonArray weighings = array(request.call.body);
            for (JsonElement element : weighings) {
                JsonObject weighing = element.getAsJsonObject();
                String animal = text(weighing, "acAnimal");
                if (findBy(server, "livestock", "acAnimal", animal) == null) {
                    throw new FarmApiServer.ApiError(200, 547, "Unknown animal: " + animal);
                }
                if (!"true".equals(text(weighing, "isErased")) && number(weighing, "anWeight") <= 0) {
                    throw new FarmApiServer.ApiError(200, 515, "The weight must be more than 0");
                }
            }
            for (JsonElement element : weighings) {
                JsonObject weighing = element.getAsJsonObject();
                String animal = text(weighing, "acAnimal");
                keep(server, "weighings", weighing);
                JsonObject old = weighing.has("anNo") && !weighing.get("anNo").isJsonNull()
                        ? find(server, "livestockWeighings", animal, weighing.get("anNo").getAsInt()) : null;
                if ("true".equals(text(weighing, "isErased"))) {
                    if (old != null) {
                        SyncHandlers.delete(server, "livestockWeighings", old.get("anQId"));
                    }
                    continue;
                }
                JsonObject row = new JsonObject();
                if (old != null) {
                    row.add("anQId", old.get("anQId"));
                }
                row.addProperty("anNo", old != null ? old.get("anNo").getAsInt() : nextNo(server, "livestockWeighings", animal));
                row.addProperty("acAnimal", animal);
                copy(weighing, row, "acSetOfAnimalType", "adDate", "anWeight", "acUM");
                SyncHandlers.upsert(server, "livestockWeighings", row);
            }
            return null;
        });

        server.on("PUT", "api/insertlivestocktask", request -> {
            JsonObject taskWithWorkers = object(request.call.body);
            keep(server, "tasks", taskWithWorkers);
            JsonObject task = object(taskWithWorkers.get("livestockTask"));
            String animal = text(task, "acAnimal");
            if (findBy(server, "livestock", "acAnimal", animal) == null) {
                throw new FarmApiServer.ApiError(200, 547, "Unknown animal: " + animal);
            }
            if (text(task, "acEvent").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The task has no event (acEvent)");
            }
            JsonObject row = task.deepCopy();
            row.remove("isEdit");
            if (!row.has("anNo") || row.get("anNo").isJsonNull()) {
                row.addProperty("anNo", nextNo(server, "livestockTasks", animal));
            }
            JsonObject stored = SyncHandlers.upsert(server, "livestockTasks", row);
            for (JsonElement old : rows(server, "livestockTaskWorkers")) {
                if (text(old.getAsJsonObject(), "anQIdTask").equals(text(stored, "anQId"))) {
                    SyncHandlers.delete(server, "livestockTaskWorkers", old.getAsJsonObject().get("anQId"));
                }
            }
            if (taskWithWorkers.has("workersList") && taskWithWorkers.get("workersList").isJsonArray()) {
                for (JsonElement worker : taskWithWorkers.getAsJsonArray("workersList")) {
                    JsonObject workerRow = new JsonObject();
                    workerRow.addProperty("acWorker", text(worker.getAsJsonObject(), "acWorker"));
                    workerRow.add("anQIdTask", stored.get("anQId"));
                    SyncHandlers.upsert(server, "livestockTaskWorkers", workerRow);
                }
            }
            return null;
        });

        server.on("PUT", "api/pasture/workitem", request -> {
            JsonObject grazing = object(request.call.body);
            keep(server, "grazings", grazing);
            JsonObject ca = findBy(server, "fieldCAs", "acCA", text(grazing, "acCA"));
            if (ca == null) {
                throw new FarmApiServer.ApiError(200, 547, "Unknown crop area: " + text(grazing, "acCA"));
            }
            if (text(grazing, "adDate").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The grazing has no start date");
            }
            JsonObject row = new JsonObject();
            if ("F".equals(text(grazing, "IsInsert"))) {
                JsonObject old = findBy(server, "livestockPastures", "anNo", text(grazing, "anNo"));
                if (old != null) {
                    row.add("anQId", old.get("anQId"));
                }
                row.addProperty("anNo", text(grazing, "anNo"));
            } else {
                row.addProperty("anNo", rows(server, "livestockPastures").size() + 1);
            }
            copy(grazing, row, "adDate", "adDateEnd", "acSetOfAnimalType", "acAnimalClassif", "anLStockUnits", "acNote",
                    "acCA", "anDryMatterIntake");
            row.add("acAnimalList", grazing.get("acAnimalsList"));
            row.add("acName", ca.get("acName"));
            SyncHandlers.upsert(server, "livestockPastures", row);
            return null;
        });

        server.on("PUT", "api/livestock/reproduction", request -> {
            JsonObject cycle = object(request.call.body);
            keep(server, "reproductions", cycle);
            String animal = text(cycle, "acAnimal");
            JsonObject mother = findBy(server, "livestock", "acAnimal", animal);
            if (mother == null) {
                throw new FarmApiServer.ApiError(200, 547, "Unknown animal: " + animal);
            }
            if (text(cycle, "adDateStart").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The cycle has no insemination date");
            }
            JsonObject row = new JsonObject();
            JsonObject old = "T".equals(text(cycle, "acIsUpdate")) && !text(cycle, "anNo").isEmpty()
                    ? find(server, "livestockReproductions", animal, cycle.get("anNo").getAsInt()) : null;
            if (old != null) {
                row = old.deepCopy();
            } else {
                row.addProperty("anNo", nextNo(server, "livestockReproductions", animal));
            }
            row.addProperty("acAnimal", animal);
            copy(cycle, row, "acSetOfAnimalType", "adDateStart", "adDatePregCheck", "acIsPregnant", "adDateEnd", "acResult",
                    "anLiveCalfCount", "anDeadCalfCount", "adDateDry", "acFatherSID", "acFatherName", "acNote");
            row.add("acFatherId", cycle.get("acFatherID"));
            SyncHandlers.upsert(server, "livestockReproductions", row);
            return null;
        });

        server.on("PUT", "api/livestock/calf", request -> {
            JsonObject calf = object(request.call.body);
            keep(server, "calves", calf);
            JsonObject mother = findBy(server, "livestock", "acAnimal", text(calf, "cMotherID"));
            if (mother == null) {
                throw new FarmApiServer.ApiError(200, 547, "Unknown mother: " + text(calf, "cMotherID"));
            }
            if (findBy(server, "livestock", "acAnimal", text(calf, "cCalfID")) != null) {
                throw new FarmApiServer.ApiError(200, 2627, "An animal with the ID " + text(calf, "cCalfID") + " already exists");
            }
            JsonObject row = new JsonObject();
            row.addProperty("acAnimal", text(calf, "cCalfID"));
            row.addProperty("acName", text(calf, "cCalfName"));
            row.addProperty("acSex", text(calf, "cCalfSex"));
            row.addProperty("acBreed", text(calf, "cCalfBreed"));
            row.addProperty("acOrientation", text(calf, "cCalfOrientation"));
            row.addProperty("acSetOfAnimalType", text(calf, "cSetOfAnimalType"));
            row.addProperty("acMotherID", text(calf, "cMotherID"));
            row.addProperty("acStatus", "A");
            copy(mother, row, "acGmid", "acGmidName", "acHerdCode", "acHolding", "acAnimalClassif");
            SyncHandlers.upsert(server, "livestock", row);
            return null;
        });
    }

    private static JsonObject object(JsonElement body) throws FarmApiServer.ApiError {
        if (body == null || !body.isJsonObject()) {
            throw new FarmApiServer.ApiError(400, 400, "A JSON object is expected");
        }
        return body.getAsJsonObject();
    }

    private static JsonArray array(JsonElement body) throws FarmApiServer.ApiError {
        if (body == null || !body.isJsonArray()) {
            throw new FarmApiServer.ApiError(400, 400, "A JSON array is expected");
        }
        return body.getAsJsonArray();
    }

    private static void keep(FarmApiServer server, String table, JsonObject body) {
        synchronized (server.tables) {
            server.table(table).add(body.deepCopy());
        }
    }

    private static JsonArray rows(FarmApiServer server, String table) {
        synchronized (server.tables) {
            return server.table(table).deepCopy();
        }
    }

    private static JsonObject findBy(FarmApiServer server, String table, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement row : rows(server, table)) {
            if (value.equals(text(row.getAsJsonObject(), field))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The row of that animal with that record number. */
    private static JsonObject find(FarmApiServer server, String table, String animal, int anNo) {
        for (JsonElement row : rows(server, table)) {
            JsonObject candidate = row.getAsJsonObject();
            if (animal.equals(text(candidate, "acAnimal")) && String.valueOf(anNo).equals(text(candidate, "anNo"))) {
                return candidate;
            }
        }
        return null;
    }

    /** The next record number of an animal in that table. */
    private static int nextNo(FarmApiServer server, String table, String animal) {
        int max = 0;
        for (JsonElement row : rows(server, table)) {
            JsonObject candidate = row.getAsJsonObject();
            if (animal.equals(text(candidate, "acAnimal")) && !text(candidate, "anNo").isEmpty()) {
                max = Math.max(max, candidate.get("anNo").getAsInt());
            }
        }
        return max + 1;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            if (from.has(field) && !from.get(field).isJsonNull()) {
                to.add(field, from.get(field));
            }
        }
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double number(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsDouble();
    }
}
