/* Stand-in for libGDX's particle batch, the target that app.binding.TargetBinder binds. */
package z0;

/** A target that takes data of type D. */
public interface a_2<D> {
}
