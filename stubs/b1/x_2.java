// Stand-in for the remote-config settings builder.
package b1;

public final class x_2 {

    /** Fetch timeout, in seconds. */
    public long a = 60;

    /** Minimum fetch interval, in seconds. */
    public long b = g8.i_2.i;
}
