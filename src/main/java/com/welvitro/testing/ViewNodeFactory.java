package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

///////////////////////////////////////////////////////////////////////////////
// class ViewNodeFactory
//   Custom factory class to create instances of ViewNodeObjects
//   and subclasses.
///////////////////////////////////////////////////////////////////////////////
@SuppressWarnings("WeakerAccess")
class ViewNodeFactory {

    ViewNodeObject createViewNode(ISysNodeObject parent, View v, IndexedCall spec, NodeTreeProvider config) {
        return new ViewNodeObject(parent, v, spec, config);
    }

    /**
     * Merges newChildList into oldChildList in place. Old nodes that some new node matches are
     * kept, old nodes with no match are removed, and unmatched new nodes are appended. Returns the
     * appended nodes so the caller can initialise only those.
     */
    ArrayList reconcileNodes(List oldChildList, ArrayList newChildList) {
        ArrayList added = new ArrayList(newChildList);
        ArrayList removed = new ArrayList();

        // Find all the nodes we've kept. Keep track of the new nodes we need to add.
        for (int i = 0; i < oldChildList.size(); i++) {
            // Old entries must implement NodeFilter2. Matching uses accepts(), not equals().
            NodeFilter2 oldNode = (NodeFilter2) oldChildList.get(i);

            boolean found = false;
            for (int j = 0; j < newChildList.size(); j++) {
                ISysNodeObject node = (ISysNodeObject) newChildList.get(j);
                if (oldNode.accepts(node)) {
                    // Only the first accepted new node is taken out of the added list. One new
                    // node can still match several old ones.
                    added.remove(node);
                    found = true;
                    break;
                }
            }

            if (!found) {
                removed.add(oldChildList.get(i));
            }
        }

        // Remove the old node instances that are no longer needed.
        oldChildList.removeAll(removed);

        // Add the new node instances that we need.
        oldChildList.addAll(added);
        return added;
    }

    /**
     * Builds one IndexedCall per view, keyed by kind and name. Repeats get a 1-based occurrence
     * number. For example, three Button-ok views get the arguments (ok), (ok, 2) and (ok, 3).
     */
    List assignNodeKeys(List views) {
        ArrayList specs = new ArrayList();
        ArrayList eleNames = new ArrayList();
        Map occurrenceIndexMap = new HashMap();

        ArrayList args = new ArrayList();
        for (int i = 0; i < views.size(); i++) {
            View view = (View) views.get(i);
            ViewKind viewKind = ViewKindMapper.getKind(view);
            String viewKindName = viewKind.toString();
            String viewName = ViewIdNames.getViewName(view, viewKind);

            String eleNameKey = String.format("%s-%s", viewKindName, viewName);

            int index = 1;
            if (occurrenceIndexMap.containsKey(eleNameKey)) {
                index = (Integer) occurrenceIndexMap.get(eleNameKey);
                index++;
            }

            // The argument list is reused, so toArray copies it for each spec before it is cleared
            // again.
            args.clear();
            args.add(viewName);
            if (index > 1) {
                args.add(index);
            }

            IndexedCall spec = new IndexedCall(viewKindName, args.toArray());
            // After the loop, the map holds the total count per key, and the second pass reads
            // that.
            occurrenceIndexMap.put(eleNameKey, index);
            specs.add(spec);
            eleNames.add(eleNameKey);
        }

        // For each call spec instance, set the isIndexed flag to
        // true if there is more than one element with the same
        // name in the same element collection.
        for (int i = 0; i < specs.size(); i++) {
            IndexedCall spec = (IndexedCall) specs.get(i);
            String viewName = (String) eleNames.get(i);
            int count = ((Integer) occurrenceIndexMap.get(viewName)).intValue();
            // All specs that share a key are marked indexed, including the first one, which has no
            // index argument.
            spec.setIndexed(count > 1);
        }

        return specs;
    }

    /**
     * Attaches the node-info and object-property extenders. Only newly created nodes are passed
     * here.
     */
    void initNode(ViewNodeObject viewNode) {
        UUID nodeInfoTypeId = NodeInfoAccessor.nodeInfoTypeId;

        NodeInfoAccessor nodeInfoAccessor = new NodeInfoAccessor(viewNode);
        viewNode.addNodeExtender(nodeInfoTypeId, nodeInfoAccessor);

        UUID objectPropertyTypeId = ObjectPropertyAccessor.uuid;
        ObjectPropertyAccessor accessor = new ObjectPropertyAccessor(viewNode.getView());
        viewNode.addNodeExtender(objectPropertyTypeId, accessor);
    }
}
