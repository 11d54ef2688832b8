/* Stand-in for the ad SDK's internal value that l11 provides; nothing of it is used. */
package com.google.android.gms.internal.ads;

/** A value made by l11. */
public class pm0 {
}
