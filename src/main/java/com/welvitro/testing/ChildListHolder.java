/*
 * Declares a setter and getter pair for a node's child list.
 */
package com.welvitro.testing;

import java.util.List;

interface ChildListHolder {
  void setChildList(List children);
  List getChildList();
}
