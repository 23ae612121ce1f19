/*
 * Represents one web page element in the object tree, built from a Command that supplies its kind,
 * element, identifier value and flag. The kind selects the call name, which with the identifier,
 * or row and cell indices for kind 5, forms the node's call descriptor; refreshFrom rewrites these
 * in place when a later command targets the same element. Property queries, default names and
 * name-mapping property lists are derived from these fields.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;

/**
 * A DOM node implementation for controls on web page.
 */
class WebControlNode extends BaseSysNode implements ChildrenAwareObject, NodeValue {
	private WebElement nativeNode;
	private Object identifier = null;
	private boolean leaf;
	private int kind;
	private String callName;
	
	public WebControlNode(ISysNodeObject parent, Command command, NodeTreeProvider treeBuilder) {
		// kind, callName and nativeNode must be set before buildCall, which reads the call name
		// field and, for kind 5, the element.
		kind = command.kind;
		callName = ControlNames.nameOf(kind);
		nativeNode = command.target;
		this.leaf = command.optional;
		identifier = command.value;
		
		init(parent, buildCall(kind, identifier), NodeType.NT_WEBCTRL, treeBuilder);
	}

	private CallDescriptor buildCall(int kind, Object value) {
		ArrayList<Object> args = new ArrayList<Object>();
		// kind 5 is a table cell, addressed by row and cell index
		if (kind == 5) {
			args.add(TableCellIndex.getRowIndex(nativeNode));
			args.add(TableCellIndex.getCellIndex(nativeNode));
		}
		else
			args.add(value);
		
		// Example: a kind 5 cell in row 2, cell 3 gives the call name with arguments (2, 3); other
		// kinds give a single argument, the identifier.
		return new SimpleCallSpec(callName, args.toArray(new Object[args.size()]));
	}
	
	private String buildNodeName(String name) {
		StringBuilder sb = new StringBuilder();
		sb.append(getCallName().toLowerCase());
		name = UniqueNameGenerator.toIdentifier(name, "");
		// Text that is empty or 35 characters or longer after conversion leaves just the
		// lowercased call name.
		if (name.length() > 0 && name.length() < 35)
			sb.append(name);
		return sb.toString();
	}
	
	private boolean isUniqueName() {
		String name = getCallName();
		ISysNodeObject parent = getParent();
		// Refreshed first so current siblings are compared; a sibling with an equal call name
		// makes this name not unique.
		parent.refreshChildren();
		int n = parent.getChildCount();
		for (int i=0; i < n; i ++) {
			ISysNodeObject tmp = parent.getChildAt(i);
			if (tmp != this) {
				String other = tmp.getCallName();
				if (other != null && other.equals(name) )
					return false;
			}
		}
		
		return true;
	}
	
	private String readTextContent() {
		String text = null;
		IPropertyAccessor value = null;
		try {
			value = getPropertyValue("textContent");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (value != null) {
			text = (String)value.getNativeValue();
		}
		
		return text;
	}
	
	@Override
	public boolean canHaveChildren() {
		return leaf;
	}

	@Override
	public boolean accepts(ISysNodeObject node) {
		return false;
	}

	public boolean refreshFrom(Command command) {
	    //The element must belong to the same driver (WebView) and have the same sid.
		if (nativeNode.getDriver() == command.target.getDriver() && nativeNode.getSid() == command.target.getSid()){
			identifier = command.value;
			kind = command.kind;
			callName = ControlNames.nameOf(kind);
			nodeDescriptor = buildCall(kind, identifier);
			return true;
		}
		
		return false;
	}
	
	@Override
	public int getUid() {
		return nativeNode.getSid();
	}
	
	@Override
	public Object getValue() { return identifier; }
	
	@Override
	public int getZoom() { return kind; }
	
	@Override
	public String[] getDefaultNMProperties() {
		ArrayList<String> result = new ArrayList<String>();
		result.add("ObjectType");
		// ObjectIdentifier is needed only when a sibling shares this node's call name.
		if (!isUniqueName())
			result.add("ObjectIdentifier");
		if (kind == 5) {
			result.add("RowIndex");
			result.add("ColumnIndex");
		}
		
		return result.toArray(new String[result.size()]);
	}
	@Override
	public String getDefaultName() {
		String name = readTextContent();
		if (name != null)
			return buildNodeName(name);
		else
			return buildName();
	}
	@Override
	public Object getNativeValue() {
		return nativeNode;
	}

	@Override
	public IPropertyAccessor getPropertyValue(String name) {
		Object result = null;
		// Mirrors NodeAccessor: Parent returns the parent node itself, the three named values come
		// from fields, and other names go to the property registry, with null on
		// PropertyException.
		if ("Parent".equalsIgnoreCase(name))
			return getParent();
		else {
			if ("ChildCount".equalsIgnoreCase(name)) {
				refreshChildren();
				result = getChildCount();
			}
			else 
				if ("ObjectIdentifier".equalsIgnoreCase(name))
					result = getValue();
				else
					if ("ObjectType".equalsIgnoreCase(name))
						result = getCallName();
				else
					try {
						WebElement parent = getParentNative();
						result = MessageLoop.getPropertyRegistry().getProperty(nativeNode, name, parent);
					} catch (PropertyException e) {
						return null;
					}
		}
		return new ObjectPropertyAccessor(result);
	}

	@Override
	public String getVarName() {
		return getCallName();
	}

	@Override
	protected String[] getNameArgs() {
		ArrayList<String> result = new ArrayList<String>();
		// Only the first call argument counts; a null or numeric one, such as a table row index,
		// yields no name arguments.
		Object arg = getCallArgs()[0];
		if (arg != null) {
			if (!(arg instanceof Number)) {
				String argName = arg.toString();
				result.add(WildcardUtils.normalizeName(argName, 32));
			}
		}

		return result.toArray(new String[result.size()]);
	}

	@Override
	public CallDescriptor getDescriptor() {
		return nodeDescriptor;
	}

	WebElement getParentNative() {
		WebElement result = null;
		ISysNodeObject parent = getParent();
		// Any other parent type gives null.
		if (parent instanceof WebControlNode)
			result = (WebElement)parent.getNativeValue();
		
		return result;
	}
}
