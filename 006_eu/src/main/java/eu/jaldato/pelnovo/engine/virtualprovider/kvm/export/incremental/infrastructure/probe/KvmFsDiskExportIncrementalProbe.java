/*
 * Callback contract for reporting that an excluded disk file could not be deleted or created,
 * given its path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.probe;

public interface KvmFsDiskExportIncrementalProbe {
    void deletingExcludedDiskFileFailed(String filePath);

    void creatingExcludedDiskFileFailed(String filePath);
}
