/*
 * Dumps the children of the process root, or of a cached view's node, as XML. perform posts
 * RefreshRunnable to the main thread and blocks on waitLatch; the runnable resolves rootNode,
 * refreshes it and sets pendingRefresh when the start view is a WebView, in which case refreshRoot
 * repeats the work on the calling thread. getAnswer returns the XML, or an empty string when
 * nothing was serialized.
 */
package com.welvitro.testing;

import android.view.View;
import android.webkit.WebView;

import com.welvitro.sys.ISysNodeObject;

import java.io.StringWriter;
import java.util.List;

public class ViewTreeDumper extends AnswerTaskBase {
    /**
     * Set by RefreshRunnable when refreshNodes declines a WebView; read only after waitLatch is
     * signaled.
     */
    boolean pendingRefresh;
    private String output = "";
	BooleanLatch waitLatch = new BooleanLatch(false);
	private NodeChildrenCollector nodeCollector = new NodeChildrenCollector();
	ISysNodeObject rootNode = null;
	private Runnable refreshRunnable = new RefreshRunnable(this);

    private String serializeNodes(List<ISysNodeObject> list) {
        NodeXmlWriter nodeWriter = new NodeXmlWriter();
        StringWriter writer = new StringWriter();
        try {
            nodeWriter.writeNodes(list, writer);
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any writer failure yields an empty string.
        return "";
    }

    /**
     * Returns false only for a view node backed by a WebView; null nodes, views that are gone and
     * other node types return true and leave output unchanged.
     */
    boolean refreshNodes(ISysNodeObject startNode) {
        if (startNode == null)
            return true;
        List<ISysNodeObject> views;
        if (startNode.getNodeType() == NodeType.NT_PROCESS.ordinal()) {
            startNode.refreshChildren();
            // For the process node only children of type NT_VIEW are kept; for a view node all
            // direct children are kept.
            views = nodeCollector.getChildrenOfType(startNode, NodeType.NT_VIEW);
        } else if (startNode.getNodeType() == NodeType.NT_VIEW.ordinal()) {
            ViewNodeInfo viewNode = (ViewNodeInfo) startNode;
            View view = viewNode.getView();
            if (view == null)
                return true;
            if (view instanceof WebView) {
                return false;
            }
            startNode.refreshChildren();
            views = nodeCollector.getChildren(startNode);
        } else {
            return true;
        }
        output = serializeNodes(views);
        return true;
    }

    private void refreshRoot() {
        ISysNodeObject root = rootNode;
        if (root != null) {
            root.refreshChildren();
            List<ISysNodeObject> views = nodeCollector.getChildren(root);
            output = serializeNodes(views);
        }
    }

    final ISysNodeObject resolveTargetNode() {
        NodeTreeProvider treeProvider = MessageLoop.getRecorderFactory();

        // The first parameter toggles whether internal nodes are shown, and it applies before
        // either lookup.
        treeProvider.setShowInternal(Boolean.parseBoolean((String) request.params.get(0)));
        if (request.nodeType == NodeType.NT_PROCESS) {
            return treeProvider.getRootNode();
        }

        if (request.nodeType == NodeType.NT_VIEW) {
            Object view = ObjectCacheProvider.getInstance().getObject(request.objectId);
            if (view instanceof View) {
                return treeProvider.findNodeForView((View)view);
            }
        }

        // Other node types, or an id that is not a cached View, give null, which refreshNodes
        // treats as nothing to dump.
        return null;
    }

	@Override
	protected void perform() {
        waitLatch.reset();
        output = "";
        pendingRefresh = false;
        MessageLoop.postToMainThread(refreshRunnable);

        try {
            waitLatch.awaitSignal();
        } catch (InterruptedException e) {
        };

        if (pendingRefresh) {
            refreshRoot();
        }
        // rootNode is cleared so that the next run starts from RefreshRunnable's new lookup.
        rootNode = null;
        latch.signal();
	}

    @Override
    protected String getAnswer() {
        return output;
    }
}
