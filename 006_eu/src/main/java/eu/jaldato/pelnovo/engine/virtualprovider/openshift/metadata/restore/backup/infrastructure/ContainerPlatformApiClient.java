/*
 * Declares the cluster operations on backup resources: requesting deletion through a separate
 * request resource, deleting the backup directly, and checking whether it exists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure;

public interface ContainerPlatformApiClient {
    void deleteBackup(String namespace, String name);
    void deleteBackupForcefully(String namespace, String name);
    boolean backupExists(String namespace, String name);
}
