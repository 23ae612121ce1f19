package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Base class for sys tree nodes. Provides implementation of common
 * methods.
 */
abstract class BaseSysNode implements ISysNodeObject, SysNodeWrapper,
    ChildListOwner, NodeFilter2 {

  private ISysNodeObject parentNode;
  private ArrayList childNodes;
  private int nodeType;
  private int cachedIndex;
  private NodeTreeProvider treeBuilder;
  private Map nodeExtenders;
  private List extenderList;
  CallDescriptor nodeDescriptor;
  private MappingNodeRef nodeStatus;

  /**
   * Must be called by implementations once when they are created.
   */
  void init(ISysNodeObject parent, CallDescriptor descriptor, NodeType nodeType,
            NodeTreeProvider treeBuilder) {
    // Every other member reads these fields, so init must run before the node is used; the child
    // list starts empty.
    this.parentNode = parent;
    this.treeBuilder = treeBuilder;
    this.nodeDescriptor = descriptor;
    childNodes = new ArrayList();
    this.nodeType = nodeType.ordinal();
    // -1 marks the index as not yet assigned; getCachedIndex fills it on first call.
    this.cachedIndex = -1;
  }

  @Override
  public void setMappingRef(MappingNodeRef mrs) {
    nodeStatus = mrs;
  }

  /**
   * Sets specified instance to be accessible as a property with given type.
   */
  void addNodeExtender(UUID type, IPropertyAccessor extender) {
    if (nodeExtenders == null) {
      nodeExtenders = new HashMap();
      extenderList = new ArrayList();
    }
    // The first extender registered for a type wins; later ones for the same type are silently
    // ignored.
    if (extender != null && !nodeExtenders.containsKey(type)) {
      extenderList.add(extender);
      nodeExtenders.put(type, extender);
    }
    // The maps are created before this check, so a null extender still leaves them initialised
    // before the exception is thrown.
    if (extender == null) {
      throw new IllegalArgumentException(String.format("node extender %s  = null", type.toString()));
    }
  }

  @Override
  public MappingNodeRef getMappingRef() {
    return nodeStatus;
  }

  /**
   * @return index assigned to this node; obtained once and then cached.
   */
  @Override
  public int getIndex() {
    if (cachedIndex == -1) {
      cachedIndex = Services.getSettings().getId();
    }
    return cachedIndex;
  }

  /**
   * @return node tree builder that created this node.
   */
  protected NodeTreeProvider getTreeBuilder() {
    return treeBuilder;
  }

  @Override
  public Object[] getCallArgs() {
    return nodeDescriptor.getArguments();
  }

  @Override
  public String getCallName() {
    return nodeDescriptor.getName();
  }

  @Override
  public ISysNodeObject getChildAt(int index) {
    return (ISysNodeObject) childNodes.get(index);
  }

  @Override
  public int getChildCount() {
    return childNodes.size();
  }

  @Override
  public IPropertyAccessor getContainedObject(String uuid) {
    return null;
  }

  @Override
  public int getNodeType() {
    return nodeType;
  }

  @Override
  public ISysNodeObject getParent() {
    return parentNode;
  }

  /**
   * Routes property requests to the node extenders.
   */
  @Override
  public IPropertyAccessor getPropertyValue(String name) {
    // Extenders are asked in registration order and the first non-null answer wins; with no
    // extender ever added the list is null and this throws NullPointerException.
    for (int i = 0; i < extenderList.size(); i++) {
      IPropertyAccessor accessor = (IPropertyAccessor) extenderList.get(i);
      IPropertyAccessor result = accessor.getPropertyValue(name);
      if (result != null) {
        return result;
      }
    }

    return null;
  }

  @Override
  public void setChildren(List children) {
    // Both directions copy the list, so callers can't change the node's children through a list
    // they passed in or got back.
    childNodes = new ArrayList(children);
  }

  @Override
  public List getChildren() {
    return new ArrayList(childNodes);
  }

  @Override
  public void refreshChildren() {
    treeBuilder.processNode(this);
  }

  /**
   * Called by buildName() to add arguments of the wrapped calls to the node name.
   *
   * @return string array with node call arguments
   */
  protected abstract String[] getNameArgs();

  /**
   * Derives node name from its main name and arguments.
   *
   * @return specified name to use to instantiate the node.
   */
  String buildName() {
    StringBuilder result = new StringBuilder();
    result.append(getCallName());

    String[] callParams = getNameArgs();
    // Only the first argument whose sanitized form is 1 to 34 characters long is appended: Button
    // with "OK" gives "Button_OK".
    for (int i = 0; i < callParams.length; ++i) {
      String cleanName = UniqueNameGenerator.toIdentifier(callParams[i], "");
      if (cleanName.length() > 0 && cleanName.length() < 35) {
        result.append("_");
        result.append(cleanName);
        break;
      }
    }

    return result.toString();
  }

}
