package clock;

/** The current time, in milliseconds. */
public interface Clock {

    /**
     * A single method, so a lambda can stand in, as the tests do to shift time.
     */
    long getTime();
}
