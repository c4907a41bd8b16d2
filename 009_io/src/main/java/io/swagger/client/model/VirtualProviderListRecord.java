/*
 * Holds one virtual provider entry as a mutable data object that Jackson reads from and writes to
 * JSON, with each field bound to the key named in its @JsonProperty. Each of the fourteen
 * properties has a fluent method that assigns it and returns this for chaining, plus a plain
 * getter and setter. Every field starts as null, so a value that was never set or received reads
 * back as null. The two nested enums keep their JSON text and convert it through getValue and
 * fromValue. equals, hashCode and toString all walk the same fourteen fields, so a new field has
 * to be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VirtualProviderListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets providerType
   */
  public enum ProviderTypeEnum {
    /**
     * Each constant stores its JSON text in value, and lookups go through that stored text rather
     * than name(); here the text happens to equal the constant name.
     */
    HYPERVISOR("HYPERVISOR"),
    
    HYPERVISOR_MANAGER("HYPERVISOR_MANAGER");

    private String value;

    ProviderTypeEnum(String value) {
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

    @JsonCreator
    public static ProviderTypeEnum fromValue(String text) {
      // Jackson calls this through @JsonCreator when reading providerType; it scans values() in
      // declaration order and compares the text exactly and case-sensitively, so "hypervisor"
      // matches nothing while "HYPERVISOR" matches HYPERVISOR.
      for (ProviderTypeEnum b : ProviderTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Text that matches no constant, including null, returns null here instead of throwing.
      return null;
    }
  }

  @JsonProperty("providerType")
  private ProviderTypeEnum providerType = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Uses the same text-to-constant scheme as ProviderTypeEnum, and these constants are the
     * elements of the possibleActions list.
     */
    INVENTORY_SYNC("INVENTORY_SYNC"),
    
    READ("READ"),
    
    WRITE("WRITE"),
    
    HVM_READ("HVM_READ"),
    
    HV_READ("HV_READ"),
    
    BACKUP_DESTINATION_READ("BACKUP_DESTINATION_READ"),
    
    NODE_READ("NODE_READ"),
    
    SYSTEM_NOTIFICATION_PROVIDER_READ("SYSTEM_NOTIFICATION_PROVIDER_READ");

    private String value;

    PossibleActionsEnum(String value) {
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

    @JsonCreator
    public static PossibleActionsEnum fromValue(String text) {
      // Uses the same exact, case-sensitive scan as ProviderTypeEnum.fromValue, and an unmatched
      // string likewise yields null.
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Stays null until a list is set or addPossibleActionsItem adds a first element, so null and an
   * empty list are different states that equals also tells apart.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("version")
  private String version = null;

  @JsonProperty("type")
  private EnumNameAndDescription type = null;

  @JsonProperty("nodeConfig")
  private NameAndGuidWithRbacListRecord nodeConfig = null;

  /**
   * OffsetDateTime keeps the offset it was given, and its equals compares that offset too, so
   * 10:00Z and 11:00+01:00 are the same instant but make two records unequal.
   */
  @JsonProperty("lastInventorySyncDate")
  private OffsetDateTime lastInventorySyncDate = null;

  @JsonProperty("lastSuccessfulInventorySyncDate")
  private OffsetDateTime lastSuccessfulInventorySyncDate = null;

  /**
   * Boxed Long lets null stand for a count that was not provided, which is distinct from 0.
   */
  @JsonProperty("vmCount")
  private Long vmCount = null;

  @JsonProperty("licenseCovered")
  private Boolean licenseCovered = null;

  @JsonProperty("numberOfCoveredLicenses")
  private Long numberOfCoveredLicenses = null;

  @JsonProperty("maxLicensesToCover")
  private Long maxLicensesToCover = null;

  @JsonProperty("region")
  private String region = null;

  /**
   * Fluent setter that assigns the field and returns this, so calls chain, e.g. new
   * VirtualProviderListRecord().guid(g).name(n).
   */
  public VirtualProviderListRecord guid(String guid) {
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

  public VirtualProviderListRecord name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VirtualProviderListRecord providerType(ProviderTypeEnum providerType) {
    this.providerType = providerType;
    return this;
  }

   /**
   * Get providerType
   * @return providerType
  **/
  @Schema(description = "")
  public ProviderTypeEnum getProviderType() {
    return providerType;
  }

  public void setProviderType(ProviderTypeEnum providerType) {
    this.providerType = providerType;
  }

  public VirtualProviderListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    // Stores the caller's list itself, not a copy, so later changes made through either reference
    // show up in the other.
    this.possibleActions = possibleActions;
    return this;
  }

  public VirtualProviderListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    // Creates the list on the first add so callers need not set it up first; each call appends, so
    // adding READ twice stores it twice.
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

   /**
   * Get possibleActions
   * @return possibleActions
  **/
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    // Returns the stored list itself, or null if none was ever set, so callers must check for null
    // before iterating.
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public VirtualProviderListRecord version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @Schema(description = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public VirtualProviderListRecord type(EnumNameAndDescription type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public EnumNameAndDescription getType() {
    return type;
  }

  public void setType(EnumNameAndDescription type) {
    this.type = type;
  }

  public VirtualProviderListRecord nodeConfig(NameAndGuidWithRbacListRecord nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NameAndGuidWithRbacListRecord getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuidWithRbacListRecord nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public VirtualProviderListRecord lastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
    this.lastInventorySyncDate = lastInventorySyncDate;
    return this;
  }

   /**
   * Get lastInventorySyncDate
   * @return lastInventorySyncDate
  **/
  @Schema(description = "")
  public OffsetDateTime getLastInventorySyncDate() {
    return lastInventorySyncDate;
  }

  public void setLastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
    this.lastInventorySyncDate = lastInventorySyncDate;
  }

  public VirtualProviderListRecord lastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
    this.lastSuccessfulInventorySyncDate = lastSuccessfulInventorySyncDate;
    return this;
  }

   /**
   * Get lastSuccessfulInventorySyncDate
   * @return lastSuccessfulInventorySyncDate
  **/
  @Schema(description = "")
  public OffsetDateTime getLastSuccessfulInventorySyncDate() {
    return lastSuccessfulInventorySyncDate;
  }

  public void setLastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
    this.lastSuccessfulInventorySyncDate = lastSuccessfulInventorySyncDate;
  }

  public VirtualProviderListRecord vmCount(Long vmCount) {
    this.vmCount = vmCount;
    return this;
  }

   /**
   * Get vmCount
   * @return vmCount
  **/
  @Schema(description = "")
  public Long getVmCount() {
    return vmCount;
  }

  public void setVmCount(Long vmCount) {
    this.vmCount = vmCount;
  }

  public VirtualProviderListRecord licenseCovered(Boolean licenseCovered) {
    this.licenseCovered = licenseCovered;
    return this;
  }

   /**
   * Get licenseCovered
   * @return licenseCovered
  **/
  @Schema(description = "")
  public Boolean isLicenseCovered() {
    // Returns the boxed Boolean, which is null when unset; assigning it straight to a boolean
    // throws NullPointerException in that case.
    return licenseCovered;
  }

  public void setLicenseCovered(Boolean licenseCovered) {
    this.licenseCovered = licenseCovered;
  }

  public VirtualProviderListRecord numberOfCoveredLicenses(Long numberOfCoveredLicenses) {
    this.numberOfCoveredLicenses = numberOfCoveredLicenses;
    return this;
  }

   /**
   * Get numberOfCoveredLicenses
   * @return numberOfCoveredLicenses
  **/
  @Schema(description = "")
  public Long getNumberOfCoveredLicenses() {
    return numberOfCoveredLicenses;
  }

  public void setNumberOfCoveredLicenses(Long numberOfCoveredLicenses) {
    this.numberOfCoveredLicenses = numberOfCoveredLicenses;
  }

  public VirtualProviderListRecord maxLicensesToCover(Long maxLicensesToCover) {
    this.maxLicensesToCover = maxLicensesToCover;
    return this;
  }

   /**
   * Get maxLicensesToCover
   * @return maxLicensesToCover
  **/
  @Schema(description = "")
  public Long getMaxLicensesToCover() {
    return maxLicensesToCover;
  }

  public void setMaxLicensesToCover(Long maxLicensesToCover) {
    this.maxLicensesToCover = maxLicensesToCover;
  }

  public VirtualProviderListRecord region(String region) {
    this.region = region;
    return this;
  }

   /**
   * Get region
   * @return region
  **/
  @Schema(description = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identical references return true at once without comparing fields.
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a plain instance, even when
    // every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualProviderListRecord virtualProviderListRecord = (VirtualProviderListRecord) o;
    // Objects.equals treats two nulls as equal, and possibleActions is compared element by element
    // in order, so [READ, WRITE] and [WRITE, READ] make records unequal.
    return Objects.equals(this.guid, virtualProviderListRecord.guid) &&
        Objects.equals(this.name, virtualProviderListRecord.name) &&
        Objects.equals(this.providerType, virtualProviderListRecord.providerType) &&
        Objects.equals(this.possibleActions, virtualProviderListRecord.possibleActions) &&
        Objects.equals(this.version, virtualProviderListRecord.version) &&
        Objects.equals(this.type, virtualProviderListRecord.type) &&
        Objects.equals(this.nodeConfig, virtualProviderListRecord.nodeConfig) &&
        Objects.equals(this.lastInventorySyncDate, virtualProviderListRecord.lastInventorySyncDate) &&
        Objects.equals(this.lastSuccessfulInventorySyncDate, virtualProviderListRecord.lastSuccessfulInventorySyncDate) &&
        Objects.equals(this.vmCount, virtualProviderListRecord.vmCount) &&
        Objects.equals(this.licenseCovered, virtualProviderListRecord.licenseCovered) &&
        Objects.equals(this.numberOfCoveredLicenses, virtualProviderListRecord.numberOfCoveredLicenses) &&
        Objects.equals(this.maxLicensesToCover, virtualProviderListRecord.maxLicensesToCover) &&
        Objects.equals(this.region, virtualProviderListRecord.region);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal records hash alike; changing a field
    // after using the record as a HashMap key or HashSet member changes its hash, and lookups then
    // miss it.
    return Objects.hash(guid, name, providerType, possibleActions, version, type, nodeConfig, lastInventorySyncDate, lastSuccessfulInventorySyncDate, vmCount, licenseCovered, numberOfCoveredLicenses, maxLicensesToCover, region);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualProviderListRecord {\n");
    
    // Every value goes through toIndentedString so that a nested object's multi-line text stays
    // indented under its label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    providerType: ").append(toIndentedString(providerType)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    lastInventorySyncDate: ").append(toIndentedString(lastInventorySyncDate)).append("\n");
    sb.append("    lastSuccessfulInventorySyncDate: ").append(toIndentedString(lastSuccessfulInventorySyncDate)).append("\n");
    sb.append("    vmCount: ").append(toIndentedString(vmCount)).append("\n");
    sb.append("    licenseCovered: ").append(toIndentedString(licenseCovered)).append("\n");
    sb.append("    numberOfCoveredLicenses: ").append(toIndentedString(numberOfCoveredLicenses)).append("\n");
    sb.append("    maxLicensesToCover: ").append(toIndentedString(maxLicensesToCover)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as the text null instead of failing on a toString call.
      return "null";
    }
    // For a nested value that prints as "class A {\n    x: 1\n}", this gives "class A {\n
    // x: 1\n    }", which shifts its inner lines one level deeper to sit inside this record's
    // block.
    return o.toString().replace("\n", "\n    ");
  }

}
