/*
 * Gives ToolbarHook the toolbar values it reports: item count, title and subtitle.
 */
package com.welvitro.testing;

interface ToolbarAccessor {

    public int getItemCount();

    public CharSequence getTitle();

    public CharSequence getSubtitle();
}
