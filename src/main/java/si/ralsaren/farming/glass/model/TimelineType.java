/*
 * Card kinds that JsonHelper sends by name as speakableType.
 */
package si.ralsaren.farming.glass.model;

public enum TimelineType {
    TASK, CONSULTANT, LIVESTOCK, TASK_COMPLETION, WIFE, MESSAGE,
}
