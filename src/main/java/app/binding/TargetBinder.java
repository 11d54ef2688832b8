/*
 * Abstract base that holds a typed target: subclasses decide in accepts which candidates fit, and
 * bindIfAccepted stores a candidate only when accepts approves it.
 */
package app.binding;

import y0.b_2;

public abstract class TargetBinder<D, T extends z0.a_2<D>>
    extends b_2
{

    protected T target;

    protected TargetBinder()
    {
    }

    public abstract boolean accepts(z0.a_2<?> candidate);

    public boolean bindIfAccepted(z0.a_2<?> candidate)
    {
        if (accepts(candidate))
        {
            // The cast is unchecked, so accepts must admit only instances of T.
            target = (T) candidate;
            return true;
        } else
        {
            return false;
        }
    }
}
