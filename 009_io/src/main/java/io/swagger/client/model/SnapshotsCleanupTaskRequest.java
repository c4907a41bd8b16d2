/*
 * Request body that names protected entities by NameAndGuid and carries a periodic flag, read and
 * written by Jackson under the @JsonProperty names. Unlike periodic, the entity list starts as an
 * empty ArrayList, which lets addProtectedEntitiesItem append without a null check.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnapshotsCleanupTaskRequest   {
  
  @JsonProperty("protectedEntities")
  private List<NameAndGuid> protectedEntities = new ArrayList<NameAndGuid>();

  @JsonProperty("periodic")
  private Boolean periodic = null;

  public SnapshotsCleanupTaskRequest protectedEntities(List<NameAndGuid> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  /**
   * Has no null check, so after protectedEntities(null) or setProtectedEntities(null) this call
   * throws NullPointerException. A list supplied by a caller receives the item directly, so an
   * unmodifiable one rejects it.
   */
  public SnapshotsCleanupTaskRequest addProtectedEntitiesItem(NameAndGuid protectedEntitiesItem) {
    this.protectedEntities.add(protectedEntitiesItem);
    return this;
  }

   /**
   * Get protectedEntities
   * @return protectedEntities
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProtectedEntities() {
    return protectedEntities;
  }

  public void setProtectedEntities(List<NameAndGuid> protectedEntities) {
    this.protectedEntities = protectedEntities;
  }

  public SnapshotsCleanupTaskRequest periodic(Boolean periodic) {
    this.periodic = periodic;
    return this;
  }

   /**
   * Get periodic
   * @return periodic
  **/
  @Schema(description = "")
  public Boolean isPeriodic() {
    // Returns the Boolean wrapper; null means the flag was never set, and unboxing it throws.
    return periodic;
  }

  public void setPeriodic(Boolean periodic) {
    this.periodic = periodic;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotsCleanupTaskRequest snapshotsCleanupTaskRequest = (SnapshotsCleanupTaskRequest) o;
    // Uses Objects.equals on both fields; an empty list and a null list are unequal, so a request
    // after setProtectedEntities(null) differs from a new one.
    return Objects.equals(this.protectedEntities, snapshotsCleanupTaskRequest.protectedEntities) &&
        Objects.equals(this.periodic, snapshotsCleanupTaskRequest.periodic);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protectedEntities, periodic);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapshotsCleanupTaskRequest {\n");
    
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    periodic: ").append(toIndentedString(periodic)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line list entry stays under its
    // label; null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
