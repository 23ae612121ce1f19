/*
 * Rebuilds a process node's children from the windows currently visible. Each window's root view
 * is narrowed past decor, action-bar, touch-interceptor and popup wrappers, then gets a keyed view
 * node. Views the XamarinFormsBridge reports as root layouts are kept apart, and only when
 * internal views are shown. handleNode merges the other windows and the hook's framework nodes
 * into the ChildListOwner list. It then merges the bridge windows through the ChildListHolder
 * list, so the parent must implement both.
 */
package com.welvitro.testing;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.welvitro.sys.ISysNodeObject;
import com.welvitro.xfHook.XamarinFormsBridge;

import java.util.ArrayList;
import java.util.List;

class ProcessNodeBuilder implements NodeHandler {

    private ViewNodeFactory factory;
    private NodeTreeProvider config;

    public ProcessNodeBuilder(NodeTreeProvider config) {
        this.config = config;
        this.factory = new ViewNodeFactory();
    }

    /**
     * Clears result and fills it with nodes for bridge root layouts, returning the nodes for all
     * other windows. Keys are assigned over the full list, so occurrence indexes count windows of
     * both groups together.
     */
    private ArrayList buildWindowNodes(ISysNodeObject processNode, ArrayList result) {
        ArrayList newNodes = new ArrayList();
        result.clear();
        List rootViews = collectRootViews();
        if (rootViews.size() > 0) {
            List specs = factory.assignNodeKeys(rootViews);
            for (int i = 0; i < rootViews.size(); i++) {
                View view = (View) rootViews.get(i);
                IndexedCall spec = (IndexedCall) specs.get(i);
                
                if (!isXamarinView(view)) {
                    newNodes.add(factory.createViewNode(processNode, view, spec, config));
                } else {
                    result.add(factory.createViewNode(processNode, view, spec, config));
                }
            }
        }

        return newNodes;
    }

    private void appendChildren(ChildListHolder parent, ArrayList newNodes) {
        // Reconcile the nodes we have with new ones; new nodes are appended.
        List oldNodes = parent.getChildList();
        // Old nodes that accept no new node are also removed from the copy before setChildList
        // stores it.
        factory.reconcileNodes(oldNodes, newNodes);
        parent.setChildList(oldNodes);
    }

    private boolean isXamarinView(View view) {
        // With internal views hidden, no window counts as a bridge root, so every window becomes a
        // regular node.
        if (!config.isShowInternal()) {
            return false;
        }
        return XamarinFormsBridge.isRootLayout(view);
    }

    private View resolveWindowRoot(View view) {
        boolean onlyTop = true;

        // Select the top view for the window. If there is an action bar
        // subview, select that instead. Also, if there is a single popup
        // background subview use that view instead.
        View actionBarChild = findActionBarChild(view);
        // Views that are not decor view groups have no such child and are returned unchanged.
        if (actionBarChild != null) {
            View backgroundView = actionBarChild;

            // A TouchInterceptorView is skipped by taking its first child.
            if (onlyTop && (TouchInterceptorView.class.isInstance(actionBarChild))) {
                onlyTop = false;
            }

            if (!onlyTop) {
                backgroundView = ((ViewGroup)actionBarChild).getChildAt(0);
            }

            view = backgroundView;
            if (backgroundView instanceof ViewGroup) {
                String className = backgroundView.getClass().getName();
                boolean isPopup = className.equals("android.widget.PopupWindow$PopupBackgroundView");
                ViewGroup vGroup = (ViewGroup) backgroundView;
                boolean singleItem = vGroup.getChildCount() == 1;
                // A popup background holding exactly one child is replaced by that child; with
                // more children it is kept.
                if (isPopup && singleItem) {
                    view = vGroup.getChildAt(0);
                }
            }
        }

        return view;
    }

    private ArrayList collectHookChildren() {
        ArrayList childList = new ArrayList();
        // The list is empty when internal views are hidden or the bridge has no root node.
        // Otherwise it holds that root's children after a refresh.
        if (!config.isShowInternal()) {
            return childList;
        }

        ISysNodeObject placeholderNode = XamarinFormsBridge.getRootSysNode();
        if (placeholderNode != null) {
            placeholderNode.refreshChildren();
            int childCount = placeholderNode.getChildCount();
            for (int i = 0; i < childCount; i++) {
                childList.add(placeholderNode.getChildAt(i));
            }
        }

        return childList;
    }

    private View findActionBarChild(View window) {
        View result = null;
        if (window instanceof ViewGroup) {
            if (PopupWindowAccess.isDecorView(window)) {
                ViewGroup rootView = (ViewGroup) window;
                int childCount = rootView.getChildCount();

                // With several children, the child whose class name ends with the action bar name
                // is sought. Otherwise, or if none matches, the first child is used.
                if (childCount > 1) {
                    String actionBarClassName = getActionBarClassName();
                    for (int i = 0; i < childCount; i++) {
                        View child = rootView.getChildAt(i);
                        // Matching on the end of the name accepts the class from any package.
                        if (child != null && child.getClass().getName().endsWith(actionBarClassName)) {
                            result = child;
                            break;
                        }
                    }
                }

                if (result == null) {
                    result = rootView.getChildAt(0);
                }
            }
        }

        return result;
    }

    private List collectRootViews() {
        View[] viewArray = MessageLoop.getVisibleViews();
        ArrayList viewList = new ArrayList(viewArray.length);
        for (View view : viewArray) {
            View newView = resolveWindowRoot(view);
            // Windows whose resolved root is null are left out.
            if (newView != null) {
                viewList.add(newView);
            }
        }
        return viewList;
    }


    private static String getActionBarClassName() {
        // Above API 17 the action bar overlay layout is sought; on 17 and below, a LinearLayout.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 ? "ActionBarOverlayLayout" : "LinearLayout";
    }

    public int getHandledNodeType() {
        return NodeType.NT_PROCESS.ordinal();
    }

    public void handleNode(ISysNodeObject parent) {
        if (!(parent instanceof ChildListOwner)) {
            return;
        }

        ChildListOwner childListOwner = (ChildListOwner) parent;
        List oldChildren = childListOwner.getChildren();

        // First, find and keep any existing XF view nodes
        ArrayList xfVwChildren = new ArrayList();
        for (int i = 0; i < oldChildren.size(); i++) {
            if (((ISysNodeObject) oldChildren.get(i)).getNodeType() == NodeType.NT_XFVIEW.ordinal()) {
                xfVwChildren.add(oldChildren.get(i));
            }
        }

        // Now find the windows that belong to this process.
        ArrayList newWindows = new ArrayList();
        ArrayList newChildren = buildWindowNodes(parent, newWindows);

        // The following collection is for the internal mode children
        // taken from the hook's root node
        ArrayList newInternalChildren = collectHookChildren();

        // Regular windows are reconciled into oldChildren in place. Only newly added window nodes
        // get their extenders through initNode.
        List addedWindows = this.factory.reconcileNodes(oldChildren, newChildren);
        for (int i = 0; i < addedWindows.size(); i++) {
            ViewNodeObject nd = (ViewNodeObject) addedWindows.get(i);
            factory.initNode(nd);
        }

        // The following collection is for internal child hooks
        List roots = factory.reconcileNodes(xfVwChildren, newInternalChildren);
        // reconcileNodes returns the hook children it appended to xfVwChildren. These are removed
        // again and replaced by FrameworkViewNode wrappers.
        xfVwChildren.removeAll(roots);
        for (int i = 0; i < roots.size(); i++) {
            ISysNodeObject child = (ISysNodeObject) roots.get(i);
            xfVwChildren.add(new FrameworkViewNode(parent, child, config));
        }

        // Kept and new framework nodes go after the window nodes before the list is stored.
        oldChildren.addAll(xfVwChildren);
        childListOwner.setChildren(oldChildren);

        // Bridge windows are merged last, through the ChildListHolder list, after setChildren has
        // stored the other children.
        appendChildren((ChildListHolder) parent, newWindows);
    }
}
