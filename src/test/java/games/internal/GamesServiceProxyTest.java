/*
 * Tests GamesServiceProxy against a RemoteStub for the games service interface. Each incoming
 * transaction records its code, then reads the arguments in the order READS gives for that code,
 * so seen shows what the proxy wrote and in what order. Every call is answered with a no-exception
 * header and an Intent whose action is "show " plus the code, which the intent-returning calls
 * hand back. Other tests check that ResultClient answers one transaction code only and that the
 * callback adapters count completions.
 */
package games.internal;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import ipc.ClientData;
import ipc.ParcelCodec;
import ipc.RemoteStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesServiceProxyTest {
    /** What the service reads for each code: b binder, s string, i int, l long, B bundle. */
    private static final Map<Integer, String> READS = Map.of(9005, "", 18001, "sii", 5005, "bB", 5001, "l",
            15501, "bl", 5023, "bsbB", 5006, "", 7002, "bsls", 5002, "b", 7003, "bsibB");
    private final List<Object> seen = new ArrayList<>();
    private final RemoteStub service = new RemoteStub("com.google.android.gms.games.internal.IGamesService") {
        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            seen.add(code);
            // For 18001, "sii" reads a string and two ints, so getIntentWithArgs("t", 1, 2) adds
            // "t", 1, 2 after the code.
            for (char c : READS.get(code).toCharArray()) {
                seen.add(switch (c) {
                    case 'b' -> data.readStrongBinder();
                    case 's' -> data.readString();
                    case 'i' -> data.readInt();
                    case 'l' -> data.readLong();
                    // A bundle is read as a typed object and only its "k" value is recorded, so
                    // the test bundle shows up as "v".
                    default -> ParcelCodec.createTypedObject(data, Bundle.CREATOR).getString("k");
                });
            }
            reply.writeNoException();
            // The no-exception header goes first; the intent-returning calls read the Intent after
            // it.
            ParcelCodec.writeTypedObject(reply, new Intent("show " + code));
            return true;
        }
    };

    @Test
    public void eachCallWritesItsCodeAndArgumentsInReadOrder() {
        GamesServiceProxy proxy = new GamesServiceProxy(service);
        IBinder token = new Binder();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        GamesCallbacks callbacks = new GamesConnectionCallback(new StatusCallbackAdapter(() -> { }));
        GamesClient client = new ResultClient(null);
        assertEquals("show 9005", proxy.getIntent().getAction());
        assertEquals("show 18001", proxy.getIntentWithArgs("t", 1, 2).getAction());
        proxy.notifyBinder(token, bundle);
        proxy.sendLong(7L);
        proxy.registerCallback(client, 8L);
        proxy.connect(callbacks, "c", token, bundle);
        proxy.signOut();
        proxy.submitScore(callbacks, "board", 9L, "x");
        proxy.loadPlayer(callbacks);
        proxy.connectWithPopup(callbacks, "p", 3, token, bundle);
        // Binder arguments are expected back as the same objects that were passed. Calls with no
        // arguments, such as 5006 from signOut, add only their code.
        assertEquals(Arrays.asList(9005, 18001, "t", 1, 2, 5005, token, "v", 5001, 7L, 15501, client.asBinder(), 8L,
                5023, callbacks, "c", token, "v", 5006, 7002, callbacks, "board", 9L, "x", 5002, callbacks,
                7003, callbacks, "p", 3, token, "v"), seen);
    }

    @Test
    public void clientStubAnswersOnlyCode1001WithItsDataHolder() throws Exception {
        Bundle held = new Bundle();
        held.putString("k", "held");
        GamesClientStub stub = new ResultClient(new ClientData(held));
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.games.internal.IGamesClient");
        assertTrue(stub.transact(1001, request, reply, 0));
        reply.readException();
        assertEquals("held", ParcelCodec.createTypedObject(reply, ClientData.CREATOR).data.getString("k"));
        assertFalse(stub.transact(1002, request, Parcel.obtain(), 0));
    }

    @Test
    public void callbacksDeliverCompletion() {
        // A one-element array, so the lambda can change the count.
        int[] completed = {0};
        StatusCallbackAdapter adapter = new StatusCallbackAdapter(() -> completed[0]++);
        new GamesConnectionCallback(adapter).onRequestComplete();
        adapter.setFailedResult(new Status(8));
        // The connection callback's completion and a failed result each count once.
        assertEquals(2, completed[0]);
        assertThrows(ClassCastException.class, () -> adapter.setResult("not a status"));
        // A result that is not a Status throws ClassCastException and adds no completion.
        assertEquals(2, completed[0]);
    }
}
