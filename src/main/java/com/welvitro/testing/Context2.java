package com.welvitro.testing;

import java.util.UUID;

/**
 * Context is used for storing all defined objects (groups of operators, variable scopes and so on).
 * It also handles parsing and evaluating.
 */
public interface Context2 {
    /**
     * Evaluates variable reference
     * @param ref reference to use
     * @return value of the evaluated variable
     */
    Variant evaluate(VariableRef ref);

    /**
     * Creates nodes by its group parameters.
     * @param parent parent parameter set
     * @param name child node name
     * @return created node
     */
    Node2 buildChild(OptionsNode parent, String name);

    /**
     * Creates node by its type
     * @param typeId node type id
     * @return created node
     */
    Node2 createNode(UUID typeId);

    /**
     * Finds variable scope by variable reference title.
     * @param title variable reference title
     * @return found variable scope
     */
    VariableScope findVariableScope(String title);

    /**
     * Adds new group of operators
     * @param group operators group to add
     * @return id of added group
     */
    UUID addOperatorGroup(OperatorGroup group);

    /**
     * Adds new variable scope
     * @param scope variable scope to add
     * @return id of added scope
     */
    UUID addVariableScope(VariableScope scope);

    /**
     * Returns true of context considers errors, e.g. unloaded variables, unmatched types
     * @return true if strict validation is on
     */
    boolean isStrict();

    /**
     * Parses XML and complete initialization of context
     * @param xml XML to parse
     * @return true if parsing was successful
     */
    boolean parse(OptionsNode xml);

    /**
     * Returns root node
     * @return root node
     */
    Node2 getRoot();

    /**
     * Finds operators group where operator with given name is located
     * @param operatorName operator name
     * @return operator group
     */
    OperatorGroup findOperatorGroup(String operatorName);

    /**
     * Removes operators group by given id
     * @param groupId operators group id
     */
    void removeOperatorGroup(UUID groupId);

    /**
     * Returns operator group by given id
     * @param groupId operators group id
     * @return operators group
     */
    OperatorGroup getOperatorGroup(UUID groupId);

    /**
     * Removes variable scope by given id
     * @param scopeId variable scope id
     */
    void removeVariableScope(UUID scopeId);

    /**
     * Returns variable scope by its id
     * @param scopeId variable scope id
     * @return variable scope
     */
    VariableScope getVariableScope(UUID scopeId);
}
