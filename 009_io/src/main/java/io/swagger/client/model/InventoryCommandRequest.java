/*
 * Carries five optional string parameters of an inventory command, each bound to the JSON key in
 * its @JsonProperty and set through chained fluent methods or plain setters. equals, hashCode and
 * toString cover all five fields, and toIndentedString formats nested values for the printed form.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Every field is a String that starts as null, and no method here validates content or format, so
 * empty or malformed identifiers pass through unchanged.
 */
public class InventoryCommandRequest   {
  @JsonProperty("hypervisor")
  private String hypervisor = null;

  @JsonProperty("hypervisorManager")
  private String hypervisorManager = null;

  @JsonProperty("cluster")
  private String cluster = null;

  @JsonProperty("authenticationDomain")
  private String authenticationDomain = null;

  @JsonProperty("importTaskGuid")
  private String importTaskGuid = null;

  /**
   * Fluent setter returning this, so a request can be built in one expression, for example new
   * InventoryCommandRequest().hypervisor(a).cluster(b); the other fluent methods work the same
   * way.
   */
  public InventoryCommandRequest hypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public String getHypervisor() {
    return hypervisor;
  }

  /**
   * Void setter with the same effect as the fluent method, for code that expects bean-style
   * accessors.
   */
  public void setHypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
  }

  public InventoryCommandRequest hypervisorManager(String hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public String getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(String hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public InventoryCommandRequest cluster(String cluster) {
    this.cluster = cluster;
    return this;
  }

   /**
   * Get cluster
   * @return cluster
  **/
  @Schema(description = "")
  public String getCluster() {
    return cluster;
  }

  public void setCluster(String cluster) {
    this.cluster = cluster;
  }

  public InventoryCommandRequest authenticationDomain(String authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
    return this;
  }

   /**
   * Get authenticationDomain
   * @return authenticationDomain
  **/
  @Schema(description = "")
  public String getAuthenticationDomain() {
    return authenticationDomain;
  }

  public void setAuthenticationDomain(String authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
  }

  public InventoryCommandRequest importTaskGuid(String importTaskGuid) {
    this.importTaskGuid = importTaskGuid;
    return this;
  }

   /**
   * Get importTaskGuid
   * @return importTaskGuid
  **/
  @Schema(description = "")
  public String getImportTaskGuid() {
    return importTaskGuid;
  }

  public void setImportTaskGuid(String importTaskGuid) {
    this.importTaskGuid = importTaskGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut before any field comparison.
    if (this == o) {
      return true;
    }
    // Requires exactly the same runtime class, so subclass instances never compare equal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryCommandRequest inventoryCommandRequest = (InventoryCommandRequest) o;
    // Null-safe comparison of all five strings; two requests with every field null are equal.
    return Objects.equals(this.hypervisor, inventoryCommandRequest.hypervisor) &&
        Objects.equals(this.hypervisorManager, inventoryCommandRequest.hypervisorManager) &&
        Objects.equals(this.cluster, inventoryCommandRequest.cluster) &&
        Objects.equals(this.authenticationDomain, inventoryCommandRequest.authenticationDomain) &&
        Objects.equals(this.importTaskGuid, inventoryCommandRequest.importTaskGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests share a hash code.
    return Objects.hash(hypervisor, hypervisorManager, cluster, authenticationDomain, importTaskGuid);
  }


  @Override
  public String toString() {
    // Prints one "name: value" line per field in declaration order, with null fields shown as
    // "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryCommandRequest {\n");
    
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    authenticationDomain: ").append(toIndentedString(authenticationDomain)).append("\n");
    sb.append("    importTaskGuid: ").append(toIndentedString(importTaskGuid)).append("\n");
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
    // Indents each line after the first by four spaces so multi-line values stay nested under
    // their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
