/* Stand-in for the games library's base class of GamesBaseActivity. */
package base;

/** A base with no members. */
public abstract class AbstractBase {
}
