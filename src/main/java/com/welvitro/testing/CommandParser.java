/*
 * Turns one XML packet into a request object. parse finds the first command or XFCmd element and
 * hands the parser to the matching routine. A command becomes a CallArguments, or a TaskParams for
 * NT_WEBCTRL and NT_PAGE targets, holding the method name, target object id, node type and ordered
 * parameters. An XFCmd becomes a HookRequest whose attrs, args and custom_xml children fill its
 * string arguments, ValueDesc values and DOM document. Ordered children are gathered in
 * SparseArrays keyed by their order attribute and then copied out by index.
 */
package com.welvitro.testing;

import android.util.SparseArray;
import android.util.Xml;

import com.welvitro.xfHook.ValueDesc;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CommandParser {
    public static final String TAG_COMMAND = "command";
    public static final String ATTR_NAME = "name";

    public static final String TAG_TARGET = "target";

    public static final String ATTR_OBJECT_UID = "object_uid";
    public static final String ATTR_OBJ_CLASS = "objClass";

    public static final String TAG_PARAMS = "params";

    public static final String ATTR_ORDER = "order";
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_VALUE = "value";

    /**
     * Shared pull parser. parse resets its input, so one CommandParser parses one packet at a
     * time. The helpers read events both through this field and through their parameter, and both
     * refer to this same object.
     */
    XmlPullParser parser = Xml.newPullParser();

    private CallArguments parseCommand(XmlPullParser pullParser) throws IOException, XmlPullParserException {
        // Must be positioned on the command start tag; its name attribute becomes the method name
        // returned in value.
        pullParser.require(XmlPullParser.START_TAG, null, TAG_COMMAND);

        String method = parser.getAttributeValue(null, ATTR_NAME);
        NodeType nodeType = NodeType.NT_SERVICE;

        SparseArray<ParsedParam> params = new SparseArray<ParsedParam>();
        boolean endCommand = false;
        int objectId = -1;

        boolean parsingParams = false;

        // Stops at a command end tag or at the end of the input, whichever comes first.
        while (!endCommand && XmlPullParser.END_DOCUMENT != pullParser.next()) {
            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    String tag = pullParser.getName();

                    if (TAG_TARGET.equals(tag)) {
                        objectId = Integer.parseInt(parser.getAttributeValue(null, ATTR_OBJECT_UID));
                        int classCode = Integer.parseInt(parser.getAttributeValue(null, ATTR_OBJ_CLASS));
                        // objClass is a NodeType ordinal. A code outside the enum throws
                        // ArrayIndexOutOfBoundsException, and a missing attribute makes parseInt
                        // throw NumberFormatException.
                        nodeType = NodeType.values()[classCode];
                    }
                    else if (TAG_PARAMS.equals(tag))
                        parsingParams = true;
                    else if (parsingParams) {
                        // Any start tag inside params counts as one parameter whatever its name; a
                        // repeated order replaces the earlier entry.
                        Integer order = Integer.parseInt(parser.getAttributeValue(null, ATTR_ORDER));
                        ParsedParam param = new ParsedParam(this);
                        param.type = parser.getAttributeValue(null, ATTR_TYPE);
                        param.value = parser.getAttributeValue(null, ATTR_VALUE);
                        params.put(order, param);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tag = parser.getName();
                    if (TAG_PARAMS.equals(tag)) {
                        parsingParams = false;
                    }

                    endCommand = tag.equals(TAG_COMMAND);
                    break;
                default:
                    break;
            }
        }

        boolean verifyParams = nodeType == NodeType.NT_WEBCTRL || nodeType == NodeType.NT_PAGE;

        // TaskParams is chosen for these node types so that extractNodeIds can run once the lists
        // are filled.
        CallArguments callParams = verifyParams? new TaskParams(): new CallArguments();
        callParams.value = method;
        callParams.objectId = objectId;
        callParams.nodeType = nodeType;

        int paramsCount = params.size();
        ParsedParam param;

        // Orders must run 0..n-1 without gaps. With orders 0 and 2, size is 2, get(1) returns
        // null, and reading its type throws NullPointerException.
        for (int i = 0; i < paramsCount; i++) {
            param = params.get(i);
            callParams.paramTypes.add(param.type);
            callParams.params.add(param.value);
        }

        if (verifyParams)
            ((TaskParams)callParams).extractNodeIds();

        return callParams;
    }

    /**
     * Reads an attrs element into request.args, placing the text of each str_value child at the
     * index given by its order attribute.
     */
    private void parseAttrs(HookRequest request, XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "attrs");

        String text = null;
        String tag = "attrs";
        boolean endTag = false;
        SparseArray<String> attrs = new SparseArray<String>();
        int order = -1;

        while (!endTag && XmlPullParser.END_DOCUMENT != parser.next()) {
            switch (this.parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    tag = parser.getName();

                    if ("str_value".equals(tag)) {
                        // The order is remembered so that the following text event knows which
                        // slot it fills.
                        order = Integer.parseInt(parser.getAttributeValue(null, "order"));
                    }
                    break;
                case XmlPullParser.TEXT:
                    if ("str_value".equals(tag)) {
                        text = parser.getText();
                        attrs.put(order, text);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tag = parser.getName();
                    if ("str_value".equals(tag)) {
                        order = -1;
                    }
                    if ("attrs".equals(tag)) {
                        endTag = true;
                    }
                    break;
                default:
                    break;
            }
        }

        // Orders are expected to run 0..n-1; with orders 0 and 2, args becomes {text0, null}.
        int count = attrs.size();
        request.args = new String[count];

        for (int i = 0; i < count; i++) {
            request.args[i] = attrs.get(i);
        }
    }

    /**
     * Builds a HookRequest for an XFCmd element. The node type is always NT_XFVIEW and the id
     * attribute becomes value. Each attrs, args or custom_xml child is handed to its own parser,
     * which consumes that child before control returns here.
     */
    private HookRequest parseXfCmd(XmlPullParser parser) throws IOException, XmlPullParserException {

        parser.require(XmlPullParser.START_TAG, null, "XFCmd");

        boolean endTag = false;
        HookRequest request = new HookRequest();
        request.nodeType = NodeType.NT_XFVIEW;
        request.value = parser.getAttributeValue(null, "id");

        while (!endTag && XmlPullParser.END_DOCUMENT != parser.next()) {
            switch (this.parser.getEventType()) {
                case XmlPullParser.START_TAG:

                    String tag = parser.getName();

                    if ("attrs".equals(tag)) {
                        parseAttrs(request, parser);
                    } else if ("args".equals(tag)) {
                        parseArgs(request, parser);
                    } else if ("custom_xml".equals(tag)) {
                        parseCustomXml(request, parser);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tag = parser.getName();
                    if ("XFCmd".equals(tag)) {
                        endTag = true;
                    }
                    break;
            }
        }

        return request;
    }

    /**
     * Reads an args element into request.values, using ValueDescParser for each value_desc child
     * and storing the result under its order attribute.
     */
    private void parseArgs(HookRequest request, XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "args");

        boolean endTag = false;
        SparseArray<ValueDesc> values = new SparseArray<ValueDesc>();
        int order;
        ValueDescParser valueDescParser = new ValueDescParser();

        while (!endTag && XmlPullParser.END_DOCUMENT != parser.next()) {
            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    String tag = parser.getName();

                    if ("value_desc".equals(tag)) {
                        order = Integer.parseInt(parser.getAttributeValue(null, "order"));
                        // parseValueDesc reads from the same parser, so it moves the position from
                        // which this loop continues.
                        ValueDesc desc = valueDescParser.parseValueDesc(parser);
                        values.put(order, desc);
                    }

                    break;
                case XmlPullParser.END_TAG:
                    tag = parser.getName();
                    if ("args".equals(tag)) {
                        endTag = true;
                    }
                    break;
            }
        }

        // Values are copied out by index, so orders must run 0..n-1; with orders 0 and 2, a null
        // entry appears and order 2 is dropped.
        int count = values.size();
        request.values = new ValueDesc[count];

        for (int i = 0; i < count; i++) {
            request.values[i] = values.get(i);
        }
    }

    /**
     * Parses the text content of custom_xml as a standalone XML document with the DOM API and
     * stores the result in cmd.document.
     */
    private void parseCustomXml(HookRequest cmd, XmlPullParser parser) throws IOException, XmlPullParserException {

        parser.require(XmlPullParser.START_TAG, null, "custom_xml");

        String text = null;

        // There is no end-tag check: events are consumed to the end of the input, every text event
        // is parsed, and the last one that parses is kept.
        while (XmlPullParser.END_DOCUMENT != parser.next()) {
            switch (this.parser.getEventType()) {
                case XmlPullParser.TEXT:
                    DocumentBuilderFactory docFactory = DocumentBuilderFactory
                            .newInstance();

                    try {
                        text = parser.getText();
                        DocumentBuilder docBuilder = docFactory
                                .newDocumentBuilder();

                        cmd.document = docBuilder.parse(new InputSource(
                                new StringReader(text)));

                    } catch (ParserConfigurationException e) {
                        // Configuration or syntax errors are printed and leave cmd.document
                        // unchanged.
                        e.printStackTrace();
                    } catch (SAXException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Returns the request for the first command or XFCmd element in the packet, or null if neither
     * appears; anything after that element is not read.
     */
    public NodeDescriptor parse(String packet) throws IOException, XmlPullParserException {

        StringReader reader = new StringReader(packet);

        parser.setInput(reader);

        while (XmlPullParser.END_DOCUMENT != parser.next()) {
            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:

                    String tag = parser.getName();

                    if (TAG_COMMAND.equals(tag)) {
                        return parseCommand(parser);
                    } else if ("XFCmd".equals(tag)) {
                        return parseXfCmd(parser);
                    }
                    break;
            }
        }

        return null;
    }
}
