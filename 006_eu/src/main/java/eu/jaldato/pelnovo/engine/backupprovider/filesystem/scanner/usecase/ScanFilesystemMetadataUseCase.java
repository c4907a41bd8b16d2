package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.usecase;

/**
 * Interface for scanning filesystem metadata under a folder
 */
public interface ScanFilesystemMetadataUseCase {
    /**
     * Scan filesystem metadata in backup path
     */
    void scanMetadata(String backupPath);
}
