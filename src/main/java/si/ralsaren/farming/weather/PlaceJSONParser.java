package si.ralsaren.farming.weather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceJSONParser {

    /**
     * Receives a JSONObject and returns a list
     */
    public List<HashMap<String, String>> parse(JSONObject jObject) {

        // If "predictions" is missing, the error is logged and an empty list is returned.
        JSONArray jPlaces = null;
        try {
            /** Retrieves all the elements in the 'predictions' array */
            jPlaces = jObject.getJSONArray("predictions");
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        /** Invoking parsePlaces with the array of json object
         * where each json object represent a place
         */
        return parsePlaces(jPlaces);
    }

    /**
     * Builds one map per place; a missing key stops the copy there, so the map may hold only the
     * entries read before that key, or none at all.
     */
    private HashMap<String, String> parsePlace(JSONObject jPlace) {
        HashMap<String, String> place = new HashMap<>();
        String id, reference, description;

        try {
            description = jPlace.getString("description");
            id = jPlace.getString("id");
            reference = jPlace.getString("reference");
            place.put("description", description);
            // The id is stored under "_id", not "id", so readers of this map must use that key.
            place.put("_id", id);
            place.put("reference", reference);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return place;
    }


    /**
     * Elements that fail to read are logged and skipped, so the result can be shorter than the
     * input array and never holds nulls from that path.
     */
    private List<HashMap<String, String>> parsePlaces(JSONArray jPlaces) {
        List<HashMap<String, String>> places = new ArrayList<>();
        HashMap<String, String> place;

        for (int i = 0; i < jPlaces.length(); i++) {
            try {
                // The cast expects every element to be an object; any other element type throws
                // ClassCastException, which this catch does not handle.
                place = parsePlace((JSONObject) jPlaces.get(i));
                places.add(place);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return places;
    }


}
