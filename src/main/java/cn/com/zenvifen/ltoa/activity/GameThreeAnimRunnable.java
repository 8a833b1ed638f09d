/*
 * Drives a short run of spins on the centre image of GameThreeActivity. Each run starts one
 * rotation built from the current pendingSpins value, counts it, and reposts itself through the
 * activity's handler until the count reaches 4.
 */
package cn.com.zenvifen.ltoa.activity;

class GameThreeAnimRunnable implements Runnable {

    GameThreeAnimRunnable(GameThreeActivity activity) {
        this.activity = activity;
    }

    final GameThreeActivity activity;

    @Override
    public void run() {

        activity.centerImage.startAnimation(
                activity.createRotateAnimation(activity.pendingSpins));

        activity.pendingSpins++;

        // Starting from 0, the runs at counts 0, 1 and 2 each repost. The fourth run leaves
        // pendingSpins at 4 and stops.
        if (activity.pendingSpins < 4) {
            activity.handler.postDelayed(this, 1500);
        }
    }
}
