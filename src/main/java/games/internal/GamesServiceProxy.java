/*
 * Client-side binder proxy for the games service interface. Each method gets a request from
 * obtainRequest, writes its arguments in a fixed order and sends them under a numeric transaction
 * code. The service must read the arguments in exactly the same order, so reordering writes breaks
 * the call. Methods that return an Intent use transactForReply, read a typed Intent from the reply
 * and then recycle it. The other methods use transactVoid. GamesCallbacks and GamesClient objects
 * are written as strong interfaces so the service can call back into this process.
 */
package games.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import ipc.ParcelCodec;
import ipc.RemoteProxy;

public final class GamesServiceProxy extends RemoteProxy {
    GamesServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.IGamesService");
    }

    public final Intent getIntent() {
        // Sends code 9005 with no arguments added.
        Parcel reply = transactForReply(9005, obtainRequest());
        Intent intent = (Intent) ParcelCodec.createTypedObject(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    public final void notifyBinder(IBinder binder, Bundle bundle) {
        Parcel request = obtainRequest();
        request.writeStrongBinder(binder);
        ParcelCodec.writeTypedObject(request, bundle);
        transactVoid(5005, request);
    }

    /**
     * Argument order is the string, then first, then second, sent under code 18001.
     */
    public final Intent getIntentWithArgs(String text, int first, int second) {
        Parcel request = obtainRequest();
        request.writeString(text);
        request.writeInt(first);
        request.writeInt(second);
        Parcel reply = transactForReply(18001, request);
        Intent intent = (Intent) ParcelCodec.createTypedObject(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    public final void sendLong(long value) {
        Parcel request = obtainRequest();
        request.writeLong(value);
        transactVoid(5001, request);
    }

    /**
     * Sends the client interface followed by the long under code 15501, which lets the service
     * reach GamesClientStub's transaction 1001.
     */
    public final void registerCallback(GamesClient gamesClient, long value) {
        Parcel request = obtainRequest();
        ParcelCodec.writeStrongInterface(request, gamesClient);
        request.writeLong(value);
        transactVoid(15501, request);
    }

    /**
     * Order is callbacks, text, binder, bundle under code 5023; connectWithPopup uses the same
     * layout with an int inserted after the text.
     */
    public final void connect(GamesCallbacks callbacks, String text, IBinder binder, Bundle bundle) {
        Parcel request = obtainRequest();
        ParcelCodec.writeStrongInterface(request, callbacks);
        request.writeString(text);
        request.writeStrongBinder(binder);
        ParcelCodec.writeTypedObject(request, bundle);
        transactVoid(5023, request);
    }

    public final void signOut() {
        // Code 5006 carries no arguments beyond what obtainRequest supplies.
        transactVoid(5006, obtainRequest());
    }

    /**
     * Order is callbacks, text, long value, extra string under code 7002.
     */
    public final void submitScore(GamesCallbacks callbacks, String text, long value, String extra) {
        Parcel request = obtainRequest();
        ParcelCodec.writeStrongInterface(request, callbacks);
        request.writeString(text);
        request.writeLong(value);
        request.writeString(extra);
        transactVoid(7002, request);
    }

    public final void loadPlayer(GamesCallbacks callbacks) {
        Parcel request = obtainRequest();
        ParcelCodec.writeStrongInterface(request, callbacks);
        transactVoid(5002, request);
    }

    public final void connectWithPopup(GamesCallbacks callbacks, String text, int value, IBinder binder, Bundle bundle) {
        Parcel request = obtainRequest();
        ParcelCodec.writeStrongInterface(request, callbacks);
        request.writeString(text);
        request.writeInt(value);
        request.writeStrongBinder(binder);
        ParcelCodec.writeTypedObject(request, bundle);
        transactVoid(7003, request);
    }
}
