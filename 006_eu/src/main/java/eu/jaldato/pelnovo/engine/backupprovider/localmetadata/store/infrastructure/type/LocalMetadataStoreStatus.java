/*
 * Metadata state values, used as the type of the metadataStatus field in ServerMetadata.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type;

public enum LocalMetadataStoreStatus {
    NO_METADATA_INIT,
    FILE_METADATA;

    /**
     * Exact, case-sensitive name match; any other string, null included, throws
     * IllegalArgumentException instead of returning null.
     */
    public static LocalMetadataStoreStatus fromString(String typeName){
        for (LocalMetadataStoreStatus type : LocalMetadataStoreStatus.values())
            if (type.name().equals(typeName))
                return type;
        throw new IllegalArgumentException("Cannot create enum from " + typeName);
    }
}
