/*
 * Moves the corona's progress value one step per run. While enabled, progress falls by 0.025 until
 * it drops below zero, which disables it. While disabled, progress rises by 1 per run, and once it
 * is past 30 the timers stop and the corona is enabled again. The listener, if set, gets every new
 * value.
 */
package cn.com.zenvifen.ltoa.view;

class CoronaPulseRunnable implements Runnable {
    final CoronaView corona;

    CoronaPulseRunnable(CoronaView corona) {
        this.corona = corona;
    }

    @Override
    public void run() {
        if (this.corona.disabled) {
            this.corona.progress += 1;
            if (this.corona.progress > 30.0F) {
                this.corona.stopTimers();
                this.corona.disabled = false;
            }
        } else {
            this.corona.progress -= 0.025;
            if (this.corona.progress < 0) {
                this.corona.disabled = true;
            }
        }
        if(this.corona.interactionListener != null){
            this.corona.interactionListener.onValueChanged(this.corona.progress, this.corona.disabled);
        }
    }
}
