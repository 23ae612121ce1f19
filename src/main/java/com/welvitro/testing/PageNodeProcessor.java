/*
 * Expands a page node's children each time it is handled. First it reconciles the last JS dialog
 * child with the dialog state reported by MessageLoop's waiter. Then, while the page is unmarked,
 * it appends web control nodes built from the page's elements, after the filter has compared them
 * with the existing children. The children list is read from the node, edited in place and written
 * back with setChildren, and every new node shares the owner provider given at construction.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

class PageNodeProcessor implements NodeHandler {
    private CommandBuilder nodeConverter;
    private NodeTreeProvider owner;
    private WebControlFilter elementRegistry;

    PageNodeProcessor(NodeTreeProvider provider, CommandBuilder nodeConverter) {
        owner = provider;
        elementRegistry = new WebControlFilter();

        this.nodeConverter = nodeConverter;
    }

    /**
     * Only the last child of type NT_JSDIALOG is considered; any earlier ones stay in the list
     * untouched.
     */
    private void addDialogNode(ISysNodeObject pageNode, List children){
        ISysNodeObject dialogNode = null;
        for(int i=0; i < children.size(); i++){
            ISysNodeObject n = (ISysNodeObject) children.get(i);

            if(n.getNodeType() == NodeType.NT_JSDIALOG.ordinal()){
                dialogNode = n;
            }
        }

        // Current JS dialog state.
        DialogState jsDialogState = MessageLoop.getWaiter().getState();

        boolean found = false;
        if(dialogNode != null){
            found = true;
            // A dialog node that no longer fits is dropped when no dialog is active, or when the
            // active dialog's view reference differs from the node's native value; found then
            // becomes false, so a fresh node can be created below.
            if(!isJsEnabled(jsDialogState) || (jsDialogState.viewRef.get() != dialogNode.getNativeValue())){
                children.remove(dialogNode);
                found = false;
            }
        }

        // No such dialog in nodetree.
        if(!found && isJsEnabled(jsDialogState)){
            // Reached when no matching dialog node remains and a dialog is active; the new node
            // gets its property extenders before it joins the children.
            JsDialogNode diag = new JsDialogNode(pageNode, jsDialogState, owner);

            attachHandlers(diag);
            children.add(diag);
        }
    }

    /**
     * Builds commands from the elements reported by the marker's key, lets the filter pick those
     * not already represented among the children, and appends one WebControlNode per remaining
     * command, registering each with the same filter.
     */
    private void addElementNodes(ISysNodeObject pageNode, List children, Markable pageMarker){
        ArrayList controlList = new ArrayList();

        ArrayList filtered = null;

        // If reading the elements times out, filtering still runs with an empty control list, so
        // the filter always sees the current children.
        try {
            WebElement elements[] = pageMarker.getKey().getElements();
            Collections.addAll(controlList, nodeConverter.buildCommands(elements));
            filtered = elementRegistry.filterControls(children, controlList);
        } catch(TimeoutException ex){
            // No elements.
            filtered = elementRegistry.filterControls(children, controlList);
        }

        for(Command command : (ArrayList<Command>) filtered){
            WebControlNode wnode = new WebControlNode(pageNode, command, owner);
            elementRegistry.attachListener(wnode);
            children.add(wnode);
        }
    }

    private void attachHandlers(JsDialogNode diag){
        diag.addNodeExtender(ViewPropertyAccessor.uuid, new ViewPropertyAccessor(diag.getView2()));
        diag.addNodeExtender(MessageNodePropertyAccessor.MESSAGE_UUID, new MessageNodePropertyAccessor(diag));
    }

    /**
     * A dialog counts as active only when a state exists and its type is not JS_NONE.
     */
    private boolean isJsEnabled(DialogState dialogState){
        return (dialogState != null) && (dialogState.type != JsDialogType.JS_NONE);
    }

    @Override
    public int getHandledNodeType() {
        return NodeType.NT_PAGE.ordinal();
    }

    @Override
    public void handleNode(ISysNodeObject node){
        // The node must implement both ChildListOwner and Markable; otherwise these casts throw
        // ClassCastException.
        ChildListOwner pageNode = (ChildListOwner) node;
        List children = pageNode.getChildren();

        // Dialog reconciliation runs for marked pages as well; element nodes are added only while
        // the page is unmarked.
        addDialogNode(node, children);

        Markable pageMarker = (Markable) node;

        if(!pageMarker.isMarked()){
            addElementNodes(node, children, pageMarker);
        }

        pageNode.setChildren(children);
    }
}
