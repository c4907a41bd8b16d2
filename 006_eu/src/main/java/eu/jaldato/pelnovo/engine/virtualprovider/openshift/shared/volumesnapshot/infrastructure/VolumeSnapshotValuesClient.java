/*
 * Source of the claim name, timeout and polling interval for snapshot restores.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure;

public interface VolumeSnapshotValuesClient {
    String getRestoredClaimName();

    long getTimeout();

    long getPollingInterval();
}
