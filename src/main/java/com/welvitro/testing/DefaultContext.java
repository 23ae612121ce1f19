/*
 * Keeps operator groups and variable scopes in insertion-ordered maps keyed by random UUIDs, and
 * builds the node tree from options. parse calls buildChild for "root". buildChild reads a UUID
 * type id from the named property, creates the node by reflection from a fixed table of three node
 * classes, and loads it from the child options of the same name. Nodes call buildChild back for
 * their own children. Lookups by operator name or variable title return the first registered
 * match.
 */
package com.welvitro.testing;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Default implementation of context
 */

public class DefaultContext implements Context2 {
    /**
     * Insertion order matters here: findOperatorGroup and findVariableScope return the first
     * match, so groups and scopes added earlier win when names overlap.
     */
    private Map operatorGroups = new LinkedHashMap();
    private Map variableScopes = new LinkedHashMap();
    private Node2 root = null;
    private boolean strict = false;
    
    /**
     * This static table is shared by every instance. Each id maps to a class that needs a public
     * constructor taking Context2.
     */
    private static final Map nodeClasses = new HashMap();

    static {
        nodeClasses.put(UUID.fromString("A551EEC8-F462-4D3B-9700-0A1765620D88"), ValueNode.class);
        nodeClasses.put(UUID.fromString("4547887D-0C2D-4467-BFE3-A145353040F9"), ComparisonNode.class);
        nodeClasses.put(UUID.fromString("7D4B0E50-2573-416B-B124-AF528617FE74"), LogicalNode.class);
    }
    
    /**
     * init not strict instance of context 
     */
    public DefaultContext() {
        this(false);
    }

    /**
     * init strict/not strict instance of context
     * @param isStrict is init context strict or no
     */
    public DefaultContext(boolean isStrict) {
        strict = isStrict;
    }

    @Override
    public Variant evaluate(VariableRef ref) {
        // Returns null, not an empty Variant, when no scope accepts the reference's full text.
        VariableScope scope = findVariableScope(ref.getFullText());
        return scope == null ? null : scope.resolve(ref);
    }

    @Override
    public Node2 buildChild(OptionsNode mapping, String fieldName) {
        Node2 node;
        if (mapping.hasProperty(fieldName)) {
            try {
                // Braces are stripped so that a braced GUID string also parses. A malformed id, or
                // any exception thrown while loading, lands in the catch and yields null.
                UUID typeId = UUID.fromString(mapping.getProperty(fieldName).toString().replaceAll("[{}]", ""));
                node = createNode(typeId);
                if (node == null) {
                    return null;
                }
                return node.load(mapping.getChild(fieldName)) ? node : null;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public Node2 createNode(UUID typeId) {
        Node2 result = null;
        if (nodeClasses.containsKey(typeId)) {
            Class cls = (Class) nodeClasses.get(typeId);
            try {
                // getConstructor throws rather than returning null when no public Context2
                // constructor exists. That case and any constructor failure end in the catch,
                // which leaves result null.
                Constructor ctr = cls.getConstructor(Context2.class);
                if (ctr != null) {
                    Object node = ctr.newInstance(this);
                    if (node instanceof Node2) {
                        result = (Node2) node;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    @Override
    public VariableScope findVariableScope(String title) {
        for (Iterator it = variableScopes.values().iterator(); it.hasNext();) {
            VariableScope scope = (VariableScope) it.next();
            if (scope.accepts(title)) {
                return scope;
            }
        }
        return null;
    }

    @Override
    public UUID addOperatorGroup(OperatorGroup group) {
        // Each add gets a fresh random id, so adding the same group twice registers it twice under
        // different keys.
        UUID id = UUID.randomUUID();
        operatorGroups.put(id, group);
        return id;
    }

    @Override
    public UUID addVariableScope(VariableScope scope) {
        UUID id = UUID.randomUUID();
        variableScopes.put(id, scope);
        return id;
    }

    @Override
    public boolean isStrict() {
        return strict;
    }

    @Override
    public boolean parse(OptionsNode xml) {
        // Any earlier root is overwritten, and a failed parse leaves root null.
        root = buildChild(xml, "root");
        return root != null;
    }

    @Override
    public Node2 getRoot() {
        return root;
    }

    @Override
    public OperatorGroup findOperatorGroup(String operator) {
        for (Iterator it = operatorGroups.values().iterator(); it.hasNext();) {
            OperatorGroup group = (OperatorGroup) it.next();
            if (group.hasOperator(operator)) {
                return group;
            }
        }
        return null;
    }

    @Override
    public void removeOperatorGroup(UUID groupId) {
        operatorGroups.remove(groupId);
    }

    @Override
    public OperatorGroup getOperatorGroup(UUID groupId) {
        return (OperatorGroup) operatorGroups.get(groupId);
    }

    @Override
    public void removeVariableScope(UUID scopeId) {
        variableScopes.remove(scopeId);
    }

    @Override
    public VariableScope getVariableScope(UUID scopeId) {
        return (VariableScope) variableScopes.get(scopeId);
    }
}
