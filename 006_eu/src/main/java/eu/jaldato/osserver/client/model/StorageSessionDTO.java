/*
 * Carries one storage session record between the client and JSON as seven nullable fields, which
 * Jackson binds by the names in the @JsonProperty annotations. Each field can be filled either
 * through a chaining method that returns this, so several can be set in one expression, or through
 * a void bean-style setter; both write the same field. equals, hashCode and toString all cover the
 * same seven fields, so a field added later must be added to all three to keep them consistent.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Every field starts as null, so two freshly constructed instances are equal and print every field
 * as null.
 */
public class StorageSessionDTO {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("mfSessionId")
  private String mfSessionId = null;

  @JsonProperty("mfObjectName")
  private String mfObjectName = null;

  @JsonProperty("backupPath")
  private String backupPath = null;

  /**
   * Held as a boxed Integer so it can stay null; reading it into an int without a null check
   * throws NullPointerException.
   */
  @JsonProperty("encryption")
  private Integer encryption = null;

  @JsonProperty("compressionType")
  private String compressionType = null;

  /**
   * Chaining form of setGuid: it stores the value and returns this same instance, e.g. new
   * StorageSessionDTO().guid(g).backupPath(p) sets two fields on one object; null is accepted and
   * clears the field.
   */
  public StorageSessionDTO guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public StorageSessionDTO backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

   /**
   * Get backupDestinationGuid
   * @return backupDestinationGuid
  **/
  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public StorageSessionDTO mfSessionId(String mfSessionId) {
    this.mfSessionId = mfSessionId;
    return this;
  }

   /**
   * Get mfSessionId
   * @return mfSessionId
  **/
  @Schema(description = "")
  public String getMfSessionId() {
    return mfSessionId;
  }

  public void setMfSessionId(String mfSessionId) {
    this.mfSessionId = mfSessionId;
  }

  public StorageSessionDTO mfObjectName(String mfObjectName) {
    this.mfObjectName = mfObjectName;
    return this;
  }

   /**
   * Get mfObjectName
   * @return mfObjectName
  **/
  @Schema(description = "")
  public String getMfObjectName() {
    return mfObjectName;
  }

  public void setMfObjectName(String mfObjectName) {
    this.mfObjectName = mfObjectName;
  }

  public StorageSessionDTO backupPath(String backupPath) {
    this.backupPath = backupPath;
    return this;
  }

   /**
   * Get backupPath
   * @return backupPath
  **/
  @Schema(description = "")
  public String getBackupPath() {
    return backupPath;
  }

  public void setBackupPath(String backupPath) {
    this.backupPath = backupPath;
  }

  public StorageSessionDTO encryption(Integer encryption) {
    this.encryption = encryption;
    return this;
  }

   /**
   * Get encryption
   * @return encryption
  **/
  @Schema(description = "")
  public Integer getEncryption() {
    return encryption;
  }

  public void setEncryption(Integer encryption) {
    this.encryption = encryption;
  }

  public StorageSessionDTO compressionType(String compressionType) {
    this.compressionType = compressionType;
    return this;
  }

   /**
   * Get compressionType
   * @return compressionType
  **/
  @Schema(description = "")
  public String getCompressionType() {
    return compressionType;
  }

  public void setCompressionType(String compressionType) {
    this.compressionType = compressionType;
  }


  /**
   * Two instances are equal only when they have exactly the same runtime class and all seven
   * fields match; Objects.equals treats two nulls as equal, so an unset field matches another
   * unset one but not an empty string.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageSessionDTO storageSessionDTO = (StorageSessionDTO) o;
    return Objects.equals(this.guid, storageSessionDTO.guid) &&
        Objects.equals(this.backupDestinationGuid, storageSessionDTO.backupDestinationGuid) &&
        Objects.equals(this.mfSessionId, storageSessionDTO.mfSessionId) &&
        Objects.equals(this.mfObjectName, storageSessionDTO.mfObjectName) &&
        Objects.equals(this.backupPath, storageSessionDTO.backupPath) &&
        Objects.equals(this.encryption, storageSessionDTO.encryption) &&
        Objects.equals(this.compressionType, storageSessionDTO.compressionType);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hashes; every field is
   * mutable, so changing one while the object is a HashMap key or HashSet member leaves it filed
   * under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, backupDestinationGuid, mfSessionId, mfObjectName, backupPath, encryption, compressionType);
  }


  /**
   * Builds a multi-line listing with one "name: value" line per field, each four spaces in, closed
   * by a brace on its own line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSessionDTO {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    mfSessionId: ").append(toIndentedString(mfSessionId)).append("\n");
    sb.append("    mfObjectName: ").append(toIndentedString(mfObjectName)).append("\n");
    sb.append("    backupPath: ").append(toIndentedString(backupPath)).append("\n");
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Every newline inside the value gets four extra spaces after it, so a nested value's later
    // lines stay under its field: a value printing as "a\nb" comes out as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
