package eu.jaldato.pelnovo.api.backup.retention.controller;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.BackupFile;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A backup chosen for deletion together with its files.
 */
@Getter
@AllArgsConstructor
public class BackupWithBackupFiles {
    private final Backup backup;
    private final List<BackupFile> backupFiles;
}
