// Stand-in for the remote-config fetch metadata: settings and last fetch time.
package g8;

import android.content.SharedPreferences;

public final class l_2 {

    public final SharedPreferences a;

    public l_2(SharedPreferences settings) {
        a = settings;
    }
}
