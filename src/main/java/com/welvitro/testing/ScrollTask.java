/*
 * Runnable that scrolls the contentView of the given DialogSource by dx and dy when run.
 */
package com.welvitro.testing;

class ScrollTask implements Runnable {
    final DialogSource view;
    final int dx;
    final int dy;

    ScrollTask(DialogSource view, int dx, int dy) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void run() {
        view.contentView.scrollBy(dx, dy);
    }
}
