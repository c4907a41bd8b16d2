/*
 * Exports one filesystem disk incrementally and returns the file it produced with its transferred
 * paths.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

public interface KvmFsDiskExportIncrementalUseCase {

    KvmFsDiskExportIncrementalBackupFile exportFilesystemDiskIncremental(KvmFsDiskExportIncrementalCommand command);

}
