/*
 * Runs the scan screen on Robolectric's camera and surface shadows. scanFromHome opens it from
 * home's scan button and calls surfaceCreated by hand, as if the preview surface had come up. One
 * test registers a back camera and feeds a synthetic NV21 frame that holds a QR code of a server
 * page's URL. It expects the web view screen to open with that URL. The other registers no camera
 * and expects an error dialog whose OK finishes the screen.
 */
package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;

@RunWith(RobolectricTestRunner.class)
public class BarScanActivityTest {

    /** Home's header scan button opens the scan screen; its preview surface then comes up. */
    private static BarScanActivity scanFromHome() {
        HomeActivity home = Waits.home().get();
        home.findViewById(R.id.ib_scan).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BarScanActivity.class.getName(), intent.getComponent().getClassName());
        BarScanActivity scan = Robolectric.buildActivity(BarScanActivity.class, intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scan.findViewById(R.id.capture_preview)).getFakeSurfaceHolder();
        // Iterates over a copy, so a callback that registers or removes callbacks does not disturb
        // the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return scan;
    }

    /** An NV21 preview frame whose centre shows a QR code of text. */
    private static byte[] frameWithQrCode(String text, int width, int height) throws Exception {
        // 200x200 modules; true marks a dark pixel.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // NV21 holds a full-size luminance plane, then half as many bytes of chroma, so width *
        // height * 3 / 2 bytes. For example, 640x480 gives 460,800.
        byte[] frame = new byte[width * height * 3 / 2];
        // 0xFF makes the luminance plane white. Only luminance bytes are written below, so the
        // code must fit the frame, at least 200x200.
        Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (code.get(x, y)) {
                    // Dark pixels get luminance 0, offset so the code is centred. With 640x480,
                    // the code's top-left is (220, 140).
                    frame[(y + (height - 200) / 2) * width + x + (width - 200) / 2] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void aQrCodeOfAUrlInThePreviewOpensThatPage() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // One back-facing camera at id 0, so opening a camera succeeds.
        ShadowCamera.addCameraInfo(0, back);
        BarScanActivity scan = scanFromHome();
        // Reads the camera manager's private camera field to reach its shadow.
        Camera camera = ReflectionHelpers.getField(scan.getCameraManager(), "camera");
        assertTrue(shadowOf(camera).isPreviewing());

        String url = Waits.SERVER.url("/web/share.html");
        // The frame uses the preview size set on the camera, so its layout matches what the screen
        // decodes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frameWithQrCode(url, size.width, size.height));
        // peek leaves the intent in place, so getNextStartedActivity can take it next.
        Waits.until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("webUrl"));
    }

    @Test
    public void aCameraThatFailsToOpenShowsTheErrorDialogWhoseOkCloses() {
        // With no camera registered, opening the camera fails.
        ShadowCamera.clearCameraInfo();
        BarScanActivity scan = scanFromHome();
        // Lets posted work run so the error dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("人人红包", shadowOf(dialog).getTitle());
        assertEquals("相机打开出错，请稍后重试", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's effects run on the main looper, so the screen is finishing only after it
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
    }
}
