/*
 * Carries five optional lists of NameAndGuid entries, one list for each kind of target: backup
 * destinations, hypervisors, hypervisor managers, storage providers and tape managers. Each list
 * starts null. A list can be replaced whole through a chaining method or setter, or built one
 * entry at a time through an add…Item method, which creates an ArrayList the first time it is
 * needed. Getters return the live list. equals, hashCode and toString cover all five lists.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConnectivityTestTaskRequest {
  /**
   * The list stays null rather than empty until something assigns it or adds to it, so callers of
   * the getter must handle null.
   */
  @JsonProperty("backupDestinations")
  private List<NameAndGuid> backupDestinations = null;

  @JsonProperty("hypervisors")
  private List<NameAndGuid> hypervisors = null;

  @JsonProperty("hypervisorManagers")
  private List<NameAndGuid> hypervisorManagers = null;

  @JsonProperty("storageProviders")
  private List<NameAndGuid> storageProviders = null;

  @JsonProperty("tapeManagers")
  private List<NameAndGuid> tapeManagers = null;

  /**
   * Stores the caller's list by reference, with no copy made. Later changes to that list,
   * including those made through addBackupDestinationsItem, are visible on both sides.
   */
  public ConnectivityTestTaskRequest backupDestinations(List<NameAndGuid> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Creates the list on the first add, so a fresh request plus one call yields a one-element
   * ArrayList. Entries are appended in call order, and duplicates and null entries are kept.
   */
  public ConnectivityTestTaskRequest addBackupDestinationsItem(NameAndGuid backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<>();
    }
    // When a list was supplied from outside, it is appended to directly, so that list must accept
    // add.
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

   /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<NameAndGuid> getBackupDestinations() {
    // Returns the stored list itself, so adding to or removing from it changes this request.
    return backupDestinations;
  }

  public void setBackupDestinations(List<NameAndGuid> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public ConnectivityTestTaskRequest hypervisors(List<NameAndGuid> hypervisors) {
    this.hypervisors = hypervisors;
    return this;
  }

  public ConnectivityTestTaskRequest addHypervisorsItem(NameAndGuid hypervisorsItem) {
    if (this.hypervisors == null) {
      this.hypervisors = new ArrayList<>();
    }
    this.hypervisors.add(hypervisorsItem);
    return this;
  }

   /**
   * Get hypervisors
   * @return hypervisors
  **/
  @Schema(description = "")
  public List<NameAndGuid> getHypervisors() {
    return hypervisors;
  }

  public void setHypervisors(List<NameAndGuid> hypervisors) {
    this.hypervisors = hypervisors;
  }

  public ConnectivityTestTaskRequest hypervisorManagers(List<NameAndGuid> hypervisorManagers) {
    this.hypervisorManagers = hypervisorManagers;
    return this;
  }

  public ConnectivityTestTaskRequest addHypervisorManagersItem(NameAndGuid hypervisorManagersItem) {
    if (this.hypervisorManagers == null) {
      this.hypervisorManagers = new ArrayList<>();
    }
    this.hypervisorManagers.add(hypervisorManagersItem);
    return this;
  }

   /**
   * Get hypervisorManagers
   * @return hypervisorManagers
  **/
  @Schema(description = "")
  public List<NameAndGuid> getHypervisorManagers() {
    return hypervisorManagers;
  }

  public void setHypervisorManagers(List<NameAndGuid> hypervisorManagers) {
    this.hypervisorManagers = hypervisorManagers;
  }

  public ConnectivityTestTaskRequest storageProviders(List<NameAndGuid> storageProviders) {
    this.storageProviders = storageProviders;
    return this;
  }

  public ConnectivityTestTaskRequest addStorageProvidersItem(NameAndGuid storageProvidersItem) {
    if (this.storageProviders == null) {
      this.storageProviders = new ArrayList<>();
    }
    this.storageProviders.add(storageProvidersItem);
    return this;
  }

   /**
   * Get storageProviders
   * @return storageProviders
  **/
  @Schema(description = "")
  public List<NameAndGuid> getStorageProviders() {
    return storageProviders;
  }

  public void setStorageProviders(List<NameAndGuid> storageProviders) {
    this.storageProviders = storageProviders;
  }

  public ConnectivityTestTaskRequest tapeManagers(List<NameAndGuid> tapeManagers) {
    this.tapeManagers = tapeManagers;
    return this;
  }

  public ConnectivityTestTaskRequest addTapeManagersItem(NameAndGuid tapeManagersItem) {
    if (this.tapeManagers == null) {
      this.tapeManagers = new ArrayList<>();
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConnectivityTestTaskRequest connectivityTestTaskRequest = (ConnectivityTestTaskRequest) o;
    // Uses List.equals, which compares element by element in order. The same entries in a
    // different order therefore make two requests unequal.
    return Objects.equals(this.backupDestinations, connectivityTestTaskRequest.backupDestinations) &&
        Objects.equals(this.hypervisors, connectivityTestTaskRequest.hypervisors) &&
        Objects.equals(this.hypervisorManagers, connectivityTestTaskRequest.hypervisorManagers) &&
        Objects.equals(this.storageProviders, connectivityTestTaskRequest.storageProviders) &&
        Objects.equals(this.tapeManagers, connectivityTestTaskRequest.tapeManagers);
  }

  @Override
  public int hashCode() {
    // Hashes the same five lists that equals compares. Changing a list's contents changes the
    // hash, so a request should not be mutated while it is a key in a hash-based collection.
    return Objects.hash(backupDestinations, hypervisors, hypervisorManagers, storageProviders, tapeManagers);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConnectivityTestTaskRequest {\n");
    
    // Each list prints through its own toString, and an unset list prints as null.
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    hypervisors: ").append(toIndentedString(hypervisors)).append("\n");
    sb.append("    hypervisorManagers: ").append(toIndentedString(hypervisorManagers)).append("\n");
    sb.append("    storageProviders: ").append(toIndentedString(storageProviders)).append("\n");
    sb.append("    tapeManagers: ").append(toIndentedString(tapeManagers)).append("\n");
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
    // Indents the second and later lines of a multi-line value by four spaces; a value with no
    // newline passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
