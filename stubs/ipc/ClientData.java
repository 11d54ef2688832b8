/* Stand-in for the games library's data holder, returned across the binder. */
package ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Holds its data in a bundle. */
public final class ClientData implements Parcelable {
    public static final Parcelable.Creator<ClientData> CREATOR = new Parcelable.Creator<ClientData>() {
        @Override
        public ClientData createFromParcel(Parcel parcel) {
            return new ClientData(parcel.readBundle(ClientData.class.getClassLoader()));
        }

        @Override
        public ClientData[] newArray(int size) {
            return new ClientData[size];
        }
    };
    public final Bundle data;

    public ClientData(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
