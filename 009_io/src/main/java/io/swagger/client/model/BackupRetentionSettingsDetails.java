/*
 * Carries the same five retention keys as BackupRetentionSettings in a separate Jackson-mapped
 * type, with each field tied to its JSON key by @JsonProperty. Values go in through chaining
 * methods that return the instance or through void setters, and come back out through getters.
 * Because equals compares getClass, a Details object never equals a BackupRetentionSettings or a
 * request object, even when every value matches. equals, hashCode and toString each walk the same
 * field list, so that list has to stay in step across all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupRetentionSettingsDetails {
  /**
   * Starts as null like the other four fields, which lets a missing value be told apart from an
   * explicit 0. No range or sign check is applied to any of them.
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
   * Stores the argument, null included, and returns this so several settings can be set in one
   * expression.
   */
  public BackupRetentionSettingsDetails retentionKeepLastNFull(Integer retentionKeepLastNFull) {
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

  public BackupRetentionSettingsDetails retentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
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

  /**
   * The void counterpart of the chaining method; the stored value is identical either way.
   */
  public void setRetentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
    this.retentionKeepFullNewerThan = retentionKeepFullNewerThan;
  }

  public BackupRetentionSettingsDetails retentionKeepLastNIncremental(Integer retentionKeepLastNIncremental) {
    this.retentionKeepLastNIncremental = retentionKeepLastNIncremental;
    return this;
  }

   /**
   * Get retentionKeepLastNIncremental
   * @return retentionKeepLastNIncremental
  **/
  @Schema(description = "")
  public Integer getRetentionKeepLastNIncremental() {
    // May return null when the count was never set, and auto-unboxing that into an int throws
    // NullPointerException.
    return retentionKeepLastNIncremental;
  }

  public void setRetentionKeepLastNIncremental(Integer retentionKeepLastNIncremental) {
    this.retentionKeepLastNIncremental = retentionKeepLastNIncremental;
  }

  public BackupRetentionSettingsDetails retentionKeepIncrementalNewerThan(Long retentionKeepIncrementalNewerThan) {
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

  /**
   * Accepts null, which puts the flag back into its unset state instead of false.
   */
  public BackupRetentionSettingsDetails keepLastBackupWhenSourceStillExists(Boolean keepLastBackupWhenSourceStillExists) {
    this.keepLastBackupWhenSourceStillExists = keepLastBackupWhenSourceStillExists;
    return this;
  }

   /**
   * Get keepLastBackupWhenSourceStillExists
   * @return keepLastBackupWhenSourceStillExists
  **/
  @Schema(description = "")
  public Boolean isKeepLastBackupWhenSourceStillExists() {
    return keepLastBackupWhenSourceStillExists;
  }

  public void setKeepLastBackupWhenSourceStillExists(Boolean keepLastBackupWhenSourceStillExists) {
    this.keepLastBackupWhenSourceStillExists = keepLastBackupWhenSourceStillExists;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The null check comes first so that getClass is never called on a null argument, and exact
    // class matching keeps equals symmetric between this type and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRetentionSettingsDetails backupRetentionSettingsDetails = (BackupRetentionSettingsDetails) o;
    // Compares field by field with Objects.equals, which is null-tolerant: two unset values match,
    // while null against 0 or false does not.
    return Objects.equals(this.retentionKeepLastNFull, backupRetentionSettingsDetails.retentionKeepLastNFull) &&
        Objects.equals(this.retentionKeepFullNewerThan, backupRetentionSettingsDetails.retentionKeepFullNewerThan) &&
        Objects.equals(this.retentionKeepLastNIncremental, backupRetentionSettingsDetails.retentionKeepLastNIncremental) &&
        Objects.equals(this.retentionKeepIncrementalNewerThan, backupRetentionSettingsDetails.retentionKeepIncrementalNewerThan) &&
        Objects.equals(this.keepLastBackupWhenSourceStillExists, backupRetentionSettingsDetails.keepLastBackupWhenSourceStillExists);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the fields that equals uses keeps the hashCode contract intact for use in
    // hash maps and sets.
    return Objects.hash(retentionKeepLastNFull, retentionKeepFullNewerThan, retentionKeepLastNIncremental, retentionKeepIncrementalNewerThan, keepLastBackupWhenSourceStillExists);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line is followed by one line per field, each prefixed with four spaces and a
    // colon-separated name.
    sb.append("class BackupRetentionSettingsDetails {\n");
    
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
    // Avoids calling toString on a null field and prints the literal text null instead.
    if (o == null) {
      return "null";
    }
    // Indents each continuation line of a nested value; the text "x\ny" is printed as "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
