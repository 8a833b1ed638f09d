/*
 * Stand-in for the QR scanner library's barcode.capture.BeepManager (a ZXing-based scanner client
 * that no registry serves). The app never asks it to beep; while scanning, the volume keys set the
 * media volume, the stream a scan beep plays on.
 */
package barcode.capture;

import android.app.Activity;
import android.media.AudioManager;

public class BeepManager {
    private final Activity activity;

    public BeepManager(Activity activity) {
        this.activity = activity;
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void close() {
        activity.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
    }
}
