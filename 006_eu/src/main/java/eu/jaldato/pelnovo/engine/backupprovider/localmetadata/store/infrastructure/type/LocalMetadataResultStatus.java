/*
 * Status codes for failed local metadata operations, carried by LocalMetadataException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type;

public enum LocalMetadataResultStatus {
    NODE_BACKUPDESTINATION_LOCAL_METADATA_STATUS_CHANGE_FAILED,
    NODE_BACKUPDESTINATION_LOCAL_METADATA_STORE_FILE_FAILED;

    /**
     * Linear, case-sensitive match on the constant name; null or any other name throws
     * IllegalArgumentException, so a lower-case spelling of a constant fails.
     */
    public static LocalMetadataResultStatus fromString(String typeName){
        for (LocalMetadataResultStatus type : LocalMetadataResultStatus.values())
            if (type.name().equals(typeName))
                return type;
        throw new IllegalArgumentException("Cannot create enum from " + typeName);
    }
}
