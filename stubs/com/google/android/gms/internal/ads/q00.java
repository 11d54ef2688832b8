/* Stand-in for the ad SDK's internal base of a custom-template ad. */
package com.google.android.gms.internal.ads;

/** A custom-template ad: a view handed over, two texts and two actions. */
public abstract class q00 {
    public abstract void X(g3.a_2 wrapper);

    public abstract String b();

    public abstract String c();

    public abstract void d();

    public abstract void e();
}
