/*
 * Port for exporting one network disk incrementally into a backup file list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

public interface KvmNetworkDiskExportIncrementalUseCase {

    KvmNetworkDiskExportIncrementalBackupFileList exportNetworkDiskIncremental(KvmNetworkDiskExportIncrementalCommand command);
}
