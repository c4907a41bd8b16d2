/*
 * Pairs a destination identifier with a file path string in a small mutable JSON request body,
 * each bound to its key by @JsonProperty. Both fields start null and are set with chainable fluent
 * methods or setters, and equals, hashCode and toString use both.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class DumpAllStoredPathsRequest   {

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  /**
   * Held as an unchecked string: this class does no path parsing, normalization or existence
   * check.
   */
  @JsonProperty("dumpFilePath")
  private String dumpFilePath = null;

  public DumpAllStoredPathsRequest backupDestinationGuid(String backupDestinationGuid) {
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
   * Returns this, so a request can be written as new
   * DumpAllStoredPathsRequest().backupDestinationGuid(g).dumpFilePath(p).
   */
  public DumpAllStoredPathsRequest dumpFilePath(String dumpFilePath) {
    this.dumpFilePath = dumpFilePath;
    return this;
  }

  /**
   * Get dumpFilePath
   * @return dumpFilePath
   **/
  @Schema(description = "")
  public String getDumpFilePath() {
    return dumpFilePath;
  }

  public void setDumpFilePath(String dumpFilePath) {
    this.dumpFilePath = dumpFilePath;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DumpAllStoredPathsRequest dumpAllStoredPathsRequest = (DumpAllStoredPathsRequest) o;
    // Both strings must match exactly, case included, with two nulls counting as equal.
    return Objects.equals(this.backupDestinationGuid, dumpAllStoredPathsRequest.backupDestinationGuid) &&
        Objects.equals(this.dumpFilePath, dumpAllStoredPathsRequest.dumpFilePath);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 31^2 = 961, consistent with equals treating such instances
    // as equal.
    return Objects.hash(backupDestinationGuid, dumpFilePath);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class DumpAllStoredPathsRequest {\n");
    
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    dumpFilePath: ").append(toIndentedString(dumpFilePath)).append("\n");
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
    // Adds four spaces after each newline; a single-line string comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
