/*
 * Exposes the running application's process name and display label as properties, reading both
 * through the application returned by MessageLoop.getApplication and caching each string after the
 * first successful read. getPropertyValue answers only the two name constants and wraps the string
 * in an ObjectPropertyAccessor. Any other name gives null, and so does a lookup made before an
 * application is available; that case leaves the cache empty so a later call retries.
 */
package com.welvitro.testing;

import android.app.Application;
import android.content.pm.PackageManager;

import com.welvitro.sys.IPropertyAccessor;

import java.util.UUID;

public class ApplicationInfoAccessor implements IPropertyAccessor {

  public static final UUID applicationTypeId = UUID.fromString("E81EDA0A-0E69-400D-B344-1350AF20DDB9");

  public static final String PROCESS_NAME_PROPERTY = "ProcessName";
  public static final String FRIENDLY_NAME_PROPERTY = "FriendlyName";

  private String friendlyName = null;
  private String processName = null;

  public String getProcessName() {
    if (processName == null) {
      Application app = MessageLoop.getApplication();
      if (app != null) {
        processName = app.getApplicationInfo().processName;
      }
    }
    return processName;
  }

  @Override
  public Object getNativeValue() {
    // Has no native value of its own; callers read values through getPropertyValue.
    return null;
  }

  @Override
  public IPropertyAccessor getPropertyValue(String name) {
    if (FRIENDLY_NAME_PROPERTY.equals(name)) {
      if (friendlyName == null) {
        Application app = MessageLoop.getApplication();
        if (app != null) {
          PackageManager pm = app.getPackageManager();
          CharSequence appName = pm.getApplicationLabel(app.getApplicationInfo());
          // A null label is cached as an empty string, so the lookup isn't repeated and the
          // property still resolves.
          friendlyName = appName != null ? appName.toString() : "";
        }
      }
      if (friendlyName != null) {
        return new ObjectPropertyAccessor(friendlyName);
      } else {
        return null;
      }
    } else if (PROCESS_NAME_PROPERTY.equals(name)) {
      String pn = getProcessName();
      if (pn != null) {
        return new ObjectPropertyAccessor(pn);
      }
    }

    return null;
  }

}
