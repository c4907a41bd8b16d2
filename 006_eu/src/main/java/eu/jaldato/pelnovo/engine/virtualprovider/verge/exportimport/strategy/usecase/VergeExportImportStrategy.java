/*
 * Declares the three operations a Verge export/import strategy offers: full export, incremental
 * export, and full import from restored backup files with progress reported through a monitor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

public interface VergeExportImportStrategy {
    VergeExportResult exportFull();

    VergeExportResult exportIncremental();

    VergeImportResult importFull(List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor);
}
