/*
 * Wraps one View as a node of the tree built by ViewTreeBuilder, with a parent link and a child
 * list. Bounds are computed afresh on each getBounds call through ViewBounds.fillScreenRect, so
 * callers such as ViewHitTester can change the returned Rect without affecting the node.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

// Single node of view tree
public class ViewNode {
    private View view;
    /**
     * Holds ViewNode objects; getChildren returns this same list, so changes made by callers alter
     * the tree itself.
     */
    ArrayList children;
    ViewNode parent;

    public ViewNode(View view, ViewNode parent) {
        this.view  = view;
        this.parent = parent;
        children = new ArrayList();
    }

    private void fillBounds(Rect bounds) {
        ViewBounds.fillScreenRect(view, bounds);
    }

    /**
     * Returns the id that ObjectCacheProvider assigns to the wrapped view, not the node's position
     * among its siblings.
     */
    public int getIndex(){
        return ObjectCacheProvider.getInstance().getObjectId(view);
    }

    public void addChild(View childView) {
        children.add(new ViewNode(childView, this));
    }

    /**
     * Searches depth-first for the argument's view, compared with equals, in this node and all its
     * descendants.
     */
    public boolean containsView(ViewNode tree) {
        if(view.equals(tree.getView())) {
            return true;
        }
        ArrayList children = getChildren();
        for(int i = 0; i < children.size(); ++i) {
            ViewNode child = (ViewNode) children.get(i);
            if(child.containsView(tree)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList getChildren() {
        return children;
    }

    public Rect getBounds() {
        Rect b = new Rect();
        fillBounds(b);
        return b;
    }

    public View getView() {
        return view;
    }

    public ViewNode getParent(){
        return parent;
    }
}
