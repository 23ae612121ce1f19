/*
 * Turns a list of view-info wrappers into an XML string. The string is a children element holding
 * one empty child element per wrapper, with its id, name, caption, class name and class id as
 * attributes. toXml gives the serializer a new StringWriter on each call and returns an empty
 * string on any exception.
 */
package com.welvitro.testing;

import android.util.Xml;

import com.welvitro.xfHook.XFViewInfoWrapper;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

class XmlTreeWriter {
	final TextSerializeTask owner;
	
	protected XmlSerializer serializer;
	/**
	 * A null namespace writes tags and attributes without any namespace.
	 */
	protected String namespace;
	
	private final String childrenTag = "children";
	private final String childTag = "child";
	
	private final String idAttr = "id";
	private final String nameAttr = "name";
	private final String captionAttr = "caption";
	private final String classNameAttr = "className";
	private final String classIdAttr = "classId";
	
	XmlTreeWriter(TextSerializeTask owner) {
		this.owner = owner;
		serializer = Xml.newSerializer();
		namespace = null;
	}
	
	private void writeChild(XFViewInfoWrapper node) throws IOException {
		serializer.startTag(namespace, childTag);
		serializer.attribute(namespace, idAttr, node.getId());
		serializer.attribute(namespace, nameAttr, node.getName());
		serializer.attribute(namespace, captionAttr, node.getCaption());
		serializer.attribute(namespace, classNameAttr, node.getClassName());
		serializer.attribute(namespace, classIdAttr, node.getClassId());
		serializer.endTag(namespace, childTag);
	}
	
	
	private void writeChildren(ArrayList nodes, Writer output) throws IOException {
		serializer.setOutput(output);
		serializer.startTag(namespace, childrenTag);
		// Each element must be an XFViewInfoWrapper; anything else throws ClassCastException,
		// which toXml turns into an empty result.
		for (Object node : nodes)
			writeChild((XFViewInfoWrapper)node);
		serializer.endTag(namespace, childrenTag);
		// endDocument closes any open tags before the flush, and because startDocument is never
		// called, no XML declaration is written.
		serializer.endDocument();
		serializer.flush();		
	}
	
	
	public String toXml(ArrayList nodes) {
		String result = "";
		try {
			Writer stream = new StringWriter();
			writeChildren(nodes, stream);
			result = stream.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
