/*
 * Runs when a round finishes. It marks hasResult and requests the award list and the balance again
 * through the activity's callbacks. It then counts how many of the four award digits equal 8 into
 * prizeStatus. Last, it shows either a plain game dialog or a red-packet dialog carrying
 * prizeAmount, but only while isActive is true.
 */
package cn.com.zenvifen.ltoa.activity;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.fragment.GameDialogFragment;
import cn.com.zenvifen.ltoa.fragment.RedPacketDialog;
import cn.com.zenvifen.ltoa.network.MainClient;

class GameThreeResultRunnable implements Runnable {

    GameThreeResultRunnable(GameThreeActivity activity) {
        this.activity = activity;
    }

    final GameThreeActivity activity;

    @Override
    public void run() {
        activity.hasResult = true;
        MainClient.getSeek8AwardInfo(MainApplication.getDataStore().getUserId(),
                activity.listCallback);

        MainClient.getBalance(MainApplication.getDataStore().getUserId(), activity.infoCallback);

        // Example from prizeStatus 0: awards 8, 3, 1, 8 add two, so the red-packet branch is
        // taken. With no 8 the count stays 0 and the plain dialog is shown.
        if (activity.awardOne == 8) {
            activity.prizeStatus++;
        }

        if (activity.awardTwo == 8) {
            activity.prizeStatus++;
        }

        if (activity.awardThree  == 8) {
            activity.prizeStatus++;
        }

        if (activity.awardFour == 8) {
            activity.prizeStatus++;
        }

        if (activity.prizeStatus == 0) {
            if (activity.isActive) {
                GameDialogFragment.newInstance("", "").show(activity.getFragmentManager(), "");
            }

        } else {
            if (activity.isActive) {
                RedPacketDialog.newInstance(activity.prizeAmount).show(activity.getFragmentManager(), "");
            }
        }

    }
}
