/*
 * Client that always serves the ClientData it was built with to GamesClientStub's transaction
 * 1001.
 */
package games.internal;

import ipc.ClientData;

final class ResultClient extends GamesClientBase {
    final ClientData dataHolder;

    ResultClient(ClientData dataHolder) {
        super();
        this.dataHolder = dataHolder;
    }

    @Override // games.internal.GamesClientBase
    public final ClientData getDataHolder() {
        return this.dataHolder;
    }
}
