/*
 * Binder interface whose one operation returns the client's ClientData.
 */
package games.internal;

import android.os.IInterface;

import ipc.ClientData;

public interface GamesClient extends IInterface {
    ClientData getDataHolder();
}
