/*
 * RemoteListener subclass that keeps a GamesConnection reference for package code to use.
 */
package games.internal;

import ipc.RemoteListener;

final class ClientHolder extends RemoteListener {
    final GamesConnection client;

    ClientHolder(GamesConnection client) {
        super();
        this.client = client;
    }
}
