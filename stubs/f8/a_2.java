// Stand-in for the remote-config activate step: the fetched values become the activated ones.
package f8;

import q5.Continuation;
import q5.i_2;
import q5.r_2;

public final class a_2 implements Continuation {

    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public i_2 then(i_2 task) {
        synchronized (config) {
            config.activated.clear();
            config.activated.putAll(config.e.e.values);
        }
        return r_2.of(true);
    }
}
