package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This static class provides services to look up methods and fields based on a name and an index
 *
 */
public class ReflectionMemberLookup
{
	/**
	 * The static cache holds only the three stock Android view classes, keyed by class name.
	 * Access is not synchronized.
	 */
	static HashMap memberCache;
	static HashSet viewClassNames;

	static
	{
		memberCache = new HashMap();
		viewClassNames = new HashSet();
		viewClassNames.add(View.class.getName());
		viewClassNames.add(ViewGroup.class.getName());
		viewClassNames.add(TextView.class.getName());
	}
	
	public static IndexedName parseIndexedName(String indexedName)
	{
		IndexedName directive = null;
		// The last underscore splits the name, so "a_b_2" gives name "a_b" and index 2. A leading
		// underscore at position 0 is not treated as a separator.
		int underscorePos = indexedName.lastIndexOf('_');
		if ( underscorePos > 0 )
		{
			String numericPart = indexedName.substring(underscorePos + 1);
			int index = 0;
			try
			{
				index = Integer.parseInt(numericPart);
			}
			catch ( NumberFormatException e )
			{
			}
			// A non-numeric suffix leaves the index at 0 and "_1" gives 1; both return null, so
			// only "_2" and up are indexed.
			if ( index > 1 )
			{
				directive = new IndexedName();
				directive.index = index;
				directive.name = indexedName.substring(0, underscorePos);
			}
		}
		return directive;
	}
	
	/**
	 * The index is 1-based across all classes in order, counting each class's fields before its
	 * methods.
	 */
	public static MemberMatch findMemberByIndex(ArrayList memberCache, int indexValue)
	{
		MemberMatch result = new MemberMatch();

		MemberCache module = null;
		int totalCount = 0;
		int i = 0;
		for ( ; i < memberCache.size(); i++ )
		{
			MemberCache mem = (MemberCache)memberCache.get(i);
			// For example, with classes of 2 and 3 members and index 4, the second class is chosen
			// with totalCount 2.
			int currentCount = totalCount + mem.methods.length + mem.fields.length;
			if ( currentCount >= indexValue )
			{
				module = mem;
				break;
			}
			totalCount = currentCount;
		}
		if ( module != null )
		{
			// if the index points to a field, find index within the fields
			if ( module.fields.length > 0 )
			{
				// With totalCount 2, index 4 becomes field position 1.
				int fieldIndex = indexValue - totalCount - 1;
				if ( fieldIndex < module.fields.length )
				{
					// sort the fields by full name for consistent lookup
					Arrays.sort(module.fields, new FieldNameComparator());
					result.field = module.fields[fieldIndex];
				}
				totalCount += module.fields.length;
			}
			// the index can also point to a method, past the fields
			if ( totalCount < indexValue)
			{
				int methodIndex = indexValue - totalCount - 1;
				// sort the methods by full name for consistent lookup
				Arrays.sort(module.methods, new MethodComparator());
				if ( methodIndex < module.methods.length )
				{
					result.method = module.methods[methodIndex];
				} 
			}
		}
		return result;
	}

	/**
	 * index is 1-based, and only classes with a matching field or method add to the running count.
	 */
	public static MemberMatch findMemberByName(ArrayList memberCache, String memberName, int index)
	{
		MemberMatch result = new MemberMatch();

		int totalCount = 0;
		for ( int i = 0; i < memberCache.size(); i++ )
		{
			MemberCache module = (MemberCache)memberCache.get(i);
			FieldNameKeyComparator fieldCompare = new FieldNameKeyComparator(memberName);
			// The comparator ignores its second argument, so null serves as the key. The fields
			// must already be sorted with ShortestFirstFieldComparator.
			int fieldIndex = Arrays.binarySearch(module.fields, null, fieldCompare);
			if ( fieldIndex >= 0 )
			{
				IndexRange fieldRange = findMatchRange(module.fields, fieldIndex, fieldCompare);
				if ( totalCount + fieldRange.count > index - 1 )
				{
					// the requested match lies in this module. Sort to remove any order dependency
					Field [] matchingFields = Arrays.copyOfRange(module.fields, fieldRange.start, fieldRange.lastIndex() + 1);
					Arrays.sort(matchingFields, new FieldNameComparator());
					// For example, with 1 earlier match and index 3, this picks the second match
					// in this class.
					result.field = matchingFields[index - 1 - totalCount];
				}
				totalCount += fieldRange.count;
			}
			else
			{
				// Methods are searched only in classes that have no matching field.
				MethodNameKeyComparator methodCompare = new MethodNameKeyComparator(memberName);
				// Requires methods sorted longest name first, then ignoring case, which is the
				// order MethodNameKeyComparator expects.
				int methodIndex = Arrays.binarySearch(module.methods, null, methodCompare);
				if ( methodIndex >= 0 )
				{
					IndexRange methodRange = findMatchRange(module.methods, methodIndex, methodCompare);
					if ( totalCount + methodRange.count > index - 1 )
					{
						// the requested match lies in this module. Sort to remove any order dependency
						Method [] matchingMethods = Arrays.copyOfRange(module.methods, methodRange.start, methodRange.lastIndex() + 1);
						Arrays.sort(matchingMethods, new MethodComparator());
						result.method = matchingMethods[index - 1 - totalCount];
					}
					totalCount += methodRange.count;
				}
			}
			if ( result.field != null || result.method != null)
			{
				// Stops at the first class that yields a match, so later classes are not counted.
				break;
			}
		}
		return result;
	}
	
	/**
	 * Widens the binary-search hit to the full run of equal items; for example, a hit at 4 within
	 * a run 3..5 gives start 3 and count 3.
	 */
	protected static IndexRange findMatchRange(Object [] items, int index, Comparator compare)
	{
		// the item at [index] matches the item we're looking for
		IndexRange result = new IndexRange();
		int start = index;
		for ( ; start > 0; start-- )
		{
			if ( compare.compare(items[start - 1], null) != 0 )
			{
				break;
			}
		}
		result.start = start;
		int end = index;
		for ( ; end < items.length - 1; end++ )
		{
			if ( compare.compare(items[end + 1], null) != 0 )
			{
				break;
			}
		}
		result.count = end - result.start + 1;
		return result;
	}
	
	public static ArrayList getClassHierarchy(Class clazz)
	{
		ArrayList traceClasses = new ArrayList();
		// collect the class and all its superclasses, most basic class first
		Class currentClass = clazz;
		while ( currentClass != null )
		{
			traceClasses.add(currentClass);
			currentClass = currentClass.getSuperclass();
		}
		// The list is reversed so Object comes first and the given class last.
		Collections.reverse(traceClasses);
		return traceClasses;
	}

	public static void collectMatchingMembers(String memberName, ArrayList memberCache, ArrayList traceClasses)
	{
		// collect the members named memberName from each class of the hierarchy
		for ( int i = 0; i < traceClasses.size(); i++ )
		{
			Class currentClass = (Class)traceClasses.get(i);
			Method [] methods;
			try
			{
				// A declared method that refers to a missing class makes getDeclaredMethods throw;
				// that class then contributes no methods and the lookup continues.
				methods = currentClass.getDeclaredMethods();
			}
			catch ( NoClassDefFoundError e )
			{
				Log2.logError("AccessByReflection", e);
				methods = new Method[0];
			}
			MemberCache mem = new MemberCache();
			// only use the matching methods. write into a sortable array:
			ArrayList matchingMethods = new ArrayList();
			for ( int j = 0; j < methods.length; j++ )
			{
				if ( methods[j].getName().equalsIgnoreCase(memberName))
				{
					matchingMethods.add(methods[j]);
				}
			}
			mem.methods = new Method[matchingMethods.size()];
			matchingMethods.toArray(mem.methods);

			// getDeclaredFields is not guarded the way getDeclaredMethods is.
			Field [] fields = currentClass.getDeclaredFields();
			
			// only use the matching fields. write into a sortable array:
			ArrayList matchingFields = new ArrayList();
			for ( int j = 0; j < fields.length; j++ )
			{
				if ( fields[j].getName().equalsIgnoreCase(memberName))
				{
					matchingFields.add(fields[j]);
				}
			}
			mem.fields = new Field[matchingFields.size()];
			matchingFields.toArray(mem.fields);

			// if there are members with the matching name, write them to members class 
			if ((mem.fields.length > 0) || (mem.methods.length > 0))
			{
				// Classes with no matching member are left out, so list positions do not line up
				// with the hierarchy.
				memberCache.add(mem);
			}
		}		
	}

	public static void buildMemberCaches(ArrayList memberCache, ArrayList traceClasses)
	{
		// Rebuilds the per-hierarchy list. Only stock view classes are shared through the static
		// cache, and their sorted arrays are reused as they are.
		memberCache.clear();
		for ( int i = 0; i < traceClasses.size(); i++ )
		{
			Class currentClass = (Class)traceClasses.get(i);
			
			MemberCache mem = null;
			String className = currentClass.getName();
			// only the members of the stock Android view classes are cached
			boolean isStockAndroid = viewClassNames.contains(className);
			if ( isStockAndroid )
			{
				mem = (MemberCache)ReflectionMemberLookup.memberCache.get(className);
			}
			if ( mem != null )
			{
				memberCache.add(mem);
				continue;
			}
			mem = new MemberCache();
			
			// fill up the member cache with sorted arrays of methods and fields
			Method [] methods = currentClass.getDeclaredMethods();
			// The order must match what MethodNameKeyComparator expects, or the binary search in
			// findMemberByName can miss matches.
			Arrays.sort(methods, new MethodNameComparator());
			mem.methods = methods;
			Field [] fields = currentClass.getDeclaredFields();
			// fields are sorted longest name first
			Arrays.sort(fields, new ShortestFirstFieldComparator());
			mem.fields = fields;
			if ( isStockAndroid )
			{
				ReflectionMemberLookup.memberCache.put(className, mem);
			}
			memberCache.add(mem);
		}		
	}
}
