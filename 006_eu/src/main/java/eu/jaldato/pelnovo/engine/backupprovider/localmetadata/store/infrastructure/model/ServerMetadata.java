/*
 * Holder with getters and a builder; toBuilder starts a new builder from an instance, so a copy
 * can change single fields and keep the rest.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.model;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type.LocalMetadataStoreStatus;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(toBuilder = true)
public class ServerMetadata {
    private LocalMetadataStoreStatus metadataStatus;
    private String storeTime;
    private Boolean expectedToBeMounted;
}
