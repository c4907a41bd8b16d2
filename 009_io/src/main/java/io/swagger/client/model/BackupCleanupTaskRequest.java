package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BackupCleanupTaskRequest
 */
public class BackupCleanupTaskRequest {
  @JsonProperty("backupDestinations")
  private List<NameAndGuid> backupDestinations = null;

  public BackupCleanupTaskRequest backupDestinations(List<NameAndGuid> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  public BackupCleanupTaskRequest addBackupDestinationsItem(NameAndGuid backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<NameAndGuid>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

   /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<NameAndGuid> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<NameAndGuid> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupCleanupTaskRequest backupCleanupTaskRequest = (BackupCleanupTaskRequest) o;
    return Objects.equals(this.backupDestinations, backupCleanupTaskRequest.backupDestinations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(backupDestinations);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupCleanupTaskRequest {\n");
    
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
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
