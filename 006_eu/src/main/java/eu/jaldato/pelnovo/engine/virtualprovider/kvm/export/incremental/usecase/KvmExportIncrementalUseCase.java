/*
 * Exports one incremental KVM backup described by a command and returns its files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

public interface KvmExportIncrementalUseCase {

    KvmExportIncrementalBackupFileList exportIncremental(KvmExportIncrementalCommand command);

}
