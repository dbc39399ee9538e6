// Stand-in for the remote-config set-settings step: writes the settings into the fetch metadata.
package s2;

import java.util.concurrent.Callable;

import b1.x_2;
import f8.b_2;

public final class f_2 implements Callable<Void> {

    private final b_2 config;
    private final x_2 settings;

    public f_2(b_2 config, int step, x_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.e.g.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        return null;
    }
}
