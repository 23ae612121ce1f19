package com.welvitro.testing;

import java.lang.reflect.Array;

/**
 * This class implements the functionality of the ArrayElement request
 */
public class ArrayElementTask extends AnswerTaskBase {

    @Override
    protected void perform() {
        Object target = ObjectCacheProvider.getInstance().getObject(request.objectId);
        if (target != null && target.getClass().isArray()) {
            Class elementClass = target.getClass().getComponentType();
            String elementClassName = elementClass.getName();
            int arraySize = Array.getLength(target);

            if( request.params.size() == 0 ) {
                for (int i = 0; i < arraySize; i++) {
                    Object elementValue = Array.get(target, i);
                    answer.addValue(elementValue, elementClassName);
                }
            }
            if( request.params.size() == 1 ) {
                int elementIndex = Integer.parseInt((String) request.params.get(0));
                if (elementIndex < arraySize && elementIndex >= 0) {
                    Object elementValue = Array.get(target, elementIndex);
                    answer.addValue(elementValue, elementClassName);
                } else {
                    answer.addResult( ErrorCode.Exception, "" );
                }
            }
            if( request.params.size() > 1 ) {
                answer.addResult( ErrorCode.InvalidParamCount, Integer.valueOf(0) );
            }
        } else {
            reportNullPointer();
        }

        latch.signal();
    }
}
