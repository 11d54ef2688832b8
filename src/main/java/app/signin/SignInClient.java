/*
 * Sign-in client contract that adds disconnect and a setter taking a d4.f_2.
 */
package app.signin;

public interface SignInClient
    extends w2.a_2.f_2
{

    public abstract void disconnect();

    public abstract void setClient(d4.f_2 callbacks);
}
