/*
 * Checks that the builder turns each timeout into milliseconds, rejects out-of-range ones with
 * fixed messages, and installs TncInterceptor as the client's first interceptor. It also checks
 * that a response's duration is its end time minus its start time.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tnc.TncInterceptor;

@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    @Test
    public void builderGivesTheClientItsTimeoutsInMilliseconds() {
        NetworkClient client = new NetworkClient.Builder()
                .setConnectTimeout(3, TimeUnit.SECONDS)
                .setReadTimeout(1500, TimeUnit.MILLISECONDS)
                .setWriteTimeout(0, TimeUnit.MINUTES)
                .build();
        // 3 s becomes 3000 ms, 1500 ms stays as it is, and zero is accepted and kept.
        assertEquals(3000, client.client.connectTimeoutMillis());
        assertEquals(1500, client.client.readTimeoutMillis());
        assertEquals(0, client.client.writeTimeoutMillis());
        assertTrue(client.client.interceptors().get(0) instanceof TncInterceptor);
        // A builder with no read timeout set gives 10000 ms.
        assertEquals(10000, new NetworkClient.Builder().build().client.readTimeoutMillis());
    }

    @Test
    public void timeoutsOutOfRangeAreRejected() {
        NetworkClient.Builder builder = new NetworkClient.Builder();
        assertEquals("timeout < 0", assertThrows(IllegalArgumentException.class,
                () -> builder.setConnectTimeout(-1, TimeUnit.SECONDS)).getMessage());
        // 25 days is 2,160,000,000 ms, more than an int can hold.
        assertEquals("timeout too large.", assertThrows(IllegalArgumentException.class,
                () -> builder.setReadTimeout(25, TimeUnit.DAYS)).getMessage());
        // 999 µs is under one millisecond, and a nonzero timeout below a millisecond is rejected
        // as too small.
        assertEquals("timeout too small.", assertThrows(IllegalArgumentException.class,
                () -> builder.setWriteTimeout(999, TimeUnit.MICROSECONDS)).getMessage());
    }

    @Test
    public void responseDurationIsEndLessStart() {
        // The constructor takes the end time before the start time: 1250 − 1000 = 250.
        assertEquals(250, new HttpResponse(true, 200, "OK", null, "http://127.0.0.1/", 1250, 1000).getDuration());
    }
}
