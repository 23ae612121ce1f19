/*
 * Maps an Android view to its node in the tree. It first builds the view's ancestry from the
 * topmost view down. It then descends the tree level by level through DialogViewProvider children
 * whose views appear in that list. resolveNode narrows the search to a page node when dialogState
 * reports a type other than JS_NONE for the view's window. collectNodes uses the same matching to
 * turn a list of child views into their nodes.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewParent;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

///////////////////////////////////////////////////////////////////////////////
// class NodeResolver
//   Methods to locate a node within a node tree.
///////////////////////////////////////////////////////////////////////////////
@SuppressWarnings({"unused", "WeakerAccess"})
class NodeResolver {

    // Descends from node one level per pass, and a matched child becomes the next pass's node. The
    // result holds the last child matched and its view's ancestry index. When no child of the
    // starting node matches, it holds a null node and -1.
    private NodeMatch findDeepestMatch(List viewHierarchy, ISysNodeObject node) {
        NodeMatch result = new NodeMatch(this);
        result.index = -1;

        // Stops once the last ancestry entry, the target view itself, has been matched.
        while (result.index < viewHierarchy.size() - 1) {
            // Children are refreshed before each pass so the scan sees the current tree.
            node.refreshChildren();
            int childCount = node.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ISysNodeObject child = node.getChildAt(i);
                if (child instanceof DialogViewProvider) {
                    DialogViewProvider nodeProxy = (DialogViewProvider) child;
                    View rootNodeView = nodeProxy.getView2();

                    // The scan starts after the current index. A later child in the same pass
                    // therefore replaces an earlier match only if its view lies deeper in the
                    // ancestry.
                    for (int j = result.index + 1; j < viewHierarchy.size(); j++) {
                        if (rootNodeView == viewHierarchy.get(j)) {
                            result.node = child;
                            result.index = j;
                            break;
                        }
                    }
                }
            }

            // If nothing matched in this pass, result.node is still the node set in the previous
            // pass. Equality therefore means the descent can go no deeper.
            if (result.node == null || result.node == node) {
                break;
            }

            node = result.node;
        }

        return result;
    }

    // Returns the view and its ancestors, starting with the topmost one.
    private static List getViewAncestry(View target) {
        // Example: for a target C inside B inside top view A, the walk collects [C, B, A], and the
        // reverse gives [A, B, C].
        ArrayList result = new ArrayList();
        result.add(target);

        // The walk stops at the first parent that is not a View.
        for (ViewParent parent = target.getParent();
             parent instanceof View; parent = parent.getParent()) {
            result.add((View) parent);
        }

        Collections.reverse(result);
        return result;
    }

    // Returns true when rootView is a strict ancestor of triggerView, found by climbing the parent
    // chain. A null triggerView, or a rootView equal to triggerView, gives false.
    private boolean isDescendantView(View rootView, View triggerView) {
        while (triggerView != null) {
            ViewParent parent = triggerView.getParent();
            if (parent == rootView) {
                return true;
            }

            if (parent instanceof View) {
                triggerView = (View) parent;
            } else {
                triggerView = null;
            }
        }

        return false;
    }

    // Returns the node of the deepest ancestor of target found under root; that is target's own
    // node only when the search reached it. Returns null when no child of root matched.
    private ISysNodeObject findNodeForView(ISysNodeObject root, View target) {
        List viewHierarchy = getViewAncestry(target);
        return findDeepestMatch(viewHierarchy, root).node;
    }

    private List findMatchingChildren(ISysNodeObject rootNode, View rootView) {
        ArrayList result = new ArrayList();

        // Only direct children of rootNode are checked, without a refresh. Those whose view sits
        // anywhere below rootView are kept.
        int childCount = rootNode.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ISysNodeObject childNode = rootNode.getChildAt(i);
            if (childNode instanceof DialogViewProvider) {
                DialogViewProvider childProxy = (DialogViewProvider) childNode;
                View childView = childProxy.getView2();
                if (isDescendantView(rootView, childView)) {
                    result.add(childNode);
                }
            }
        }

        return result;
    }

    ISysNodeObject resolveNode(ISysNodeObject rootNode, View view) {
        DialogState dialogState = MessageLoop.getWaiter().getState();
        // With no active dialog state, or a view outside the dialog's window, the search starts at
        // rootNode.
        if (dialogState != null && dialogState.type != JsDialogType.JS_NONE) {
            View jsdView = (View) dialogState.viewRef.get();
            if (jsdView != null) {
                View jsdRootView = jsdView.getRootView();
                View viewRootView = view.getRootView();
                if (viewRootView == jsdRootView) {
                    DialogSource pageSource = dialogState.source;
                    View targetView = pageSource.getView();
                    ISysNodeObject targetNode = findNodeForView(rootNode, targetView);

                    // If the dialog source's view has no node, resolution fails outright instead
                    // of falling back to rootNode.
                    if (targetNode == null) {
                        return null;
                    }

                    NodeChildrenCollector nco = new NodeChildrenCollector();
                    targetNode.refreshChildren();
                    List pageNodes = nco.getChildrenOfType(targetNode, NodeType.NT_PAGE);
                    // Exactly one page node is required. With zero or several, control falls
                    // through to the search from rootNode.
                    if (pageNodes.size() == 1) {
                        ISysNodeObject jsdRootNode = (ISysNodeObject) pageNodes.get(0);
                        Markable markable = (Markable) jsdRootNode;
                        // The page node stays marked only while the search under it runs. The
                        // finally block clears the mark even if the search throws.
                        markable.setMarked(true);

                        try {
                            return findNodeForView(jsdRootNode, view);
                        }
                        finally {
                            markable.setMarked(false);
                        }
                    }
                }
            }
        }

        return findNodeForView(rootNode, view);
    }

    List collectNodes(ISysNodeObject rootNode, View rootView, List childViews) {
        NodeMatch match;
        ArrayList result = new ArrayList();
        rootNode.refreshChildren();
        // Returns an empty list unless rootNode keeps a child list.
        if (!(rootNode instanceof ChildListHolder)) {
            return result;
        }

        List viewHierarchy = getViewAncestry(rootView);

        // Find the best root node to match the hierarchy to. Keep looking
        // until one matches.
        List rootNodeChildren = ((ChildListHolder) rootNode).getChildList();
        match = null;
        for (int i = 0; i < rootNodeChildren.size(); i++) {
            match = findDeepestMatch(viewHierarchy, (ISysNodeObject) rootNodeChildren.get(i));
            // The first top-level child whose subtree matches part of rootView's ancestry wins,
            // and later children are not tried.
            if (match.node != null) {
                break;
            }
        }

        if (match != null && match.node != null) {
            rootNode = match.node;
            // Child searches start from the matched node's parent when it has one.
            if (rootNode.getParent() != null) {
                rootNode = rootNode.getParent();
            }

            for (int i = 0; i < childViews.size(); i++) {
                View childView = (View) childViews.get(i);

                viewHierarchy = getViewAncestry(childView);
                NodeMatch childMatch = findDeepestMatch(viewHierarchy, rootNode);
                // The deepest match stopped short of the child view. In that case, the nodes under
                // that match, or under rootNode if nothing matched, whose views lie inside the
                // child view are collected instead.
                if (childMatch.index != viewHierarchy.size() - 1) {
                    ISysNodeObject searchRoot = rootNode;
                    if (childMatch.node != null) {
                        searchRoot = childMatch.node;
                    }

                    List matchingChildren = findMatchingChildren(searchRoot, childView);
                    result.addAll(matchingChildren);
                } else {
                    // The index is the last position, so this is the child view's own node.
                    result.add(childMatch.node);
                }
            }
        }

        return result;
    }
}
