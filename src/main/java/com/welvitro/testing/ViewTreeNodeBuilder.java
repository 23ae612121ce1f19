/*
 * Rebuilds the children of a view node from the current Android view tree. A WebView with the
 * placeholder hook gets a single page node for its loaded content. A WebView without it keeps its
 * children unchanged. Any other view has its child views gathered by capture mode, keyed, made
 * into view nodes and reconciled with the existing list. Only nodes newly added by reconciliation
 * get extenders, so kept nodes keep theirs.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

class ViewTreeNodeBuilder implements NodeHandler {

    private final NodeTreeProvider config;

    private final ViewNodeFactory nodeFactory;

    /**
     * Filled once by the constructor, and isLayoutClass depends on it.
     */
    private static Set layoutClassNames;

    public ViewTreeNodeBuilder(NodeTreeProvider config) {
        initLayoutClassNames();
        this.nodeFactory = new ViewNodeFactory();
        this.config = config;
    }

    private PageNode createPageNode(ISysNodeObject parent, DialogSource pageSource) {
        Object url = pageSource.getContentLoader().getUrl();
        // The page node is named Page, with the content loader's URL as its only argument.
        CallDescriptor callDesc = new SimpleCallSpec("Page", new Object[] { url });
        return new PageNode(pageSource.getContentLoader(), parent, callDesc, config);
    }

    /**
     * Fills result with the child views to expose. A non-group gives none, and ALL_VIEWS gives
     * every non-null child. Any mode other than ALL_VIEWS and COMPRESS_MODE1 gives none.
     */
    private static void collectChildViews(View view, ArrayList result, CaptureMode mode) {
        result.clear();

        if (!(view instanceof ViewGroup)) {
            return;
        }

        ViewGroup vg = (ViewGroup) view;
        ArrayList subViews = new ArrayList();
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View vChild = vg.getChildAt(i);
            if (vChild != null) {
                subViews.add(vChild);
            }
        }

        if (mode == CaptureMode.ALL_VIEWS) {
            result.addAll(subViews);
            return;
        } else if (mode == CaptureMode.COMPRESS_MODE1) {
            // The children of a NumberPicker are not exposed.
            if (!isNotNumberPicker(view)) {
                subViews.clear();
                result.clear();
                return;
            } else if (isFrameLayout(view)) {
                if (subViews.size() == 1 && isLayoutClass(((View) subViews.get(0)))) {
                    ArrayList kids = new ArrayList();

                    collectChildViews((View) subViews.get(0), kids, mode);
                    result.addAll(kids);
                    return;
                }
            } else {
                for(int i = 0; i < subViews.size(); i++) {
                    View checkView = (View) subViews.get(i);
                    // Containers are replaced by their compressed children. A gone ViewStub is not
                    // a ViewGroup, so it contributes nothing and drops out.
                    if (isContainerView(checkView)) {
                        ArrayList kids = new ArrayList();

                        collectChildViews(checkView, kids, mode);
                        result.addAll(kids);
                        continue;
                    } else {
                        result.add(checkView);
                    }
                }

                return;
            }
        } else {
            return;
        }

        result.addAll(subViews);
    }

    private void attachPageWrapper(PageNode targetNode) {
        PageAccessor pageWrapper = new PageAccessor(targetNode);
        targetNode.addNodeExtender(PageAccessor.UUID_KEY, pageWrapper);
    }

    private static boolean isNotNumberPicker(View view) {
        return !(view instanceof NumberPicker);
    }

    private boolean hasNativeUuid(WebView webView) {
        boolean result = false;

        // Returns true when PlaceholderHook.ID is among the UUIDs the recording handler lists for
        // this WebView.
        for (UUID id : MessageLoop.getRecordingHandler().getRegisteredUuids(webView)) {
            if (PlaceholderHook.ID.equals(id)) {
                result = true;
                break;
            }
        }
        return result;
    }

    private static void initLayoutClassNames() {
        if (layoutClassNames == null) {
            layoutClassNames = new HashSet();

            layoutClassNames.add(AbsoluteLayout.class.getName());
            layoutClassNames.add(FrameLayout.class.getName());
            layoutClassNames.add(RelativeLayout.class.getName());
            layoutClassNames.add(GridLayout.class.getName());
            layoutClassNames.add(LinearLayout.class.getName());
        }
    }

    private static boolean isFrameLayout(View view) {
        return view instanceof FrameLayout;
    }

    private static boolean isLayoutClass(View view) {
        // Matching is by exact class name, so subclasses of the listed layouts do not count.
        return layoutClassNames.contains(view.getClass().getName());
    }

    private static boolean isContainerView(View view) {
        // Exact class checks: FrameLayout subclasses are not containers here, and a ViewStub
        // counts only while GONE.
        return (view.getClass().equals(FrameLayout.class)) ||
               (view.getClass().equals(TouchInterceptorView.class)) ||
               (view.getClass().equals(ViewStub.class) && (view.getVisibility() == View.GONE));
    }

    public int getHandledNodeType() {
        return NodeType.NT_VIEW.ordinal();
    }

    public void handleNode(ISysNodeObject node) {
        // The node must also be a ChildListOwner, or the cast below throws.
        if (!(node instanceof ViewNodeObject)) {
            throw new AssertionError("Illegal parent node type");
        }

        ChildListOwner childListOwner = (ChildListOwner) node;
        List children = childListOwner.getChildren();
        View view = ((ViewNodeObject) node).getView();

        ArrayList newChildList = new ArrayList();

        // A WebView without the hook matches neither branch, so its children are stored back
        // unchanged.
        if (view instanceof WebView && hasNativeUuid((WebView) view)) {
            ArrayList pages = new ArrayList();

            try {
                DialogSource pageSource = DialogSource.from((WebView) view);
                if (pageSource != null) {
                    pages.add(createPageNode(node, pageSource));
                    // A page accepted by an existing child keeps that child. Only newly added page
                    // nodes get a PageAccessor.
                    ArrayList addedPages = nodeFactory.reconcileNodes(children, pages);
                    Iterator it = addedPages.iterator();

                    while (it.hasNext()) {
                        PageNode navNode = (PageNode) it.next();
                        attachPageWrapper(navNode);
                    }
                }
            } catch (RuntimeException e) {
                // The web page is left out when it cannot be read.
            }
        } else if (!(view instanceof WebView)) {
            ArrayList subViews = new ArrayList();
            collectChildViews(view, subViews, config.getCaptureMode());
            // Keys count repeats of the same kind and name among these siblings, so the list order
            // sets the indexes.
            List nodeCalls = nodeFactory.assignNodeKeys(subViews);

            for (int i = 0; i < subViews.size(); i++) {
                ViewNodeObject nd = nodeFactory.createViewNode(node, (View) subViews.get(i),
                        (IndexedCall) nodeCalls.get(i), config);
                newChildList.add(nd);
            }

            // Existing nodes that accept a new one stay in children. Unmatched new nodes are
            // appended and returned for initNode.
            ArrayList newNodes = nodeFactory.reconcileNodes(children, newChildList);
            Iterator it = newNodes.iterator();

            while (it.hasNext()) {
                ViewNodeObject nd = (ViewNodeObject) it.next();
                nodeFactory.initNode(nd);
            }
        }

        // Reconciliation edited children in place, and it is stored back here.
        childListOwner.setChildren(children);
    }
}
