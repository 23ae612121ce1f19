/*
 * Configures the base HTML handler with a fixed id, index 25, the name "value" and four input
 * attributes.
 */
package com.welvitro.testing;

import java.util.UUID;

class InputElementProperty extends BaseHtmlElementHandler
{
	InputElementProperty()
	{
		super(UUID.fromString("A32C0AC5-F5A9-4a00-A748-9041CA70410E"),
				new int[] { 25 },
				new String[] 
				{ 
					"value" 
				},
				new String[] 
				{ 
					"accessKey" ,"disabled", "maxLength", "readOnly"
				}
			);
	}	
}
