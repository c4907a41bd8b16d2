/*
 * Failure outcomes of local metadata verification, carried as the status of
 * LocalMetadataException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type;

public enum LocalMetadataResultStatus {
  NODE_BACKUPDESTINATION_LOCAL_METADATA_INTERNAL_IDS_VERIFICATION_FAILED,
  NODE_BACKUPDESTINATION_LOCAL_METADATA_TIMESTAMPS_VERIFICATION_FAILED,
  NODE_BACKUPDESTINATION_LOCAL_METADATA_READ_FILE_FAILED,
  NODE_BACKUPDESTINATION_LOCAL_METADATA_FILE_MISSING,
  NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED;

  /**
   * Matches by exact, case-sensitive constant name; unlike valueOf, a null or unknown name gives
   * IllegalArgumentException with the input in the message, not a NullPointerException.
   */
  public static LocalMetadataResultStatus fromString(String typeName){
    for(LocalMetadataResultStatus type : LocalMetadataResultStatus.values()) {
      if(type.name().equals(typeName))
        return type;
    }
    throw new IllegalArgumentException("Cannot create enum from " + typeName);
  }
}
