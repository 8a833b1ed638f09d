/*
 * Applies the preview resolution picked in the spinner. The preview is stopped, the item text is
 * parsed into width and height, the values are stored on the activity and written into
 * cameraParams, and the preview is restarted.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;
import android.widget.AdapterView;

class MediaRecorderSizeSelectListener implements AdapterView.OnItemSelectedListener {
    final MediaRecorderActivity activity;

    MediaRecorderSizeSelectListener(MediaRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.camera.stopPreview();
        String sizeText = activity.resolutionSpinner.getSelectedItem().toString();
        // Items must read like "1280*720"; splitting on the escaped asterisk gives "1280" and
        // "720". The escape is needed because a bare * is a regex quantifier.
        String[] sizeArr = sizeText.split("\\*");
        int previewWidth = Integer.parseInt(sizeArr[0]);
        int previewHeight = Integer.parseInt(sizeArr[1]);
        activity.previewWidth = previewWidth;
        activity.previewHeight = previewHeight;
        activity.cameraParams.setPreviewSize(activity.previewWidth, activity.previewHeight);
        activity.camera.setParameters(activity.cameraParams);
        activity.camera.startPreview();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
