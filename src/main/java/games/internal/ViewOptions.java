/*
 * Immutable set of three booleans copied from a ViewOptionsBuilder at construction, so later
 * builder changes do not affect an options object already built. DEFAULT is the builder's starting
 * state, with every option false.
 */
package games.internal;

public final class ViewOptions {
    public static final ViewOptions DEFAULT = new ViewOptionsBuilder().build();
    private final boolean showPopups;
    private final boolean showSignIn;
    private final boolean vibration;

    ViewOptions(ViewOptionsBuilder viewOptionsBuilder) {
        this.showPopups = ViewOptionsBuilder.getShowPopups(viewOptionsBuilder);
        this.showSignIn = ViewOptionsBuilder.getShowSignIn(viewOptionsBuilder);
        this.vibration = ViewOptionsBuilder.getVibration(viewOptionsBuilder);
    }

    public static ViewOptionsBuilder builder() {
        return new ViewOptionsBuilder();
    }

    public final boolean isVibration() {
        return this.vibration;
    }

    public final boolean isShowPopups() {
        return this.showPopups;
    }

    public final boolean isShowSignIn() {
        return this.showSignIn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class; with a final class this matches instanceof except for null.
        if (obj != null && ViewOptions.class == obj.getClass()) {
            ViewOptions viewOptions = (ViewOptions) obj;
            return this.showPopups == viewOptions.showPopups && this.showSignIn == viewOptions.showSignIn && this.vibration == viewOptions.vibration;
        }
        return false;
    }

    public final int hashCode() {
        // Treats each boolean as 0 or 1 in base 31. For example, popups true, sign-in false and
        // vibration true gives (1*31+0)*31+1 = 962.
        return (((this.showPopups ? 1 : 0) * 31) + (this.showSignIn ? 1 : 0)) * 31 + (this.vibration ? 1 : 0);
    }
}
