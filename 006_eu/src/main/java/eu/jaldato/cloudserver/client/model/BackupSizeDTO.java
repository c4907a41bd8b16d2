/*
 * Holds three optional values that map to JSON keys given by @JsonProperty: a destination GUID and
 * two byte counts. Each field starts null. It can be set with a fluent method that returns this,
 * so calls chain, or with a plain setter. equals and hashCode compare all three fields by value.
 * toString prints them one per line and indents any multi-line value one level further.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * BackupSizeDTO
 */

public class BackupSizeDTO {
  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  /**
   * Boxed Long, not long, so a missing count stays null instead of reading as zero.
   */
  @JsonProperty("storedBytes")
  private Long storedBytes = null;

  @JsonProperty("frontendBytes")
  private Long frontendBytes = null;

  /**
   * Fluent form of setBackupDestinationGuid; returning this lets a caller write new
   * BackupSizeDTO().storedBytes(5L).frontendBytes(3L) in one expression.
   */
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals a BackupSizeDTO,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupSizeDTO backupSizeDTO = (BackupSizeDTO) o;
    return Objects.equals(this.backupDestinationGuid, backupSizeDTO.backupDestinationGuid) &&
        Objects.equals(this.storedBytes, backupSizeDTO.storedBytes) &&
        Objects.equals(this.frontendBytes, backupSizeDTO.frontendBytes);
  }

  @Override
  public int hashCode() {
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value whose toString is "a\nb" becomes "a\n    b", so its second line lines up
    // under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
