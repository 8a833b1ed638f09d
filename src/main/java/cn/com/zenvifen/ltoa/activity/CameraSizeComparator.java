/*
 * Orders Camera.Size values ascending by height and, when heights are equal, by width, so 800x360
 * comes before 640x480, which comes before 1280x480.
 */
package cn.com.zenvifen.ltoa.activity;

import android.hardware.Camera;

import java.util.Comparator;

class CameraSizeComparator implements Comparator<Camera.Size> {
    final MediaRecorderActivity activity;

    CameraSizeComparator(MediaRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a negative, zero or positive difference, so two sizes with the same height and width
     * compare as 0.
     */
    public int compareSize(Camera.Size left, Camera.Size right) {
        if (left.height != right.height)
            return left.height - right.height;
        else
            return left.width - right.width;
    }

    @Override
    public int compare(Camera.Size left, Camera.Size right) {
        return compareSize(left, right);
    }
}
