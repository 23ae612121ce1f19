/*
 * Contract for receiving an action name together with its filtered arguments.
 */
package com.welvitro.testing;

interface ActionCallback {
    void onAction(String name, FilterResult args);
}
