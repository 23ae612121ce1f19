/*
 * Posts a LoadUrlRunnable to the cached WebView and waits on a local latch, then answers with the
 * boolean result field, which stays false when there is no WebView or the post fails.
 */
package com.welvitro.testing;

import android.webkit.WebView;

public class WebViewCommand extends AnswerTaskBase {
    boolean result = false;

    private void sendResult(String className, Object value) {
        answer.addValue(value, className);
        latch.signal();
    }

    @Override
    protected void perform() {
        Object view = ObjectCacheProvider.getInstance().getObject(request.objectId);
        result = false;

        if (view != null && view instanceof WebView) {
            // This local latch hides the inherited one; sendResult signals the inherited latch.
            final BooleanLatch latch = new BooleanLatch(false);
            WebView webView = (WebView) view;

            Runnable task = new LoadUrlRunnable(this, webView, latch);
            if (webView.post(task)) {
                try {
                    latch.awaitSignal();
                } catch (InterruptedException e) {
                    // cancelled
                }
            }
        }

        sendResult(boolean.class.getName(), result);
    }
}
