/*
 * The two snapshot consistency modes, used by both the snapshot spec and the snapshot status.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot;

public enum SnapshotTypeV3 {
    APPLICATION_CONSISTENT,
    CRASH_CONSISTENT
}
