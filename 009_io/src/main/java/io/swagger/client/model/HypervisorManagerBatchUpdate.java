/*
 * Holds a request body that pairs a list of NameAndGuid entries under the JSON key hvManagers with
 * a single NameAndGuid under nodeConfig, mapped by Jackson through the @JsonProperty keys. Values
 * go in through chainable methods that return this or through plain setters, come out through
 * getters, and both fields together decide equality, hashing and printing.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HypervisorManagerBatchUpdate   {
  
  /**
   * Starts as an empty mutable ArrayList so addHvManagersItem works on a fresh object;
   * hvManagers(...) and setHvManagers(...) replace it with the caller's own list object, not a
   * copy.
   */
  @JsonProperty("hvManagers")
  private List<NameAndGuid> hvManagers = new ArrayList<>();

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  public HypervisorManagerBatchUpdate hvManagers(List<NameAndGuid> hvManagers) {
    // After this, addHvManagersItem appends into the caller's list: a null argument makes the next
    // add throw NullPointerException, and an unmodifiable list makes it throw
    // UnsupportedOperationException.
    this.hvManagers = hvManagers;
    return this;
  }

  public HypervisorManagerBatchUpdate addHvManagersItem(NameAndGuid hvManagersItem) {
    hvManagers.add(hvManagersItem);
    return this;
  }

   /**
   * Get hvManagers
   * @return hvManagers
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getHvManagers() {
    return hvManagers;
  }

  public void setHvManagers(List<NameAndGuid> hvManagers) {
    this.hvManagers = hvManagers;
  }

  public HypervisorManagerBatchUpdate nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorManagerBatchUpdate hypervisorManagerBatchUpdate = (HypervisorManagerBatchUpdate) o;
    return Objects.equals(this.hvManagers, hypervisorManagerBatchUpdate.hvManagers) &&
        Objects.equals(this.nodeConfig, hypervisorManagerBatchUpdate.nodeConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hvManagers, nodeConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HypervisorManagerBatchUpdate {\n");
    
    sb.append("    hvManagers: ").append(toIndentedString(hvManagers)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested value printing as "a\nb"
    // becomes "a\n    b" and lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
