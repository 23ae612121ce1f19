/*
 * Builds a ViewNode tree from a live View hierarchy. ViewGroups are expanded recursively, other
 * views become a single node, and the root node has a null parent. getEditTextNodes then collects
 * the EditText nodes below a given node into a flat list.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

/**
 *  Builds view tree.
 */
public class ViewTreeBuilder  {
    /**
     * Overloads are chosen by static type at compile time; this one checks at runtime, so a
     * ViewGroup passed as a plain View still gets its children.
     */
    public static ViewNode buildTree(View v) {
        if(v instanceof ViewGroup) {
            return buildTree((ViewGroup)v);
        }
        else {
            return new ViewNode(v, null);
        }
    }

    public static ViewNode buildTree(ViewGroup root) {
        ViewNode tree = new ViewNode(root, null);
        addChildren(root, tree);
        return tree;
    }


    /**
     * A null start gives an empty list.
     */
    public static ArrayList getEditTextNodes(ViewNode start) {
        ArrayList out = new ArrayList();
        if(start != null) {
            collectEditTexts(start, out);
        }
        return out;
    }


    /**
     * First attaches all direct children in getChildAt order, skipping nulls, and only then
     * recurses into those that are ViewGroups. All siblings are therefore in place before any
     * grandchildren are added.
     */
    private static void addChildren(ViewGroup root, ViewNode tree) {
        int childCount = root.getChildCount();
        int i = 0;
        while(i < childCount) {
            View cur = root.getChildAt(i);
            if(cur != null) {
                addChildView(tree, cur);
            }
            ++i;
        }

        i = 0;
        while(i < tree.getChildren().size()) {
            ViewNode child = (ViewNode)tree.getChildren().get(i);
            View view = child.getView();
            if(view instanceof ViewGroup) {
                addChildren((ViewGroup)view, child);
            }
            ++i;
        }
    }

    private static void addChildView(ViewNode tree, View cur) {
        tree.addChild(cur);
    }

    /**
     * Adds a node's direct EditText children before recursing into each child in order, and never
     * adds the start node itself. Example: root with children A (EditText, containing EditText C)
     * and B (EditText) gives [A, B, C].
     */
    private static void collectEditTexts(ViewNode root, ArrayList trees) {
        int childCount = root.getChildren().size();
        int i = 0;
        while(i < childCount) {
            ViewNode child =(ViewNode)root.getChildren().get(i);
            View cur = child.getView();
            if(cur instanceof EditText) {
                trees.add(child);
            }
            ++i;
        }
        int n = 0;
        while(n < childCount) {
            ViewNode child = (ViewNode)root.getChildren().get(n);
            collectEditTexts(child,trees);
            ++n;
        }
    }
}
