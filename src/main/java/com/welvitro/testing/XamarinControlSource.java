/*
 * Gathers reported controls as MappingInfoImpl records. begin empties the list, and each onItem
 * appends one entry with the id as a string. getControls returns the live list itself, not a copy.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.MappingInfoImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

/**
 * Collect information about Xamarin.Forms controls
 *
 */
public class XamarinControlSource implements ReportListener
{
	private ArrayList controls;

	public XamarinControlSource()
	{
		controls = new ArrayList();
	}
	
	@Override
	public void begin() {
		controls.clear();
	}


	@Override
	public void onItem(UUID objectId, String name, boolean valid) {
		controls.add(new MappingInfoImpl(objectId.toString(), name, valid));
	}


	@Override
	public String getKey() {
		return "Xamarin.Forms Controls";
	}

	public Collection getControls()
	{
		return controls;
	}
}
