/*
 * Contract for exporting one Ceph disk incrementally and returning its backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph;

public interface CephStorageProvider {

    CephIncrementalBackupFileList exportIncrementally(CephExportIncrementallyCommand command);
}
