package com.welvitro.testing;

import android.util.Log;

public class CacheDisposeTask extends AnswerTaskBase {

    @Override
    protected void perform() {
        ObjectCacheProvider.getInstance().clear();
        try {
            System.gc();
            System.runFinalization();
        } catch (Exception e) {
            Log.d("DisposeCacheTask", e.getMessage());
            e.printStackTrace();
        }

        answer.addValue( Boolean.valueOf(true), boolean.class.getName() );
        latch.signal();
    }
}
