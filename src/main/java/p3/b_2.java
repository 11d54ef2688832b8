package p3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Parcelable} without any content.
 */
@Deprecated
public final class b_2 implements Parcelable {
    /**
     * Android looks up this field by name when it unparcels the class.
     */
    public static final Parcelable.Creator<b_2> CREATOR = new a_2();

    /**
     * @see Parcelable#describeContents()
     */
    @Override public final int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    /*
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override public final void writeToParcel(
            final Parcel parcel, final int flags
    ) {
    }
}
