/*
 * Carries a destination identifier string and two Long byte counts as a mutable JSON data object,
 * with each field bound to its JSON key through @JsonProperty. Callers fill the fields with
 * chained fluent methods or plain setters. All three start as null, and equals, hashCode and
 * toString compare, hash and print them together.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupSizeDTO   {

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  /**
   * Boxed Long, so a missing count deserializes to null, distinct from 0; no range check is
   * applied, so a negative value is kept as given.
   */
  @JsonProperty("storedBytes")
  private Long storedBytes = null;

  @JsonProperty("frontendBytes")
  private Long frontendBytes = null;

  public BackupSizeDTO backupDestinationGuid(String backupDestinationGuid) {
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
   * Returns this after assigning, which allows chains such as new
   * BackupSizeDTO().storedBytes(10L).frontendBytes(4L).
   */
  public BackupSizeDTO storedBytes(Long storedBytes) {
    this.storedBytes = storedBytes;
    return this;
  }

  /**
   * Get storedBytes
   * @return storedBytes
   **/
  @Schema(description = "")
  public Long getStoredBytes() {
    return storedBytes;
  }

  public void setStoredBytes(Long storedBytes) {
    this.storedBytes = storedBytes;
  }

  public BackupSizeDTO frontendBytes(Long frontendBytes) {
    this.frontendBytes = frontendBytes;
    return this;
  }

  /**
   * Get frontendBytes
   * @return frontendBytes
   **/
  @Schema(description = "")
  public Long getFrontendBytes() {
    return frontendBytes;
  }

  public void setFrontendBytes(Long frontendBytes) {
    this.frontendBytes = frontendBytes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class, subclasses included, so the cast below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupSizeDTO backupSizeDTO = (BackupSizeDTO) o;
    // Long values compare with Long.equals, so two distinct Long objects that both hold 10 are
    // equal.
    return Objects.equals(this.backupDestinationGuid, backupSizeDTO.backupDestinationGuid) &&
        Objects.equals(this.storedBytes, backupSizeDTO.storedBytes) &&
        Objects.equals(this.frontendBytes, backupSizeDTO.frontendBytes);
  }

  @Override
  public int hashCode() {
    // With all three fields null this yields 31^3 = 29791; it agrees with equals because it hashes
    // exactly the fields that equals compares.
    return Objects.hash(backupDestinationGuid, storedBytes, frontendBytes);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupSizeDTO {\n");
    
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    storedBytes: ").append(toIndentedString(storedBytes)).append("\n");
    sb.append("    frontendBytes: ").append(toIndentedString(frontendBytes)).append("\n");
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
    // Adds four spaces after each newline so a multi-line value stays indented inside the printed
    // block.
    return o.toString().replace("\n", "\n    ");
  }

}
