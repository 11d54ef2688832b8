/*
 * Default client whose getDataHolder throws until a subclass overrides it.
 */
package games.internal;

import ipc.ClientData;

public class GamesClientBase extends GamesClientStub {
    public ClientData getDataHolder() {
        throw new UnsupportedOperationException("getDataHolder not implemented!");
    }
}
