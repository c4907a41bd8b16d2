/*
 * Carries the parameters of a backup-size request: a backup type, role type and cloud feature
 * chosen from fixed enums, two byte counts, and a set of GUID strings naming related objects. Each
 * enum is written by Jackson as its string value and parsed back through its fromValue, which
 * returns null instead of failing on an unknown string. Every field starts null and is filled
 * either through a chaining method that returns this or through a setter, and both write the same
 * field. equals, hashCode and toString all cover the same sixteen fields, in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ProtectedEntityBackupSizeRequest {
  /**
   * Backup type
   */
  public enum BackupTypeEnum {
    /**
     * The string passed to each constant is what goes over the wire. It currently matches the
     * constant name, but serialization reads only this string, so renaming a constant alone leaves
     * the JSON unchanged.
     */
    FULL("FULL"),
    INCREMENTAL("INCREMENTAL"),
    SYNTHETIC("SYNTHETIC"),
    SYNCHRONIZATION("SYNCHRONIZATION");

    /**
     * Assigned once in the constructor and never reassigned. Every constant passes a literal, so
     * the value is never null.
     */
    private String value;

    BackupTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static BackupTypeEnum fromValue(String input) {
      for (BackupTypeEnum b : BackupTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reaching here means no constant matched. Code reading backupType after deserialization
      // must therefore expect null for unrecognised input.
      return null;
    }
  }

  /**
   * Backup type
   */
  @JsonProperty("backupType")
  private BackupTypeEnum backupType = null;

  /**
   * A boxed Long, so an unset count stays null and can be told apart from an explicit 0.
   */
  @JsonProperty("storedBytes")
  private Long storedBytes = null;

  @JsonProperty("frontendBytes")
  private Long frontendBytes = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  /**
   * Role type
   */
  public enum RoleTypeEnum {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    ARCHIVE("ARCHIVE");

    private String value;

    RoleTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static RoleTypeEnum fromValue(String input) {
      // Linear, case-sensitive scan over the three constants. For example, "SECONDARY" returns
      // SECONDARY, while "secondary" or null returns null.
      for (RoleTypeEnum b : RoleTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Role type
   */
  @JsonProperty("roleType")
  private RoleTypeEnum roleType = null;

  @JsonProperty("backupPolicyGuid")
  private String backupPolicyGuid = null;

  @JsonProperty("appCmdExecConfigGuid")
  private String appCmdExecConfigGuid = null;

  @JsonProperty("cloudServiceProviderGuid")
  private String cloudServiceProviderGuid = null;

  /**
   * Cloud feature type
   */
  public enum CloudFeatureEnum {
    /**
     * Twenty-one constants, each carrying its own name as its wire string. Because all strings are
     * distinct, at most one constant can match in fromValue.
     */
    EXCHANGE_MAILBOX("EXCHANGE_MAILBOX"),
    EXCHANGE_CONTACTS("EXCHANGE_CONTACTS"),
    EXCHANGE_CALENDARS("EXCHANGE_CALENDARS"),
    EXCHANGE_ARCHIVE_MAILBOX("EXCHANGE_ARCHIVE_MAILBOX"),
    USER_CHATS("USER_CHATS"),
    ONEDRIVE("ONEDRIVE"),
    SHAREPOINT("SHAREPOINT"),
    SHAREPOINT_DOCUMENT_LIBRARY("SHAREPOINT_DOCUMENT_LIBRARY"),
    SHAREPOINT_PAGE_LIBRARY("SHAREPOINT_PAGE_LIBRARY"),
    SHAREPOINT_LIST("SHAREPOINT_LIST"),
    SHAREPOINT_SITE("SHAREPOINT_SITE"),
    GROUP("GROUP"),
    TEAMS("TEAMS"),
    TEAMS_MEMBERS("TEAMS_MEMBERS"),
    TEAMS_INSTALLED_APP("TEAMS_INSTALLED_APP"),
    TEAMS_CONVERSATION("TEAMS_CONVERSATION"),
    TEAMS_MAILBOX("TEAMS_MAILBOX"),
    TEAMS_CHANNEL("TEAMS_CHANNEL"),
    TEAMS_DOCUMENT_LIBRARY("TEAMS_DOCUMENT_LIBRARY"),
    TEAMS_LIST("TEAMS_LIST"),
    TEAMS_PAGE_LIBRARY("TEAMS_PAGE_LIBRARY");

    private String value;

    CloudFeatureEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static CloudFeatureEnum fromValue(String input) {
      // Scans values() in declaration order and stops at the first equal string. An unknown
      // feature string gives null rather than an error.
      for (CloudFeatureEnum b : CloudFeatureEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Cloud feature type
   */
  @JsonProperty("cloudFeature")
  private CloudFeatureEnum cloudFeature = null;

  /**
   * This GUID field and the ones after it are plain Strings, and this class applies no format
   * check to any of them.
   */
  @JsonProperty("storageProviderGuid")
  private String storageProviderGuid = null;

  @JsonProperty("storagePoolGuid")
  private String storagePoolGuid = null;

  @JsonProperty("hvClusterGuid")
  private String hvClusterGuid = null;

  @JsonProperty("hvmGuid")
  private String hvmGuid = null;

  @JsonProperty("hvGuid")
  private String hvGuid = null;

  @JsonProperty("sourceProjectGuid")
  private String sourceProjectGuid = null;

  @JsonProperty("dataCenterGuid")
  private String dataCenterGuid = null;

  /**
   * Chaining methods return this, so a request can be built in one expression. For example: new
   * ProtectedEntityBackupSizeRequest().backupType(BackupTypeEnum.FULL).storedBytes(1024L).
   */
  public ProtectedEntityBackupSizeRequest backupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
    return this;
  }

   /**
   * Backup type
   * @return backupType
  **/
  @Schema(description = "")
  public BackupTypeEnum getBackupType() {
    return backupType;
  }

  /**
   * Accepts null, which clears a previously chosen backup type.
   */
  public void setBackupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
  }

  public ProtectedEntityBackupSizeRequest storedBytes(Long storedBytes) {
    this.storedBytes = storedBytes;
    return this;
  }

   /**
   * Get storedBytes
   * @return storedBytes
  **/
  @Schema(description = "")
  public Long getStoredBytes() {
    // Returns null when never set, so unboxing the result to a long without a null check throws
    // NullPointerException.
    return storedBytes;
  }

  public void setStoredBytes(Long storedBytes) {
    this.storedBytes = storedBytes;
  }

  public ProtectedEntityBackupSizeRequest frontendBytes(Long frontendBytes) {
    this.frontendBytes = frontendBytes;
    return this;
  }

   /**
   * Get frontendBytes
   * @return frontendBytes
  **/
  @Schema(description = "")
  public Long getFrontendBytes() {
    // Like getStoredBytes, this returns null rather than 0 when the count was never set.
    return frontendBytes;
  }

  public void setFrontendBytes(Long frontendBytes) {
    this.frontendBytes = frontendBytes;
  }

  public ProtectedEntityBackupSizeRequest backupDestinationGuid(String backupDestinationGuid) {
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

  /**
   * Stores whichever RoleTypeEnum constant is passed, including null.
   */
  public ProtectedEntityBackupSizeRequest roleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
    return this;
  }

   /**
   * Role type
   * @return roleType
  **/
  @Schema(description = "")
  public RoleTypeEnum getRoleType() {
    return roleType;
  }

  public void setRoleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
  }

  public ProtectedEntityBackupSizeRequest backupPolicyGuid(String backupPolicyGuid) {
    this.backupPolicyGuid = backupPolicyGuid;
    return this;
  }

   /**
   * Get backupPolicyGuid
   * @return backupPolicyGuid
  **/
  @Schema(description = "")
  public String getBackupPolicyGuid() {
    return backupPolicyGuid;
  }

  public void setBackupPolicyGuid(String backupPolicyGuid) {
    this.backupPolicyGuid = backupPolicyGuid;
  }

  public ProtectedEntityBackupSizeRequest appCmdExecConfigGuid(String appCmdExecConfigGuid) {
    this.appCmdExecConfigGuid = appCmdExecConfigGuid;
    return this;
  }

   /**
   * Get appCmdExecConfigGuid
   * @return appCmdExecConfigGuid
  **/
  @Schema(description = "")
  public String getAppCmdExecConfigGuid() {
    return appCmdExecConfigGuid;
  }

  public void setAppCmdExecConfigGuid(String appCmdExecConfigGuid) {
    this.appCmdExecConfigGuid = appCmdExecConfigGuid;
  }

  public ProtectedEntityBackupSizeRequest cloudServiceProviderGuid(String cloudServiceProviderGuid) {
    this.cloudServiceProviderGuid = cloudServiceProviderGuid;
    return this;
  }

   /**
   * Get cloudServiceProviderGuid
   * @return cloudServiceProviderGuid
  **/
  @Schema(description = "")
  public String getCloudServiceProviderGuid() {
    return cloudServiceProviderGuid;
  }

  public void setCloudServiceProviderGuid(String cloudServiceProviderGuid) {
    this.cloudServiceProviderGuid = cloudServiceProviderGuid;
  }

  /**
   * The field holds one constant or null, so a single request names at most one cloud feature.
   */
  public ProtectedEntityBackupSizeRequest cloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
    return this;
  }

   /**
   * Cloud feature type
   * @return cloudFeature
  **/
  @Schema(description = "")
  public CloudFeatureEnum getCloudFeature() {
    return cloudFeature;
  }

  public void setCloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
  }

  public ProtectedEntityBackupSizeRequest storageProviderGuid(String storageProviderGuid) {
    this.storageProviderGuid = storageProviderGuid;
    return this;
  }

   /**
   * Get storageProviderGuid
   * @return storageProviderGuid
  **/
  @Schema(description = "")
  public String getStorageProviderGuid() {
    return storageProviderGuid;
  }

  public void setStorageProviderGuid(String storageProviderGuid) {
    this.storageProviderGuid = storageProviderGuid;
  }

  public ProtectedEntityBackupSizeRequest storagePoolGuid(String storagePoolGuid) {
    this.storagePoolGuid = storagePoolGuid;
    return this;
  }

   /**
   * Get storagePoolGuid
   * @return storagePoolGuid
  **/
  @Schema(description = "")
  public String getStoragePoolGuid() {
    return storagePoolGuid;
  }

  public void setStoragePoolGuid(String storagePoolGuid) {
    this.storagePoolGuid = storagePoolGuid;
  }

  public ProtectedEntityBackupSizeRequest hvClusterGuid(String hvClusterGuid) {
    this.hvClusterGuid = hvClusterGuid;
    return this;
  }

   /**
   * Get hvClusterGuid
   * @return hvClusterGuid
  **/
  @Schema(description = "")
  public String getHvClusterGuid() {
    return hvClusterGuid;
  }

  public void setHvClusterGuid(String hvClusterGuid) {
    this.hvClusterGuid = hvClusterGuid;
  }

  public ProtectedEntityBackupSizeRequest hvmGuid(String hvmGuid) {
    this.hvmGuid = hvmGuid;
    return this;
  }

   /**
   * Get hvmGuid
   * @return hvmGuid
  **/
  @Schema(description = "")
  public String getHvmGuid() {
    return hvmGuid;
  }

  public void setHvmGuid(String hvmGuid) {
    this.hvmGuid = hvmGuid;
  }

  public ProtectedEntityBackupSizeRequest hvGuid(String hvGuid) {
    this.hvGuid = hvGuid;
    return this;
  }

   /**
   * Get hvGuid
   * @return hvGuid
  **/
  @Schema(description = "")
  public String getHvGuid() {
    return hvGuid;
  }

  public void setHvGuid(String hvGuid) {
    this.hvGuid = hvGuid;
  }

  public ProtectedEntityBackupSizeRequest sourceProjectGuid(String sourceProjectGuid) {
    this.sourceProjectGuid = sourceProjectGuid;
    return this;
  }

   /**
   * Get sourceProjectGuid
   * @return sourceProjectGuid
  **/
  @Schema(description = "")
  public String getSourceProjectGuid() {
    return sourceProjectGuid;
  }

  public void setSourceProjectGuid(String sourceProjectGuid) {
    this.sourceProjectGuid = sourceProjectGuid;
  }

  public ProtectedEntityBackupSizeRequest dataCenterGuid(String dataCenterGuid) {
    this.dataCenterGuid = dataCenterGuid;
    return this;
  }

   /**
   * Get dataCenterGuid
   * @return dataCenterGuid
  **/
  @Schema(description = "")
  public String getDataCenterGuid() {
    return dataCenterGuid;
  }

  public void setDataCenterGuid(String dataCenterGuid) {
    this.dataCenterGuid = dataCenterGuid;
  }


  /**
   * Two requests are equal only when all sixteen fields match pairwise.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass excludes subclasses, so equality is symmetric between any two instances
    // that pass this check.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntityBackupSizeRequest protectedEntityBackupSizeRequest = (ProtectedEntityBackupSizeRequest) o;
    // Objects.equals treats two nulls as equal. Enum fields compare by identity, since enum
    // equality is identity, and the Long and String fields compare by value.
    return Objects.equals(this.backupType, protectedEntityBackupSizeRequest.backupType) &&
        Objects.equals(this.storedBytes, protectedEntityBackupSizeRequest.storedBytes) &&
        Objects.equals(this.frontendBytes, protectedEntityBackupSizeRequest.frontendBytes) &&
        Objects.equals(this.backupDestinationGuid, protectedEntityBackupSizeRequest.backupDestinationGuid) &&
        Objects.equals(this.roleType, protectedEntityBackupSizeRequest.roleType) &&
        Objects.equals(this.backupPolicyGuid, protectedEntityBackupSizeRequest.backupPolicyGuid) &&
        Objects.equals(this.appCmdExecConfigGuid, protectedEntityBackupSizeRequest.appCmdExecConfigGuid) &&
        Objects.equals(this.cloudServiceProviderGuid, protectedEntityBackupSizeRequest.cloudServiceProviderGuid) &&
        Objects.equals(this.cloudFeature, protectedEntityBackupSizeRequest.cloudFeature) &&
        Objects.equals(this.storageProviderGuid, protectedEntityBackupSizeRequest.storageProviderGuid) &&
        Objects.equals(this.storagePoolGuid, protectedEntityBackupSizeRequest.storagePoolGuid) &&
        Objects.equals(this.hvClusterGuid, protectedEntityBackupSizeRequest.hvClusterGuid) &&
        Objects.equals(this.hvmGuid, protectedEntityBackupSizeRequest.hvmGuid) &&
        Objects.equals(this.hvGuid, protectedEntityBackupSizeRequest.hvGuid) &&
        Objects.equals(this.sourceProjectGuid, protectedEntityBackupSizeRequest.sourceProjectGuid) &&
        Objects.equals(this.dataCenterGuid, protectedEntityBackupSizeRequest.dataCenterGuid);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines all sixteen fields in argument order, with null fields contributing 0.
    // Changing the field set here without the same change in equals would let equal objects hash
    // differently.
    return Objects.hash(backupType, storedBytes, frontendBytes, backupDestinationGuid, roleType, backupPolicyGuid, appCmdExecConfigGuid, cloudServiceProviderGuid, cloudFeature, storageProviderGuid, storagePoolGuid, hvClusterGuid, hvmGuid, hvGuid, sourceProjectGuid, dataCenterGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line block: a header line, one indented "name: value" line per field, then a
    // closing brace. Enum fields print their string value through their toString.
    sb.append("class ProtectedEntityBackupSizeRequest {\n");
    
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    sb.append("    storedBytes: ").append(toIndentedString(storedBytes)).append("\n");
    sb.append("    frontendBytes: ").append(toIndentedString(frontendBytes)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("    backupPolicyGuid: ").append(toIndentedString(backupPolicyGuid)).append("\n");
    sb.append("    appCmdExecConfigGuid: ").append(toIndentedString(appCmdExecConfigGuid)).append("\n");
    sb.append("    cloudServiceProviderGuid: ").append(toIndentedString(cloudServiceProviderGuid)).append("\n");
    sb.append("    cloudFeature: ").append(toIndentedString(cloudFeature)).append("\n");
    sb.append("    storageProviderGuid: ").append(toIndentedString(storageProviderGuid)).append("\n");
    sb.append("    storagePoolGuid: ").append(toIndentedString(storagePoolGuid)).append("\n");
    sb.append("    hvClusterGuid: ").append(toIndentedString(hvClusterGuid)).append("\n");
    sb.append("    hvmGuid: ").append(toIndentedString(hvmGuid)).append("\n");
    sb.append("    hvGuid: ").append(toIndentedString(hvGuid)).append("\n");
    sb.append("    sourceProjectGuid: ").append(toIndentedString(sourceProjectGuid)).append("\n");
    sb.append("    dataCenterGuid: ").append(toIndentedString(dataCenterGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a multi-line nested value stays aligned. For
    // example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
