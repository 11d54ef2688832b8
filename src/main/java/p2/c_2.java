package p2;

/** Callback that receives the result of loading a {@link b_2}. */
public abstract class c_2 extends x1.d_2<b_2> {}
