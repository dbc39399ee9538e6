package tracking;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * One class for several small callbacks, told apart by code: the screens' insets listener (codes
 * 6, 9, 12, 15, 17 and 21), the splash fetch's continuation (code 4) and a navigation or exit
 * event that carries its code.
 */
public final class AnalyticsEvent implements View.OnApplyWindowInsetsListener, Continuation {

    public final int code;

    public AnalyticsEvent(int code) {
        // For events, the code is what is stored and sent, for example 10 with navigate.
        this.code = code;
    }

    /** Pads the view by the system bars' insets, so that content stays clear of them. */
    @Override
    @SuppressWarnings("deprecation")
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Replaces any padding that the view had with the current insets.
        v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        // The insets are returned unconsumed.
        return insets;
    }

    /** The fetch is done: a finished task of null. */
    @Override
    public Task then(Task task) {
        // The task given is not read, so success and failure lead to the same result.
        return CompletableTask.of(null);
    }
}
