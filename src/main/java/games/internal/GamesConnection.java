package games.internal;

/**
 * The connection to the games service that a listener is held for.
 */
interface GamesConnection {
}
