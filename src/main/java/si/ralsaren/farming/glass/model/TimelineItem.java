/*
 * Receives the parsed items of a timeline response: TestGlassActivity has Gson fill each field
 * whose name equals a JSON key, fields without a key stay null, and keys without a field are
 * ignored. The resulting list is handed to TimelineItemsAdapter, and getTime derives a Date from
 * the created string.
 */
package si.ralsaren.farming.glass.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Class for mapping received incoming data from web-card
 */

public class TimelineItem {
    private String kind;
    private String created;

    private String id;

    private String text;
    private String html;
    private String inReplyTo;
    private String etag;
    /**
     * A nested item of the same shape, which Gson fills recursively when the key is present.
     */
    private TimelineItem answer;
    private String updated;
    /**
     * Kept as plain text here, while JsonHelper sends this key from a TimelineType constant.
     */
    private String speakableType;
    /**
     * Gson maps a matching constant name onto the enum; any other value leaves it null.
     */
    private TimelineType type;

    private String displayTime;

    /**
     * Elements are mapped onto MenuItemGlass, whose action is read by constant name.
     */
    private ArrayList<MenuItemGlass> menuItemGlasses;

    public GlassLocationObject getLocation() {
        return location;
    }

    public void setLocation(GlassLocationObject location) {
        this.location = location;
    }

    private GlassLocationObject location;

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInReplyTo() {
        return inReplyTo;
    }

    public void setInReplyTo(String inReplyTo) {
        this.inReplyTo = inReplyTo;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public ArrayList<MenuItemGlass> getMenuItemGlasses() {
        return menuItemGlasses;
    }

    public void setMenuItemGlasses(ArrayList<MenuItemGlass> menuItemGlasses) {
        this.menuItemGlasses = menuItemGlasses;
    }

    public String getSpeakableType() {
        return speakableType;
    }

    public void setSpeakableType(String speakableType) {
        this.speakableType = speakableType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Parses created with pattern "yyyy-M-d" in the default time zone; parsing stops after the
     * day, so a value with a trailing time part yields midnight of that day. An unparseable value
     * is printed to the log and null is returned, so callers must handle null.
     */
    public Date getTime() {
        DateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public TimelineType getType() {
        return type;
    }

    public void setType(TimelineType type) {
        this.type = type;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
