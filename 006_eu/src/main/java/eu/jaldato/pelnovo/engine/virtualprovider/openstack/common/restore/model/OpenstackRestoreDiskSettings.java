/*
 * Per-disk restore options: which backup file feeds which original disk, the new disk name, target
 * storage, and a flag that leaves the disk out of the restore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model;

public record OpenstackRestoreDiskSettings(String backupFileGuid,
                                           String originalDiskGuid,
                                           String diskName,
                                           String storageId,
                                           boolean excludedFromRestore) {
}
