/*
 * Assembles the JSON body of a Glass timeline card: a build* method chooses the HTML, the
 * speakable type and the menu actions, then buildJson copies them with a bundle id into one
 * JSONObject. The json field is shared by both steps, because buildTaskCard(FertilizationPlanItem)
 * writes its location into it before buildJson runs. The menu list is never cleared, so every
 * build* call adds to the actions of earlier ones; call one build* method, then buildJson.
 */
package si.ralsaren.farming.glass.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Class to build Json object for specified data
 *
 */

public class JsonHelper {
    /**
     * Stays null until a build* method runs; buildJson then drops the speakableType key, because
     * JSONObject.put with a null value removes the mapping.
     */
    private TimelineType speakableType;
    // init Json object
    private JSONObject json = new JSONObject();
    private String html;
    /**
     * Null makes buildJson generate a new random UUID on each call, and getBundleId keeps
     * returning null; cards meant to share a bundle need the same id passed in.
     */
    private String bundleId = null;
    private boolean isBundleCover = false;
    /**
     * Serialized in insertion order, so the card's menu order is the order of the setAction calls.
     */
    private ArrayList<MenuItemGlass> menuItemArrayList = new ArrayList<>();
    private ArrayList<DisplayName> displayNameArrayList = new ArrayList<>();
    //* @param isBundleCover refers to bolean , basically it is bundle showup of main card
    //* @param speakableType is self explanatory what kind of text should be read on command
    //* @param bundleId create new id / or get id for existing card
    //* @param html this is main html/css code you can use

    //empty constructor
    public JsonHelper() {
    }

    //use html parameter only
    public JsonHelper(String html) {
        this.html = html;
    }

    //use if you want to extends existing bundleId
    public JsonHelper(String html, String bundleId) {
        this.bundleId = bundleId;
        this.html = html;
    }

    /**
     * Keeps the html given to the constructor or setHtml; it only sets the bundle cover flag and
     * adds the delete action.
     */
    public void buildCLivestockCard(boolean isBundleCover) {
        this.isBundleCover = isBundleCover;
        this.speakableType = TimelineType.LIVESTOCK;
        setActionDelete();
    }

    /**
     * Resulting menu order is reply, delete, read aloud.
     */
    public void buildConsultantCard(String text) {
        this.html = MockData.getConsultantHtmlString(text);
        this.speakableType = TimelineType.CONSULTANT;
        setActionReply();
        setActionDelete();
        setActionReadAloud();
    }

    /**
     * Writes into the same json field each time, so a second call overwrites those keys in that
     * object and returns it again, with a new UUID when no bundle id was set.
     */
    public JSONObject buildJson() {

        try {
            json.put("html", html);
            // The enum is stored as an object and written out through its toString, which here is
            // the constant name, e.g. "LIVESTOCK".
            json.put("speakableType", speakableType);
            json.put("sourceItemId", "");
            json.put("isBundleCover", isBundleCover);
            if (bundleId == null) {
                String id = UUID.randomUUID().toString();
                json.put("bundleId", id);
            } else {
                json.put("bundleId", bundleId);
            }
            Gson gson = new GsonBuilder().create();
            // Gson produces a JSON array string of id, action name and values for each item;
            // parsing it back makes it nest as an array rather than as a quoted string.
            JSONArray myMenuItem = new JSONArray(gson.toJson(menuItemArrayList));
            json.put("menuItems", myMenuItem);

            return json;

        } catch (org.json.JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void buildMessage(String text) {
        this.html = MockData.getMessage(text);
        this.speakableType = TimelineType.MESSAGE;
        setActionReply();
        setActionDelete();
    }

    public void buildTaskCard(String text) {
        setActionNavigate();
        this.html = MockData.getConsultantHtmlString(text);
        this.speakableType = TimelineType.TASK;
        setActionReply();
        setActionDelete();
    }

    /**
     * Puts the location into json first, then adds navigate, reply and delete menu items in that
     * order.
     */
    public void buildTaskCard(FertilizationPlanItem item) throws JSONException {
        this.html = MockData.getFertPlan(item);
        this.speakableType = TimelineType.TASK;
        setLocation();
        setActionNavigate();
        setActionReply();
        setActionDelete();

    }

    //use this for completed task , shows up completion info
    public void buildTaskCompletion(String hours, String material) {
        this.html = MockData.getTaskCompletedTimelineItem(hours, material);
        this.speakableType = TimelineType.TASK_COMPLETION;
        setActionDelete();
    }

    public void buildWifeCard(String text) {
        this.html = MockData.getWifeMessage();
        this.speakableType = TimelineType.WIFE;
        setActionReply();
        setActionDelete();
    }

    /**
     * Each delete item gets its own list holding the single name "Delete".
     */
    private void setActionDelete() {
        ArrayList<DisplayName> displayNames = new ArrayList<>();
        displayNames.add(new DisplayName("Delete"));
        menuItemArrayList.add(new MenuItemGlass("delete", MenuItemGlass.ActionEnum.DELETE, displayNames));
    }

    private void setActionNavigate() {
        ArrayList<DisplayName> displayNames = new ArrayList<>();
        displayNames.add(new DisplayName("Navigation"));
        menuItemArrayList.add(new MenuItemGlass("navigation", MenuItemGlass.ActionEnum.NAVIGATE, displayNames));
    }

    private void setActionReadAloud() {
        ArrayList<DisplayName> displayNames = new ArrayList<>();
        displayNames.add(new DisplayName("Read_aloud"));
        // Uses the READ_ALOUD action, matching its id "read_aloud".
        menuItemArrayList.add(new MenuItemGlass("read_aloud", MenuItemGlass.ActionEnum.READ_ALOUD, displayNames));
    }

    /**
     * Unlike the other actions, the name goes into the field displayNameArrayList instead of a
     * fresh list, and the menu item keeps a reference to that field's list.
     */
    private void setActionReply() {
        displayNameArrayList.add(new DisplayName("Reply"));
        menuItemArrayList.add(new MenuItemGlass("reply", MenuItemGlass.ActionEnum.REPLY, displayNameArrayList));
    }

    /**
     * Fixed coordinates, accuracy and kind "mirror#location" are converted by Gson and put
     * straight into json; if parsing the Gson output fails, putting null removes any location key
     * instead.
     */
    private void setLocation() throws JSONException {
        GlassLocationObject location = new GlassLocationObject();
        Gson gson = new GsonBuilder().create();
        location.setLongitude(14.482775);
        location.setLatitude(46.0341308);
        location.setAccuracy(25.577999114990234);
        location.setKind("mirror#location");
        JSONObject myLocation;

        try {
            myLocation = new JSONObject(gson.toJson(location));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            myLocation = null;
        }
        json.put("location", myLocation);
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getHtml() {
        return html;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
