/*
 * Describes one backup destination attached to a rule as a mutable bean that Jackson maps to four
 * JSON keys: a destination identifier string, a role type, nested retention settings and an
 * integer encryption variant. Values are set through fluent methods that return this or through
 * void setters, and none is validated or given a default beyond starting null. The nested
 * retention settings object is held by reference, so equals, hashCode and toString on this class
 * call through to that object's own methods.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RuleBackupDestinationDTO {
  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("roleType")
  private BackupDestinationRoleType roleType = null;

  @JsonProperty("backupRetentionSettings")
  private BackupRetentionSettingsDTO backupRetentionSettings = null;

  /**
   * Kept as a boxed Integer and passed through unchanged, and this class gives no particular
   * number any special handling.
   */
  @JsonProperty("backupDestinationEncryptionVariant")
  private Integer backupDestinationEncryptionVariant = null;

  /**
   * Stores the identifier string unchanged: its format is not checked, and an empty string is kept
   * as it is rather than becoming null.
   */
  public RuleBackupDestinationDTO backupDestinationGuid(String backupDestinationGuid) {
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

  public RuleBackupDestinationDTO roleType(BackupDestinationRoleType roleType) {
    this.roleType = roleType;
    return this;
  }

  /**
  * Get roleType
  * @return roleType
  **/
  @Schema(description = "")
  public BackupDestinationRoleType getRoleType() {
    return roleType;
  }

  public void setRoleType(BackupDestinationRoleType roleType) {
    this.roleType = roleType;
  }

  /**
   * Keeps the given settings object itself, so later changes to it show up in this destination,
   * including in its equals and hashCode.
   */
  public RuleBackupDestinationDTO backupRetentionSettings(BackupRetentionSettingsDTO backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
    return this;
  }

  /**
  * Get backupRetentionSettings
  * @return backupRetentionSettings
  **/
  @Schema(description = "")
  public BackupRetentionSettingsDTO getBackupRetentionSettings() {
    return backupRetentionSettings;
  }

  public void setBackupRetentionSettings(BackupRetentionSettingsDTO backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
  }

  public RuleBackupDestinationDTO backupDestinationEncryptionVariant(Integer backupDestinationEncryptionVariant) {
    this.backupDestinationEncryptionVariant = backupDestinationEncryptionVariant;
    return this;
  }

  /**
  * Get backupDestinationEncryptionVariant
  * @return backupDestinationEncryptionVariant
  **/
  @Schema(description = "")
  public Integer getBackupDestinationEncryptionVariant() {
    return backupDestinationEncryptionVariant;
  }

  public void setBackupDestinationEncryptionVariant(Integer backupDestinationEncryptionVariant) {
    this.backupDestinationEncryptionVariant = backupDestinationEncryptionVariant;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleBackupDestinationDTO ruleBackupDestinationDTO = (RuleBackupDestinationDTO) o;
    // Compares the retention settings with Objects.equals, which defers to that class's own equals
    // when both values are non-null.
    return Objects.equals(this.backupDestinationGuid, ruleBackupDestinationDTO.backupDestinationGuid) &&
        Objects.equals(this.roleType, ruleBackupDestinationDTO.roleType) &&
        Objects.equals(this.backupRetentionSettings, ruleBackupDestinationDTO.backupRetentionSettings) &&
        Objects.equals(this.backupDestinationEncryptionVariant, ruleBackupDestinationDTO.backupDestinationEncryptionVariant);
  }

  @Override
  public int hashCode() {
    return Objects.hash(backupDestinationGuid, roleType, backupRetentionSettings, backupDestinationEncryptionVariant);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleBackupDestinationDTO {\n");
    
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    // toIndentedString indents a multi-line nested toString, so its inner lines sit four spaces
    // deeper than the backupRetentionSettings label and read as a child block.
    sb.append("    backupRetentionSettings: ").append(toIndentedString(backupRetentionSettings)).append("\n");
    sb.append("    backupDestinationEncryptionVariant: ").append(toIndentedString(backupDestinationEncryptionVariant)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null yields the text null instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
