/*
 * Holds one JSON record that pairs an old and a new Network, a MAC-address flag and several
 * identifying and nested values; Jackson maps each field to the JSON key named in its
 * @JsonProperty. Each field can be written through a fluent method that returns this, so calls
 * chain, or through a plain setter, and read through a getter; none of them checks or copies its
 * argument. equals and hashCode both cover all nine fields. toString prints one field per line and
 * passes nested values through toIndentedString so multi-line output stays aligned.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RecoveryPlanRuleNetwork {
  /**
   * Every field starts as null, meaning absent; the annotation string, not the field name, is the
   * JSON key, so renaming a field leaves the wire format unchanged while editing the annotation
   * changes it.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("recoveryPlanRule")
  private RecoveryPlanRule recoveryPlanRule = null;

  @JsonProperty("oldNetwork")
  private Network oldNetwork = null;

  @JsonProperty("newNetwork")
  private Network newNetwork = null;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when never set.
   */
  @JsonProperty("useOriginalMacAddress")
  private Boolean useOriginalMacAddress = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid: it stores the value and returns this, e.g. new
   * RecoveryPlanRuleNetwork().guid(g).ver(3L) sets guid to g and ver to 3 and leaves every other
   * field null; each other field has the same fluent/setter pair.
   */
  public RecoveryPlanRuleNetwork guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public RecoveryPlanRuleNetwork ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public RecoveryPlanRuleNetwork recoveryPlanRule(RecoveryPlanRule recoveryPlanRule) {
    this.recoveryPlanRule = recoveryPlanRule;
    return this;
  }

   /**
   * Get recoveryPlanRule
   * @return recoveryPlanRule
  **/
  @Schema(description = "")
  public RecoveryPlanRule getRecoveryPlanRule() {
    return recoveryPlanRule;
  }

  public void setRecoveryPlanRule(RecoveryPlanRule recoveryPlanRule) {
    this.recoveryPlanRule = recoveryPlanRule;
  }

  public RecoveryPlanRuleNetwork oldNetwork(Network oldNetwork) {
    this.oldNetwork = oldNetwork;
    return this;
  }

   /**
   * Get oldNetwork
   * @return oldNetwork
  **/
  @Schema(description = "")
  public Network getOldNetwork() {
    return oldNetwork;
  }

  public void setOldNetwork(Network oldNetwork) {
    this.oldNetwork = oldNetwork;
  }

  public RecoveryPlanRuleNetwork newNetwork(Network newNetwork) {
    this.newNetwork = newNetwork;
    return this;
  }

   /**
   * Get newNetwork
   * @return newNetwork
  **/
  @Schema(description = "")
  public Network getNewNetwork() {
    return newNetwork;
  }

  public void setNewNetwork(Network newNetwork) {
    this.newNetwork = newNetwork;
  }

  public RecoveryPlanRuleNetwork useOriginalMacAddress(Boolean useOriginalMacAddress) {
    this.useOriginalMacAddress = useOriginalMacAddress;
    return this;
  }

   /**
   * Get useOriginalMacAddress
   * @return useOriginalMacAddress
  **/
  @Schema(description = "")
  public Boolean isUseOriginalMacAddress() {
    // Returns the stored Boolean as is; assigning it to a primitive boolean unboxes it and throws
    // NullPointerException if the field was never set.
    return useOriginalMacAddress;
  }

  public void setUseOriginalMacAddress(Boolean useOriginalMacAddress) {
    this.useOriginalMacAddress = useOriginalMacAddress;
  }

  public RecoveryPlanRuleNetwork auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public RecoveryPlanRuleNetwork nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public RecoveryPlanRuleNetwork nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecoveryPlanRuleNetwork recoveryPlanRuleNetwork = (RecoveryPlanRuleNetwork) o;
    // All nine fields must match; Objects.equals counts two nulls as equal, so two freshly built
    // instances are equal, and nested values such as the networks compare through their own
    // equals.
    return Objects.equals(this.guid, recoveryPlanRuleNetwork.guid) &&
        Objects.equals(this.ver, recoveryPlanRuleNetwork.ver) &&
        Objects.equals(this.recoveryPlanRule, recoveryPlanRuleNetwork.recoveryPlanRule) &&
        Objects.equals(this.oldNetwork, recoveryPlanRuleNetwork.oldNetwork) &&
        Objects.equals(this.newNetwork, recoveryPlanRuleNetwork.newNetwork) &&
        Objects.equals(this.useOriginalMacAddress, recoveryPlanRuleNetwork.useOriginalMacAddress) &&
        Objects.equals(this.auditEntityName, recoveryPlanRuleNetwork.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, recoveryPlanRuleNetwork.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, recoveryPlanRuleNetwork.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hashes; a field added
    // to one method must be added to the other.
    return Objects.hash(guid, ver, recoveryPlanRule, oldNetwork, newNetwork, useOriginalMacAddress, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // With only ver set to 3 this yields the header line, "    guid: null", "    ver: 3", seven
    // more null lines and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class RecoveryPlanRuleNetwork {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    recoveryPlanRule: ").append(toIndentedString(recoveryPlanRule)).append("\n");
    sb.append("    oldNetwork: ").append(toIndentedString(oldNetwork)).append("\n");
    sb.append("    newNetwork: ").append(toIndentedString(newNetwork)).append("\n");
    sb.append("    useOriginalMacAddress: ").append(toIndentedString(useOriginalMacAddress)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null because toString cannot be called on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a nested value's later lines sit under its label,
    // e.g. "a\nb" becomes "a\n    b"; the first line needs none because the caller has already
    // written the label in front of it.
    return o.toString().replace("\n", "\n    ");
  }
}
