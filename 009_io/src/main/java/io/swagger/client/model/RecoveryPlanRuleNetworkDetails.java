/*
 * Carries three JSON-mapped values: an old and a new NameAndGuid and a nullable MAC-address flag.
 * Each can be set by a chaining method or a setter and read by a getter. equals, hashCode and
 * toString all cover exactly these three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RecoveryPlanRuleNetworkDetails {
  /**
   * Each field is null until set; Jackson reads and writes it under the key named in its
   * annotation.
   */
  @JsonProperty("oldNetwork")
  private NameAndGuid oldNetwork = null;

  @JsonProperty("newNetwork")
  private NameAndGuid newNetwork = null;

  @JsonProperty("useOriginalMacAddress")
  private Boolean useOriginalMacAddress = null;

  /**
   * Stores the argument and returns this, so new
   * RecoveryPlanRuleNetworkDetails().oldNetwork(a).newNetwork(b) fills two fields in one
   * expression.
   */
  public RecoveryPlanRuleNetworkDetails oldNetwork(NameAndGuid oldNetwork) {
    this.oldNetwork = oldNetwork;
    return this;
  }

   /**
   * Get oldNetwork
   * @return oldNetwork
  **/
  @Schema(description = "")
  public NameAndGuid getOldNetwork() {
    return oldNetwork;
  }

  public void setOldNetwork(NameAndGuid oldNetwork) {
    this.oldNetwork = oldNetwork;
  }

  public RecoveryPlanRuleNetworkDetails newNetwork(NameAndGuid newNetwork) {
    this.newNetwork = newNetwork;
    return this;
  }

   /**
   * Get newNetwork
   * @return newNetwork
  **/
  @Schema(description = "")
  public NameAndGuid getNewNetwork() {
    return newNetwork;
  }

  public void setNewNetwork(NameAndGuid newNetwork) {
    this.newNetwork = newNetwork;
  }

  public RecoveryPlanRuleNetworkDetails useOriginalMacAddress(Boolean useOriginalMacAddress) {
    this.useOriginalMacAddress = useOriginalMacAddress;
    return this;
  }

   /**
   * Get useOriginalMacAddress
   * @return useOriginalMacAddress
  **/
  @Schema(description = "")
  public Boolean isUseOriginalMacAddress() {
    // May return null; unboxing the result into a boolean throws NullPointerException when the
    // flag was never set.
    return useOriginalMacAddress;
  }

  public void setUseOriginalMacAddress(Boolean useOriginalMacAddress) {
    this.useOriginalMacAddress = useOriginalMacAddress;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a subclass instance never compares equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecoveryPlanRuleNetworkDetails recoveryPlanRuleNetworkDetails = (RecoveryPlanRuleNetworkDetails) o;
    // Two instances match only if all three fields match, with null equal to null, so two empty
    // instances are equal.
    return Objects.equals(this.oldNetwork, recoveryPlanRuleNetworkDetails.oldNetwork) &&
        Objects.equals(this.newNetwork, recoveryPlanRuleNetworkDetails.newNetwork) &&
        Objects.equals(this.useOriginalMacAddress, recoveryPlanRuleNetworkDetails.useOriginalMacAddress);
  }

  @Override
  public int hashCode() {
    // Covers the same three fields as equals, which keeps equal objects on equal hashes.
    return Objects.hash(oldNetwork, newNetwork, useOriginalMacAddress);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecoveryPlanRuleNetworkDetails {\n");
    
    sb.append("    oldNetwork: ").append(toIndentedString(oldNetwork)).append("\n");
    sb.append("    newNetwork: ").append(toIndentedString(newNetwork)).append("\n");
    sb.append("    useOriginalMacAddress: ").append(toIndentedString(useOriginalMacAddress)).append("\n");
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
    // Indents every line after the first by four spaces, e.g. "x\ny" becomes "x\n    y", so nested
    // output lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
