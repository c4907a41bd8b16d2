/*
 * Groups an InventoryCommandRequest with a RemoteVirtualMachine and four list objects: disks,
 * network interfaces, access keys and flavors. Each part maps to and from JSON under its own key.
 * Every part starts null and is filled by a chaining method or a void setter and read back through
 * a getter. equals, hashCode and toString cover all six parts in the same order, and toString
 * nests each part's own text by indenting it.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class InstanceScopedInventoryRequest {
  /**
   * Jackson reads and writes this part under the key "commandRequest". Nothing here requires it to
   * be set before the other parts.
   */
  @JsonProperty("commandRequest")
  private InventoryCommandRequest commandRequest = null;

  /**
   * The remaining five parts are independent of one another, and any subset may be left null.
   */
  @JsonProperty("virtualMachine")
  private RemoteVirtualMachine virtualMachine = null;

  @JsonProperty("vmDisks")
  private RemoteVmDiskList vmDisks = null;

  @JsonProperty("networkInterfaces")
  private RemoteNetworkInterfaceList networkInterfaces = null;

  @JsonProperty("accessKeys")
  private RemoteAccessKeyList accessKeys = null;

  @JsonProperty("vmFlavors")
  private RemoteVmFlavorList vmFlavors = null;

  /**
   * Stores the reference without copying it and returns this, so a request can be built in one
   * expression, such as new InstanceScopedInventoryRequest().commandRequest(c).virtualMachine(v).
   */
  public InstanceScopedInventoryRequest commandRequest(InventoryCommandRequest commandRequest) {
    this.commandRequest = commandRequest;
    return this;
  }

   /**
   * Get commandRequest
   * @return commandRequest
  **/
  @Schema(description = "")
  public InventoryCommandRequest getCommandRequest() {
    return commandRequest;
  }

  /**
   * Same effect as commandRequest(...) but returns nothing.
   */
  public void setCommandRequest(InventoryCommandRequest commandRequest) {
    this.commandRequest = commandRequest;
  }

  public InstanceScopedInventoryRequest virtualMachine(RemoteVirtualMachine virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public RemoteVirtualMachine getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(RemoteVirtualMachine virtualMachine) {
    this.virtualMachine = virtualMachine;
  }

  /**
   * Takes the list wrapper object itself, not a java.util.List. Passing null clears the part.
   */
  public InstanceScopedInventoryRequest vmDisks(RemoteVmDiskList vmDisks) {
    this.vmDisks = vmDisks;
    return this;
  }

   /**
   * Get vmDisks
   * @return vmDisks
  **/
  @Schema(description = "")
  public RemoteVmDiskList getVmDisks() {
    return vmDisks;
  }

  public void setVmDisks(RemoteVmDiskList vmDisks) {
    this.vmDisks = vmDisks;
  }

  public InstanceScopedInventoryRequest networkInterfaces(RemoteNetworkInterfaceList networkInterfaces) {
    this.networkInterfaces = networkInterfaces;
    return this;
  }

   /**
   * Get networkInterfaces
   * @return networkInterfaces
  **/
  @Schema(description = "")
  public RemoteNetworkInterfaceList getNetworkInterfaces() {
    return networkInterfaces;
  }

  public void setNetworkInterfaces(RemoteNetworkInterfaceList networkInterfaces) {
    this.networkInterfaces = networkInterfaces;
  }

  public InstanceScopedInventoryRequest accessKeys(RemoteAccessKeyList accessKeys) {
    this.accessKeys = accessKeys;
    return this;
  }

   /**
   * Get accessKeys
   * @return accessKeys
  **/
  @Schema(description = "")
  public RemoteAccessKeyList getAccessKeys() {
    return accessKeys;
  }

  public void setAccessKeys(RemoteAccessKeyList accessKeys) {
    this.accessKeys = accessKeys;
  }

  public InstanceScopedInventoryRequest vmFlavors(RemoteVmFlavorList vmFlavors) {
    this.vmFlavors = vmFlavors;
    return this;
  }

   /**
   * Get vmFlavors
   * @return vmFlavors
  **/
  @Schema(description = "")
  public RemoteVmFlavorList getVmFlavors() {
    return vmFlavors;
  }

  public void setVmFlavors(RemoteVmFlavorList vmFlavors) {
    this.vmFlavors = vmFlavors;
  }


  /**
   * Two requests are equal when all six parts are equal by their own equals. Two nulls count as
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Matching exact classes means a subclass instance never equals a plain request.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InstanceScopedInventoryRequest instanceScopedInventoryRequest = (InstanceScopedInventoryRequest) o;
    // The comparison stops at the first part that differs, so the cost depends on how soon a
    // difference appears.
    return Objects.equals(this.commandRequest, instanceScopedInventoryRequest.commandRequest) &&
        Objects.equals(this.virtualMachine, instanceScopedInventoryRequest.virtualMachine) &&
        Objects.equals(this.vmDisks, instanceScopedInventoryRequest.vmDisks) &&
        Objects.equals(this.networkInterfaces, instanceScopedInventoryRequest.networkInterfaces) &&
        Objects.equals(this.accessKeys, instanceScopedInventoryRequest.accessKeys) &&
        Objects.equals(this.vmFlavors, instanceScopedInventoryRequest.vmFlavors);
  }

  /**
   * Uses the same six parts as equals, so equal requests always produce equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(commandRequest, virtualMachine, vmDisks, networkInterfaces, accessKeys, vmFlavors);
  }


  /**
   * Prints one labelled line per part. Each part's own multi-line output is indented one more
   * level by toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InstanceScopedInventoryRequest {\n");
    
    sb.append("    commandRequest: ").append(toIndentedString(commandRequest)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    vmDisks: ").append(toIndentedString(vmDisks)).append("\n");
    sb.append("    networkInterfaces: ").append(toIndentedString(networkInterfaces)).append("\n");
    sb.append("    accessKeys: ").append(toIndentedString(accessKeys)).append("\n");
    sb.append("    vmFlavors: ").append(toIndentedString(vmFlavors)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null part prints as the word null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline. For example, a nested "class X {\n    id: 1\n}" prints
    // with its inner line at eight spaces and its closing brace at four, under the label.
    return o.toString().replace("\n", "\n    ");
  }

}
