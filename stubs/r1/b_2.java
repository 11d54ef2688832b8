// Stand-in for libGDX's Cell under its minified name r1.b_2: a view of the real cell, which
// Table takes from its own pool.
package r1;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class b_2 {

    private final Cell<?> cell;

    public b_2(Cell<?> cell) {
        this.cell = cell;
    }

    /** bottom(). */
    public b_2 a() {
        cell.bottom();
        return this;
    }

    /** center(). */
    public b_2 b() {
        cell.center();
        return this;
    }

    /** expand(). */
    public b_2 e() {
        cell.expand();
        return this;
    }

    /** expandX(). */
    public b_2 f() {
        cell.expandX();
        return this;
    }

    /** fillX(). */
    public b_2 h() {
        cell.fillX();
        return this;
    }

    /** grow(). */
    public b_2 i() {
        cell.grow();
        return this;
    }

    /** growX(). */
    public b_2 j() {
        cell.growX();
        return this;
    }

    /** left(). */
    public b_2 k() {
        cell.left();
        return this;
    }

    /** pad(pad). */
    public b_2 n(float pad) {
        cell.pad(pad);
        return this;
    }

    /** padBottom(padBottom). */
    public b_2 p(float padBottom) {
        cell.padBottom(padBottom);
        return this;
    }

    /** padLeft(padLeft). */
    public b_2 q(float padLeft) {
        cell.padLeft(padLeft);
        return this;
    }

    /** padRight(padRight). */
    public b_2 r(float padRight) {
        cell.padRight(padRight);
        return this;
    }

    /** padTop(padTop). */
    public b_2 s(float padTop) {
        cell.padTop(padTop);
        return this;
    }

    /** right(). */
    public b_2 t() {
        cell.right();
        return this;
    }
}
