/*
 * Holds five optional backup-retention values as a plain data object that Jackson maps to and from
 * JSON, with each field bound to the key named in its @JsonProperty. Callers fill it either
 * through the chaining methods, which set a field and return the same instance, or through the
 * void setters. The getters hand the stored value back unchanged. equals, hashCode and toString
 * all read the same five fields, so a new field needs adding to all three as well as to its
 * accessors.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupRetentionSettings {
  /**
   * Every field is a wrapper type that starts as null, so an unset value stays distinct from zero
   * or false. Nothing here checks ranges or signs.
   */
  @JsonProperty("retentionKeepLastNFull")
  private Integer retentionKeepLastNFull = null;

  @JsonProperty("retentionKeepFullNewerThan")
  private Long retentionKeepFullNewerThan = null;

  @JsonProperty("retentionKeepLastNIncremental")
  private Integer retentionKeepLastNIncremental = null;

  @JsonProperty("retentionKeepIncrementalNewerThan")
  private Long retentionKeepIncrementalNewerThan = null;

  @JsonProperty("keepLastBackupWhenSourceStillExists")
  private Boolean keepLastBackupWhenSourceStillExists = null;

  /**
   * Assigns the value and returns this, so calls chain, as in new
   * BackupRetentionSettings().retentionKeepLastNFull(3).keepLastBackupWhenSourceStillExists(true).
   * Passing null clears the field.
   */
  public BackupRetentionSettings retentionKeepLastNFull(Integer retentionKeepLastNFull) {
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

  /**
   * Has the same effect as the chaining method above but returns nothing, for callers that use
   * bean-style accessors.
   */
  public void setRetentionKeepLastNFull(Integer retentionKeepLastNFull) {
    this.retentionKeepLastNFull = retentionKeepLastNFull;
  }

  public BackupRetentionSettings retentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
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

  public BackupRetentionSettings retentionKeepLastNIncremental(Integer retentionKeepLastNIncremental) {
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

  public BackupRetentionSettings retentionKeepIncrementalNewerThan(Long retentionKeepIncrementalNewerThan) {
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

  public BackupRetentionSettings keepLastBackupWhenSourceStillExists(Boolean keepLastBackupWhenSourceStillExists) {
    this.keepLastBackupWhenSourceStillExists = keepLastBackupWhenSourceStillExists;
    return this;
  }

   /**
   * Get keepLastBackupWhenSourceStillExists
   * @return keepLastBackupWhenSourceStillExists
  **/
  @Schema(description = "")
  public Boolean isKeepLastBackupWhenSourceStillExists() {
    // Returns the Boolean wrapper, which may be null. Unboxing it straight into a boolean
    // condition throws NullPointerException when the value was never set.
    return keepLastBackupWhenSourceStillExists;
  }

  public void setKeepLastBackupWhenSourceStillExists(Boolean keepLastBackupWhenSourceStillExists) {
    this.keepLastBackupWhenSourceStillExists = keepLastBackupWhenSourceStillExists;
  }


  /**
   * Two instances are equal only when they have exactly the same class and all five fields match.
   * Using getClass instead of instanceof means a subclass instance never equals this one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRetentionSettings backupRetentionSettings = (BackupRetentionSettings) o;
    // Objects.equals counts two nulls as equal, so two freshly built empty objects compare equal.
    return Objects.equals(this.retentionKeepLastNFull, backupRetentionSettings.retentionKeepLastNFull) &&
        Objects.equals(this.retentionKeepFullNewerThan, backupRetentionSettings.retentionKeepFullNewerThan) &&
        Objects.equals(this.retentionKeepLastNIncremental, backupRetentionSettings.retentionKeepLastNIncremental) &&
        Objects.equals(this.retentionKeepIncrementalNewerThan, backupRetentionSettings.retentionKeepIncrementalNewerThan) &&
        Objects.equals(this.keepLastBackupWhenSourceStillExists, backupRetentionSettings.keepLastBackupWhenSourceStillExists);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hash codes.
    // All-null fields still give a fixed hash without throwing.
    return Objects.hash(retentionKeepLastNFull, retentionKeepFullNewerThan, retentionKeepLastNIncremental, retentionKeepIncrementalNewerThan, keepLastBackupWhenSourceStillExists);
  }


  /**
   * Builds a multi-line dump: a header naming the class, one indented line per field, then a
   * closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupRetentionSettings {\n");
    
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
    if (o == null) {
      return "null";
    }
    // Moves every line after the first four spaces deeper, so a value whose own toString spans
    // lines stays under its field; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
