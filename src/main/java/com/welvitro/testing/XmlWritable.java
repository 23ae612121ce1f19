package com.welvitro.testing;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public interface XmlWritable {
    public void writeXml(XmlSerializer stream) throws IOException;
}
