/*
 * Outcome of an export, holding the exported files and the deprecated backup-file list, built
 * through a Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
public class ExportResult {

    List<ExportedFiles> exportedFiles;
    @Deprecated
    List<BackupFile> backupFiles;

    /**
     * Only backupFiles is set, to the context's own list; exportedFiles stays null.
     */
    public static ExportResult of(ExportContext exportContext) {
        return ExportResult.builder()
                .backupFiles(exportContext.getBackupFiles())
                .build();
    }


    @Builder
    ExportResult(List<ExportedFiles> exportedFiles, @Deprecated List<BackupFile> backupFiles) {
        this.exportedFiles = exportedFiles;
        this.backupFiles = backupFiles;
    }
}
