/*
 * Reads a view's listeners in two steps: first the holder object in View's private mListenerInfo
 * field, then the listener field inside that holder. The holder handle is resolved once, when the
 * class loads. Each listener handle is resolved lazily from the first non-null holder and kept in
 * a static field shared by all instances. Every getter returns null when the holder handle is
 * missing, the view has no holder, or reflection fails.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.lang.reflect.Field;

/**
 * Listener accessor implementation which reads view listeners from private fields
 */
class ReflectiveListenerReader extends AutoCompleteClickHelper implements ListenerAccessor
{
	private static Field clickListenerField;
	private static Field touchListenerField;
	private static Field focusListenerField;
	private static Field longClickListenerField;
	private static Field keyListenerField;
	private static Field listenerInfoField;

	static
	{
		try
		{
			// If this lookup fails the handle stays null, and every getter returns null without
			// further reflection.
			listenerInfoField = View.class.getDeclaredField("mListenerInfo");
			listenerInfoField.setAccessible(true);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public View.OnClickListener getClickListener(View view)
	{
		// An AutoCompleteTextView is answered by getPassThroughListener from
		// AutoCompleteClickHelper instead of by reflection.
		if (view instanceof AutoCompleteTextView) return getPassThroughListener((AutoCompleteTextView) view);

		View.OnClickListener result = null;
		if (listenerInfoField != null)
		{
			try
			{
				// Reads this view's holder; a null holder means no listener field can be read.
				Object listenerInfo = listenerInfoField.get(view);
				if (listenerInfo != null)
				{
					if (clickListenerField == null)
					{
						// Resolved on the holder's runtime class and reused for all later holders,
						// so those holders are assumed to share that class.
						clickListenerField = listenerInfo.getClass().getDeclaredField("mOnClickListener");
						clickListenerField.setAccessible(true);
					}
					result = (View.OnClickListener) clickListenerField.get(listenerInfo);
				}
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
			catch (NoSuchFieldException e)
			{
				// A missing holder field leaves the handle null, so the next call tries the lookup
				// again.
				e.printStackTrace();
			}
		}
		// result starts as null and is replaced only by a successful read.
		return result;
	}

	@Override
	public View.OnFocusChangeListener getFocusChangeListener(View view)
	{
		View.OnFocusChangeListener result = null;
		if (listenerInfoField != null)
		{
			try
			{
				Object listenerInfo = listenerInfoField.get(view);
				if (listenerInfo != null)
				{
					if (focusListenerField == null)
					{
						focusListenerField = listenerInfo.getClass().getDeclaredField("mOnFocusChangeListener");
						focusListenerField.setAccessible(true);
					}
					result = (View.OnFocusChangeListener) focusListenerField.get(listenerInfo);
				}
			}
			catch (Exception e)
			{
				// Any Exception, including a failed cast, is printed and leaves result null.
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public View.OnLongClickListener getLongClickListener(View view)
	{
		View.OnLongClickListener result = null;
		if (listenerInfoField != null)
		{
			try
			{
				Object listenerInfo = listenerInfoField.get(view);
				if (listenerInfo != null)
				{
					if (longClickListenerField == null)
					{
						longClickListenerField = listenerInfo.getClass().getDeclaredField("mOnLongClickListener");
						longClickListenerField.setAccessible(true);
					}
					result = (View.OnLongClickListener) longClickListenerField.get(listenerInfo);
				}
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
			catch (NoSuchFieldException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public View.OnKeyListener getKeyListener(View view)
	{
		View.OnKeyListener result = null;
		if (listenerInfoField != null)
		{
			try
			{
				Object listenerInfo = listenerInfoField.get(view);
				if (listenerInfo != null)
				{
					// Each listener type has its own cached handle, so resolving one never
					// resolves the others.
					if (keyListenerField == null)
					{
						keyListenerField = listenerInfo.getClass().getDeclaredField("mOnKeyListener");
						keyListenerField.setAccessible(true);
					}

					result = (View.OnKeyListener) keyListenerField.get(listenerInfo);
				}
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
			catch (NoSuchFieldException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public View.OnTouchListener getTouchListener(View view)
	{
		View.OnTouchListener result = null;
		if (listenerInfoField != null)
		{
			try
			{
				Object listenerInfo = listenerInfoField.get(view);
				if (listenerInfo != null)
				{
					if (touchListenerField == null)
					{
						touchListenerField = listenerInfo.getClass().getDeclaredField("mOnTouchListener");
						touchListenerField.setAccessible(true);
					}
					result = (View.OnTouchListener) touchListenerField.get(listenerInfo);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}
}
