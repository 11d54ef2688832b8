/*
 * Abstract subclass of AbstractBase that adds no members of its own.
 */
package games.internal;

import base.AbstractBase;

public abstract class GamesBaseActivity extends AbstractBase {
}
