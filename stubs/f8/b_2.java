// Stand-in for FirebaseRemoteConfig: its fetch handler and the activated values.
package f8;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class b_2 {

    public final Executor b = z6.h_2.INSTANCE;
    public final g8.i_2 e;

    final Map<String, String> activated = new HashMap<>();

    public b_2(Context context) {
        e = new g8.i_2(context);
    }

    /** The activated value of key; empty when there is none. */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
