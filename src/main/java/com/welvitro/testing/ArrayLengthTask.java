package com.welvitro.testing;

import java.lang.reflect.Array;

/**
 * This class implements the functionality of the ArrayLength call
 */
public class ArrayLengthTask extends AnswerTaskBase {

    @Override
    protected void perform() {
        Object target = ObjectCacheProvider.getInstance().getObject( request.objectId );
        if( target != null && target.getClass().isArray() ) {
            int arraySize = Array.getLength(target);
            answer.addValue( Integer.valueOf(arraySize), int.class.getName() );
        }
        else {
            reportNullPointer();
        }

        latch.signal();
    }
}
