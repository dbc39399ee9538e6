/*
 * Immutable pair of an integer event code and a text label.
 */
package app.event;

public final class TrackEvent {

    public final int code;
    public final String label;

    public TrackEvent(int event, String detail) {
        code = event;
        label = detail;
    }
}
