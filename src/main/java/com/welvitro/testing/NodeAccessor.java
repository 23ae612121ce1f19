/*
 * Exposes a WebControlNode's properties by name to callers expecting an IPropertyAccessor, with
 * the node itself as the native value.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;

import java.util.UUID;

class NodeAccessor implements IPropertyAccessor {
	private WebControlNode node;
	
	final static UUID TYPE_GUID = UUID.fromString("D2C8D21B-A275-4797-9331-9F684250F20C");
	
	NodeAccessor(WebControlNode node) {
		this.node = node;
	}
	@Override
	public Object getNativeValue() {
		return node;
	}

	@Override
	public IPropertyAccessor getPropertyValue(String name) {
		Object result;
		// Names match case-insensitively; Parent returns the parent node itself, while other
		// values are wrapped in an ObjectPropertyAccessor.
		if ("Parent".equalsIgnoreCase(name))
			return node.getParent();
		else {
			if ("ChildCount".equalsIgnoreCase(name)) {
				node.refreshChildren();
				result = node.getChildCount();
			}
			else 
				if ("ObjectIdentifier".equalsIgnoreCase(name))
					result = node.getValue();
				else
					if ("ObjectType".equalsIgnoreCase(name))
						result = node.getCallName();
				else
					try {
						// Other names go to the property registry with the element and its parent
						// element; a PropertyException yields null.
						WebElement parent = node.getParentNative();
						result = MessageLoop.getPropertyRegistry().getProperty((WebElement)node.getNativeValue(), name, parent);
					} catch (PropertyException e) {
						return null;
					}
		}
		return new ObjectPropertyAccessor(result);
	}
}
