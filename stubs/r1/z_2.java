// Stand-in for libGDX's Widget under its minified name r1.z_2.
package r1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

/**
 * The project overrides Z(batch, parentAlpha), k() and u(); draw, getPrefHeight and getPrefWidth
 * hand on to them.
 */
public class z_2 extends Widget {

    /** draw(batch, parentAlpha). */
    public void Z(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Z(batch, parentAlpha);
    }

    /** getPrefHeight(). */
    public float k() {
        return super.getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return k();
    }

    /** getPrefWidth(). */
    public float u() {
        return super.getPrefWidth();
    }

    @Override
    public float getPrefWidth() {
        return u();
    }

    /** validate(). */
    public void v() {
        validate();
    }

    /** invalidateHierarchy(). */
    public void p() {
        invalidateHierarchy();
    }

    /** getColor(). */
    public Color N() {
        return getColor();
    }

    /** setColor(color). */
    public void E(Color color) {
        setColor(color);
    }

    /** getX(). */
    public float r0() {
        return getX();
    }

    /** getY(). */
    public float t0() {
        return getY();
    }

    /** getWidth(). */
    public float q0() {
        return getWidth();
    }

    /** getHeight(). */
    public float e0() {
        return getHeight();
    }
}
