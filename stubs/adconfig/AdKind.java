/* Stand-in for the ad SDK's ad format, handed to the ad query loader. */
package adconfig;

/** The kind of ad a query is for. */
public class AdKind {
}
