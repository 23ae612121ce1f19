package com.welvitro.testing;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/*
 * This task will receive a request to invoke a specific method as
 * a deferred task in the main thread of the application. It will
 * resolve the object and the actual method, do type conversions on
 * the arguments and schedule the actual invocation on the main thread.
 *
 * For the reserved method name __DestroyDispatchObject it instead removes
 * objects from the cache rather than invoking a method.
 */
public class InvokeMethodCommand extends AnswerTaskBase {

	private String actionName;

	/**
	 * Returns the first overload when the name matches methods but no fields; otherwise it tries
	 * an indexed name. Returns null when nothing matches.
	 */
	protected Method findMethod(Class<?> type) {
    	MemberCache exactMatch = null;
    	ArrayList<MemberCache> matches = new ArrayList<MemberCache>();
    	
    	ArrayList<Class<?>> classChain = ReflectionMemberLookup.getClassHierarchy(type);
    	ReflectionMemberLookup.collectMatchingMembers(actionName, matches, classChain);
    	
        if (matches.size() > 0)
        {
        	exactMatch = matches.get(0);
            if (exactMatch.fields.length != 0)
            	exactMatch = null;
        }

        Method method = null;
        if (exactMatch != null) {
            if (exactMatch.methods.length > 1) {
                // Sorting picks the overload deterministically; this sorts the cached array in
                // place.
                Arrays.sort(exactMatch.methods, new MethodComparator());
            }
            
            method = exactMatch.methods[0];
        }

        // If the exact match doesn't exist check if
        // the function was indexed. In that case we need to resolve
        // the method name part before parsing the index.
        if (method == null) {
        	IndexedName indexed = ReflectionMemberLookup.parseIndexedName(actionName);
            if (indexed != null) {
            	// The indexed lookup adds to the same matches list, after any results from the
            	// earlier lookup.
            	ReflectionMemberLookup.collectMatchingMembers(indexed.name, matches, classChain);
            	if (matches.size() > 0) {
		            MemberMatch matched = ReflectionMemberLookup.findMemberByIndex(matches, indexed.index);
		            if (matched.method != null)
		            	method = matched.method;
            	}
		    }
        }
        
        return method;
	}

	@Override
	protected void perform() {
		Object object = ObjectCacheProvider.getInstance().getObject(request.objectId);
        if (object == null) {
            reportNullPointer();
            latch.signal();
            return;
        }
        
        actionName = (String) request.params.get(0);

		// Intercept here a special destroy method name, which we don't pass
        // to the main thread but instead just remove the ID from the cache.
        if ("__DestroyDispatchObject".equals(actionName)) {
            // With extra parameters, only the IDs listed in them are removed, and the target
            // object stays cached.
            if (request.params.size() > 1) {
                for (int i = 1; i < request.params.size(); i++) {
                    int id = Integer.parseInt((String) request.params.get(i));
                    ObjectCacheProvider.getInstance().removeObject(id);
                }
            } else {
                ObjectCacheProvider.getInstance().removeObject(request.objectId);
            }

            // This command is used for destroying multiple objects so it always succeeds.
            answer.addValue(true, boolean.class.getName());
            latch.signal();
            return;
        }

        // Attempt to find a matching method.
        Class<?> type = object.getClass();
        request.buildArgs();
        // The first argument is the method name, so only the rest are method arguments.
        Object[] args = Arrays.copyOfRange(request.args, 1, request.args.length);
        Object[] actualArgs = new Object[args.length];
        Method method = findMethod(type);
        if (method == null) {
        	answer.addResult(ErrorCode.MemberNotFound, null);
            latch.signal();
            return;
        }
        
        Class<?>[] itemTypes = method.getParameterTypes();
        // Only the parameter count is checked here; ArgumentConverter checks the types.
        if (itemTypes.length != args.length) {
        	answer.addResult(ErrorCode.InvalidParamCount, null);
            latch.signal();
            return;
        }
        
        if (args.length > 0) {
            try {
                int convertedIndex;
				try {
					convertedIndex = ArgumentConverter.convertArguments(itemTypes, args, actualArgs);
                } catch (ConversionException e) {
                	answer.addResult(ErrorCode.TypeOverflow, e.argIndex);
                    latch.signal();
                    return;
                }
                // A positive return value marks the argument that failed to convert, and it is
                // reported as a type mismatch.
                if (convertedIndex > 0) {
                	answer.addResult(ErrorCode.TypeMismatch, convertedIndex);
                    latch.signal();
                    return;
                }
            } catch (ScriptAbortException e) {
                e.printStackTrace();
            }
        }
		// InvokeMethodTask is expected to signal the latch once the call finishes on the main
		// thread.
		MessageLoop.postToMainThread(new InvokeMethodTask(this, method, object, actualArgs));
	}

}
