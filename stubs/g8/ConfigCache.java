// Stand-in for the remote-config cache of fetched values, kept in memory.
package g8;

import java.util.Collections;
import java.util.Map;

import q5.r_2;

public final class ConfigCache {

    public volatile Map<String, String> values = Collections.emptyMap();

    public r_2 b() {
        return r_2.of(values);
    }
}
