/*
 * Collects the OS and cloud metadata database files of a single backup and limits them, and the
 * backup, to locations of the requested role. It restores them through a restore strategy into the
 * export path and returns the strategy's restored files. When no metadata database file is found,
 * it returns an empty map.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.FileCollectorFactory;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.IBackupFileCollector;
import eu.jaldato.pelnovo.engine.task.restore.strategy.RestoreStrategy;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import lombok.val;
import org.apache.commons.collections4.CollectionUtils;

public class FileCollectorServiceClient implements FileCollectorService {

    @Override
    @SneakyThrows
    public Map<String, BackupFile> collectDatabaseFilesToRestore(
        Task restoreTask,
        ProtectedEntity protectedEntity,
        Path exportPath,
        Backup backup,
        Map<IBackupProvider, List<Backup>> backupProviders,
        BackupDestinationRoleType roleType
    ) {
        // Built first but only run at performRestore, after the file list and the backup map are
        // ready.
        val restoreStrategy = RestoreStrategy.builder()
            .task(restoreTask)
            .protectedEntity(protectedEntity)
            .restorePath(exportPath.toString())
            .backups(List.of(backup))
            .bpBackups(backupProviders)
            .build();
        val metadataDbFormats = Set.of(
            BackupFileFormat.OS_DATABASE,
            BackupFileFormat.CLOUD_DATABASE);
        IBackupFileCollector fileCollector = FileCollectorFactory.create(restoreTask, List.of(backup));
        // Files whose format is neither metadata database format are dropped here.
        val files = fileCollector.collectFilesToBeRestored().stream()
            .filter(bf -> metadataDbFormats.contains(bf.getFormat()))
            .toList();
        if (CollectionUtils.isEmpty(List.of(backup)) || CollectionUtils.isEmpty(files)) {
            return Collections.emptyMap();
        }
        // keep only the backup locations of the requested role
        val collectedBackups = Stream.of(backup)
            .collect(Collectors.toMap(Backup::getGuid,
                collectedBackup -> {
                    collectedBackup.setBackupLocations(collectedBackup.getBackupLocations()
                        .stream()
                        .filter(backupLocation -> backupLocation.getRoleType() == roleType)
                        .toList());
                    return collectedBackup;
                }));
        // Matching files have their locations narrowed in place to the role. Files of another
        // backup are left out of this map but stay in the list given to performRestore. toMap
        // throws IllegalStateException if two files share a GUID.
        final Map<String, Backup> backupsMap = files.stream()
            .filter(file -> {
                if (collectedBackups.containsKey(file.getBackup().getGuid())) {
                    file.setLocations(file.getLocations()
                        .stream()
                        .filter(location -> location.getRoleType() == roleType)
                        .toList());
                    return true;
                } else {
                    return false;
                }
            })
            .collect(Collectors.toMap(
                BackupFile::getGuid,
                file -> collectedBackups.get(file.getBackup().getGuid())
            ));
        restoreStrategy.performRestore(files, backupsMap);
        return restoreStrategy.getRestoredFiles();
    }
}
