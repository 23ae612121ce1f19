package com.welvitro.testing;

import android.util.Xml;

import com.welvitro.sys.ISysNodeObject;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

public class NodeXmlWriter {
    protected XmlSerializer serializer;
    protected static String namespace;
    protected static final String childsTag = "childs";
    protected static final String childTag = "child";
    protected static final String objectTypeAttr = "objectType";
    protected static final String callArgsTag = "callArgs";
    protected static final String callArgTag = "callArg";
    protected static final String objectUidAttr = "objectUid";
    protected static final String canHasChildrenAttr = "canHasChildren";
    protected static final String nodeTypeAttr = "nodeType";
    protected static final String winZOrderAttr = "winZOrder";
    protected static final String isWinTouchModalAttr = "isWinTouchModal";
    protected static final String classNameAttr = "className";
    protected static final String objectIdentifierTag = "objectIdentifier";
    protected static final String orderAttr = "order";
    protected static final String typeAttr = "type";
    protected static final String valueAttr = "value";

    public NodeXmlWriter() {
        serializer = Xml.newSerializer();
    }

    private void writeNode(ISysNodeObject sysNode) throws IOException {
        serializer.startTag(namespace, childTag);
        serializer.attribute(namespace, objectUidAttr,
                String.valueOf(((ChildrenAwareObject)sysNode).getUid()));
        serializer.attribute(namespace, objectTypeAttr, sysNode.getCallName());
        serializer.attribute(namespace, canHasChildrenAttr,
                String.valueOf(((ChildrenAwareObject)sysNode).canHaveChildren()));
        int nodeType =  sysNode.getNodeType();
        serializer.attribute(namespace, nodeTypeAttr,
                String.valueOf(nodeType) );
        if (nodeType == NodeType.NT_WEBCTRL.ordinal()) {
            NodeValue value = (NodeValue) sysNode;

            serializer.startTag(namespace, objectIdentifierTag);
            Object v = value.getValue();
            serializer.attribute(namespace, valueAttr, String.valueOf(v));
            serializer.attribute(namespace, typeAttr, typeName(v));
            serializer.endTag(namespace, objectIdentifierTag);
        } else if (nodeType == NodeType.NT_JSDIALOG.ordinal() ||
                nodeType == NodeType.NT_JSDialogCtrl.ordinal()) {
            JSDialogNode dialogNode = (JSDialogNode) sysNode;
            serializer.attribute(namespace, classNameAttr, dialogNode.getViewName());
        } else if (nodeType == NodeType.NT_VIEW.ordinal()) {
            ViewNodeInfo view = (ViewNodeInfo) sysNode;
            serializer.attribute(namespace, classNameAttr, view.getClassName());
            serializer.attribute(namespace, isWinTouchModalAttr,
                    String.valueOf(view.isVisible()));
            serializer.attribute(namespace, winZOrderAttr,
                    String.valueOf(view.getRootIndex()) );
        }

        serializer.startTag(namespace, callArgsTag);

        Object[] args = sysNode.getCallArgs();
        int count = args.length;
        for( int j = 0; j < count; j ++ ) {
            serializer.startTag(namespace, callArgTag);
            serializer.attribute(namespace, orderAttr,String.valueOf(j));
            serializer.attribute(namespace, typeAttr, typeName(args[j]) );
            serializer.attribute(namespace, valueAttr, String.valueOf(args[j]) );
            serializer.endTag(namespace, callArgTag);
        }
        serializer.endTag(namespace, callArgsTag);
        serializer.endTag(namespace, childTag);
    }

    public String typeName( Object data ) {
        if (data instanceof String) {
            return "str";
        }
        else if (data instanceof Integer ) {
            return "i4";
        }
        else if (data instanceof Long) {
            return "i8";
        }

        return "unsupported_type";
    }

    public void writeNodes(List objects, Writer writer) throws IOException {
        serializer.setOutput(writer);
        serializer.startTag(namespace, childsTag);
        int howMany = objects.size();

        for (int i = 0; i < howMany; i++) {
            writeNode( (ISysNodeObject) objects.get(i) );
        }
        serializer.endTag(namespace, childsTag);
        serializer.endDocument();
        serializer.flush();
    }
}
