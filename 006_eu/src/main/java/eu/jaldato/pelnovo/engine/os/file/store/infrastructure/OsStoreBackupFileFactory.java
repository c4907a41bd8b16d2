/*
 * Builds the backup file records for objects already written to a staging directory, one record
 * per metadata entry and in input order. StagingPathResolver supplies each record's path, and
 * FileUtil reads the size from that path. The guid joins the entity-type prefix with either the
 * pov or pod guid. Encryption is resolved for the backup provider the records are meant for. of()
 * wires the default resolvers, and the constructor accepts substitutes.
 */
package eu.jaldato.pelnovo.engine.os.file.store.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.os.file.encryption.core.OsEncryptionResolver;
import eu.jaldato.pelnovo.engine.os.file.staging.core.StagingPathResolver;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import java.text.MessageFormat;
import java.util.List;
import java.util.stream.Collectors;

public class OsStoreBackupFileFactory {

    private final StagingPathResolver stagingPathResolver;
    private final OsEncryptionResolver osEncryptionResolver;

    public static OsStoreBackupFileFactory of() {
        return new OsStoreBackupFileFactory(
                StagingPathResolver.of(),
                OsEncryptionResolver.of()
        );
    }

    public List<BackupFile> createByStoreFilesMetadata(Task task, IBackupProvider backupProvider, String stagingPath, List<StoreFilesObjectMetadataDTO> objects) {
        return objects.stream()
                .map(fileMetadata -> {
                    String backupFilePath = stagingPathResolver.objectPathByStoreVariant(stagingPath, fileMetadata);
                    BackupFile backupFile = new BackupFile(backupFilePath, BackupFileFormat.OS_FILE, backupFilePath);
                    // The size is read from the staged file when this runs, so the file has to
                    // still be on disk; the executor deletes staged files only after every
                    // destination has been processed.
                    backupFile.setSize(FileUtil.getSize(backupFilePath));
                    backupFile.setGuid(generateGuid(task, stagingPathResolver.prefixByEntityType(task), fileMetadata));
                    // Encryption depends on the provider, so the same object can yield differently
                    // encrypted records for different destinations.
                    backupFile.setEncryption(osEncryptionResolver.resolve(backupProvider));
                    return backupFile;
                })
                .collect(Collectors.toList());
    }

    /**
     * Cloud entity types use the pov guid and all others the pod guid, joined to the prefix by a
     * hyphen; for example, prefix "vm" and pod guid "a1" give "vm-a1".
     */
    private String generateGuid(Task task, String stagingPathPrefix, StoreFilesObjectMetadataDTO storeFilesObjectMetadata) {
        return MessageFormat.format("{0}-{1}", stagingPathPrefix, task.getProtectedEntity().getType().isCloud()
                ? storeFilesObjectMetadata.getPovGuid()
                : storeFilesObjectMetadata.getPodGuid()
        );
    }

    public OsStoreBackupFileFactory(StagingPathResolver stagingPathResolver, OsEncryptionResolver osEncryptionResolver) {
        this.stagingPathResolver = stagingPathResolver;
        this.osEncryptionResolver = osEncryptionResolver;
    }
}
