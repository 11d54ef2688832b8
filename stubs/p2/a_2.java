/* Stand-in for the ad SDK's reward item, handed to the reward listener of a shown p2.b_2. */
package p2;

/** A reward the viewer earned. */
public final class a_2 {
}
