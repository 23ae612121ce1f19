/*
 * Farm Web API stand-in: the writes of the livestock card, elimination and movement screens:
 * the animal card, the estimated (FADN) price, eliminations and their
 * cancellation and reversals, purchase reversal, group movement, the record of an auto-ID animal
 * and new business partners. Each write changes the stand-in's "livestock", "livestockMovements" or
 * "subjects" rows (through SyncHandlers.upsert), so the next sync download shows it, and keeps the
 * body it received in a table of its own.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class LivestockHandlers {

    public static void register(FarmApiServer server) {
        server.on("PUT", "api/livestock/card", request -> {
            JsonObject card = body(request);
            keep(server, "livestockCards", card);
            String animal = text(card, "acAnimal");
            if (animal.isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The animal has no ID (acAnimal)");
            }
            String old = text(card, "acAnimal_old");
            JsonObject row = animal(server, old.isEmpty() ? animal : old);
            if (row == null) {
                row = new JsonObject();
            } else if (old.isEmpty()) {
                throw new FarmApiServer.ApiError(200, 2627, "An animal with the ID " + animal + " already exists");
            }
            String[] fields = {"acAnimal", "acName", "acSex", "acSetOfAnimalType", "acBreed", "acOrientation",
                    "acHerdCode", "acColorAtBirth", "acGenotype", "acBirthID", "acAnimalClassif", "acIsAutoID",
                    "acMotherID", "acMotherName", "acBreedMother", "acFatherID", "acFatherName", "acFatherSID",
                    "acBreedFather", "acMothersFatherName", "acMothersFatherSID", "acTypeArrival", "acMoveKeyArrival"};
            for (String field : fields) {
                if (card.has(field) && !card.get(field).isJsonNull()) {
                    row.add(field, card.get(field));
                }
            }
            if (!text(card, "acGMID").isEmpty()) {
                row.addProperty("acGmid", text(card, "acGMID"));
                row.addProperty("acHolding", text(card, "acGMID"));
                JsonObject gmid = findBy(server, "gmids", "acGMID", text(card, "acGMID"));
                if (gmid != null) {
                    row.add("acGmidName", gmid.get("acGmidName"));
                }
            }
            putDate(row, "adDateBirth", text(card, "adDateBirth"));
            putDate(row, "adDateArrival", text(card, "adDateArrival"));
            putDate(row, "adDateMarking", text(card, "adDateMarking"));
            if (!row.has("acStatus")) {
                row.addProperty("acStatus", "A");
            }
            SyncHandlers.upsert(server, "livestock", row);
            return null;
        });

        server.on("POST", "api/livestock/estimatedprice", request -> {
            JsonObject query = body(request);
            JsonObject price = null;
            for (JsonElement row : server.table("fadnPrices")) {
                JsonObject candidate = row.getAsJsonObject();
                if (text(candidate, "acAnimalType").equals(text(query, "acAnimalType"))
                        && text(candidate, "acSex").equals(text(query, "acSex"))) {
                    price = candidate;
                }
            }
            if (price == null) {
                throw new FarmApiServer.ApiError(200, 404, "No FADN price for " + text(query, "acAnimalType"));
            }
            Date birth = parseDate(text(query, "adDateOfBirth"));
            long months = birth == null ? 0 : Math.max(0, (System.currentTimeMillis() - birth.getTime()) / (30L * 24 * 3600 * 1000));
            double estimated = price.get("anBasePrice").getAsDouble() + months * price.get("anPricePerMonth").getAsDouble();
            JsonObject answer = query.deepCopy();
            answer.addProperty("anEstimatedPrice", Math.round(estimated * 100) / 100.0);
            return answer;
        });

        server.on("PUT", "api/moveanimalsout", request -> {
            JsonObject elimination = body(request);
            keep(server, "eliminations", elimination);
            List<String[]> animals = new ArrayList<>();
            JsonElement dictionary = elimination.get("acAnimalsListDictionary");
            if (dictionary != null && dictionary.isJsonObject()) {
                for (Map.Entry<String, JsonElement> gmid : dictionary.getAsJsonObject().entrySet()) {
                    animals.addAll(records(gmid.getValue().getAsString(), 8));
                }
            }
            if (animals.isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "No animals to eliminate");
            }
            String moveKey = "ELIM-" + (server.table("eliminations").size());
            for (String[] record : animals) {
                JsonObject row = animal(server, record[0]);
                if (row == null) {
                    throw new FarmApiServer.ApiError(200, 547, "Unknown animal: " + record[0]);
                }
                if (row.has("adDateOfElim") && !row.get("adDateOfElim").isJsonNull()) {
                    throw new FarmApiServer.ApiError(200, 547, "The animal " + record[0] + " is already eliminated");
                }
                row.addProperty("adDateOfElim", FarmApiServer.now());
                row.addProperty("acTypeOfElim", text(elimination, "acMoveType"));
                row.addProperty("acMoveKeyElim", moveKey);
                row.addProperty("acMovedToGMID", text(elimination, "acMovedToSubject"));
                row.addProperty("acStatus", "E");
                SyncHandlers.upsert(server, "livestock", row);
            }
            return null;
        });

        server.on("PUT", "api/livestock/cancel/elimination", request -> {
            JsonObject cancel = body(request);
            keep(server, "eliminationCancels", cancel);
            restoreEliminated(server, "acMoveKeyElim", text(cancel, "acKey"));
            return null;
        });

        server.on("PUT", "api/livestock/storno/elimination", request -> {
            JsonObject reversal = body(request);
            keep(server, "eliminationReversals", reversal);
            restoreEliminated(server, "acMoveKeyElim", text(reversal, "acMoveKeyElim"));
            return null;
        });

        server.on("PUT", "api/livestock/storno/arrival", request -> {
            JsonObject reversal = body(request);
            keep(server, "purchaseReversals", reversal);
            String key = text(reversal, "acMoveKeyArrival");
            boolean found = false;
            for (JsonElement row : rows(server, "livestock")) {
                if (!key.isEmpty() && key.equals(text(row.getAsJsonObject(), "acMoveKeyArrival"))) {
                    SyncHandlers.delete(server, "livestock", row.getAsJsonObject().get("anQId"));
                    found = true;
                }
            }
            if (!found) {
                throw new FarmApiServer.ApiError(200, 547, "No purchase " + key);
            }
            return null;
        });

        server.on("PUT", "api/livestock/move", request -> {
            JsonObject movement = body(request);
            keep(server, "movements", movement);
            List<String[]> animals = records(text(movement, "acAnimalsList"), 1);
            if (animals.isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "No animals to move");
            }
            String to = text(movement, "acMovedToSubject");
            JsonObject type = findBy(server, "movementTypes", "acCode", text(movement, "acMoveCode"));
            for (String[] record : animals) {
                JsonObject row = animal(server, record[0]);
                if (row == null) {
                    throw new FarmApiServer.ApiError(200, 547, "Unknown animal: " + record[0]);
                }
                JsonObject history = new JsonObject();
                history.addProperty("acSetOfAnimalType", text(row, "acSetOfAnimalType"));
                history.addProperty("acAnimal", record[0]);
                history.addProperty("anMoveDate", FarmApiServer.now());
                history.addProperty("acMoveTypeName", type == null ? text(movement, "acMoveCode") : text(type, "acName"));
                history.addProperty("acFromLocation", text(row, "acGmid"));
                history.addProperty("acToLocation", to);
                history.addProperty("acToLocationName", text(movement, "acMovedToSubjectName"));
                history.addProperty("acMovedAnimalsList", text(movement, "acAnimalsList").replace("\r", ", "));
                SyncHandlers.upsert(server, "livestockMovements", history);
                if (!to.isEmpty()) {
                    row.addProperty("acGmid", to);
                    row.addProperty("acHolding", to);
                }
                SyncHandlers.upsert(server, "livestock", row);
            }
            return null;
        });

        server.on("PUT", "api/livestock/animalID", request -> {
            JsonObject record = body(request);
            keep(server, "animalIds", record);
            JsonObject row = animal(server, text(record, "acAnimal_old"));
            if (row == null) {
                throw new FarmApiServer.ApiError(200, 547, "Unknown animal: " + text(record, "acAnimal_old"));
            }
            if (animal(server, text(record, "acAnimal_new")) != null) {
                throw new FarmApiServer.ApiError(200, 2627, "An animal with the ID " + text(record, "acAnimal_new") + " already exists");
            }
            row.addProperty("acAnimal", text(record, "acAnimal_new"));
            row.addProperty("acIsAutoID", "F");
            if (!text(record, "acOrientation").isEmpty()) {
                row.addProperty("acOrientation", text(record, "acOrientation"));
            }
            SyncHandlers.upsert(server, "livestock", row);
            return null;
        });

        server.on("PUT", "api/add/subject", request -> {
            JsonObject subject = body(request);
            if (text(subject, "acSubject").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 515, "The subject has no name (acSubject)");
            }
            JsonObject same = findBy(server, "subjects", "acSubject", text(subject, "acSubject"));
            if (same != null && !same.get("anQId").equals(subject.get("anQId"))) {
                throw new FarmApiServer.ApiError(200, 2627, "The subject " + text(subject, "acSubject") + " already exists");
            }
            if (!subject.has("acActive") || subject.get("acActive").isJsonNull()) {
                subject.addProperty("acActive", "T");
            }
            SyncHandlers.upsert(server, "subjects", subject);
            return null;
        });
    }

    /** Brings back the animals eliminated under that key. */
    private static void restoreEliminated(FarmApiServer server, String field, String key) throws FarmApiServer.ApiError {
        boolean found = false;
        for (JsonElement element : rows(server, "livestock")) {
            JsonObject row = element.getAsJsonObject();
            if (!key.isEmpty() && key.equals(text(row, field))) {
                JsonObject restored = row.deepCopy();
                restored.add("adDateOfElim", com.google.gson.JsonNull.INSTANCE);
                restored.add("acTypeOfElim", com.google.gson.JsonNull.INSTANCE);
                restored.add("acMoveKeyElim", com.google.gson.JsonNull.INSTANCE);
                restored.addProperty("acStatus", "A");
                SyncHandlers.upsert(server, "livestock", restored);
                found = true;
            }
        }
        if (!found) {
            throw new FarmApiServer.ApiError(200, 547, "No elimination " + key);
        }
    }

    /** The records of a "\r"-delimited list, each of the given number of fields. */
    private static List<String[]> records(String list, int fields) {
        List<String[]> result = new ArrayList<>();
        String[] parts = list.split("\r", -1);
        for (int i = 0; i + fields <= parts.length; i += fields) {
            if (!parts[i].isEmpty()) {
                String[] record = new String[fields];
                System.arraycopy(parts, i, record, 0, fields);
                result.add(record);
            }
        }
        return result;
    }

    /** A copy of the table's rows, to change the table while going through them. */
    private static List<JsonElement> rows(FarmApiServer server, String table) {
        List<JsonElement> copy = new ArrayList<>();
        synchronized (server.tables) {
            for (JsonElement row : server.table(table)) {
                copy.add(row);
            }
        }
        return copy;
    }

    private static JsonObject body(FarmApiServer.Request request) throws FarmApiServer.ApiError {
        if (request.call.body == null || !request.call.body.isJsonObject()) {
            throw new FarmApiServer.ApiError(400, 400, "A JSON object body is expected");
        }
        return request.call.body.getAsJsonObject();
    }

    private static void keep(FarmApiServer server, String table, JsonObject body) {
        synchronized (server.tables) {
            server.table(table).add(body.deepCopy());
        }
    }

    private static JsonObject animal(FarmApiServer server, String acAnimal) {
        JsonObject row = findBy(server, "livestock", "acAnimal", acAnimal);
        return row == null ? null : row.deepCopy();
    }

    private static JsonObject findBy(FarmApiServer server, String table, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        synchronized (server.tables) {
            for (JsonElement row : server.table(table)) {
                if (value.equals(text(row.getAsJsonObject(), field))) {
                    return row.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Stores a date the app sent (ISO, epoch seconds or yyyy-MM-dd) in the sync rows' ISO form. */
    private static void putDate(JsonObject row, String field, String value) {
        Date date = parseDate(value);
        if (date != null) {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            row.addProperty(field, iso.format(date));
        }
    }

    private static Date parseDate(String value) {
        if (value == null || value.isEmpty() || value.equals("null")) {
            return null;
        }
        if (value.matches("\\d{9,11}")) {
            return new Date(Long.parseLong(value) * 1000);
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.parse(value);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }
}
