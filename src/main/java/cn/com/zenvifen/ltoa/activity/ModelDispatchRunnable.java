/*
 * Sends one player per run: it wraps the player at scheduler.index in a Bundle, passes it to
 * ResultHandler and moves the index on.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.os.Message;

class ModelDispatchRunnable implements Runnable {
    private final BetScheduler scheduler;

    ModelDispatchRunnable(BetScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if (this.scheduler.index < this.scheduler.activity.players.size()) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putParcelable("", this.scheduler.activity.players.get(this.scheduler.index));
            message.setData(bundle);
            // handleMessage is called directly rather than sent, so it runs at once on this thread
            // and posts this task again itself.
            this.scheduler.resultHandler.handleMessage(message);
            scheduler.index++;
        } else {
            // Nothing posts this task again after this branch, so the chain stops here until start
            // posts it.
            scheduler.index = 0;
        }
    }
}
