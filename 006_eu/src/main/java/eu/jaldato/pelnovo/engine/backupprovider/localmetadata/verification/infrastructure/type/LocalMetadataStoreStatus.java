/*
 * Kind of local metadata a store reports, as held in ServerMetadata.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type;

public enum LocalMetadataStoreStatus {
    NO_METADATA_INIT,
    FILE_METADATA;

    /**
     * Exact, case-sensitive name match; null or unknown input throws IllegalArgumentException.
     */
    public static LocalMetadataStoreStatus fromString(String typeName){
        for(LocalMetadataStoreStatus type : LocalMetadataStoreStatus.values()) {
            if(type.name().equals(typeName))
                return type;
        }
        throw new IllegalArgumentException("Cannot create enum from " + typeName);
    }
}
