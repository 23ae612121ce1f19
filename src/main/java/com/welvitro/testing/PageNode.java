/*
 * Tree node for a loaded page, backed by a non-null ContentLoader. accepts treats two page nodes
 * as the same when they share the same content object and have equal URLs (or both have null
 * URLs), and on a match it adopts the other node's descriptor. The default name comes from the URL
 * with its scheme removed and normalized to 32 characters. The mark flag and content key support
 * Markable.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;

class PageNode extends BaseSysNode implements ChildrenAwareObject, Markable {
	ContentLoader page = null;
	private boolean marked;

    PageNode(ContentLoader page,
			 ISysNodeObject parent, CallDescriptor descriptor, NodeTreeProvider builder) {
		super();

		// A null page is turned down at once, because most methods below dereference it without
		// checking.
		if (page == null) {
			throw new RuntimeException("page can not be null");
		}

		this.page = page;
		this.marked = false;
		init(parent, descriptor, NodeType.NT_PAGE, builder);
	}

	@Override
	public void setMarked(boolean marked) {
		this.marked = marked;
	}

	@Override
	public boolean canHaveChildren() {
		return true;
	}

	@Override
	public boolean accepts(ISysNodeObject object) {
		if (object instanceof PageNode) {
			boolean accepts = false;
			PageNode other = (PageNode) object;

			// Content is compared by reference, not with equals.
			if (page.getContent() != other.page.getContent()) {
				return accepts;
			}

			String name = page.getUrl();
			String otherName = other.page.getUrl();

			// Two null URLs count as equal; a null URL never matches one that is not null.
			if (name == null) {
				accepts = otherName == null;
			} else {
				accepts = name.equals(otherName);
			}

			if (accepts) {
				nodeDescriptor = other.getDescriptor();
			}
			return accepts;
		}
		return false;
	}

	@Override
	public int getUid() {
		return page.getUid();
	}

	@Override
	public DialogSource getKey() {
		return page.getContent();
	}

	@Override
	public boolean isMarked() {
		return marked;
	}

	@Override
	public String[] getDefaultNMProperties() {
		return new String[] {"URL", "ObjectType"};
	}

	@Override
	public String getDefaultName() {
		return buildName();
	}

	@Override
	public Object getNativeValue() {
		return page;
	}

	@Override
	public String getVarName() {
		return this.getCallName();
	}

	@Override
	protected String[] getNameArgs() {
		String url = page.getUrl();
		if (url == null) {
			url = "";
		}

		int ix = url.indexOf("://");

		if (ix != -1) {
			url = url.substring(ix + "://".length());
		}

		ArrayList args = new ArrayList();
		// The result is normalized and limited to 32 characters by WildcardUtils.normalizeName.
		args.add(WildcardUtils.normalizeName(url, 32));

		return (String[]) args.toArray(new String[args.size()]);
	}

	@Override
	public CallDescriptor getDescriptor() {
		return nodeDescriptor;
	}
}
