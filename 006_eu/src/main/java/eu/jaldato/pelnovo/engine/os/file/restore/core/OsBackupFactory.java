package eu.jaldato.pelnovo.engine.os.file.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

import java.text.MessageFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * @see Backup
 */
public class OsBackupFactory {
    /**
     * Each generated backup counts as holding exactly one file.
     */
    public static final int FILE_COUNT = 1;

    public static OsBackupFactory of() {
        return new OsBackupFactory();
    }

    /**
     * Create an immutable list of {@link Backup}s for the data selected by the user.
     *
     * @param task              restoration task ({@link Task})
     * @param metadataList      selected metadata
     * @param backupLocation    {@link BackupLocation}
     * @param recoverySessionId the current unique recovery session id
     * @return an immutable list of {@link Backup}s for the data selected by the user
     */
    public List<Backup> generateFullBackupByMetadata(Task task, List<MetadataDTO> metadataList, BackupLocation backupLocation, String recoverySessionId) {
        List<Backup> backups = new ArrayList<>();
        metadataList.forEach(metadata -> {
            // Backup time is epoch milliseconds, fixed to UTC; for example, 0 becomes
            // 1970-01-01T00:00Z.
            var backupTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(metadata.getBackupTime()), ZoneOffset.UTC);
            var backup = new Backup();
            // A fresh random suffix per backup keeps guids distinct even under one session id. A
            // null session id throws IllegalArgumentException.
            backup.setGuid(generateGuid(recoverySessionId));
            backup.setBackupLocations(List.of(backupLocation));
            backup.setStatus(BackupStatus.SUCCESS);
            backup.setSize(metadata.getFileSize());
            backup.setFileCount((long) FILE_COUNT);
            backup.setType(BackupType.FULL);
            backup.setSnapshotTime(backupTime);
            backup.setBackupTime(backupTime);
            // Every backup in one call refers to the same protected entity and node, taken from
            // the task.
            var protectedEntity = task.getWorkflowExecution().getProtectedEntity().getNameGuidAndType();
            backup.setProtectedEntity(protectedEntity);
            backup.setNode(task.getNode());
            backups.add(backup);
        });
        // The list keeps metadataList order, which generateByMetadata relies on when it pairs
        // backups with metadata by position. Entries cannot be added or removed.
        return Collections.unmodifiableList(backups);
    }

    /**
     * Creates an original guid for every recovery session.
     * {0}-{1} represents `prefix-(random guid)`.
     *
     * @param prefix the current unique recovery session id
     * @return generated guid name
     */
    String generateGuid(String prefix) {
        if (prefix == null) {
            throw new IllegalArgumentException("Prefix cannot be null");
        }
        // For example, prefix "abc" gives "abc-" followed by a 36-character random UUID.
        return MessageFormat.format("{0}-{1}", prefix, UUID.randomUUID());
    }
}
