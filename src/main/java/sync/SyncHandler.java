/*
 * Schedules numbered sync attempts for a request; DefaultSyncHandler skips its back-off when force
 * is set.
 */
package sync;

import transport.SyncRequest;

/** Schedules sync attempts. */
public interface SyncHandler {

    void schedule(SyncRequest request, int attempt, boolean force);
}
