// Stand-in for AndroidX's OnBackPressedCallback.
package d;

public abstract class u_2 {

    public boolean enabled;

    public u_2(boolean enabled) {
        this.enabled = enabled;
    }

    /** Handles the back press. */
    public abstract void a();
}
