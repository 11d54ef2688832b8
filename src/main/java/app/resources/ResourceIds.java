/*
 * Holds two fixed integer resource identifiers as public constants.
 */
package app.resources;

public final class ResourceIds
{

    public static final int firstResId = 0x7f050000;
    public static final int secondResId = 0x7f050001;

    public ResourceIds()
    {
    }
}
