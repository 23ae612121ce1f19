/*
 * Serializes a RetValueDesc tree to XML text through one shared XmlSerializer. A ret_value element
 * has a succeed attribute and then holds either an exception with a type and a message, or its
 * values. ValueDesc entries become value_desc elements and nested RetValueDesc entries become
 * nested ret_value elements, each marked with its position as order. Because the serializer is a
 * field, calls to toXml on one instance must not overlap.
 */
package com.welvitro.testing;

import android.util.Xml;

import com.welvitro.xfHook.RetValueDesc;
import com.welvitro.xfHook.ValueDesc;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

class RetValueXmlWriter
{
	/**
	 * A null namespace writes tags and attributes without a namespace.
	 */
	static final String namespace = null;
	private XmlSerializer serializer = Xml.newSerializer();
		
	  private void writeValueDesc(ValueDesc desc, int index) throws IOException
	  {
		  
		serializer.startTag(namespace, "value_desc");				
		//write value type
		serializer.attribute(namespace, "is_ref_type", String.valueOf(desc.isRefType()));
		serializer.attribute(namespace, "is_enum", String.valueOf(desc.isEnum()));
		serializer.attribute(namespace, "order", String.valueOf(index));
		
		writeTextTag(serializer, "str_value", desc.getValue());
		
		serializer.startTag(namespace, "value_type");
		writeTextTag(serializer, "name", desc.getValueType());
		if(desc.getValueTypeId() != null)
			writeTextTag(serializer, "unique_name", desc.getValueTypeId());
		serializer.endTag(namespace, "value_type");
		
		serializer.endTag(namespace, "value_desc");
	  }

	private void writeTextTag(XmlSerializer serializer, String tag, String value)
	  	throws IOException
	  {
		serializer.startTag(namespace, tag);
		serializer.text(value);
		serializer.endTag(namespace, tag);
	  }

	  private void writeRetValue(RetValueDesc desc, int index, boolean nested)
	  	throws IOException
	  {
		serializer.startTag(namespace, "ret_value");
		// The root is passed -1, so only nested entries get an order attribute.
		if (index >= 0)
		  serializer.attribute(namespace, "order", String.valueOf(index));
		serializer.attribute(namespace, "succeed", String.valueOf(desc.isSucceed()));
		if (!desc.isSucceed())
	    {
		  serializer.startTag(namespace, "exception");
		  writeTextTag(serializer, "type", desc.getErrorType());
		  writeTextTag(serializer, "message", desc.getErrorText());
		  serializer.endTag(namespace, "exception");
	    }
		else
		{
		  List<?> values = desc.getValues();
		  int valuesCount = values.size();
		  // Only the top level wraps its entries in a values element; nested children sit directly
		  // inside their ret_value.
		  if (!nested)
		    serializer.startTag(namespace, "values");
		  for (int i = 0; i < valuesCount; i++)
		  {
		    Object v = values.get(i);
		    if (v instanceof ValueDesc) 
		      writeValueDesc((ValueDesc)v, i);
		    else
		    {
		      if (v instanceof RetValueDesc)
		    	writeRetValue((RetValueDesc)v, i, true);
		      else
		    	throw new IllegalArgumentException();
		    }
		  }
		  if (!nested)
			serializer.endTag(namespace, "values");
		}
		serializer.endTag(namespace, "ret_value");
	  }

	  String toXml(RetValueDesc desc)
	  {
		StringWriter stringWriter = new StringWriter();
		try {
	      serializer.setOutput(stringWriter);
	      // For example, a success holding one ValueDesc gives a ret_value with succeed="true"
	      // that wraps a values element holding one value_desc with order 0.
	      writeRetValue(desc, -1, false);   
	      serializer.flush();
		} catch(Exception e)
		{
		  Log2.logError("PlayTaskBase", e);
		  // Any failure answers the literal text "null", not an empty string.
		  return "null";
		}		
 		return stringWriter.toString();
	  }
}
