/*
 * Lets builders replace and read a node's list of child nodes.
 */
package com.welvitro.testing;

import java.util.List;

interface ChildListOwner {
  void setChildren(List children);
  List getChildren();
}
