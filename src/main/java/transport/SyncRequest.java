package transport;

/** Names what is synced, such as "analytics". */
public final class SyncRequest {

    /**
     * Key of the stored events: load and delete match rows by this name.
     */
    public final String name;

    public SyncRequest(String name) {
        this.name = name;
    }
}
