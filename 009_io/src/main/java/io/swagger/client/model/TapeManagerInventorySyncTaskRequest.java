/*
 * Holds a request to sync tape manager inventory: a list of name-and-guid entries and a boxed
 * flag. The list can be set wholesale or grown by addTapeManagersItem, which creates an ArrayList
 * on first use. Because the flag is a Boolean, it has three states: true, false and unset (null).
 * equals, hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TapeManagerInventorySyncTaskRequest {
  @JsonProperty("tapeManagers")
  private List<NameAndGuid> tapeManagers = null;

  @JsonProperty("synchronizeAllEnvironments")
  private Boolean synchronizeAllEnvironments = null;

  public TapeManagerInventorySyncTaskRequest tapeManagers(List<NameAndGuid> tapeManagers) {
    this.tapeManagers = tapeManagers;
    return this;
  }

  /**
   * Creates the list only while the field is null, then appends. An earlier set list receives the
   * item in place, since that reference is not copied.
   */
  public TapeManagerInventorySyncTaskRequest addTapeManagersItem(NameAndGuid tapeManagersItem) {
    if (this.tapeManagers == null) {
      this.tapeManagers = new ArrayList<NameAndGuid>();
    }
    this.tapeManagers.add(tapeManagersItem);
    return this;
  }

   /**
   * Get tapeManagers
   * @return tapeManagers
  **/
  @Schema(description = "")
  public List<NameAndGuid> getTapeManagers() {
    return tapeManagers;
  }

  public void setTapeManagers(List<NameAndGuid> tapeManagers) {
    this.tapeManagers = tapeManagers;
  }

  public TapeManagerInventorySyncTaskRequest synchronizeAllEnvironments(Boolean synchronizeAllEnvironments) {
    this.synchronizeAllEnvironments = synchronizeAllEnvironments;
    return this;
  }

   /**
   * Get synchronizeAllEnvironments
   * @return synchronizeAllEnvironments
  **/
  @Schema(description = "")
  public Boolean isSynchronizeAllEnvironments() {
    // Returns the boxed value, so assigning it to a primitive boolean throws NullPointerException
    // when the flag was never set.
    return synchronizeAllEnvironments;
  }

  public void setSynchronizeAllEnvironments(Boolean synchronizeAllEnvironments) {
    this.synchronizeAllEnvironments = synchronizeAllEnvironments;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeManagerInventorySyncTaskRequest tapeManagerInventorySyncTaskRequest = (TapeManagerInventorySyncTaskRequest) o;
    // Null-safe on both fields; the list comparison is order-sensitive, and a null flag equals
    // only another null.
    return Objects.equals(this.tapeManagers, tapeManagerInventorySyncTaskRequest.tapeManagers) &&
        Objects.equals(this.synchronizeAllEnvironments, tapeManagerInventorySyncTaskRequest.synchronizeAllEnvironments);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping equal requests' hashes identical.
    return Objects.hash(tapeManagers, synchronizeAllEnvironments);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeManagerInventorySyncTaskRequest {\n");
    
    sb.append("    tapeManagers: ").append(toIndentedString(tapeManagers)).append("\n");
    sb.append("    synchronizeAllEnvironments: ").append(toIndentedString(synchronizeAllEnvironments)).append("\n");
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
    // Indents continuation lines, so a multi-line entry inside the list nests under
    // "tapeManagers:".
    return o.toString().replace("\n", "\n    ");
  }

}
