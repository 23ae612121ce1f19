/*
 * Answers with the application's user-visible label as a char array, or reports a null pointer
 * when no application is available; the latch is signaled in both cases.
 */
package com.welvitro.testing;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppLabelCommand extends AnswerTaskBase {

    @Override
    protected void perform() {
        Application app = MessageLoop.getApplication();
        if (app == null) {
            reportNullPointer();
        } else {
            PackageManager pm = app.getPackageManager();
            ApplicationInfo appInfo = app.getApplicationInfo();
            // getApplicationLabel returns a CharSequence, so toString is needed before
            // toCharArray.
            String label = pm.getApplicationLabel(appInfo).toString();
            answer.addValue(label.toCharArray(), char[].class.getName());
        }
        latch.signal();
    }
}
