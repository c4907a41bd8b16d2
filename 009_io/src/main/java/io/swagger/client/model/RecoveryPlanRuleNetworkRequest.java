/*
 * Holds three values that Jackson maps to and from JSON: an old and a new NameAndGuid and a
 * nullable MAC-address flag. Fields are written through chaining methods or setters and read
 * through getters, with no checks on the arguments. equals, hashCode and toString each cover all
 * three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RecoveryPlanRuleNetworkRequest {
  /**
   * A field left unset stays null; the annotation string is the JSON key used for it.
   */
  @JsonProperty("oldNetwork")
  private NameAndGuid oldNetwork = null;

  @JsonProperty("newNetwork")
  private NameAndGuid newNetwork = null;

  @JsonProperty("useOriginalMacAddress")
  private Boolean useOriginalMacAddress = null;

  /**
   * Chaining setter: it assigns the field and returns the same instance, e.g.
   * request.oldNetwork(a).useOriginalMacAddress(true).
   */
  public RecoveryPlanRuleNetworkRequest oldNetwork(NameAndGuid oldNetwork) {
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

  public RecoveryPlanRuleNetworkRequest newNetwork(NameAndGuid newNetwork) {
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

  public RecoveryPlanRuleNetworkRequest useOriginalMacAddress(Boolean useOriginalMacAddress) {
    this.useOriginalMacAddress = useOriginalMacAddress;
    return this;
  }

   /**
   * Get useOriginalMacAddress
   * @return useOriginalMacAddress
  **/
  @Schema(description = "")
  public Boolean isUseOriginalMacAddress() {
    // The Boolean may be null, so unboxing it into a primitive throws NullPointerException for an
    // unset flag.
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
    // Requires the exact same runtime class, so a subclass instance is never equal to one of this
    // type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecoveryPlanRuleNetworkRequest recoveryPlanRuleNetworkRequest = (RecoveryPlanRuleNetworkRequest) o;
    // Equal only when all three fields match under Objects.equals, where two nulls count as equal.
    return Objects.equals(this.oldNetwork, recoveryPlanRuleNetworkRequest.oldNetwork) &&
        Objects.equals(this.newNetwork, recoveryPlanRuleNetworkRequest.newNetwork) &&
        Objects.equals(this.useOriginalMacAddress, recoveryPlanRuleNetworkRequest.useOriginalMacAddress);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal requests share a hash.
    return Objects.hash(oldNetwork, newNetwork, useOriginalMacAddress);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecoveryPlanRuleNetworkRequest {\n");
    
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
    // Follows every newline with four spaces so nested multi-line text, e.g. "x\ny" becoming "x\n
    // y", indents under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
