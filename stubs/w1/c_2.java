// Stand-in for libGDX's Viewport under its minified name w1.c_2: an interface that a real
// viewport takes on (class V extends FitViewport implements w1.c_2), handing each minified
// member on to the viewport's real one.
package w1;

import com.badlogic.gdx.graphics.Camera;

public interface c_2 {

    void apply();

    Camera getCamera();

    int getScreenX();

    int getScreenY();

    int getScreenWidth();

    float getWorldWidth();

    float getWorldHeight();

    void update(int screenWidth, int screenHeight, boolean centerCamera);

    /** apply(). */
    default void a() {
        apply();
    }

    /** getCamera(); every viewport of the project is made with an r0.j_2. */
    default r0.j_2 d() {
        return (r0.j_2) getCamera();
    }

    /** getScreenX(). */
    default int g() {
        return getScreenX();
    }

    /** getScreenY(). */
    default int h() {
        return getScreenY();
    }

    /** getScreenWidth(). */
    default int f() {
        return getScreenWidth();
    }

    /** getWorldHeight(). */
    default float i() {
        return getWorldHeight();
    }

    /** getWorldWidth(). */
    default float j() {
        return getWorldWidth();
    }

    /** update(screenWidth, screenHeight, centerCamera). */
    default void o(int screenWidth, int screenHeight, boolean centerCamera) {
        update(screenWidth, screenHeight, centerCamera);
    }
}
