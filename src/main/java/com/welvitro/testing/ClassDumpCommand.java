/*
 * Describes the class named by the first parameter as XML. The class is looked up, scanned with
 * synthetic members filtered out, and written to a string that getAnswer returns in place of the
 * answer object.
 */
package com.welvitro.testing;

import java.io.IOException;
import java.io.StringWriter;

public class ClassDumpCommand extends AnswerTaskBase {
    String className;
    String xml;

    @Override
	protected void perform() {
        className = (String) request.params.get(0);
        Class<?> clazz = ClassLookup.findClass(className);
        ClassInfo info;

        // A class that cannot be found is described by its name with Object
        // as its superclass.

        if (clazz == null) {
            info = new ClassInfo();
            info.className = className;
            info.superClassName = Object.class.getName();
        } else {
            ClassScanner scanner = new ClassScanner();
            info = scanner.describe(clazz, new NonSyntheticMemberFilter());
        }

        ClassXmlWriter classWriter = new ClassXmlWriter();
        StringWriter writer = new StringWriter(1024);

        // Write failures are only printed, so xml then holds whatever the writer had received by
        // that point, which may be an empty string.
        try {
            classWriter.write(info, writer);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        xml = writer.toString();
        latch.signal();
	}

    @Override
    protected String getAnswer() {
        return xml;
    }
}
