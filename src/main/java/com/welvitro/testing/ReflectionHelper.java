/*
 * Static reflection helpers. Field and method lookups walk from an object's runtime class up
 * through its superclasses and make what they find accessible, so private members of ancestors can
 * be used. The unchecked variants log failures and return null; `getFieldValueChecked` wraps them
 * in `ReflectionException`.
 */
package com.welvitro.testing;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Reflection helpers
 */
public class ReflectionHelper {
	
	/**
	 * Any `Throwable` is logged and turned into null, so a failure cannot be told apart from a
	 * field that holds null.
	 */
	public static Object getFieldValue(Field field, Object object)
	{
		Object retval = null;
		try {
			retval = field.get(object);
		} catch (Throwable e) {
			Log2.logError("AccessByReflection", e);
		}
		
		return retval;
	}

	/**
	 * Exceptions thrown by the invoked method itself are also logged and turned into null.
	 */
	public static Object invokeMethod(Method method, Object instance, Object... args) {
		Object result = null;
		try {
			result = method.invoke(instance, args);
		} catch (Throwable e) {
			Log2.logError("AccessByReflection", e);
		}
		return result;
	}

	/**
	 * Tries the methods in array order whose parameter count equals the number of args (null args
	 * count as zero). The first call that does not throw wins; null means none succeeded, or the
	 * winner returned null.
	 */
	public static Object invokeFirstMatch(Method methods[], Object instance, Object[] args) {
		Object result = null;
		int argsCount = args == null ? 0 : args.length;
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getParameterTypes().length == argsCount) {
				try {
					result = methods[i].invoke(instance, args);
					break;
				} catch (IllegalArgumentException | IllegalAccessException
						| InvocationTargetException e) {
					// continue
				}
			}
		}
		return result;
	}
	
	/**
	 * Searches only the given class, not its superclasses; if the field is absent it logs and
	 * returns null.
	 */
	public static Field findDeclaredField(
			@SuppressWarnings("rawtypes") Class clazz, String name) {
		Field res = null;
		try {
			res = clazz.getDeclaredField(name);
			res.setAccessible(true);
		} catch (NoSuchFieldException | SecurityException e) {
			Log2.logError("AccessByReflection", e);
		}
		return res;
	}
	
	/**
	 * Logs once the search reaches `Object` without a match; a `SecurityException` is not caught.
	 */
	public static Field findFieldLogged(Object obj,	String name) {
		Class<?> clazz = obj.getClass();
		Field res = null;
		NoSuchFieldException lastException = null; 
		while (clazz != null && res == null) {
			try {
				res = clazz.getDeclaredField(name);
				res.setAccessible(true);	
			} catch (NoSuchFieldException e) {
				// Both branches keep the first exception seen, so the logged one comes from the
				// runtime class.
				lastException = Object.class.equals(clazz) ? (lastException != null ? lastException : e) : (lastException != null ? lastException : e);
				if (Object.class.equals(clazz)) {
					//we are at top of hierarchy
					Log2.logError("AccessByReflection", lastException);
				}
			}
			clazz = clazz.getSuperclass();
		}
		return res;
	}
	
	
	/**
	 * `params` must match exactly. A method whose return type is not assignable to `rt` is dropped
	 * and the search moves upward; a null `rt` accepts any type.
	 */
	@SuppressWarnings("rawtypes")
	public static Method findMethod(Object obj, String name, Class rt, Class... params) {
		Class<?> clazz = obj.getClass();
		Method res = null;
		while (clazz != null) {
			try {
				res = clazz.getDeclaredMethod(name, params);
				if (returnsType(res, rt)) {
					res.setAccessible(true);
					break;
				}
				res = null;
			} catch (NoSuchMethodException e) {
			}
			clazz = clazz.getSuperclass();
			//also try super-class.
		}
		return res;
	}
	
	private static boolean returnsType(Method method, @SuppressWarnings("rawtypes") Class rt) {
		if (rt == null)
			return true;
		if (rt.isAssignableFrom(method.getReturnType()))
			return true;
		return false;
	}
	
	private final static Class<?>[] noTypes = new Class<?>[0];
	
	/**
	 * With `nParams` 0, it stops at the first class declaring a no-arg method of that name and
	 * ignores `rt`; a class without one only prints a stack trace. Otherwise it gathers every
	 * matching method from each class, subclass first, and `rt` must be non-null.
	 */
	@SuppressWarnings("rawtypes")
	public static Method[] findMethods(Object obj, String name, Class rt, int nParams) {
		Class<?> clazz = obj.getClass();
		ArrayList<Method> found = new ArrayList<Method>();
		while (clazz != null) {
			if (nParams == 0) {
				try {
					Method method = clazz.getDeclaredMethod(name, noTypes);
					method.setAccessible(true);
					found.add(method);
					break;
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
			} else {
				Method[] methods = clazz.getDeclaredMethods();
				for (int i = 0; i < methods.length; i++) {
					Method method = methods[i];
					if (method.getName().equals(name) && method.getParameterTypes().length == nParams && rt.isAssignableFrom(method.getReturnType())) {
						found.add(methods[i]);
						methods[i].setAccessible(true);
					}
				}
			}
			clazz = clazz.getSuperclass();
			//also try super-class.
		}
		return found.toArray(new Method[found.size()]);
	}

	public static Object getFieldValueChecked(Field field, Object object) throws ReflectionException
	{
		Object retval = null;
		try {
			retval = field.get(object);
		} catch (IllegalArgumentException e) {
			throw new ReflectionException(e);
		} catch (IllegalAccessException e) {
			throw new ReflectionException(e);
		} catch (Throwable e) {
			throw new ReflectionException(e);
		}
		
		return retval;
	}
	
	/**
	 * Null for a null object or a field absent from the whole chain; nothing is logged.
	 */
	public static Field findFieldQuietly(Object obj, String name)
	{
		if (obj == null)
			return null;
		Class<?> current = obj.getClass();
		while (current != null) {
			try {
				Field found = current.getDeclaredField(name);
				found.setAccessible(true);
				return found;
			} catch (NoSuchFieldException e) {
				current = current.getSuperclass();
			}
		}
		return null;
	}
	
	/**
	 * The walk stops before `Object`, so "java.lang.Object" never matches.
	 */
	public static boolean hasClassNamed(Object obj, String className) {
		Class<?> current = obj.getClass();
		while (!current.equals(Object.class)) {
			if (className.equals(current.getName()))
				return true;
			current = current.getSuperclass();
		}
		
		return false;
	}
	
	public static Class<?> findClassNamed(Object obj, String className) {
		Class<?> current = obj.getClass();
		while (!current.equals(Object.class)) {
			if (className.equals(current.getName()))
				return current;
			current = current.getSuperclass();
		}
		
		return null;
	}
}
