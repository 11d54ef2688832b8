/*
 * Binder stub that answers the client descriptor's one transaction by returning getDataHolder's
 * ClientData to the caller.
 */
package games.internal;

import android.os.Parcel;

import ipc.ClientData;
import ipc.ParcelCodec;
import ipc.RemoteStub;

public abstract class GamesClientStub extends RemoteStub implements GamesClient {
    public GamesClientStub() {
        super("com.google.android.gms.games.internal.IGamesClient");
    }

    @Override // ipc.RemoteStub
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1001 is handled; any other code returns false. If getDataHolder throws,
        // nothing is written to the reply.
        if (code == 1001) {
            ClientData dataHolder = getDataHolder();
            reply.writeNoException();
            ParcelCodec.writeReturnValue(reply, dataHolder);
            return true;
        }
        return false;
    }
}
