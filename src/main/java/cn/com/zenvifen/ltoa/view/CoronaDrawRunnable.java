/*
 * Draws one frame on the corona's surface while holding the holder's lock. It fills the canvas
 * with gray and draws the frame, then each coin particle, then calls drawCoinIfAny. Each coin's
 * fade rises as it is drawn, and a locked canvas is always posted back.
 */
package cn.com.zenvifen.ltoa.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

class CoronaDrawRunnable implements Runnable {
    final CoronaView corona;

    CoronaDrawRunnable(CoronaView corona) {
        this.corona = corona;
    }

    @Override
    public void run() {
        Canvas canvas = null;
        try {
            synchronized (this.corona.holder) {
                canvas = this.corona.holder.lockCanvas();

                // lockCanvas gives null when the surface cannot be drawn on, and then the whole
                // frame is skipped.
                if (canvas != null) {
                    // Turns on anti-aliasing and bitmap filtering for everything drawn on this
                    // canvas, whatever each paint sets.
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    canvas.drawColor(CoronaView.colorGray);

                    this.corona.drawFrame(canvas);

                    for (int i = 0; i < this.corona.coins.size(); i++) {
                        Particle p = this.corona.coins.get(i);

                        corona.drawCoin(canvas, p);
                        // Each drawn frame raises fade by 0.05 up to a cap of 1; starting from 0,
                        // it takes about 20 frames to reach the cap.
                        p.fade = (p.fade >= 1.0D ? 1.0D : p.fade + 0.05D);
                    }

                    this.corona.drawCoinIfAny(canvas);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            // Posting in finally releases the surface even when drawing throws.
            if (canvas != null)
                this.corona.holder.unlockCanvasAndPost(canvas);
        }
    }
}
