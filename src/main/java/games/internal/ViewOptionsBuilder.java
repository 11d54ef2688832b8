package games.internal;

/**
 * Every option starts false and each setter can only turn it on.
 */
public final class ViewOptionsBuilder {
    private boolean showPopups = false;
    private boolean showSignIn = false;
    private boolean vibration = false;

    ViewOptionsBuilder() {
    }

    static boolean getVibration(ViewOptionsBuilder viewOptionsBuilder) {
        return viewOptionsBuilder.vibration;
    }

    static boolean getShowPopups(ViewOptionsBuilder viewOptionsBuilder) {
        return viewOptionsBuilder.showPopups;
    }

    static boolean getShowSignIn(ViewOptionsBuilder viewOptionsBuilder) {
        return viewOptionsBuilder.showSignIn;
    }

    public final ViewOptionsBuilder setVibration(boolean enabled) {
        // The argument is ignored; calling any setter always enables the option.
        this.vibration = true;
        return this;
    }

    public final ViewOptionsBuilder setShowPopups(boolean enabled) {
        this.showPopups = true;
        return this;
    }

    public final ViewOptionsBuilder setShowSignIn(boolean enabled) {
        this.showSignIn = true;
        return this;
    }

    /**
     * Values are copied into the result, so later builder changes do not affect it.
     */
    public final ViewOptions build() {
        return new ViewOptions(this);
    }
}
