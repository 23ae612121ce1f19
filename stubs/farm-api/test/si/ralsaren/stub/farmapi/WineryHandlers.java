/*
 * Farm Web API stand-in: the wine cellar and olive-oil endpoints (si.ralsaren.rest.ApiService,
 * "Winery"): a cellar's containers with their documents, wine specifications, and the writes of
 * cellar tasks, wine and oil analyses, container temperatures and new containers. Each write is kept
 * as received in its own table (wineTasks, wineAnalyses, oilAnalyses, containerTemperatures) so a
 * test reads what the app sent; a temperature also becomes the container's current temperature and
 * a new container joins its cellar's list.
 * The cellar tasks' idents are columns of the one tFA_Param row (api/document/parameters, seeded by
 * the sync part): they are added to that row here.
 */
package si.ralsaren.stub.farmapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class WineryHandlers {

    /** tFA_Param column (a WineIdent name, or the cellar's set of services) and its value on this server. */
    private static final String[][] WINE_PARAMS = {
            {"acIdentGrapePressing", "GRAPEPRESS"}, {"acIdentWinePressingMash", "MASHPRESS"},
            {"acIdentWineCleaning", "CLEANING"}, {"acIdentWineFiltering", "FILTERING"},
            {"acIdentWineAddingEnzymes", "ENZYMES"}, {"acIdentWineAddingYeast", "YEAST"},
            {"acIdentWineChaptalizarion", "CHAPTAL"}, {"acIdentWineAcidityAdj", "ACIDITY"},
            {"acIdentWineTartrateStabilization", "TARTRATE"}, {"acIdentWineSulfering", "SULFUR"},
            {"acIdentWineCondensing", "ANALYSIS"}, {"acIdentWineRacking", "RACKING"},
            {"acIdentWineBlending", "BLENDING"}, {"acIdentWineBottling", "BOTTLING"},
            {"acIdentWineRiddling", "RIDDLING"}, {"acIdentWineDisgorging", "DISGORGING"},
            {"acIdentWineLabeling", "LABELING"}, {"acIdentOilPressing", "OILPRESS"},
            {"acIdentOilCleaning", "OILCLEAN"}, {"acIdentOilFiltering", "OILFILTER"},
            {"acIdentAddingOilMaterial", "OILMATERIAL"}, {"acIdentOilRacking", "OILRACK"},
            {"acIdentOilBlending", "OILBLEND"}, {"acIdentOilBottling", "OILBOTTLE"},
            {"acClassifWine", "WINE"}, {"acClassifOliveOil", "OLIVEOIL"},
            {"acSetOfItemWineExternalTasks", "WSERVICES"},
    };

    public static void register(FarmApiServer server) {
        JsonArray params = server.table("params");
        if (params.size() == 0) {
            JsonObject row = new JsonObject();
            row.addProperty("anQId", 1);
            params.add(row);
        }
        for (String[] param : WINE_PARAMS) {
            params.get(0).getAsJsonObject().addProperty(param[0], param[1]);
        }
        server.on("GET", "api/wine/containersanddocuments", request -> {
            String cellar = request.param("acWineCellarSubject");
            if (cellar == null || cellar.isEmpty()) {
                throw new FarmApiServer.ApiError(400, 400, "acWineCellarSubject is required");
            }
            return rowsWith(server, "wineContainers", "acWineCellarSubject", cellar);
        });
        server.on("GET", "api/wine/winespecification", request ->
                rowsWith(server, "wineSpecifications", "acIdent", request.param("acIdent")));
        server.on("PUT", "api/wine/setwinetask", request -> {
            JsonObject task = body(request);
            JsonElement header = task.get("wineWorkOrder");
            if (header == null || !header.isJsonObject() || text(header.getAsJsonObject(), "acIdent").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 547, "The task has no ident (wineWorkOrder.acIdent)");
            }
            return keep(server, "wineTasks", task);
        });
        server.on("PUT", "api/wine/setwineanalysis", request -> keep(server, "wineAnalyses", body(request)));
        server.on("PUT", "api/wine/setoilanalysis", request -> keep(server, "oilAnalyses", body(request)));
        server.on("PUT", "api/wine/container/temp", request -> {
            JsonObject temperature = body(request);
            JsonObject container = null;
            synchronized (server.tables) {
                for (JsonElement row : server.table("wineContainers")) {
                    if (row.getAsJsonObject().get("anQID").equals(temperature.get("anContainerQid"))) {
                        container = row.getAsJsonObject();
                    }
                }
                if (container == null) {
                    throw new FarmApiServer.ApiError(200, 547, "No such container: " + temperature.get("anContainerQid"));
                }
                container.add("anTemp", temperature.get("anTemp"));
            }
            return keep(server, "containerTemperatures", temperature);
        });
        server.on("PUT", "api/wine/addwinecontainer", request -> {
            JsonObject container = body(request);
            if (text(container, "acWineCellarSubject").isEmpty()) {
                throw new FarmApiServer.ApiError(200, 547, "The container has no cellar");
            }
            JsonArray containers = server.table("wineContainers");
            synchronized (server.tables) {
                int max = 0;
                for (JsonElement row : containers) {
                    max = Math.max(max, row.getAsJsonObject().get("anQID").getAsInt());
                }
                container.addProperty("anQID", max + 1);
                container.add("Documents", new JsonArray());
                containers.add(container);
            }
            return new JsonObject();
        });
    }

    private static JsonObject body(FarmApiServer.Request request) throws FarmApiServer.ApiError {
        if (request.call.body == null || !request.call.body.isJsonObject()) {
            throw new FarmApiServer.ApiError(400, 400, "A JSON object is required");
        }
        return request.call.body.getAsJsonObject();
    }

    private static JsonObject keep(FarmApiServer server, String table, JsonObject row) {
        synchronized (server.tables) {
            server.table(table).add(row.deepCopy());
        }
        return new JsonObject();
    }

    private static JsonArray rowsWith(FarmApiServer server, String table, String field, String value) {
        JsonArray found = new JsonArray();
        synchronized (server.tables) {
            for (JsonElement row : server.table(table)) {
                if (value != null && value.equals(text(row.getAsJsonObject(), field))) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
