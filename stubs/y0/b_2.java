/* Stand-in for libGDX's particle controller component, the supertype of app.binding.TargetBinder. */
package y0;

/** A component that binds to a target; it holds nothing itself. */
public abstract class b_2 {

    protected b_2() {
    }
}
