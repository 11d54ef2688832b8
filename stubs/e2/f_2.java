/* Stand-in for the ad SDK's handler of a custom-template ad. */
package e2;

import android.view.View;

/** Takes the ad's view and runs its two actions. */
public interface f_2 {
    void a(View view);

    void b();

    void c();
}
