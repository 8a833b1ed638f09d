/*
 * Reveals the four award labels one at a time. Each run animates and shows the label chosen by
 * roundCount. While roundCount is below 3, the run then increments it and reposts itself 1500 ms
 * later through the activity's handler.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

class GameThreeSequenceRunnable implements Runnable {

    GameThreeSequenceRunnable(GameThreeActivity activity) {
        this.activity = activity;
    }

    final GameThreeActivity activity;


    @Override
    public void run() {

        switch (activity.roundCount) {
            case 0:
                // The slide arguments mirror each other: the outer labels use 2 and -2 with 3, and
                // the inner ones use 0.5 and -0.5 with 2.5.
                activity.awardLabelOne.startAnimation(activity.createSlideAnimation(2f, 3f));
                activity.awardLabelOne.setVisibility(View.VISIBLE);
                break;

            case 1:
                activity.awardLabelTwo.startAnimation(activity.createSlideAnimation(0.5f, 2.5f));
                activity.awardLabelTwo.setVisibility(View.VISIBLE);
                break;

            case 2:
                activity.awardLabelThree.startAnimation(activity.createSlideAnimation(-0.5f, 2.5f));
                activity.awardLabelThree.setVisibility(View.VISIBLE);
                break;

            case 3:
                activity.awardLabelFour.startAnimation(activity.createSlideAnimation(-2f, 3f));
                activity.awardLabelFour.setVisibility(View.VISIBLE);
                break;

            default: break;
        }

        // From 0, the labels appear at 0, 1500, 3000 and 4500 ms. After case 3, roundCount stays
        // at 3 and nothing is reposted. A value above 3 falls to the default and shows nothing.
        if (activity.roundCount < 3) {
            activity.roundCount++;
            activity.handler.postDelayed(this, 1500);
        }
    }
}
