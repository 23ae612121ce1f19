package com.welvitro.testing;

import java.util.List;

/**
 * Interface between EventRouter and the handlers that map recorded user input to script calls
 */
interface EventHandler {
    /**
     * Decides if this event handler is responsible for the given event
     *
     * @param aViewTrail recorded event descriptor
     * @return true if the handler takes over the event
     */
    public boolean canHandle(ViewTrail aViewTrail);

    /**
     * Offers a command to the handler
     *
     * @param command the recorded command
     */
    public boolean onCommand(RecordedActionPart command);

    /**
     * Processes the next incoming event
     *
     * @param aViewTrail recorded event descriptor
     */
    public boolean onNextEvent(ViewTrail aViewTrail);

    /**
     * Last event passed on by this handler, or null
     *
     * @return the event descriptor
     */
    public ViewTrail getCurrentEvent();

    /**
     * Notifies the handler of a window event
     *
     * @param aWindowEvent the window event
     */
    public void onWindowEvent(WindowEvent aWindowEvent);

    /**
     * Passes a list of events to the handler
     *
     * @param aList the events
     */
    public void onEventList(List aList);
}
