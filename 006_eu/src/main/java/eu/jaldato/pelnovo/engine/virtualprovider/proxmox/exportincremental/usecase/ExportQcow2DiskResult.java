package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

/**
 * Wrapper around the files which were created by exporting Qcow disks
 *
 * @param backupFiles      backup files created by the export
 * @param incrementalPath  path to the incremental data file
 */
public record ExportQcow2DiskResult(
        List<BackupFile> backupFiles,
        String incrementalPath
        ) {
}
