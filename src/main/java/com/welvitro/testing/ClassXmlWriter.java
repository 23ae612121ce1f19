/*
 * Serializes a ClassInfo as XML: a class element with name and superclass attributes, followed by
 * a fields element and a methods element. Each method element carries its return type and an args
 * element with one arg per parameter type, in declaration order. The static writers emit one
 * element each on any serializer they are given. write points the shared serializer at a new
 * Writer, so one instance handles one write at a time.
 */
package com.welvitro.testing;

import android.util.Xml;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlSerializer;

public class ClassXmlWriter {
    /**
     * A null namespace writes every tag and attribute without a prefix.
     */
    static final String  NAMESPACE  = null;
    // create a new XmlSerializer
    protected XmlSerializer serializer = Xml.newSerializer();

    public static void writeField(XmlSerializer serializer, Field f) throws IOException {
        serializer.startTag(NAMESPACE, "field");
        serializer.attribute(NAMESPACE, "name", f.getName());
        serializer.attribute(NAMESPACE, "type", f.getType().getName());
        // Written as the ordinal, so private is 0, protected 1 and public 2.
        serializer.attribute(NAMESPACE, "access", String.valueOf(ClassScanner.accessOf(f).ordinal()));
        serializer.endTag(NAMESPACE, "field");
    }

    public static void writeMethod(XmlSerializer serializer, Method m) throws IOException {
        serializer.startTag(NAMESPACE, "method");
        serializer.attribute(NAMESPACE, "name", m.getName());
        serializer.attribute(NAMESPACE, "type", m.getReturnType().getName());

        serializer.startTag(NAMESPACE, "args");

        Class[] classes = m.getParameterTypes();

        for (Class aClass : classes) {
            String name = aClass.getName();
            serializer.startTag(NAMESPACE, "arg");
            serializer.attribute(NAMESPACE, "type", name);
            serializer.endTag(NAMESPACE, "arg");
        }

        serializer.endTag(NAMESPACE, "args");
        serializer.endTag(NAMESPACE, "method");
    }

    public void write(ClassInfo info, Writer writer) throws IOException {
        serializer.setOutput(writer);

        serializer.startTag(NAMESPACE, "class");

        serializer.attribute(NAMESPACE, "superclass", info.superClassName);
        serializer.attribute(NAMESPACE, "name", info.className);

        serializer.startTag(NAMESPACE, "fields");

        for (int i = 0; i < info.fields.size(); i++) {
            Field f = (Field)info.fields.get(i);
            writeField(serializer, f);
        }

        serializer.endTag(NAMESPACE, "fields");

        serializer.startTag(NAMESPACE, "methods");

        for (int i = 0; i < info.methods.size(); i++) {
            Method m = (Method)info.methods.get(i);
            writeMethod(serializer, m);
        }

        serializer.endTag(NAMESPACE, "methods");

        serializer.endTag(NAMESPACE, "class");

        // No startDocument is written, so the output has no XML declaration; endDocument closes
        // any open tags and flushes the writer.
        serializer.endDocument();
    }
}
