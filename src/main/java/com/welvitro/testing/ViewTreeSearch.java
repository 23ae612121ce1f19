/*
 * Searches ViewNode trees with a ViewNodeMatcher, using depth-first recursion throughout. In
 * findFirst, findAll, findUnstyledLeaf and findLastMatch the matcher acts as a gate. A subtree is
 * examined only when its root matches, and nothing below a non-matching node is returned.
 * findMatchingDescendant instead looks through non-matching nodes for the first match in
 * pre-order.
 */
package com.welvitro.testing;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import java.util.ArrayList;

public class ViewTreeSearch   {
    /**
     * Follows a single chain: from a matching root it steps into the first matching child and
     * repeats, returning the deepest node on that chain, or null when root does not match.
     * Example: root matches with children [A no, B yes, C yes] and B has no matching children, so
     * B is returned and C is never examined.
     */
    public static ViewNode findFirst(ViewNode root, ViewNodeMatcher matcher) {
    ViewNode result = null;
    boolean matchesRoot = matcher.matches(root);
    if(matchesRoot) {
        result = root;
        if(root.getChildren() != null) {
            int count = root.getChildren().size();
            for(int i = 0; i < count; ++i) {
                // descend into the first matching child, if any
                ViewNode node = (ViewNode)root.getChildren().get(i);
                if(matcher.matches(node)) {
                    result = findFirst(node,matcher);
                    break;
                }
            }
        }
    }
    return result;
    }

    /**
     * Returns the matching leaves in child order. A matching node is included only when none of
     * its children yield anything. Example: root matches with children A (matches, no children)
     * and B (does not match), which gives [A] without root.
     */
    public static ArrayList findAll(ViewNode root, ViewNodeMatcher matcher) {
        ArrayList all = new ArrayList();
        boolean matchesRoot = matcher.matches(root);
        boolean isLeaf = true;
        if(matchesRoot) {
            if(root.getChildren() != null) {
                int count = root.getChildren().size();
                for(int i = 0; i < count; ++i) {
                    ArrayList matching = findAll((ViewNode)root.getChildren().get(i),matcher);
                    all.addAll(matching);
                    if(matching.size() != 0) {
                        isLeaf = false;
                    }
                }
            }
            if(isLeaf) {
                all.add(root);
            }
        }
        return all;
    }

    /**
     * Visits children from last to first and returns the first node found whose view is neither a
     * background-less plain layout nor a background-less bare View. If a matching node and its
     * subtree yield nothing, null goes back up and the parent's earlier children are tried, then
     * the parent itself.
     */
    public static ViewNode findUnstyledLeaf(ViewNode node, ViewNodeMatcher matcher ) {
        boolean matchesRoot = matcher.matches(node);
        if(matchesRoot) {
            if(node.getChildren() != null) {
                int i = node.getChildren().size() - 1;
                while(i >= 0) {
                ViewNode found = findUnstyledLeaf((ViewNode)node.getChildren().get(i),matcher);
                if(found != null) {
                    return found;
                }
                --i;
                }
            }
            View view = node.getView();
            String className = view.getClass().getName();
            Drawable background = view.getBackground();
            // Compares exact class names, so subclasses of these layouts count as styled. A plain
            // layout directly inside an AdapterView is also treated as styled and can be returned.
            boolean isPlainLayout = (className.equals(LinearLayout.class.getName()) ||
                    className.equals(RelativeLayout.class.getName()) ||
                    className.equals(AbsoluteLayout.class.getName()) ||
                    className.equals(FrameLayout.class.getName()) ||
                    className.equals(TableLayout.class.getName()) ||
                    className.equals(GridLayout.class.getName())
            ) && background == null &&
                    !(view.getParent() instanceof AdapterView);
            boolean isUnstyledView = (view.getClass().equals(View.class)) && background == null;
            if(!(isPlainLayout || isUnstyledView)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Visits children from last to first and returns the first non-null result. When no child
     * yields anything, the matching root itself is returned. Example: root matches with children
     * [A matches, B does not], so B yields null and A is returned.
     */
    public static ViewNode findLastMatch(ViewNode root, ViewNodeMatcher matcher) {
        ViewNode lastMatch = null;
        boolean matchesRoot = matcher.matches(root);
        if(matchesRoot) {
            if(root.getChildren() != null) {
                int i = root.getChildren().size() - 1;
                while(i >= 0) {
                ViewNode lastMatching = findLastMatch((ViewNode)root.getChildren().get(i),matcher);
                if(lastMatching != null) {
                    return lastMatching;
                }
                --i;
                }
            }
            lastMatch = root;
        }
        return lastMatch;
    }

    /**
     * A matching root is returned at once. Otherwise each child is tried in order: a matching
     * child is selected without descending, and a non-matching one is searched recursively, which
     * calls the matcher on it a second time. The result is null when nothing in the tree matches.
     */
    public static ViewNode findMatchingDescendant(ViewNode root, ViewNodeMatcher matcher) {
        ViewNode selected = null;
        boolean rootMatches = matcher.matches(root);
        if(rootMatches) {
            selected = root;
        }
        else {
            if(root.getChildren() != null) {
                int childCount = root.getChildren().size();
                for(int i = 0; i < childCount; ++i) {
                    ViewNode child = (ViewNode)root.getChildren().get(i);
                    boolean childMatches = matcher.matches(child);
                    if(childMatches) {
                        selected = child;
                        break;
                    }
                    selected = findMatchingDescendant(child,matcher);
                    if(selected != null) {
                        break;
                    }
                }
            }
        }
        return selected;
    }
}
