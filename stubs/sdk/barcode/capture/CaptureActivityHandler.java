/*
 * Stand-in for the QR scanner library's barcode.capture.CaptureActivityHandler (a ZXing-based
 * scanner client that no registry serves): takes preview frames from the CameraManager, decodes
 * them with ZXing core on a background thread inside the activity's framing rectangle, and hands
 * the first code found to BarScanActivity.handleDecodeResult.
 */
package barcode.capture;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import barcode.camera.CameraManager;
import cn.com.zenvifen.ltoa.activity.BarScanActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public class CaptureActivityHandler extends Handler {
    /** decodeMode bit: one-dimensional (product and industrial) barcodes. */
    public static final int BARCODE_MODE = 0x100;
    /** decodeMode bit: QR codes. */
    public static final int QRCODE_MODE = 0x200;
    public static final int ALL_MODE = BARCODE_MODE | QRCODE_MODE;

    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final BarScanActivity activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("barcode-decode");
    private final Handler decodeHandler;
    private volatile boolean running = true;

    public CaptureActivityHandler(BarScanActivity activity, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        reader.setHints(buildHints(decodeMode));
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == DECODE && running) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
                return true;
            }
        });
        cameraManager.startPreview();
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    private static Map<DecodeHintType, Object> buildHints(int decodeMode) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
                    BarcodeFormat.ITF, BarcodeFormat.CODABAR));
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        return hints;
    }

    /**
     * Runs on the decode thread. The frame is landscape (width x height); the screen and the
     * framing rectangle are portrait, so the luminance plane is turned a quarter clockwise first.
     */
    private void decode(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + (height - 1 - y)] = data[y * width + x];
            }
        }
        int portraitWidth = height;
        int portraitHeight = width;
        Rect crop = new Rect(0, 0, portraitWidth, portraitHeight);
        Rect framingRect = activity.getFramingRect();
        if (framingRect != null) {
            Rect inside = new Rect(framingRect);
            if (inside.intersect(crop) && !inside.isEmpty()) {
                crop = inside;
            }
        }
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, portraitWidth,
                    portraitHeight, crop.left, crop.top, crop.width(), crop.height(), false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            reader.reset();
        }
        if (result != null) {
            Message message = obtainMessage(DECODE_SUCCEEDED, result);
            // The Bundle carries nothing more than the Result.
            message.setData(new Bundle());
            message.sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        switch (message.what) {
            case DECODE_SUCCEEDED:
                // One code per scan: frames are no longer asked for until the screen resumes.
                running = false;
                activity.handleDecodeResult((Result) message.obj, message.getData());
                break;
            case DECODE_FAILED:
                cameraManager.requestPreviewFrame(decodeHandler, DECODE);
                break;
        }
    }

    public void quit() {
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
