/*
 * Shuffles the ten cells of GameThreeActivity. Each run starts a new random motion on every cell
 * and posts itself again 300 ms later, until spinCount reaches 20.
 */
package cn.com.zenvifen.ltoa.activity;

class WaveAnimationRunnable implements Runnable {
    private final GameThreeActivity activity;

    WaveAnimationRunnable(GameThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // From spinCount 0 this runs 20 times, the last about 5.7 s after the first. Once the
        // count is 20, a run does nothing and stops posting, so a restart needs spinCount below
        // 20.
        if (this.activity.spinCount < 20) {
            // Each cell passes its own position, 0 to 9, to createRandomMotion.
            this.activity.cell1.startAnimation(this.activity.createRandomMotion(0));
            this.activity.cell2.startAnimation(this.activity.createRandomMotion(1));
            this.activity.cell3.startAnimation(this.activity.createRandomMotion(2));
            this.activity.cell4.startAnimation(this.activity.createRandomMotion(3));
            this.activity.cell5.startAnimation(this.activity.createRandomMotion(4));
            this.activity.cell6.startAnimation(this.activity.createRandomMotion(5));
            this.activity.cell7.startAnimation(this.activity.createRandomMotion(6));
            this.activity.cell8.startAnimation(this.activity.createRandomMotion(7));
            this.activity.cell9.startAnimation(this.activity.createRandomMotion(8));
            this.activity.cell10.startAnimation(this.activity.createRandomMotion(9));
            this.activity.handler.postDelayed(this, 300);
            this.activity.spinCount = this.activity.spinCount+ 1;
        }
    }
}
