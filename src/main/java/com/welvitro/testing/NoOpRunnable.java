package com.welvitro.testing;

final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
