/*
 * Farm Web API stand-in: the login endpoints (databases, database details, connection test).
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CoreHandlers {

    public static void register(FarmApiServer server) {
        server.on("GET", "api/database", request -> server.table("databases"));
        server.on("GET", "api/database/detail", request -> {
            for (JsonElement row : server.table("databaseDetails")) {
                if (row.getAsJsonObject().get("dbId").getAsString().equals(request.call.database)) {
                    return row;
                }
            }
            throw new FarmApiServer.ApiError(404, 404, "No such database: " + request.call.database);
        });
        server.on("GET", "api/test", request -> new JsonObject());
    }
}
