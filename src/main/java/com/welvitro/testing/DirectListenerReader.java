/*
 * Reads a view's click, touch, focus-change, long-click and key listeners by reflecting on fields
 * declared on View itself. The five Field handles are resolved once, in the static initializer,
 * and shared by every instance. Each getter reads its handle from the given view and casts the
 * value. A handle that could not be resolved stays null, and its getter then returns null without
 * touching the view.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.lang.reflect.Field;

/**
 * Listener reader implementation which reads view listeners from their respective fields.
 */
class DirectListenerReader extends AutoCompleteClickHelper implements ListenerAccessor
{
	private static Field clickField;
	private static Field touchField;
	private static Field focusField;
	private static Field longClickField;
	private static Field keyField;

	/**
	 * Each lookup sits in its own try so that one missing field does not stop the others.
	 * setAccessible is needed to read non-public fields.
	 */
	static
	{
		try
		{
			clickField = View.class.getDeclaredField("mOnClickListener");
			clickField.setAccessible(true);
		}
		catch (NoSuchFieldException e)
		{
			clickField = null;
			e.printStackTrace();
		}

		try
		{
			touchField = View.class.getDeclaredField("mOnTouchListener");
			touchField.setAccessible(true);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}

		try
		{
			focusField = View.class.getDeclaredField("mOnFocusChangeListener");
			focusField.setAccessible(true);
		}
		catch (NoSuchFieldException e)
		{
			focusField = null;
			e.printStackTrace();
		}

		try
		{
			longClickField = View.class.getDeclaredField("mOnLongClickListener");
			longClickField.setAccessible(true);
		}
		catch (NoSuchFieldException e)
		{
			longClickField = null;
			e.printStackTrace();
		}

		try
		{
			keyField = View.class.getDeclaredField("mOnKeyListener");
			keyField.setAccessible(true);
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
		// AutoCompleteClickHelper instead of by the raw field.
		if (view instanceof AutoCompleteTextView) return getPassThroughListener((AutoCompleteTextView) view);

		if (clickField != null)
		{
			try
			{
				return (View.OnClickListener) clickField.get(view);
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}
		// Reached when the handle is missing or Field.get threw; null here means no listener could
		// be read.
		return null;
	}

	@Override
	public View.OnFocusChangeListener getFocusChangeListener(View view)
	{
		if (focusField != null)
		{
			try
			{
				return (View.OnFocusChangeListener) focusField.get(view);
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public View.OnLongClickListener getLongClickListener(View view)
	{
		if (longClickField != null)
		{
			try
			{
				return (View.OnLongClickListener) longClickField.get(view);
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public View.OnKeyListener getKeyListener(View view)
	{
		if (keyField != null)
		{
			try
			{
				return (View.OnKeyListener) keyField.get(view);
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public View.OnTouchListener getTouchListener(View view)
	{
		if (touchField != null)
		{
			try
			{
				// Catches any Exception, unlike the other getters here, so a failed cast also
				// yields null.
				return (View.OnTouchListener) touchField.get(view);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}
}
