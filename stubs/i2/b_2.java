/* Stand-in for the ad SDK's load callback of an i2.a_2. */
package i2;

/** Load callback of an i2.a_2. */
public abstract class b_2 extends x1.d_2<a_2> {
}
