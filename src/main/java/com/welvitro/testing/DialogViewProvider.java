package com.welvitro.testing;

import android.view.View;

/**
 * classes implementing this interface provide access to the
 * corresponding view of a JS dialog
 */
interface DialogViewProvider {
  /**
   * Returns null once the weakly held view has been collected.
   */
  View getView2();
}
