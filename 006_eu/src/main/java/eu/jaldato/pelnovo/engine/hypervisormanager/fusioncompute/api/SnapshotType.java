/*
 * Enumerates snapshot types. CBTbackup is the only constant, and Jackson maps it by that exact
 * name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public enum SnapshotType {
    CBTbackup
}
