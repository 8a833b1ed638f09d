/*
 * Background render loop for a CoronaView surface. While running is true, it locks the holder's
 * canvas, clears it to CoronaView.colorGray, and has the view draw its frame, each particle in
 * coins and any pending coin. It then posts the canvas and sleeps for 1 ms. start sets running
 * before launching the thread so that the loop's first check passes, and interrupt clears it so
 * that the loop ends after the current pass.
 */
package cn.com.zenvifen.ltoa.view;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

class DrawThread extends Thread {
    final CoronaView view;
    private final SurfaceHolder holder;
    public boolean running;

    public DrawThread(CoronaView view, SurfaceHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    public void interrupt() {
        this.running = false;
        super.interrupt();
    }

    public void run() {
        while (this.running) {
            Canvas canvas = null;
            try {
                // Locking on the holder makes drawing wait on any other code that synchronizes on
                // the same holder.
                synchronized (this.holder) {
                    canvas = this.holder.lockCanvas();
                    if (canvas != null) {
                        canvas.drawColor(CoronaView.colorGray);
                        this.view.drawFrame(canvas);
                        for (int i = 0; i < this.view.coins.size(); ++i) {
                            Particle particle = this.view.coins.get(i);
                            this.view.drawCoin(canvas, particle);
                            // Each drawn frame raises a particle's fade by 0.05, and once it
                            // reaches 1.0 it is pinned there, so starting from 0 it takes about 20
                            // frames.
                            particle.fade = particle.fade >= 1.0 ? 1.0 : particle.fade + 0.05;
                        }
                        this.view.drawCoinIfAny(canvas);
                    }
                }
                Thread.sleep(1);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Posting in finally releases the locked canvas even when a pass ends in an
                // exception.
                if (canvas != null)
                    this.holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    public synchronized void start() {
        if (!this.running) {
            this.running = true;
            super.start();
        }
    }

}
