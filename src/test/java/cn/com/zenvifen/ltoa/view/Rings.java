package cn.com.zenvifen.ltoa.view;

/** Tests' access to the ring's countdown, which CoronaView keeps package-private. */
public final class Rings {
    private Rings() {
    }

    public static float progress(CoronaView ring) {
        return ring.progress;
    }

    /** Moves the countdown on, so a test need not wait the whole 30 s of a round. */
    public static void skipTo(CoronaView ring, float seconds) {
        while (ring.progress > seconds + 0.5f) {
            ring.progress = seconds;
        }
    }
}
