/*
 * Builds one result-metadata record per stored file by pairing request metadata and backup files
 * by position. Each record takes the POV GUID from the metadata and the session ID, object name
 * and backup time from the backup file. It also carries the shared destination GUID, plus
 * encryption and compression resolved from the backup provider.
 */
package eu.jaldato.pelnovo.engine.os.file.store.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.os.file.compression.OsCompressionTypeResolver;
import eu.jaldato.pelnovo.engine.os.file.encryption.core.OsEncryptionResolver;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

@AllArgsConstructor
public class OsStoredFilesCollector {

    @Getter
    private final OsEncryptionResolver osEncryptionResolver;

    public static OsStoredFilesCollector of() {
        return new OsStoredFilesCollector(OsEncryptionResolver.of());
    }

    /**
     * Indices run over the metadata list, so backupFiles must be in the same order and at least as
     * long; extra backup files are ignored, a shorter list throws IndexOutOfBoundsException, and
     * empty metadata gives an empty result.
     */
    public List<StoreFilesResultObjectMetadataDTO> collect(IBackupProvider backupProvider, List<BackupFile> backupFiles, List<StoreFilesObjectMetadataDTO> storeFilesObjectMetadata, String backupDestinationGuid) {
        ArrayList<StoreFilesResultObjectMetadataDTO> processedObjects = new ArrayList<>();

        IntStream.range(0, storeFilesObjectMetadata.size()).forEach(i -> {
            StoreFilesObjectMetadataDTO storeFileMetadata = storeFilesObjectMetadata.get(i);
            BackupFile backupFile = backupFiles.get(i);

            StoreFilesResultObjectMetadataDTO processedObject = StoreFilesResultObjectMetadataDTO.builder()
                    .povGuid(storeFileMetadata.getPovGuid())
                    .backupDestinationGuid(backupDestinationGuid)
                    .mfSessionId(backupFile.getSessionId())
                    .mfObjectName(backupFile.getObjectName())
                    .backupEncryption(osEncryptionResolver.resolve(backupProvider))
                    .backupTime(Timestamp.from(backupFile.getBackupTime().toInstant()))
                    .compressionType(OsCompressionTypeResolver.resolve(backupProvider))
                    .build();

            // The IntStream is sequential, so records are added in metadata order to this single
            // unshared ArrayList.
            processedObjects.add(processedObject);
        });

        return processedObjects;
    }

}
