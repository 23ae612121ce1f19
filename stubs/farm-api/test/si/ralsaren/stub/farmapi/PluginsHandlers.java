/*
 * Farm Web API stand-in: the plug-ins part's endpoints. Remote support (si.ralsaren.rest.ApiService):
 * a request opens a session (islSessions) with a new user id; polling its supporter id answers "0"
 * for an unknown session, else hands the session the first supporter of islSupporters who has none
 * yet ("-1" while all are busy); the survey of a known session is kept in islSurveys.
 * First-run wizard (si.ralsaren.test.ApiServiceTest): farm registrations (farmRegistrations, a farm
 * id is required), new items (PUT api/ident/add joins the idents table the sync part serves) and
 * the third-party item import, which adds the thirdPartyItems rows not yet in idents and answers
 * their count.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PluginsHandlers {

    public static void register(FarmApiServer server) {
        server.on("GET", "api/remotesupport/userid", request -> {
            JsonArray sessions = server.table("islSessions");
            synchronized (sessions) {
                JsonObject session = new JsonObject();
                session.addProperty("anuserid", String.valueOf(70001 + sessions.size()));
                session.addProperty("cDescription", request.param("cDescription"));
                sessions.add(session);
                JsonObject answer = new JsonObject();
                answer.addProperty("anuserid", session.get("anuserid").getAsString());
                return answer;
            }
        });
        server.on("GET", "api/remotesupport/supporterid", request -> {
            JsonArray sessions = server.table("islSessions");
            synchronized (sessions) {
                JsonObject session = find(sessions, "anuserid", request.param("userID"));
                JsonObject answer = new JsonObject();
                if (session == null) {
                    answer.addProperty("islUsrCode", "0");
                    return answer;
                }
                if (!session.has("islUsrCode")) {
                    for (JsonElement supporter : server.table("islSupporters")) {
                        String code = supporter.getAsJsonObject().get("islUsrCode").getAsString();
                        if (find(sessions, "islUsrCode", code) == null) {
                            session.addProperty("islUsrCode", code);
                            break;
                        }
                    }
                }
                answer.addProperty("islUsrCode", session.has("islUsrCode") ? session.get("islUsrCode").getAsString() : "-1");
                return answer;
            }
        });
        server.on("PUT", "api/remotesupport/survey", request -> {
            JsonObject survey = request.call.body.getAsJsonObject();
            if (!survey.has("INT_ID") || find(server.table("islSessions"), "anuserid", survey.get("INT_ID").getAsString()) == null) {
                throw new FarmApiServer.ApiError(200, 404, "No support session " + survey.get("INT_ID"));
            }
            server.table("islSurveys").add(survey);
            return null;
        });
        server.on("PUT", "api/veon/farmregistration", request -> {
            JsonObject farm = request.call.body.getAsJsonObject();
            if (!farm.has("acSubject") || farm.get("acSubject").getAsString().isEmpty()) {
                throw new FarmApiServer.ApiError(200, 400, "The farm id (acSubject) is required");
            }
            server.table("farmRegistrations").add(farm);
            return null;
        });
        server.on("PUT", "api/ident/add", request -> {
            JsonObject item = request.call.body.getAsJsonObject();
            if (!item.has("acIdent") || item.get("acIdent").getAsString().isEmpty()) {
                throw new FarmApiServer.ApiError(200, 400, "The item code (acIdent) is required");
            }
            JsonArray idents = server.table("idents");
            synchronized (idents) {
                JsonObject old = find(idents, "acIdent", item.get("acIdent").getAsString());
                if (old != null) {
                    idents.remove(old);
                } else {
                    item.addProperty("anQId", 80001 + idents.size());
                }
                item.addProperty("syncDateTime", FarmApiServer.now());
                idents.add(item);
            }
            return null;
        });
        server.on("POST", "api/third_party/item", request -> {
            int added = 0;
            JsonArray idents = server.table("idents");
            synchronized (idents) {
                for (JsonElement row : server.table("thirdPartyItems")) {
                    JsonObject item = row.getAsJsonObject();
                    if (find(idents, "acIdent", item.get("acIdent").getAsString()) == null) {
                        JsonObject copy = item.deepCopy();
                        copy.addProperty("syncDateTime", FarmApiServer.now());
                        idents.add(copy);
                        added++;
                    }
                }
            }
            return new com.google.gson.JsonPrimitive(added);
        });
    }

    private static JsonObject find(JsonArray rows, String column, String value) {
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            if (object.has(column) && !object.get(column).isJsonNull() && object.get(column).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }
}
