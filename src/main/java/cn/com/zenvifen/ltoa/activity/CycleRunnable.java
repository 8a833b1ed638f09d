/*
 * Runnable that BetScheduler posts with a delay; when it runs, it closes and clears the open bet
 * bubbles.
 */
package cn.com.zenvifen.ltoa.activity;

class CycleRunnable implements Runnable {
    private final BetScheduler scheduler;

    CycleRunnable(BetScheduler scheduler) {
        this.scheduler = scheduler;
    }


    @Override
    public void run() {
        this.scheduler.dismissBubbles();
    }
}
