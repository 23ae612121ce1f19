/*
 * String constants used for help links. Two URL fragments are paired with digit-string identifiers
 * grouped by area of the app. The first fragment ends in an open query parameter, and the second
 * starts another one for the language. Because the identifiers are plain strings, they can be
 * joined into the fragments as they are.
 */
package si.ralsaren.farming.misc.constants;

public class HelpConstants {
    // Base url
    public static final String URL_FIRST_PART = "https://usersite.example/DesktopModules/Wiki/mobile.aspx?htmlid=";
    /**
     * Starts with an ampersand, so it can follow the identifier and take a language value after
     * it.
     */
    public static final String URL_SECOND_PART = "&language=";

    /**
     * Entries for general screens; like every entry below, each is a string of digits.
     */
    public static final String LOGIN_ID = "1003393";
    public static final String DEFAULT_ID = "1003696";
    public static final String SETTINGS = "1004438";

    public static final String REMOTE_SUPPORT_HELP  = "1004253";

    // Winery
    public static final String WINE_PROCESS_GRAPES = "1004303";
    public static final String WINE_CELLARING = "1004302";

    // Calendar
    public static final String CALENDAR_ADD_EVENT = "1003699";

    /**
     * Pasture and stock report entries sit here without a group heading.
     */
    public static final String PASTURE = "1004337";
    public static final String PASTURE_CALCULATOR = "1004338";
    public static final String STOCK_REPORT = "1004423";

    // Cycle list
    public static final String CYCLE_LIST_AGRICULTURE = "1003871";
    public static final String CYCLE_LIST_ORCHARD = "1004111";
    public static final String CYCLE_LIST_WINE = "1004029";

    // Work item list
    public static final String WORK_ITEM_LIST_AGRICULTURE  = "1004027";
    public static final String WORK_ITEM_LIST_WINE  = "1004030";
    public static final String WORK_ITEM_ORCHARD  = "1004113";

    // Livestock
    public static final String LIVESTOCK_TASKS  = "1004690";
    public static final String LIVESTOCK_WEIGHING  = "1004523";
    public static final String LIVESTOCK_ANIMAL_GENERAL  = "1004687";

    /**
     * The cow, sheep and goat, pig and horse blocks repeat the same kinds of entry: list, add,
     * reproduction, health and move history. Milk entries appear only for cows and for sheep and
     * goats, and a fattening entry only for pigs.
     */
    public static final String LIVESTOCK_LIST_COW = "1003701";
    public static final String ADD_COW = "1004161";
    public static final String LIVESTOCK_REPRODUCTION_COW = "1003707";
    public static final String LIVESTOCK_MILK_CONTROL_COWS = "1004266";
    public static final String MILK_PRODUCTION_COW = "1003706";
    public static final String LIVESTOCK_HEALTH_COW = "1003705";
    public static final String LIVESTOCK_MOVE_HISTORY_COW = "1003870";

    public static final String LIVESTOCK_LIST_SHEEP_AND_GOATS = "1003704";
    public static final String ADD_SHEEP_AND_GOATS = "1004162";
    public static final String LIVESTOCK_REPRODUCTION_SHEEP_AND_GOATS = "1004025";
    public static final String LIVESTOCK_MILK_CONTROL_SHEEPS_AND_GOATS = "1004267";
    public static final String MILK_PRODUCTION_GOATS_SHEEP = "1004018";
    public static final String LIVESTOCK_HEALTH_SHEEP_AND_GOATS = "1004017";
    public static final String LIVESTOCK_MOVE_HISTORY_SHEEP_AND_GOATS = "1004020";

    public static final String LIVESTOCK_LIST_PIG = "1003897";
    public static final String ADD_PIG = "1004163";
    public static final String LIVESTOCK_REPRODUCTION_PIG = "1004022";
    public static final String LIVESTOCK_PIG_FATTENING = "1005297";
    public static final String LIVESTOCK_HEALTH_PIG = "1004021";
    public static final String LIVESTOCK_MOVE_HISTORY_PIG = "1004023";

    public static final String LIVESTOCK_LIST_HORSES = "1003898";
    public static final String ADD_HORSE = "1004164";
    public static final String LIVESTOCK_REPRODUCTION_HORSES = "1004019";
    public static final String LIVESTOCK_HEALTH_HORSES = "1004024";
    public static final String LIVESTOCK_MOVE_HISTORY_HORSES = "1004026";

    /**
     * Poultry and group weighing have single entries rather than a full block like the animal
     * kinds above.
     */
    public static final String LIVESTOCK_POULTRY_MEAT = "1005298";
    public static final String LIVESTOCK_GROUP_WEIGHING = "1005958";

    /**
     * Disposal, feeding and milk diary entries are not tied to one animal kind.
     */
    public static final String LIVESTOCK_DISPOSAL = "1005976";
    public static final String LIVESTOCK_FEEDING = "1005959";
    public static final String LIVESTOCK_MILK_DIARY = "1005974";

    // Packing slip
    public static final String PACKING_SLIP  = "1005770";
    public static final String PACKING_SLIP_OVERVIEW = "1005771";

    /**
     * Tracking entries are kept next to the packing slip entries.
     */
    public static final String TRACKING_SETTINGS  = "1005774";
    public static final String TRACKING_OVERVIEW = "1005775";

    // Plant protection
    public static final String PLANT_PROTECTION_HELP = "1004786";

    // Wine
    public static final String WINE_ANALYSIS = "1004536";
    public static final String WINE_MUST_WINE_CLEANING = "1004529";
    public static final String WINE_MUST_WINE_FILTERING = "1004530";
    public static final String WINE_CHAPTALIZATION = "1004607 ";
    public static final String WINE_ADD_ENZYMES = "1004531";
    public static final String WINE_ADD_YEAST_CULTURES = "1004532";
    public static final String WINE_SULFURING = "1004535";
    public static final String WINE_ACIDITY_ADJUSTMENT = "1004533";
    public static final String WINE_RACKING = "1004608 ";
    public static final String WINE_TARTRATE_STABILIZATION = "1004534";
    public static final String WINE_BLENDING = "1004609 ";
    public static final String WINE_BOTTLING = "1004610 ";
}
