/*
 * Value holder pairing a backup destination internal id with a store time kept as a raw string; of
 * fills both through the Lombok builder, and toBuilder gives copies with single fields changed.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class FileMetadata {
    private String backupDestinationInternalId;
    private String storeTime;

    public static FileMetadata of(String backupDestinationInternalId, String storeTime){
        return FileMetadata
                .builder()
                .backupDestinationInternalId(backupDestinationInternalId)
                .storeTime(storeTime)
                .build();
    }
}
