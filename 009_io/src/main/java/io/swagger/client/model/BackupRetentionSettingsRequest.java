/*
 * Models the retention values a client sends, as a Jackson-mapped object whose five nullable
 * fields are each bound to a JSON key by @JsonProperty. A caller builds it by chaining the fluent
 * methods, each of which assigns one field and returns the same object, or by calling the plain
 * setters. The getters return what was stored. equals, hashCode and toString all depend on the
 * same five fields, and equals accepts only this exact class, so a request never equals a settings
 * or details object with identical values.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupRetentionSettingsRequest {
  /**
   * Every field is a nullable wrapper defaulting to null, so an omitted setting differs from an
   * explicit zero or false. None is validated when set.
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
   * Returns this after the assignment, enabling chains such as new
   * BackupRetentionSettingsRequest().retentionKeepLastNFull(5).retentionKeepLastNIncremental(10).
   */
  public BackupRetentionSettingsRequest retentionKeepLastNFull(Integer retentionKeepLastNFull) {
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

  public BackupRetentionSettingsRequest retentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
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
   * Performs the same assignment as the chaining form but does not return the instance, so it
   * cannot start a chain.
   */
  public void setRetentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
    this.retentionKeepFullNewerThan = retentionKeepFullNewerThan;
  }

  public BackupRetentionSettingsRequest retentionKeepLastNIncremental(Integer retentionKeepLastNIncremental) {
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

  public BackupRetentionSettingsRequest retentionKeepIncrementalNewerThan(Long retentionKeepIncrementalNewerThan) {
    this.retentionKeepIncrementalNewerThan = retentionKeepIncrementalNewerThan;
    return this;
  }

   /**
   * Get retentionKeepIncrementalNewerThan
   * @return retentionKeepIncrementalNewerThan
  **/
  @Schema(description = "")
  public Long getRetentionKeepIncrementalNewerThan() {
    // Returns the stored Long unchanged, null when unset.
    return retentionKeepIncrementalNewerThan;
  }

  public void setRetentionKeepIncrementalNewerThan(Long retentionKeepIncrementalNewerThan) {
    this.retentionKeepIncrementalNewerThan = retentionKeepIncrementalNewerThan;
  }

  /**
   * Passing null resets the flag to unset rather than false.
   */
  public BackupRetentionSettingsRequest keepLastBackupWhenSourceStillExists(Boolean keepLastBackupWhenSourceStillExists) {
    this.keepLastBackupWhenSourceStillExists = keepLastBackupWhenSourceStillExists;
    return this;
  }

   /**
   * Get keepLastBackupWhenSourceStillExists
   * @return keepLastBackupWhenSourceStillExists
  **/
  @Schema(description = "")
  public Boolean isKeepLastBackupWhenSourceStillExists() {
    // Returns a nullable Boolean, so a direct if on it throws NullPointerException when the flag
    // was never given.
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
    // Rejects null and any other runtime class before the cast below, so the cast cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRetentionSettingsRequest backupRetentionSettingsRequest = (BackupRetentionSettingsRequest) o;
    // Each pair is compared with Objects.equals, so matching nulls count as equal. The && chain
    // stops at the first mismatch.
    return Objects.equals(this.retentionKeepLastNFull, backupRetentionSettingsRequest.retentionKeepLastNFull) &&
        Objects.equals(this.retentionKeepFullNewerThan, backupRetentionSettingsRequest.retentionKeepFullNewerThan) &&
        Objects.equals(this.retentionKeepLastNIncremental, backupRetentionSettingsRequest.retentionKeepLastNIncremental) &&
        Objects.equals(this.retentionKeepIncrementalNewerThan, backupRetentionSettingsRequest.retentionKeepIncrementalNewerThan) &&
        Objects.equals(this.keepLastBackupWhenSourceStillExists, backupRetentionSettingsRequest.keepLastBackupWhenSourceStillExists);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals; a field added to one must be added to the other, or
    // equal requests could hash differently.
    return Objects.hash(retentionKeepLastNFull, retentionKeepFullNewerThan, retentionKeepLastNIncremental, retentionKeepIncrementalNewerThan, keepLastBackupWhenSourceStillExists);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a header with the class name, then each field on its own four-space-indented line,
    // then a closing brace.
    sb.append("class BackupRetentionSettingsRequest {\n");
    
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
    // Returns the text null for an unset field instead of throwing.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so "p\nq" becomes "p\n    q" and a multi-line value
    // stays aligned under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
