// Stand-in for AndroidX's AppCompatActivity: a platform Activity whose back press goes through a
// back dispatcher.
package i;

import android.app.Activity;

import d.OnBackPressedDispatcher;

public class BaseActivity extends Activity {

    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this);

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    public final OnBackPressedDispatcher m() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.b();
    }
}
