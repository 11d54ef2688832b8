/*
 * Exercises three classes directly under Robolectric. A p2.d_2 task run with unit "unit" reports
 * one loaded ad to its callback. With an empty unit it makes no callback, and the last entry kept
 * by sg0.c(context) starts with "RewardedAd.load" and IllegalStateException. o00 passes the view
 * held by a g3.b_2, and its d and e calls, on to the handler's a, b and c; a null argument reaches
 * no handler call. p3.b_2 goes through a Parcel and back with nothing left over, and its CREATOR
 * makes arrays of nulls.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void rewardedLoadTaskLoadsAndReportsIllegalState() {
        p2.c_2 callback = new p2.c_2() {
            @Override
            public void a(x1.m_2 error) {
                calls.add(error);
            }

            @Override
            public void b(p2.b_2 ad) {
                calls.add(ad);
            }
        };
        new p2.d_2(context, "unit", new x1.f_2.a_2().c(), callback).run();
        new p2.d_2(context, "", new x1.f_2.a_2().c(), callback).run();
        // The callbacks arrive through the main looper, so its queued work must run before the
        // calls are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the run with a unit called back, and with an ad.
        assertEquals(1, calls.size());
        assertTrue(calls.get(0) instanceof p2.b_2);
        List<String> reports = sg0.c(context).reports;
        // Only the latest report is checked, so earlier entries do not matter.
        assertTrue(reports.get(reports.size() - 1).startsWith("RewardedAd.load: java.lang.IllegalStateException"));
    }

    @Test
    public void templateAdHandsItsViewAndCallsToTheHandler() {
        o00 ad = new o00(new e2.f_2() {
            @Override
            public void a(View view) {
                calls.add(view);
            }

            @Override
            public void b() {
                calls.add("b");
            }

            @Override
            public void c() {
                calls.add("c");
            }
        }, "first", "second");
        View view = new View(context);
        // A null argument reaches no handler method, so calls holds only the three entries below.
        ad.X(null);
        ad.X(new g3.b_2(view));
        ad.d();
        ad.e();
        assertEquals(List.of(view, "b", "c"), calls);
        // A g3.b_2 holding something other than a View makes X throw.
        assertThrows(ClassCastException.class, () -> ad.X(new g3.b_2("not a view")));
    }

    @Test
    public void emptyParcelableRoundTripsWithItsCreator() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new p3.b_2(), 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(p3.b_2.class.getClassLoader(), p3.b_2.class) instanceof p3.b_2);
        // Reading the parcelable used up all the data written.
        assertFalse(parcel.dataAvail() > 0);
        // newArray returns an array of nulls of the requested size.
        assertArrayEquals(new p3.b_2[2], p3.b_2.CREATOR.newArray(2));
    }
}
