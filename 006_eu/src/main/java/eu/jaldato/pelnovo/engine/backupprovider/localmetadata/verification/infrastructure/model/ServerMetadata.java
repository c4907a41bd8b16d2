/*
 * Value holder pairing a LocalMetadataStoreStatus with a store time string, created by of through
 * the Lombok builder. Neither field is checked, so either may be null; toBuilder yields modified
 * copies, and the package-private constructor lets same-package code build instances directly.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataStoreStatus;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ServerMetadata {
    private LocalMetadataStoreStatus metadataStatus;
    private String storeTime;

    public static ServerMetadata of(LocalMetadataStoreStatus metadataStatus, String storeTime){
        return ServerMetadata
                .builder()
                .metadataStatus(metadataStatus)
                .storeTime(storeTime)
                .build();
    }
}
