package com.welvitro.testing;

import com.welvitro.xfHook.ValueDesc;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for ValueDesc objects
 *
 */
class ValueDescParser {
    /**
     * parses Value Desc objects
     * @param parser parser, which parses source xml document, positioned at the value_desc start tag
     * @return parse result as ValueDesc
     * @throws IOException if reading of source file is failed
     * @throws XmlPullParserException if parsing of source document is failed
     */
    ValueDesc parseValueDesc(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Throws if the parser is not on a value_desc start tag.
        parser.require(XmlPullParser.START_TAG, null, "value_desc");  //start parsing with this tag
        // Tracks the last tag opened or closed. After an end tag, text is matched against the
        // closed tag's name.
        String tag_type = "value_desc";
        boolean isRefType = Boolean.parseBoolean(parser.getAttributeValue(null, "is_ref_type"));
        boolean isInValueType = false;
        boolean isArrayType = false;
        String strValue = null;
        String name = null;
        String uniqueName = null;
        boolean end = false;
        int eventType;
        // Stops at the matching value_desc end tag or at the end of the document.
        while(XmlPullParser.END_DOCUMENT!= (eventType = parser.next())) {
            switch (eventType) {
                case XmlPullParser.START_TAG: {
                    tag_type = parser.getName();
                    // name and unique_name are read only inside value_type, so same-named tags
                    // elsewhere are ignored.
                    if("value_type".equals(tag_type))
                        isInValueType = true;
                    break;
                }
                case XmlPullParser.END_TAG:
                    tag_type = parser.getName();
                    if("value_type".equals(tag_type)) {
                        isInValueType = false;
                    }
                    else if("value_desc".equals(tag_type)) {
                        end = true;
                    }
                    break;
                case XmlPullParser.TEXT:
                    // str_value is taken at any depth; if it appears more than once, the last text
                    // wins.
                    if("str_value".equals(tag_type)) {
                        strValue = parser.getText();
                    }
                    else if(isInValueType && "name".equals(tag_type)) {
                        name = parser.getText();
                    }
                    else if(isInValueType && "unique_name".equals(tag_type)) {
                        uniqueName = parser.getText();
                    }
                    break;
            }
            if(end)
                break;
        }
        // isArrayType stays false because no tag sets it.
        ParsedValueDesc result = new ParsedValueDesc(isRefType, isArrayType, name, uniqueName, strValue);
        return  result;
    }

}
