package eu.jaldato.pelnovo.engine.os.file.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.os.file.encryption.core.OsEncryptionResolver;
import eu.jaldato.pelnovo.engine.os.file.staging.core.StagingPathResolver;

import java.text.MessageFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.tuple.Pair;

/**
 * @see BackupFile
 */
@RequiredArgsConstructor
public class OsBackupFileFactory {
    private final StagingPathResolver stagingPathResolver;
    private final OsEncryptionResolver osEncryptionResolver;
    private final OsBackupFileLocationFactory osBackupFileLocationFactory;

    public static OsBackupFileFactory of() {
        return new OsBackupFileFactory(StagingPathResolver.of(), OsEncryptionResolver.of(), OsBackupFileLocationFactory.of());
    }

    /**
     * Create a list of {@link BackupFile}s for the data selected by the user.
     *
     * @param task                  temporary restoration task {@link Task}
     * @param backups               generated list of related {@link Backup}s from the user's selection
     * @param backupDestination     backup destination related to task
     * @param metadataList          selected metadata
     * @param restorePoVGuidVersion a list of restored object version
     * @param exportPath            a staging root path for all file recovery operations
     * @return generated list of {@link BackupFile}s
     */
    public List<BackupFile> generateByMetadata(Task task, List<Backup> backups, BackupDestination backupDestination, List<MetadataDTO> metadataList,
                                               Map<String, Integer> restorePoVGuidVersion, String exportPath) {
        List<BackupFile> backupFiles = new ArrayList<>();
        var metadataIterator = metadataList.iterator();
        var backupsIterator = backups.iterator();

        // Metadata and backups are paired by position, and the loop stops at the shorter list, so
        // surplus entries on either side are dropped without error.
        while (metadataIterator.hasNext() && backupsIterator.hasNext()) {
            var currentMetadata = metadataIterator.next();
            var currentBackup = backupsIterator.next();
            var backupTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(currentMetadata.getBackupTime()), ZoneOffset.UTC);
            // With no version map, every file gets an empty guid and Integer.MAX_VALUE, which
            // never falls below V2's value, so such files count as V2 or above. A guid absent from
            // a given map yields a null version.
            Pair<String, Integer> povGuidVersion = Objects.isNull(restorePoVGuidVersion) ? Pair.of("", Integer.MAX_VALUE) :
                    Pair.of(currentMetadata.getPovGuid(), restorePoVGuidVersion.get(currentMetadata.getPovGuid()));

            var prefix = stagingPathResolver.prefixByEntityType(task);
            var stagingObjectPath = stagingPathResolver.objectPathByEntity(task, exportPath);
            // The versioned path becomes the file's first path, and the store-variant path becomes
            // its third.
            var cloudObjectVersionPath = stagingPathResolver.objectPathByVersion(stagingObjectPath, povGuidVersion.getValue(), currentMetadata);
            var objectPath = stagingPathResolver.objectPathByStoreVariant(stagingObjectPath, currentMetadata);
            // Encryption is resolved per metadata entry, so files built in one call can differ.
            var encryption = osEncryptionResolver.resolve(task, currentMetadata);

            var backupFile = new BackupFile(cloudObjectVersionPath, BackupFileFormat.OS_FILE, objectPath);
            // Fields must be copied before the location is built, because the location reads its
            // compression type from this file.
            copyToBackupFile(task, backupFile, prefix, currentMetadata, currentBackup, povGuidVersion, backupTime, encryption);

            var backupFileLocation = osBackupFileLocationFactory.generate(backupDestination, backupFile, backupTime, encryption);
            // Each file gets exactly one location, pointing at the given destination.
            backupFile.getLocations().add(backupFileLocation);
            backupFiles.add(backupFile);
        }
        return backupFiles;
    }

    /**
     * Copies all fields related to the {@link BackupFile} from the metadata.
     *
     * @param task                  temporary restoration task {@link Task}
     * @param backupFile            output(target) backup file
     * @param prefix                the current unique recovery session id
     * @param currentMetadata       selected metadata
     * @param currentBackup         current backup
     * @param restorePoVGuidVersion the current replicated object version from agents
     * @param backupTime            metadata backup time
     */
    private void copyToBackupFile(Task task, BackupFile backupFile, String prefix, MetadataDTO currentMetadata, Backup currentBackup,
                                  Pair<String, Integer> restorePoVGuidVersion, OffsetDateTime backupTime, int encryption) {
        // Unlike backup guids, this one has no random part, so the same prefix and metadata give
        // the same guid on every call.
        backupFile.setGuid(generateGuid(prefix, task, currentMetadata));
        backupFile.setBackup(currentBackup.getNameAndGuid());
        backupFile.setSessionId(currentMetadata.getStorageSession().getMfSessionId());
        backupFile.setObjectName(currentMetadata.getStorageSession().getMfObjectName());
        backupFile.setPovGuidWithVersion(restorePoVGuidVersion);
        backupFile.setStorageSessionBackupPath(currentMetadata.getStorageSession().getBackupPath());
        backupFile.setSize(currentMetadata.getFileSize());
        backupFile.setBackupTime(backupTime);
        backupFile.setEncryption(encryption);
        backupFile.setCompressionType(CompressionType.fromName(currentMetadata.getStorageSession().getCompressionType()));
    }

    /**
     * Creates an original guid for every file object.
     * {0}-{1} represents `prefix-(pov or pod guid)`.
     *
     * @param prefix          the current unique recovery session id
     * @param task            temporary restoration task {@link Task}
     * @param currentMetadata selected metadata
     * @return new guid for the current file object
     */
    private String generateGuid(String prefix, Task task, MetadataDTO currentMetadata) {
        // Cloud entities use the pov guid, and others use the pod guid.
        var protEntityType = task.getProtectedEntity().getType();
        var guid = protEntityType.isCloud() ? currentMetadata.getPovGuid() : currentMetadata.getPodGuid();
        // For example, prefix "p" and guid "g" give "p-g"; a null guid is rendered as "null".
        return MessageFormat.format("{0}-{1}", prefix, guid);
    }
}
