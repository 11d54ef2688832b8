/*
 * Parcelable creator for b_2 that ignores the parcel and always returns a new b_2.
 */
package p3;

import android.os.Parcel;
import android.os.Parcelable;

final class a_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new b_2();
    }

    @Override
    public final Object[] newArray(int size) {
        return new b_2[size];
    }
}
