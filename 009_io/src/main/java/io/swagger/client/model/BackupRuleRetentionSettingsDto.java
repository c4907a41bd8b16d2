/*
 * Carries the five retention settings of a backup rule as a Jackson-mapped bean: two Integer
 * fields, two Long fields and one Boolean flag, each with a fluent method returning this, a getter
 * and a setter. The fields are independent, so no call order or shared state is involved, and each
 * starts null until it is set. equals, hashCode and toString all cover the same five fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Values are not checked on the way in, so 0, negative numbers and null are all stored as given.
 */
public class BackupRuleRetentionSettingsDto {
  /**
   * Boxed types let an absent value stay distinct from 0.
   */
  @JsonProperty("retentionKeepLastNFull")
  private Integer retentionKeepLastNFull = null;

  /**
   * Long rather than Integer, so this value may exceed 2147483647, the Integer maximum.
   */
  @JsonProperty("retentionKeepFullNewerThan")
  private Long retentionKeepFullNewerThan = null;

  @JsonProperty("retentionKeepLastNIncremental")
  private Integer retentionKeepLastNIncremental = null;

  @JsonProperty("retentionKeepIncrementalNewerThan")
  private Long retentionKeepIncrementalNewerThan = null;

  /**
   * Boolean keeps three states: true, false and unset.
   */
  @JsonProperty("keepLastBackupWhenSourceStillExists")
  private Boolean keepLastBackupWhenSourceStillExists = null;

  /**
   * Stores the value and returns this, so new
   * BackupRuleRetentionSettingsDto().retentionKeepLastNFull(3).keepLastBackupWhenSourceStillExists(true)
   * builds one object with both fields set.
   */
  public BackupRuleRetentionSettingsDto retentionKeepLastNFull(Integer retentionKeepLastNFull) {
    this.retentionKeepLastNFull = retentionKeepLastNFull;
    return this;
  }

   /**
   * Get retentionKeepLastNFull
   * @return retentionKeepLastNFull
  **/
  @Schema(description = "")
  public Integer getRetentionKeepLastNFull() {
    return retentionKeepLastNFull;
  }

  public void setRetentionKeepLastNFull(Integer retentionKeepLastNFull) {
    this.retentionKeepLastNFull = retentionKeepLastNFull;
  }

  public BackupRuleRetentionSettingsDto retentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
    this.retentionKeepFullNewerThan = retentionKeepFullNewerThan;
    return this;
  }

   /**
   * Get retentionKeepFullNewerThan
   * @return retentionKeepFullNewerThan
  **/
  @Schema(description = "")
  public Long getRetentionKeepFullNewerThan() {
    return retentionKeepFullNewerThan;
  }

  public void setRetentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
    this.retentionKeepFullNewerThan = retentionKeepFullNewerThan;
  }

  public BackupRuleRetentionSettingsDto retentionKeepLastNIncremental(Integer retentionKeepLastNIncremental) {
    this.retentionKeepLastNIncremental = retentionKeepLastNIncremental;
    return this;
  }

   /**
   * Get retentionKeepLastNIncremental
   * @return retentionKeepLastNIncremental
  **/
  @Schema(description = "")
  public Integer getRetentionKeepLastNIncremental() {
    return retentionKeepLastNIncremental;
  }

  public void setRetentionKeepLastNIncremental(Integer retentionKeepLastNIncremental) {
    this.retentionKeepLastNIncremental = retentionKeepLastNIncremental;
  }

  public BackupRuleRetentionSettingsDto retentionKeepIncrementalNewerThan(Long retentionKeepIncrementalNewerThan) {
    this.retentionKeepIncrementalNewerThan = retentionKeepIncrementalNewerThan;
    return this;
  }

   /**
   * Get retentionKeepIncrementalNewerThan
   * @return retentionKeepIncrementalNewerThan
  **/
  @Schema(description = "")
  public Long getRetentionKeepIncrementalNewerThan() {
    return retentionKeepIncrementalNewerThan;
  }

  public void setRetentionKeepIncrementalNewerThan(Long retentionKeepIncrementalNewerThan) {
    this.retentionKeepIncrementalNewerThan = retentionKeepIncrementalNewerThan;
  }

  public BackupRuleRetentionSettingsDto keepLastBackupWhenSourceStillExists(Boolean keepLastBackupWhenSourceStillExists) {
    this.keepLastBackupWhenSourceStillExists = keepLastBackupWhenSourceStillExists;
    return this;
  }

   /**
   * Get keepLastBackupWhenSourceStillExists
   * @return keepLastBackupWhenSourceStillExists
  **/
  @Schema(description = "")
  public Boolean isKeepLastBackupWhenSourceStillExists() {
    // Follows the is-prefix getter form, so it returns the boxed value, which may be null.
    return keepLastBackupWhenSourceStillExists;
  }

  public void setKeepLastBackupWhenSourceStillExists(Boolean keepLastBackupWhenSourceStillExists) {
    this.keepLastBackupWhenSourceStillExists = keepLastBackupWhenSourceStillExists;
  }


  /**
   * Equality compares all five fields with Objects.equals, so null matches only null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, a BackupRuleRetentionSettingsUpdateRequestDto holding the
    // very same five values is never equal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRuleRetentionSettingsDto backupRuleRetentionSettingsDto = (BackupRuleRetentionSettingsDto) o;
    return Objects.equals(this.retentionKeepLastNFull, backupRuleRetentionSettingsDto.retentionKeepLastNFull) &&
        Objects.equals(this.retentionKeepFullNewerThan, backupRuleRetentionSettingsDto.retentionKeepFullNewerThan) &&
        Objects.equals(this.retentionKeepLastNIncremental, backupRuleRetentionSettingsDto.retentionKeepLastNIncremental) &&
        Objects.equals(this.retentionKeepIncrementalNewerThan, backupRuleRetentionSettingsDto.retentionKeepIncrementalNewerThan) &&
        Objects.equals(this.keepLastBackupWhenSourceStillExists, backupRuleRetentionSettingsDto.keepLastBackupWhenSourceStillExists);
  }

  /**
   * Hashes the same five fields that equals compares, keeping the two consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(retentionKeepLastNFull, retentionKeepFullNewerThan, retentionKeepLastNIncremental, retentionKeepIncrementalNewerThan, keepLastBackupWhenSourceStillExists);
  }

  /**
   * Writes one "name: value" line per field between the class header and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupRuleRetentionSettingsDto {\n");
    
    sb.append("    retentionKeepLastNFull: ").append(toIndentedString(retentionKeepLastNFull)).append("\n");
    sb.append("    retentionKeepFullNewerThan: ").append(toIndentedString(retentionKeepFullNewerThan)).append("\n");
    sb.append("    retentionKeepLastNIncremental: ").append(toIndentedString(retentionKeepLastNIncremental)).append("\n");
    sb.append("    retentionKeepIncrementalNewerThan: ").append(toIndentedString(retentionKeepIncrementalNewerThan)).append("\n");
    sb.append("    keepLastBackupWhenSourceStillExists: ").append(toIndentedString(keepLastBackupWhenSourceStillExists)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // An unset field prints as null.
    if (o == null) {
      return "null";
    }
    // Every field here is a number or a Boolean, whose text holds no newline, so the replace
    // leaves it unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
