/*
 * Writes one matched field or method as an XML class element named after its declaring class, and
 * lets ClassXmlWriter write the member's own element inside it.
 */
package com.welvitro.testing;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public class ClassElementWriter implements XmlWritable {

  MemberMatch member;
  
  public ClassElementWriter(MemberMatch member) {
    super();
    this.member = member;
  }

  @Override
  public void writeXml(XmlSerializer serializer) throws IOException {
    // The field takes precedence when both are set, so the declaring class and the written member
    // always come from the same source.
    Class<?> type = member.field != null ? member.field.getDeclaringClass() : member.method.getDeclaringClass();
    String className = type.getName();

    serializer.startTag(null, "class");
    serializer.attribute(null, "name", className);

    if (member.field != null) {
      ClassXmlWriter.writeField(serializer, member.field);
    } else if (member.method != null) {
      ClassXmlWriter.writeMethod(serializer, member.method);
    }

    serializer.endTag(null, "class");
  }
}
