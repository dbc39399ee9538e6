// Stand-in for the remote-config fetch handler: the cache of fetched values, the fetch metadata
// and the custom headers.
package g8;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class i_2 {

    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static long i = 12 * 60 * 60;

    public final Context context;
    public final Executor c = z6.h_2.INSTANCE;
    public final ConfigCache e = new ConfigCache();
    public final l_2 g;
    public final Map<String, String> h = new HashMap<>();

    public i_2(Context context) {
        this.context = context;
        g = new l_2(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
    }
}
