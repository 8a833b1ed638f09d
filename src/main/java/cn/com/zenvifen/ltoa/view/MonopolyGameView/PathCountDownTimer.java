/*
 * Flashes a sequence of images by showing one image per tick and hiding the rest. The image for
 * each tick is chosen by the 1-based values in indexes, and the view's frameIndex counts the
 * frames shown across ticks. When the timer finishes, the image for the last entry stays visible
 * and message 1 is posted to the view's handler one second later.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

class PathCountDownTimer extends CountDownTimer {
    final MonopolyView view;
    final int[] indexes;
    final ImageView[] images;

    /**
     * millisInFuture and countDownInterval are passed to CountDownTimer, so their ratio sets
     * roughly how many ticks can run.
     */
    PathCountDownTimer(MonopolyView view, long millisInFuture, long countDownInterval, int[] indexes, ImageView[] images) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.indexes = indexes;
        this.images = images;
    }

    @Override
    public void onFinish() {
        for (int i = 0; i < this.images.length; ++i) {
            // Entries are 1-based: a last entry of 3 leaves only images[2] visible.
            if (i == this.indexes[this.indexes.length - 1] - 1) {
                this.images[i].setVisibility(View.VISIBLE);
            } else {
                this.images[i].setVisibility(View.INVISIBLE);
            }
        }

        this.view.handler.sendEmptyMessageDelayed(1, 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // frameIndex lives on the view and is not reset here. Cancelling skips onFinish, so the
        // final image and message 1 are not applied on this path.
        if (this.view.frameIndex == this.indexes.length) {
            this.cancel();
        } else {
            for (int i = 0; i < this.images.length; ++i) {
                if (i == this.indexes[this.view.frameIndex] - 1) {
                    this.images[i].setVisibility(View.VISIBLE);
                } else {
                    this.images[i].setVisibility(View.INVISIBLE);
                }
            }

            ++this.view.frameIndex;
        }

    }
}
