/*
 * Builds one MappingInfoImpl per mapping_info element of a document, from its info_key, class_name
 * and include_derived attributes.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.MappingInfoImpl;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MappingInfoParser {
	public static List parseMappings(Document doc) {
		List infos = new ArrayList();
		// A null document gives an empty list.
		if (doc != null) {
			NodeList mapInfoNodes = doc.getElementsByTagName("mapping_info");
			for (int i = 0; i < mapInfoNodes.getLength(); i++) {
				Node mapInfoNode = mapInfoNodes.item(i);
				if (mapInfoNode.getNodeType() == Node.ELEMENT_NODE) {
					Element mapInfo = (Element) mapInfoNode;
					// Missing attributes come back as empty strings under the DOM API, so an
					// absent include_derived yields false below.
					String info_key = mapInfo.getAttribute("info_key");
					String class_name = mapInfo.getAttribute("class_name");
					String include_derived = mapInfo.getAttribute("include_derived");
					// Only the exact text "-1" counts as true; "1" or "true" give false.
					MappingInfoImpl mapInfoImpl = new MappingInfoImpl(info_key, class_name, include_derived.equals("-1"));
					infos.add(mapInfoImpl);
				}
			}

		}
		return infos;
	}
}
