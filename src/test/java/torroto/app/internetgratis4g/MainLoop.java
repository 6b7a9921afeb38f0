/*
 * Polls a condition on the test thread. Each round runs the main looper's queued and delayed tasks
 * over 100 ms of simulated time, then sleeps 20 ms of real time so other threads can post their
 * results. The 40 s limit is measured on the wall clock.
 */
package torroto.app.internetgratis4g;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper, its clock moving, until work from other threads (Volley, Picasso, ads) is in. */
public final class MainLoop {

    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 40000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
