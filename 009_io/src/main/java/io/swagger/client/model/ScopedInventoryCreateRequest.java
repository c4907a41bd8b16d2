/*
 * Builds a request that names an inventory scope, chosen from a fixed enum, along with optional
 * identifier strings and a list of external entity ids, as a mutable bean that Jackson maps.
 * Fields start as null and are set by setters or by chainable fluent methods. The list can be
 * supplied whole or grown one item at a time by addExternalEntityIdsItem, which creates it on
 * first use. The class does not check which identifiers go with which scope. equals, hashCode and
 * toString read the same seven fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScopedInventoryCreateRequest {
  /**
   * Gets or Sets scope
   */
  public enum ScopeEnum {
    /**
     * Each constant serializes as its own name through getValue. fromValue accepts only these
     * seven strings, spelled exactly as written.
     */
    HYPERVISOR_MANAGER("HYPERVISOR_MANAGER"),
    HYPERVISOR("HYPERVISOR"),
    CLUSTER("CLUSTER"),
    AUTHENTICATION_DOMAIN("AUTHENTICATION_DOMAIN"),
    PROJECT("PROJECT"),
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    EXPORT_SCOPE("EXPORT_SCOPE");

    private String value;

    ScopeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants with a case-sensitive match. For example, "CLUSTER" yields CLUSTER,
     * while "Cluster" or null falls through to a null return, so an unknown scope becomes a null
     * field rather than an error.
     */
    @JsonCreator
    public static ScopeEnum fromValue(String input) {
      for (ScopeEnum b : ScopeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("scope")
  private ScopeEnum scope = null;

  @JsonProperty("hypervisorManagerInternalId")
  private String hypervisorManagerInternalId = null;

  @JsonProperty("hypervisorInternalId")
  private String hypervisorInternalId = null;

  @JsonProperty("clusterInternalId")
  private String clusterInternalId = null;

  @JsonProperty("projectInternalId")
  private String projectInternalId = null;

  /**
   * The list stays null until one is assigned or an item is added. Because Objects.equals(null,
   * emptyList) is false, an untouched request does not equal one that holds an empty list.
   */
  @JsonProperty("externalEntityIds")
  private List<String> externalEntityIds = null;

  @JsonProperty("authenticationDomainExternalId")
  private String authenticationDomainExternalId = null;

  public ScopedInventoryCreateRequest scope(ScopeEnum scope) {
    this.scope = scope;
    return this;
  }

   /**
   * Get scope
   * @return scope
  **/
  @Schema(description = "")
  public ScopeEnum getScope() {
    return scope;
  }

  public void setScope(ScopeEnum scope) {
    this.scope = scope;
  }

  public ScopedInventoryCreateRequest hypervisorManagerInternalId(String hypervisorManagerInternalId) {
    this.hypervisorManagerInternalId = hypervisorManagerInternalId;
    return this;
  }

   /**
   * Get hypervisorManagerInternalId
   * @return hypervisorManagerInternalId
  **/
  @Schema(description = "")
  public String getHypervisorManagerInternalId() {
    return hypervisorManagerInternalId;
  }

  public void setHypervisorManagerInternalId(String hypervisorManagerInternalId) {
    this.hypervisorManagerInternalId = hypervisorManagerInternalId;
  }

  public ScopedInventoryCreateRequest hypervisorInternalId(String hypervisorInternalId) {
    this.hypervisorInternalId = hypervisorInternalId;
    return this;
  }

   /**
   * Get hypervisorInternalId
   * @return hypervisorInternalId
  **/
  @Schema(description = "")
  public String getHypervisorInternalId() {
    return hypervisorInternalId;
  }

  public void setHypervisorInternalId(String hypervisorInternalId) {
    this.hypervisorInternalId = hypervisorInternalId;
  }

  public ScopedInventoryCreateRequest clusterInternalId(String clusterInternalId) {
    this.clusterInternalId = clusterInternalId;
    return this;
  }

   /**
   * Get clusterInternalId
   * @return clusterInternalId
  **/
  @Schema(description = "")
  public String getClusterInternalId() {
    return clusterInternalId;
  }

  public void setClusterInternalId(String clusterInternalId) {
    this.clusterInternalId = clusterInternalId;
  }

  public ScopedInventoryCreateRequest projectInternalId(String projectInternalId) {
    this.projectInternalId = projectInternalId;
    return this;
  }

   /**
   * Get projectInternalId
   * @return projectInternalId
  **/
  @Schema(description = "")
  public String getProjectInternalId() {
    return projectInternalId;
  }

  public void setProjectInternalId(String projectInternalId) {
    this.projectInternalId = projectInternalId;
  }

  /**
   * Stores the caller's list reference without copying it. Later changes the caller makes to that
   * list show up in this request, and addExternalEntityIdsItem appends into that same list object.
   */
  public ScopedInventoryCreateRequest externalEntityIds(List<String> externalEntityIds) {
    this.externalEntityIds = externalEntityIds;
    return this;
  }

  /**
   * Appends one id, creating the list first if it is null. On a fresh request, adding "a" then "b"
   * gives [a, b]. Duplicates and null items are kept as given, and chaining works because the
   * method returns this.
   */
  public ScopedInventoryCreateRequest addExternalEntityIdsItem(String externalEntityIdsItem) {
    // Creating the list lazily means a request that never receives an id keeps a null list, which
    // avoids an empty ArrayList being treated differently from null.
    if (this.externalEntityIds == null) {
      this.externalEntityIds = new ArrayList<String>();
    }
    this.externalEntityIds.add(externalEntityIdsItem);
    return this;
  }

   /**
   * Get externalEntityIds
   * @return externalEntityIds
  **/
  @Schema(description = "")
  public List<String> getExternalEntityIds() {
    // Returns the live list rather than a copy, so callers that modify the result change this
    // request directly.
    return externalEntityIds;
  }

  public void setExternalEntityIds(List<String> externalEntityIds) {
    this.externalEntityIds = externalEntityIds;
  }

  public ScopedInventoryCreateRequest authenticationDomainExternalId(String authenticationDomainExternalId) {
    this.authenticationDomainExternalId = authenticationDomainExternalId;
    return this;
  }

   /**
   * Get authenticationDomainExternalId
   * @return authenticationDomainExternalId
  **/
  @Schema(description = "")
  public String getAuthenticationDomainExternalId() {
    return authenticationDomainExternalId;
  }

  public void setAuthenticationDomainExternalId(String authenticationDomainExternalId) {
    this.authenticationDomainExternalId = authenticationDomainExternalId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes equality exact-type only; a subclass instance never equals a plain
    // ScopedInventoryCreateRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScopedInventoryCreateRequest scopedInventoryCreateRequest = (ScopedInventoryCreateRequest) o;
    // The list is compared with List.equals, which depends on order: ids [a, b] and [b, a] make
    // two requests unequal. The other fields compare by value, with two nulls counting as equal.
    return Objects.equals(this.scope, scopedInventoryCreateRequest.scope) &&
        Objects.equals(this.hypervisorManagerInternalId, scopedInventoryCreateRequest.hypervisorManagerInternalId) &&
        Objects.equals(this.hypervisorInternalId, scopedInventoryCreateRequest.hypervisorInternalId) &&
        Objects.equals(this.clusterInternalId, scopedInventoryCreateRequest.clusterInternalId) &&
        Objects.equals(this.projectInternalId, scopedInventoryCreateRequest.projectInternalId) &&
        Objects.equals(this.externalEntityIds, scopedInventoryCreateRequest.externalEntityIds) &&
        Objects.equals(this.authenticationDomainExternalId, scopedInventoryCreateRequest.authenticationDomainExternalId);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so equal requests hash alike. Changing the list's
    // contents after the request is placed in a hash-based collection changes its hash and strands
    // the entry.
    return Objects.hash(scope, hypervisorManagerInternalId, hypervisorInternalId, clusterInternalId, projectInternalId, externalEntityIds, authenticationDomainExternalId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScopedInventoryCreateRequest {\n");
    
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    hypervisorManagerInternalId: ").append(toIndentedString(hypervisorManagerInternalId)).append("\n");
    sb.append("    hypervisorInternalId: ").append(toIndentedString(hypervisorInternalId)).append("\n");
    sb.append("    clusterInternalId: ").append(toIndentedString(clusterInternalId)).append("\n");
    sb.append("    projectInternalId: ").append(toIndentedString(projectInternalId)).append("\n");
    // The list prints through its own toString. An ArrayList holding "a" and "b" shows as [a, b],
    // and an unset list shows as null.
    sb.append("    externalEntityIds: ").append(toIndentedString(externalEntityIds)).append("\n");
    sb.append("    authenticationDomainExternalId: ").append(toIndentedString(authenticationDomainExternalId)).append("\n");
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
    // Inserts four spaces after each newline so multi-line values nest under their labels.
    // Single-line strings and lists pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
