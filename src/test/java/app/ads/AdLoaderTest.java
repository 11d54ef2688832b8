/*
 * Checks which thread AdLoader.load calls back on as two static flags are turned on one at a time:
 * with neither set, or only one, the callback runs on the calling thread, and with both set it
 * runs on another. A latch of three waits for every callback, and a thread-safe list keeps the
 * thread of each in the order they arrive.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.n10;
import com.google.android.gms.internal.ads.yz;

import adconfig.AdKind;
import adconfig.AdOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    @Test
    public void loadsDirectlyUnlessBothFlagsAreOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        CountDownLatch loads = new CountDownLatch(3);
        LoadCallback callback = loaded -> {
            threads.add(Thread.currentThread());
            loads.countDown();
        };
        AdLoader.load(context, new AdKind(), null, callback);
        n10.k.set(true);
        try {
            AdLoader.load(context, new AdKind(), new AdOptions(new Bundle()), callback);
            yz.n9.set(true);
            AdLoader.load(context, new AdKind(), null, callback);
            assertTrue(loads.await(5, TimeUnit.SECONDS));
        } finally {
            // Both flags go back off even when the wait fails, since they are static and outlive
            // this test.
            n10.k.set(false);
            yz.n9.set(false);
        }
        assertEquals(List.of(Thread.currentThread(), Thread.currentThread()), threads.subList(0, 2));
        assertNotEquals(Thread.currentThread(), threads.get(2));
    }
}
