/*
 * Carries a request to reinitialize local metadata as a mutable bean: a backup destination GUID
 * string and an expectedToBeMounted flag, which Jackson binds to JSON keys of the same names. Each
 * field has a chaining setter that returns this, plus a getter and a setter. Both fields start as
 * null until they are set, and equals, hashCode and toString all read both of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Local metadata reinitialize request data
 */
public class LocalMetadataReinitializeRequest {
  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("expectedToBeMounted")
  private Boolean expectedToBeMounted = null;

  public LocalMetadataReinitializeRequest backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public LocalMetadataReinitializeRequest expectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
    return this;
  }

  /**
   * The result is a Boolean that can be null, true or false, so unboxing it into a boolean throws
   * NullPointerException while the field is unset.
   */
  @Schema(description = "")
  public Boolean isExpectedToBeMounted() {
    return expectedToBeMounted;
  }

  public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocalMetadataReinitializeRequest localMetadataReinitializeRequest = (LocalMetadataReinitializeRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly built requests compare equal.
    return Objects.equals(this.backupDestinationGuid, localMetadataReinitializeRequest.backupDestinationGuid) &&
        Objects.equals(this.expectedToBeMounted, localMetadataReinitializeRequest.expectedToBeMounted);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals to keep hashing consistent with equality.
    return Objects.hash(backupDestinationGuid, expectedToBeMounted);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocalMetadataReinitializeRequest {\n");
    
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    expectedToBeMounted: ").append(toIndentedString(expectedToBeMounted)).append("\n");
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
    // A value without newlines, such as a GUID string, comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
