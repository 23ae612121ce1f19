/*
 * Answers with the superclass names of the named class, nearest first, each followed by a slash;
 * the class itself is left out.
 */
package com.welvitro.testing;

public class SuperclassChainCommand extends AnswerTaskBase {

    @Override
    protected void perform() {
        String className = (String) request.params.get(0);
        Class<?> clazz = ClassLookup.findClass(className);

        Class<?> superclass;

        if (clazz != null) {
            superclass = clazz.getSuperclass();
        } else {
            // An unknown class starts the chain at Object, giving "java.lang.Object/"; a class
            // whose superclass is null gives an empty string.
            superclass = Object.class;
        }

        StringBuilder classChainBuilder = new StringBuilder("");

        while (superclass != null) {
            classChainBuilder.append(superclass.getName());
            superclass = superclass.getSuperclass();
            classChainBuilder.append("/");
        }

        answer.addValue(classChainBuilder.toString().toCharArray(), char[].class.getName());
        latch.signal();
    }
}
