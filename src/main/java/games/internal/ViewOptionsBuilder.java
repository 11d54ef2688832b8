/*
 * Mutable builder for ViewOptions, reached through ViewOptions.builder() because its constructor
 * is package-private. Setters return the builder so calls can be chained. Each build() creates a
 * new ViewOptions that copies the current values through the static getters, so one builder can
 * produce several independent options objects.
 */
package games.internal;

/**
 * Every option starts false; each setter sets it to the given value.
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
        this.vibration = enabled;
        return this;
    }

    public final ViewOptionsBuilder setShowPopups(boolean enabled) {
        this.showPopups = enabled;
        return this;
    }

    public final ViewOptionsBuilder setShowSignIn(boolean enabled) {
        this.showSignIn = enabled;
        return this;
    }

    public final ViewOptions build() {
        return new ViewOptions(this);
    }
}
