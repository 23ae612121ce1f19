/*
 * Loads the URL in the command's first param into the WebView, marks the command successful and
 * signals the waiting latch.
 */
package com.welvitro.testing;

import android.webkit.WebView;

class LoadUrlRunnable implements Runnable {
    final WebView webView;
    final WebViewCommand task;
    final BooleanLatch latch;


    LoadUrlRunnable(WebViewCommand task, WebView webView, BooleanLatch latch){
        this.task = task;
        this.webView = webView;
        this.latch = latch;
    }

      @Override
      public void run() {
        String value = (String) this.task.request.params.get(0);
        // loadUrl only starts the load, so result is true once the request is made, not once the
        // page finishes.
        webView.loadUrl(value);
          task.result = true;
        this.latch.signal();
      }
}
