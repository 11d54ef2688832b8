/* Stand-in for the games library's parcel helpers. */
package ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** A typed object goes as a presence flag and its fields; an interface as its binder. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static <T extends Parcelable> T createTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        write(parcel, value, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeReturnValue(Parcel parcel, Parcelable value) {
        write(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void write(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
