/*
 * Holds six string values of a storage session in a plain mutable bean that Jackson maps to and
 * from JSON through the @JsonProperty names. Each value has a getter, a setter and a fluent setter
 * that returns the same instance so calls can be chained, and none of them checks its input.
 * equals, hashCode and toString all read the same six fields, so adding a field means updating all
 * three together.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class StorageSessionDTO   {
  
  /**
   * Every field starts as null and stays null until a setter or Jackson fills it. The JSON key
   * comes from the annotation, not the Java name, so renaming the field alone does not change the
   * wire format.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backupPath")
  private String backupPath = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("mfSessionId")
  private String mfSessionId = null;

  @JsonProperty("mfObjectName")
  private String mfObjectName = null;

  @JsonProperty("compressionType")
  private String compressionType = null;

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

  /**
   * This is the fluent form of setGuid. It changes this object rather than making a copy, so new
   * StorageSessionDTO().guid("a").backupPath("b") yields one instance with both values set.
   */
  public StorageSessionDTO guid(String guid) {
    this.guid = guid;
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

  public StorageSessionDTO backupPath(String backupPath) {
    this.backupPath = backupPath;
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

  public StorageSessionDTO backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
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

  public StorageSessionDTO mfSessionId(String mfSessionId) {
    this.mfSessionId = mfSessionId;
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

  public StorageSessionDTO mfObjectName(String mfObjectName) {
    this.mfObjectName = mfObjectName;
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

  public StorageSessionDTO compressionType(String compressionType) {
    this.compressionType = compressionType;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass is never
    // equal to a plain StorageSessionDTO, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageSessionDTO storageSessionDTO = (StorageSessionDTO) o;
    // Objects.equals treats two nulls as equal, so two freshly created instances with every field
    // null compare as equal.
    return Objects.equals(this.guid, storageSessionDTO.guid) &&
            Objects.equals(this.backupPath, storageSessionDTO.backupPath) &&
            Objects.equals(this.backupDestinationGuid, storageSessionDTO.backupDestinationGuid) &&
            Objects.equals(this.mfSessionId, storageSessionDTO.mfSessionId) &&
            Objects.equals(this.mfObjectName, storageSessionDTO.mfObjectName) &&
            Objects.equals(this.compressionType, storageSessionDTO.compressionType);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hash codes. The
    // fields are mutable, so changing one after storing the object in a hash-based set or map
    // leaves it filed under its old hash.
    return Objects.hash(guid, backupPath, backupDestinationGuid, mfSessionId, mfObjectName, compressionType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSessionDTO {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backupPath: ").append(toIndentedString(backupPath)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    mfSessionId: ").append(toIndentedString(mfSessionId)).append("\n");
    sb.append("    mfObjectName: ").append(toIndentedString(mfObjectName)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a multi-line value lines up under its
    // label. For example, a value of a, line break, b comes out as a, line break, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }
}
