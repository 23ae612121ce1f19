package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;

import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * Property accessor for ViewNodeObjects.
 */
class NodeInfoAccessor implements IPropertyAccessor {

  public static final UUID nodeInfoTypeId = UUID.fromString("A6D9410C-7359-4418-A830-63B75D2E0665");
  private ViewNodeObject wrappedNode;

  /**
   * Creates accessor that uses another node instance directly.
   * Wrapper on top of the node.
   */
  NodeInfoAccessor(ViewNodeObject node) {
    wrappedNode = node;
  }

  /**
   * The wrapper has no native value of its own.
   *
   * @return null
   */
  @Override
  public Object getNativeValue() {
    return null;
  }

  /**
   * Returns values of properties of the wrapped node.
   */
  @Override
  public IPropertyAccessor getPropertyValue(String name) {
    Object obj = null;
    // The built-in names are matched case-insensitively and checked before view properties, so a
    // view property of the same name is never reached.
    if ("ObjectType".equalsIgnoreCase(name)) {
      obj = wrappedNode.getCallName();
    } else if ("ChildCount".equalsIgnoreCase(name)) {
      // Children are rebuilt before counting so the count reflects the current view tree.
      wrappedNode.refreshChildren();
      obj = wrappedNode.getChildCount();
    } else if ("Parent".equalsIgnoreCase(name)) {
      obj = wrappedNode.getParent();
    } else if (name.equalsIgnoreCase("ViewID")) {
      obj = wrappedNode.getViewName();
    } else if (name.equalsIgnoreCase("Index")) {
      obj = wrappedNode.getChildIndex();
    } else if (name.equalsIgnoreCase("JavaClassName")) {
      String className = wrappedNode.getClassName();
      // Keeps the part after the last dot: "a.b.Button" gives "Button"; a name with no dot is kept
      // whole.
      obj = className.substring(className.lastIndexOf('.') + 1);
    } else if (name.equalsIgnoreCase("JavaFullClassName")) {
      obj = wrappedNode.getClassName();
    } else {
      // Unknown names fall through to the wrapped view; a missing property returns null, while any
      // found value, even null, is wrapped.
      try {
        // finally, check if it's a property of the wrapped view
        obj = PropertyLookup.readProperty(name, wrappedNode.getView(), null);
      } catch (NoSuchElementException ignored) {
        return null;
      }
    }
    return new ObjectPropertyAccessor(obj);
  }

}
