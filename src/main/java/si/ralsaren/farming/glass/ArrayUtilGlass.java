package si.ralsaren.farming.glass;

import java.util.ArrayList;

import si.ralsaren.farming.glass.model.TimelineItem;

/**
 * Class for sorting glass items to arrange orphans with their parents
 */
public class ArrayUtilGlass {

    /**
     * Find value in array of TimelineItem objects
     * @param timelineItems timelineItems we are finding in
     * @param value value we need to find
     * */
    private static TimelineItem findByInReplyTo(ArrayList<TimelineItem> timelineItems, String value) {
        // Returns the first match only; sortArray calls it repeatedly to collect every reply
        // to a parent.
        for(TimelineItem timelineItem : timelineItems) {
            // Every item in the list must have a non-null inReplyTo or this throws; sortArray
            // passes only items that have one.
            if (timelineItem.getInReplyTo().equalsIgnoreCase(value)) {
                return timelineItem;
            }
        }
        return null;
    }

    /**
     * Sort the array so orphans are right next to their parents
     * @param timelineItems Array of timelineItems to be sorted
     *
     * */
    public static ArrayList<TimelineItem> sortArray(ArrayList<TimelineItem> timelineItems) {
        ArrayList<TimelineItem> sortedTimlineItems = new ArrayList<>();
        ArrayList<TimelineItem> parentTimelineItems = new ArrayList<>();
        ArrayList<TimelineItem> childTimelineItems = new ArrayList<>();


        // Go through array and divide items with "in reply to" and items with "no in reply to"
        for (int i = 0; i < timelineItems.size(); i++) {
            TimelineItem timelineItem = timelineItems.get(i);
            // Null and empty inReplyTo both make an item a parent.
            if (timelineItem.getInReplyTo() != null && !timelineItem.getInReplyTo().equals("")) {
                childTimelineItems.add(timelineItem);
            } else {
                parentTimelineItems.add(timelineItem);
            }
        }

        // add all items that have no "in reply to" to new array, and after that add those with value
        // that is equal to the current item id
        for (TimelineItem timelineItem : parentTimelineItems) {
            sortedTimlineItems.add(timelineItem);
            TimelineItem foundTimelineItem = findByInReplyTo(childTimelineItems, timelineItem.getId());
            while (foundTimelineItem != null) {
                sortedTimlineItems.add(foundTimelineItem);
                childTimelineItems.remove(foundTimelineItem);
                foundTimelineItem = findByInReplyTo(childTimelineItems, timelineItem.getId());
            }
        }
        sortedTimlineItems.addAll(childTimelineItems);

        return sortedTimlineItems;
    }

}
