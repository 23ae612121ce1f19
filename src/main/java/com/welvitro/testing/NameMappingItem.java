/*
 * A tree node that describes how to recognise a system node: read builds it recursively from a
 * MemoryStream, apply tests a live ISysNodeObject against it, and write saves its id, name and
 * values. Values sit in a map keyed by name, plus a vector that fixes their order. Children sit in
 * a map keyed by UUID, plus a vector of ids that keeps insertion order. An item with mode 1
 * carries an options blob that is evaluated as an expression; other items are matched by their
 * named values through a PropertyMatcher. Condition and child flags let an item require that some
 * child of the node matches a flagged child item.
 */
package com.welvitro.testing;

import android.util.Pair;

import com.welvitro.sys.ISysNodeObject;

import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

public class NameMappingItem
{
	/**
	 * Maps each property name to its expected Variant; valueNames records the order in which names
	 * were added.
	 */
	private HashMap values;
	private Vector valueNames;
	private String name;
	private UUID id;
	/**
	 * Children keyed by UUID; childIds keeps insertion order, which getChild, getChildren and
	 * findChild follow.
	 */
	private HashMap childrenById;
	private Vector childIds;
	private int order;
	/**
	 * In apply, mode 1 selects expression evaluation of data; read stores raw bytes instead of
	 * values for any nonzero mode.
	 */
	private int mode;
	private byte[] data;
	/**
	 * When nonzero, apply also checks the child items whose childFlag is nonzero against the
	 * node's children.
	 */
	private int conditionFlag;
	private int childFlag;
	private NameMappingItem parent;
	/**
	 * Extra variable scope offered to mode 1 expressions, after the display and constant scopes.
	 */
	private VariableScope resolver;
	/**
	 * Only dynamic items are renamed by addChild; read always creates non-dynamic items.
	 */
	private boolean dynamic;

	NameMappingItem(VariableScope res, NameMappingItem itemParent, UUID itemId, String itemName, int itemOrder, int itemMode, int itemCondFlag, int itemChildFlag, boolean isDynamic)
	{
		values = new HashMap();
		valueNames = new Vector();
		childrenById = new HashMap();
		childIds = new Vector();
		order = 0;
		mode = 0;
		data = null;
		conditionFlag = 0;
		childFlag = 0;
		parent = null;
		resolver = res;
		id = itemId;
		name = itemName;
		order = itemOrder;
		mode = itemMode;
		conditionFlag = itemCondFlag;
		childFlag = itemChildFlag;
		parent = itemParent;
		dynamic = isDynamic;
	}

	/**
	 * Reads one item and its subtree, in this order: UUID, condition flag, child flag, name,
	 * order, mode. Next comes either a byte count and that many bytes (nonzero mode) or a value
	 * count and name/Variant pairs (mode 0). Last come a child count and each child. Reading out
	 * of this order misaligns every later field.
	 */
	static NameMappingItem read(VariableScope scope, MemoryStream stream, NameMappingItem itemParent)
	{
		byte[] bytes = null;
		UUID id = stream.readUuid();
		int condFlag = stream.readInt();
		int childFlag = stream.readInt();
		String name = stream.readString();
		int order = stream.readInt();
		int mode = stream.readInt();
		NameMappingItem item = new NameMappingItem(scope, itemParent, id, name, order, mode, condFlag, childFlag, false);

		Log2.logDebug("NameMappingItem", "NameMapping item: {name:'%s' id:'%s'}.", new Object[] {name, id.toString()});

		if (mode != 0)
		{
			int size = stream.readInt();
			bytes = stream.readBytes(size);
		}
		else
		{
			int count = stream.readInt();
			for (int i = 0; i < count; ++i)
			{
				String valname = stream.readString();
				Variant value = stream.readVariant();

				Log2.logDebug("NameMappingItem", "NameMapping item property: {name:'%s' value:'%s'}.", valname, value.toString());

				item.putValue(valname, value);
			}
		}

		// For mode 0, bytes is still null here, so data stays null.
		item.setData(bytes);
		int childCount = stream.readInt();
		for (int i = 0; i < childCount; ++i)
		{
			// Each child gets this item as its parent; because the child is not dynamic, addChild
			// keeps its name.
			NameMappingItem child = read(scope, stream, item);
			if (child != null)
				item.addChild(child);
		}

		return item;
	}

	/**
	 * Bumps a trailing number in a name: "Row" has no trailing digits and becomes "Row1". If
	 * countTrailingDigits reports 2 for "Row12", start is 3, 12 is parsed and the result is
	 * "Row13".
	 */
	private static String nextName(String name)
	{
		int index = WildcardUtils.countTrailingDigits(name);
		if (index == 0)
			return name + "1";

		int start = name.length() - index;
		int num;
		try
		{
			// A digit run too long for an int fails to parse here, and the method falls back to
			// appending "1".
			num = Integer.parseInt(name.substring(start));
		}
		catch (Exception ignored)
		{
			return name + "1";
		}

		// Keeps everything before the digits.
		return name.substring(0, start) + String.valueOf(num + 1);
	}

	private void setData(byte[] bytes)
	{
		data = bytes;
	}

	private void setName(String value)
	{
		name = value;
	}

	/**
	 * Compares only the value count and whether every value name of the other item is present
	 * here; the Variants themselves are not compared.
	 */
	private boolean sameValues(NameMappingItem nmitem)
	{
		if (getValueCount() != nmitem.getValueCount())
			return false;
		Vector names = nmitem.valueNames;
		return valueNames.containsAll(names);
	}

	/**
	 * False when either side is missing; otherwise the values are compared ignoring case, so "ABC"
	 * matches "abc".
	 */
	private boolean matchesValue(String name, Variant other)
	{
		Variant value = (Variant) values.get(name);
		if (value == null || other == null)
			return false;
		return other.compareTo(value, false) == CompareResult.CR_EQUAL;
	}

	/**
	 * Returns a child with exactly the same name and the same set of value names, or null; the
	 * search runs in HashMap order.
	 */
	private NameMappingItem findEquivalent(NameMappingItem item)
	{
		String name = item.getName();
		Collection children = childrenById.values();
		NameMappingItem cur;
		for (Iterator iter = children.iterator(); iter.hasNext(); )
		{
			cur = (NameMappingItem) iter.next();
			if (!cur.getName().equals(name))
				continue;
			if (cur.sameValues(item))
				return cur;
		}
		return null;
	}

	private boolean isDynamic()
	{
		return dynamic;
	}

	private byte[] getData()
	{
		return data;
	}

	private String getName()
	{
		return name;
	}

	private int getConditionFlag()
	{
		return conditionFlag;
	}

	private int getChildFlag()
	{
		return childFlag;
	}

	NameMappingItem getParent()
	{
		return parent;
	}

	/**
	 * An out-of-range index returns null, because Vector.get throws
	 * ArrayIndexOutOfBoundsException.
	 */
	NameMappingItem getChild(int i)
	{
		try
		{
			return (NameMappingItem) childrenById.get(childIds.get(i));
		}
		catch (ArrayIndexOutOfBoundsException aobe)
		{
		}
		return null;
	}

	/**
	 * Depth-first search: checks the direct children first, then each child's subtree in insertion
	 * order; returns null if the id is nowhere below this item.
	 */
	NameMappingItem findChild(UUID id)
	{
		if (childIds.indexOf(id) >= 0)
		{
			return (NameMappingItem) childrenById.get(id);
		}
		else
		{
			for (int n = 0; n < childIds.size(); n++)
			{
				NameMappingItem child = getChild(n).findChild(id);
				if (child != null)
					return child;
			}
		}
		return null;
	}

	/**
	 * A dynamic item is renamed after each equivalent sibling: if a sibling "Row" has the same
	 * value names, the item becomes "Row1", then "Row2" if that name also clashes. Adding an id
	 * already present replaces its map entry but appends the id to childIds again.
	 */
	void addChild(NameMappingItem item)
	{
		UUID id = item.getId();
		if (item.isDynamic())
		{
			// rename the dynamic item until no sibling with the same name and values exists
			NameMappingItem equivalent;
			while ((equivalent = findEquivalent(item)) != null)
			{
				item.setName(nextName(equivalent.getName()));
			}
		}
		childrenById.put(id, item);
		childIds.add(id);
	}

	/**
	 * A repeated name replaces the stored Variant but is appended to valueNames again, so
	 * getValueCount and the name list then differ in length.
	 */
	void putValue(String name, Variant value)
	{
		values.put(name, value);
		valueNames.add(name);
	}

	/**
	 * Appends each direct child whose order is nonzero, in HashMap iteration order; the list is
	 * neither cleared nor sorted here.
	 */
	public void collectOrdered(List list)
	{
		NameMappingItem child;
		Collection children = childrenById.values();
		for (Iterator iter = children.iterator(); iter.hasNext(); )
		{
			child = (NameMappingItem) iter.next();
			if (child.getOrder() != 0)
				list.add(child);
		}
	}

	/**
	 * True when the node matches this item and, if the condition flag is set, each flagged child
	 * item matches at least one child of the node.
	 */
	boolean apply(ISysNodeObject node, boolean caseSensitive, PropertyMatcher matcher)
	{
		// Mode 1 parses data as an options tree and requires the resulting expression to evaluate
		// to boolean true; a parse failure, a missing root or a non-boolean result counts as no
		// match. Any other mode matches the item's named values through the matcher.
		if (mode == 1)
		{
			OptionsNode paramSet = OptionsParser.parse(getData());
			if (paramSet == null)
				return false;
			DefaultContext context = new DefaultContext();
			context.addOperatorGroup(new StandardOperatorTable());
			context.addVariableScope(new DisplayValueResolver(node));
			context.addVariableScope(new ConstantValueResolver());
			// Scopes are registered in this order: the node's display values, constants, then this
			// item's resolver.
			context.addVariableScope(resolver);
			if (!context.parse(paramSet))
				return false;
			Node2 root = context.getRoot();
			if (root == null)
				return false;
			Variant result = root.evaluate();
			try
			{
				if (!result.asBoolean())
					return false;
			}
			catch (VariantException ve)
			{
				return false;
			}
		}
		else if (!matcher.matchesItem(this, node, caseSensitive))
		{
			return false;
		}

		if (getConditionFlag() != 0)
		{
			// For each flagged child item, the node's children are refreshed and searched for one
			// that matches it recursively; a node with no children fails any flagged child item.
			Collection children = childrenById.values();
			for (Iterator iter = children.iterator(); iter.hasNext(); )
			{
				NameMappingItem next = (NameMappingItem) iter.next();
				if (next.getChildFlag() != 0)
				{
					node.refreshChildren();
					int childCount = node.getChildCount();
					boolean matches = false;
					for (int i = 0; i < childCount; i++)
					{
						if (next.apply(node.getChildAt(i), caseSensitive, matcher))
						{
							matches = true;
							break;
						}
					}
					if (!matches)
						return false;
				}
			}
		}

		return true;
	}

	/**
	 * Writes the id, the name, the value count and then each name/Variant pair in insertion order;
	 * order, mode, flags, data and children are not written. A BufferOverflowException from the
	 * stream gives false.
	 */
	boolean write(MemoryStream stream)
	{
		try
		{
			Log2.logDebug("NameMappingItem", "Saving item to patch: %s.", new Object[] {id.toString()});
			stream.writeUuid(id);
			stream.writeString(name);
			stream.writeInt(values.size());
			for (Iterator iter = valueNames.iterator(); iter.hasNext(); )
			{
				String valname = (String) iter.next();
				Variant value = (Variant) values.get(valname);
				stream.writeString(valname);
				stream.writeVariant(value);
			}

			return true;
		}
		catch (BufferOverflowException bove)
		{
		}
		return false;
	}

	/**
	 * True when every value name of this item has an entry in props equal to it ignoring case; an
	 * item with no values matches any props.
	 */
	boolean matches(LinkedHashMap props)
	{
		String name;
		for (Iterator iter = valueNames.iterator(); iter.hasNext(); )
		{
			name = (String) iter.next();
			if (!matchesValue(name, (Variant) props.get(name)))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Pairs the i-th name with its Variant; an out-of-range index gives null.
	 */
	public Pair getValueEntry(int i)
	{
		try
		{
			String name = (String) valueNames.get(i);
			Variant value = (Variant) values.get(name);
			return new Pair(name, value);
		}
		catch (ArrayIndexOutOfBoundsException aobe)
		{
		}
		return null;
	}

	public UUID getId()
	{
		return id;
	}

	int getChildCount()
	{
		return childIds.size();
	}

	String getValueName(int i)
	{
		return (String) valueNames.get(i);
	}

	/**
	 * Unlike getValueEntry, an out-of-range index throws instead of returning null.
	 */
	public Variant getValue(int i)
	{
		return (Variant) values.get(valueNames.get(i));
	}

	/**
	 * Same selection that apply uses: empty when the condition flag is zero, otherwise the direct
	 * children whose child flag is nonzero.
	 */
	public List getChildrenWithFlag()
	{
		LinkedList childrenWithFlag = new LinkedList();
		if (getConditionFlag() != 0)
		{
			NameMappingItem child;
			for (Iterator iter = childrenById.values().iterator(); iter.hasNext(); )
			{
				child = (NameMappingItem) iter.next();
				if (child.getChildFlag() != 0)
				{
					childrenWithFlag.add(child);
				}
			}
		}
		return childrenWithFlag;
	}

	int getValueCount()
	{
		return values.size();
	}

	int getOrder()
	{
		return order;
	}

	public int getMode()
	{
		return mode;
	}

	/**
	 * Children in insertion order, each fetched through getChild.
	 */
	public List getChildren()
	{
		ArrayList children = new ArrayList();
		for (int n = 0; n < getChildCount(); n++)
		{
			children.add(getChild(n));
		}
		return children;
	}

	@Override
	public String toString()
	{
		// Values are listed in HashMap order, not in insertion order.
		StringBuilder builder = new StringBuilder();
		builder.append("NameMappingItem:{")
				.append("Name: ").append(name).append(" ")
				.append("Id: ").append(id.toString()).append(" ")
				.append("Props: {");
		for (Object key: values.keySet())
		{
			builder.append(key);
			builder.append("=");
			Variant value = (Variant) values.get(key);
			builder.append(value.toString());
			builder.append(" ");
		}
		builder.append("}");
		builder.append("}");
		return builder.toString();

	}
}
