// Stand-in for the remote-config settings builder.
package b1;

public final class x_2 {

    /** Fetch timeout, in seconds. */
    public long a;

    /** Minimum fetch interval, in seconds. */
    public long b;
}
