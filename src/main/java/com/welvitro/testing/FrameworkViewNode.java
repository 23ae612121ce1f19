/*
 * Wraps a framework node, one whose node type is NT_XFVIEW, as a tree node. Its children come
 * first from the wrapped node and then from a separately set list of extra children. Children of
 * the wrapped node are wrapped in turn and cached by node key, so repeated lookups return the same
 * wrapper. refreshChildren refreshes the wrapped node first and then has each cached wrapper
 * rebuild its descriptor through perform. Most queries pass straight through to the wrapped node,
 * and several cast it to TPartyFrameWorkNode.
 */
package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;
import com.welvitro.sys.TPartyFrameWorkNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class FrameworkViewNode extends BaseSysNode implements TPartyFrameWorkNode, DialogViewProvider, Callback2 {
    /**
     * Maps a child's node key to the FrameworkViewNode created for it, so one wrapper per key is
     * reused across getChildAt calls.
     */
    private Map childCache;
    /**
     * Children added through setChildren; they take the indices after the wrapped node's own
     * children.
     */
    private ArrayList extraChildren;
    private ISysNodeObject wrapped;

    FrameworkViewNode(ISysNodeObject parent, ISysNodeObject wrapped, NodeTreeProvider treeBuilder) {
        super();
        // The call descriptor is built from the wrapped node's current call name and arguments;
        // perform and accepts rebuild it later.
        init(parent, new SimpleCallSpec(wrapped.getCallName(), wrapped.getCallArgs()), NodeType.NT_XFVIEW, treeBuilder);

        this.childCache = new HashMap();
        this.extraChildren = new ArrayList();
        this.wrapped = wrapped;
    }

    /**
     * Returns null for a node that is already a FrameworkViewNode, so wrappers are never nested,
     * and also for any node whose type is not NT_XFVIEW.
     */
    private ISysNodeObject wrapChild(ISysNodeObject child) {
        if (child instanceof FrameworkViewNode) {
            return null;
        }

        if (child.getNodeType() == NodeType.NT_XFVIEW.ordinal()) {
            return new FrameworkViewNode(this, child, this.getTreeBuilder());
        }
        else {
            return null;
        }
    }

    @Override
    public void perform() {
        // Rebuilds the descriptor so that it follows any change in the wrapped node's call name or
        // arguments; refreshChildren calls this on cached children.
        this.nodeDescriptor = new SimpleCallSpec(wrapped.getCallName(), wrapped.getCallArgs());
    }

    @Override
    public void setChildren(List list) {
        // Replaces all extra children with a copy of the list's contents; later changes to the
        // caller's list do not reach this node.
        this.extraChildren.clear();
        this.extraChildren.addAll(list);
    }

    @Override
    void addNodeExtender(UUID uuid, IPropertyAccessor accessor) {
        throw new IllegalAccessError("XFObject.AddExtendedObject call");
    }

    @Override
    public boolean accepts(ISysNodeObject object) {
        if (object instanceof TPartyFrameWorkNode) {
            if (((TPartyFrameWorkNode) object).getNodeKey().equals(getNodeKey())) {
                this.nodeDescriptor = new SimpleCallSpec(object.getCallName(), object.getCallArgs());
                return true;
            }
        }

        return false;
    }

    @Override
    public View getView2() {
        return getWrappedNativeView();
    }

    @Override
    public ISysNodeObject getChildAt(int i) {
        int count = wrapped.getChildCount();

        if (i >= count) {
            i -= count;

            if (extraChildren.size() > i) {
                return (ISysNodeObject) extraChildren.get(i);
            }
            else {
                return null;
            }
        }
        else {
            ISysNodeObject child = wrapped.getChildAt(i);

            // A wrapped child that is not a framework node, or that wrapChild turns down, gives
            // null even though getChildCount counts it; a null result is not cached, so the next
            // lookup tries to wrap it again.
            if (child instanceof TPartyFrameWorkNode) {
                String key = ((TPartyFrameWorkNode) child).getNodeKey();
                ISysNodeObject cachedObject = (ISysNodeObject) childCache.get(key);

                if (cachedObject != null) {
                    return cachedObject;
                }

                cachedObject = wrapChild(child);

                if (cachedObject != null) {
                    childCache.put(key, cachedObject);
                }

                return cachedObject;
            }

            return null;
        }
    }

    @Override
    public int getChildCount() {
        return (wrapped.getChildCount() + extraChildren.size());
    }

    @Override
    public IPropertyAccessor getContainedObject(String name) {
        return wrapped.getContainedObject(name);
    }

    @Override
    public String[] getDefaultNMProperties() {
        return wrapped.getDefaultNMProperties();
    }

    @Override
    public String getDefaultName() {
        return wrapped.getDefaultName();
    }

    /**
     * This method and the other methods that cast need the wrapped node to be a
     * TPartyFrameWorkNode, or the cast throws ClassCastException.
     */
    @Override
    public View[] getNativeChildren() {
        return ((TPartyFrameWorkNode) wrapped).getNativeChildren();
    }

    @Override
    public Object getNativeValue() {
        return wrapped.getNativeValue();
    }

    @Override
    public String getNodeKey() {
        return ((TPartyFrameWorkNode) wrapped).getNodeKey();
    }

    @Override
    public IPropertyAccessor getPropertyValue(String name) {
        return wrapped.getPropertyValue(name);
    }

    @Override
    public String getVarName() {
        return wrapped.getVarName();
    }

    @Override
    public View getWrappedNativeView() {
        return ((TPartyFrameWorkNode) wrapped).getWrappedNativeView();
    }

    @Override
    public List getChildren() {
        return new ArrayList(this.extraChildren);
    }

    @Override
    protected String[] getNameArgs() {
        return new String[0];
    }

    @Override
    public CallDescriptor getDescriptor() {
        return nodeDescriptor;
    }

    @Override
    public void refreshChildren() {
        // The wrapped node is refreshed first so that the loop sees its current children; only
        // children already in the cache are updated, and then the base class refresh runs.
        wrapped.refreshChildren();

        for (int i = 0, count = wrapped.getChildCount(); i < count; i++) {
            ISysNodeObject child = wrapped.getChildAt(i);

            if (child instanceof TPartyFrameWorkNode) {
                TPartyFrameWorkNode frameworkNode = (TPartyFrameWorkNode) child;
                ISysNodeObject node = (ISysNodeObject) childCache.get(frameworkNode.getNodeKey());
                if (node instanceof Callback2) {
                    ((Callback2) node).perform();
                }
            }
        }
        super.refreshChildren();
    }
}
