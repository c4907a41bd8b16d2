/*
 * Carries the identifier of the VM created by an import and is built only through the static
 * factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public class VergeImportResult {
    private final String importedVmId;

    public String getImportedVmId() {
        return importedVmId;
    }

    /**
     * Always returns an empty immutable list, whatever the state, so callers that read backup
     * files after an import get none.
     */
    public List<BackupFile> getBackupFiles() {
        return List.of();
    }

    public static VergeImportResult of(String importedVmId) {
        return new VergeImportResult(importedVmId);
    }

    private VergeImportResult(String importedVmId) {
        this.importedVmId = importedVmId;
    }
}
