package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SnapshotUpdateRequest
 */
public class SnapshotUpdateRequest {
  @JsonProperty("metadata")
  private String metadata = null;

  @JsonProperty("snapshotUuid")
  private String snapshotUuid = null;

  public SnapshotUpdateRequest metadata(String metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public String getMetadata() {
    return metadata;
  }

  public void setMetadata(String metadata) {
    this.metadata = metadata;
  }

  public SnapshotUpdateRequest snapshotUuid(String snapshotUuid) {
    this.snapshotUuid = snapshotUuid;
    return this;
  }

   /**
   * Get snapshotUuid
   * @return snapshotUuid
  **/
  @Schema(description = "")
  public String getSnapshotUuid() {
    return snapshotUuid;
  }

  public void setSnapshotUuid(String snapshotUuid) {
    this.snapshotUuid = snapshotUuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotUpdateRequest snapshotUpdateRequest = (SnapshotUpdateRequest) o;
    return Objects.equals(this.metadata, snapshotUpdateRequest.metadata) &&
        Objects.equals(this.snapshotUuid, snapshotUpdateRequest.snapshotUuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(metadata, snapshotUuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapshotUpdateRequest {\n");
    
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    snapshotUuid: ").append(toIndentedString(snapshotUuid)).append("\n");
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
