/*
 * Runs the user marker's animation as a message loop on the view's handler. Message 1 repeats the
 * forward animation every 1.1 s. Message 3 switches to jumping by sending 2, and each 2 jumps one
 * point per second until pathOffset falls below 0, then sends 4. Message 4 lands on the target,
 * reports the index to jumpListener and returns to 1, and message 5 sets readyToDraw. Each case
 * first removes the pending message of the phase before it.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.os.Handler;
import android.os.Message;

import cn.com.zenvifen.util.ToastUtil;

class UserViewHandler extends Handler {
    final UserView view;

    UserViewHandler(UserView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 1:
                this.removeMessages(4);
                this.view.runForwardAnimation();
                this.view.handler.sendEmptyMessageDelayed(1, 1100L);
                break;
            case 2:
                this.removeMessages(3);
                --this.view.pathOffset;
                // Starting at pathOffset 3, jumps run at 2, 1 and 0, and the drop to −1 sends 4,
                // so there are three jumps.
                if (this.view.pathOffset < 0) {
                    this.view.handler.sendEmptyMessage(4);
                } else {
                    if (this.view.hasTarget) {
                        this.view.hasTarget = false;
                    } else {
                        this.view.advanceToNextPoint();
                    }

                    this.view.runJumpAnimation();
                    this.view.handler.sendEmptyMessageDelayed(2, 1000L);
                }
                break;
            case 3:
                this.removeMessages(1);
                this.view.handler.sendEmptyMessage(2);
                break;
            case 4:
                this.removeMessages(2);
                this.view.currentPoint = this.view.targetPoint;
                this.view.advanceToNextPoint();
                this.view.buildPathSegment();
                if (this.view.jumpListener != null) {
                    this.view.currentIndex = this.view.targetIndex;
                    this.view.jumpListener.onJumpComplete(this.view.targetIndex);
                    ToastUtil.log("UserView data", "mCurrentPathPointIndex is" + this.view.currentIndex);
                }

                this.view.handler.sendEmptyMessage(1);
                break;
            case 5:
                this.view.readyToDraw = true;
        }

    }
}
