/*
 * Tests TimeAgo's relative-time phrases under Robolectric, which supplies a real application
 * Context. Each case builds a time as an offset from one clock reading and passes it to timeAgo or
 * timeUntil, either as a Date or as epoch millis. The expected text checks past and future wording
 * and each duration band.
 */
package fr.dalvovan.jv.timeago;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TimeAgoTest {

    private static final long MINUTE = 60000;

    private final Context context = RuntimeEnvironment.getApplication();
    private final long now = System.currentTimeMillis();

    @Test
    public void timeAgo() {
        assertEquals("5 minutes ago", TimeAgo.timeAgo(context, new Date(now - 5 * MINUTE)));
        // 125 minutes is just over two hours, and the expected text for it is "2 hours".
        assertEquals("2 hours from now", TimeAgo.timeAgo(context, now + 125 * MINUTE));
    }

    @Test
    public void timeUntil() {
        // 2940 minutes is 49 hours, and the expected text for it is "2 days".
        assertEquals("2 days from now", TimeAgo.timeUntil(context, new Date(now + 2940 * MINUTE)));
        assertEquals("3 hours ago", TimeAgo.timeUntil(context, now - 180 * MINUTE));
    }

    @Test
    public void eachBandHasItsText() {
        // Offsets pair by index with texts, so 1800 minutes (30 hours) must read "a day".
        long[] minutes = {0, 1, 10, 60, 300, 1800, 14400, 50400, 288000, 576000, 1440000};
        String[] texts = {"a few seconds", "a minute", "10 minutes", "an hour", "5 hours", "a day",
                "10 days", "a month", "6 months", "a year", "2 years"};
        for (int i = 0; i < minutes.length; i++) {
            assertEquals(texts[i] + " ago", TimeAgo.timeAgo(context, now - minutes[i] * MINUTE));
        }
    }
}
