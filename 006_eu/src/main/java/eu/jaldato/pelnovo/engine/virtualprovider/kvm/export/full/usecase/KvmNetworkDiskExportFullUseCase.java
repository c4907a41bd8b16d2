/*
 * Exports one network disk in full, as described by the command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase;

public interface KvmNetworkDiskExportFullUseCase {
    KvmNetworkDiskExportFullBackupFile exportNetworkDiskFull(KvmNetworkDiskExportFullCommand command);
}
