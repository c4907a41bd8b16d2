/*
 * Holds four optional values (two strings, a boxed flag and a nested MetadataError) as a mutable
 * bean that Jackson maps to and from JSON by each @JsonProperty key. Fields start null, so keys
 * missing from the JSON stay null. Values are set either through fluent methods that return this
 * for chaining or through setters, and equals, hashCode and toString all cover the same four
 * fields.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupMetadataResponse   {
  @JsonProperty("transferGuid")
  private String transferGuid = null;

  @JsonProperty("poGuid")
  private String poGuid = null;

  @JsonProperty("transferNeeded")
  private Boolean transferNeeded = null;

  @JsonProperty("error")
  private MetadataError error = null;

  public BackupMetadataResponse transferGuid(String transferGuid) {
    this.transferGuid = transferGuid;
    return this;
  }

  @Schema(description = "")
  public String getTransferGuid() {
    return transferGuid;
  }

  public void setTransferGuid(String transferGuid) {
    this.transferGuid = transferGuid;
  }

  public BackupMetadataResponse poGuid(String poGuid) {
    this.poGuid = poGuid;
    return this;
  }

  @Schema(description = "")
  public String getPoGuid() {
    return poGuid;
  }

  public void setPoGuid(String poGuid) {
    this.poGuid = poGuid;
  }

  public BackupMetadataResponse transferNeeded(Boolean transferNeeded) {
    this.transferNeeded = transferNeeded;
    return this;
  }

  /**
   * Returns the boxed flag as stored, so unboxing it in a condition throws NullPointerException
   * when it was absent.
   */
  @Schema(description = "")
  public Boolean isTransferNeeded() {
    return transferNeeded;
  }

  public void setTransferNeeded(Boolean transferNeeded) {
    this.transferNeeded = transferNeeded;
  }

  /**
   * Stores the given MetadataError reference as is, so later changes to that object show through
   * this response.
   */
  public BackupMetadataResponse error(MetadataError error) {
    this.error = error;
    return this;
  }

  @Schema(description = "")
  public MetadataError getError() {
    return error;
  }

  public void setError(MetadataError error) {
    this.error = error;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Matches only exactly the same class; the error field is compared through MetadataError's own
    // equals via Objects.equals, with two nulls counting as equal.
    BackupMetadataResponse backupMetadataResponse = (BackupMetadataResponse) o;
    return Objects.equals(this.transferGuid, backupMetadataResponse.transferGuid) &&
        Objects.equals(this.poGuid, backupMetadataResponse.poGuid) &&
        Objects.equals(this.transferNeeded, backupMetadataResponse.transferNeeded) &&
        Objects.equals(this.error, backupMetadataResponse.error);
  }

  /**
   * Covers the same four fields as equals, so equal responses hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(transferGuid, poGuid, transferNeeded, error);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupMetadataResponse {\n");
    
    sb.append("    transferGuid: ").append(toIndentedString(transferGuid)).append("\n");
    sb.append("    poGuid: ").append(toIndentedString(poGuid)).append("\n");
    sb.append("    transferNeeded: ").append(toIndentedString(transferNeeded)).append("\n");
    // The nested error's own toString passes through toIndentedString, so its extra lines sit four
    // spaces deeper inside this object's braces.
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
