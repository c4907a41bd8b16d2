/*
 * Runs a full Ceph export from a command and returns the backup file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph;

public interface CephStorageProvider {

    CephFullBackupFile exportFully(CephExportFullyCommand command);

}
