/*
 * Chooses which kind of Nutanix entity NutanixSnapshotManager snapshots and reverts.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core;

public enum NutanixTargetType {
    VM, VOLUME_GROUP
}
