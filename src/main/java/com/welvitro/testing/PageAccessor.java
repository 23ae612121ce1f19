/*
 * Answers property queries for a PageNode. It handles "parent", "childCount" and "ObjectType"
 * itself, ignoring case, and passes any other name to ElementProperties.getPageProperty together
 * with the page's ContentLoader.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;

import java.util.UUID;

class PageAccessor implements IPropertyAccessor {
	static final UUID UUID_KEY = UUID.fromString("F5A3017E-ACE9-4F22-A56E-8BD4979E487D");
	private PageNode page = null;

	PageAccessor(PageNode pageNode) {
		page = pageNode;
	}

	@Override
	public Object getNativeValue() {
		return null;
	}

	@Override
	public IPropertyAccessor getPropertyValue(String name) {
		Object value;
		if ("parent".equalsIgnoreCase(name)) {
			return page.getParent();
		} else if ("childCount".equalsIgnoreCase(name)) {
			// Refreshes the children first so that the returned count matches the page as it is
			// now.
			page.refreshChildren();

			return new ObjectPropertyAccessor(page.getChildCount());
		} else if ("ObjectType".equalsIgnoreCase(name)) {
			return new ObjectPropertyAccessor(page.getCallName());
		}
		
		// getNativeValue of PageNode returns its ContentLoader, so this cast holds for pages built
		// through its constructor.
		value = ElementProperties.getPageProperty(name, (ContentLoader) page.getNativeValue());
		return new ObjectPropertyAccessor(value);
	}
}
