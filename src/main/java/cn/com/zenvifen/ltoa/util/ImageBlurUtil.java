package cn.com.zenvifen.ltoa.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a blurred copy of a picture, e.g. a task banner behind the detail header. The picture is
 * scaled down first, so the blur is cheap and wider on screen.
 */
public class ImageBlurUtil {

    /**
     * @param scale  each side of the bitmap is divided by this before blurring (4 = a quarter)
     * @param radius blur radius in pixels of the scaled-down bitmap
     */
    public static void setBlurredImage(ImageView imageView, Bitmap bitmap, float scale, float radius) {
        int width = Math.max(1, Math.round(bitmap.getWidth() / scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() / scale));
        // The loaded bitmap belongs to the image loader's cache, so it is only read here.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        imageView.setImageBitmap(blur(small, Math.round(radius)));
    }

    private static Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three box blurs in a row come close to a Gaussian blur.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Sets each pixel of out to the average of the pixels of in within radius along its row
     * (horizontal) or its column; near the edges only the pixels inside the bitmap count.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * width : line;
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = 0; i <= radius && i < length; i++) {
                int c = in[start + i * step];
                a += c >>> 24;
                r += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                b += c & 0xFF;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int leaving = i - radius;
                if (leaving >= 0) {
                    int c = in[start + leaving * step];
                    a -= c >>> 24;
                    r -= (c >> 16) & 0xFF;
                    g -= (c >> 8) & 0xFF;
                    b -= c & 0xFF;
                    count--;
                }
                int entering = i + radius + 1;
                if (entering < length) {
                    int c = in[start + entering * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    count++;
                }
            }
        }
    }
}
