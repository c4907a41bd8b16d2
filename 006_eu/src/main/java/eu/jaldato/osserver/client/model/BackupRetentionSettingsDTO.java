/*
 * Carries two optional values, a boxed Integer and a boxed Long, as a mutable bean that Jackson
 * maps to and from JSON by each @JsonProperty key. Both start null, so a key missing from the JSON
 * stays null rather than 0. Each can be set by a fluent method returning this or by a setter, and
 * equals, hashCode and toString all cover both fields.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupRetentionSettingsDTO   {
  /**
   * This field is an Integer while the next one is a Long, so a JSON number outside the int range
   * cannot be held here.
   */
  @JsonProperty("retentionKeepLastNFull")
  private Integer retentionKeepLastNFull = null;

  @JsonProperty("retentionKeepFullNewerThan")
  private Long retentionKeepFullNewerThan = null;

  public BackupRetentionSettingsDTO retentionKeepLastNFull(Integer retentionKeepLastNFull) {
    this.retentionKeepLastNFull = retentionKeepLastNFull;
    return this;
  }

  @Schema(description = "")
  public Integer getRetentionKeepLastNFull() {
    return retentionKeepLastNFull;
  }

  public void setRetentionKeepLastNFull(Integer retentionKeepLastNFull) {
    this.retentionKeepLastNFull = retentionKeepLastNFull;
  }

  public BackupRetentionSettingsDTO retentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
    this.retentionKeepFullNewerThan = retentionKeepFullNewerThan;
    return this;
  }

  @Schema(description = "")
  public Long getRetentionKeepFullNewerThan() {
    return retentionKeepFullNewerThan;
  }

  public void setRetentionKeepFullNewerThan(Long retentionKeepFullNewerThan) {
    this.retentionKeepFullNewerThan = retentionKeepFullNewerThan;
  }


  /**
   * Objects.equals compares the boxed values by value, so two Integer 5 instances match even when
   * they are different objects, and null matches only null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRetentionSettingsDTO backupRetentionSettingsDTO = (BackupRetentionSettingsDTO) o;
    return Objects.equals(this.retentionKeepLastNFull, backupRetentionSettingsDTO.retentionKeepLastNFull) &&
        Objects.equals(this.retentionKeepFullNewerThan, backupRetentionSettingsDTO.retentionKeepFullNewerThan);
  }

  @Override
  public int hashCode() {
    return Objects.hash(retentionKeepLastNFull, retentionKeepFullNewerThan);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupRetentionSettingsDTO {\n");
    
    sb.append("    retentionKeepLastNFull: ").append(toIndentedString(retentionKeepLastNFull)).append("\n");
    sb.append("    retentionKeepFullNewerThan: ").append(toIndentedString(retentionKeepFullNewerThan)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Turns a null field into the text null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
