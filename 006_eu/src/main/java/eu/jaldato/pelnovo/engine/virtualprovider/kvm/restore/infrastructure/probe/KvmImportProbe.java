/*
 * Callbacks that report upload progress and failures during a VM import, kept apart from how they
 * are logged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.probe;

public interface KvmImportProbe {
    void uploadingVmData(String vmName);
    void importFailed(Exception exception);
    void failedDeletingMetadataFile(String filePath, Exception exception);
    void failedRemovingExcludedDisksFromXml();
}
