/*
 * Holds the filter and grouping criteria for a chargeback backup transfer size request as a plain
 * Jackson-mapped object. Each @JsonProperty field maps one JSON key, so an ObjectMapper fills the
 * object from JSON and writes it back under the same names. Callers build it with the void setters
 * or by chaining the fluent methods, which store their argument and return this. The add…Item
 * methods grow one list entry by entry. Every field starts as null, and null stays distinct from
 * an empty list in equals, hashCode and toString. The nested CloudFeaturesEnum turns cloudFeatures
 * entries into their JSON strings and back.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Has no explicit constructor, so both Jackson and callers use the implicit no-argument one. No
 * method here checks fields against each other; for example, os and cloud may both be true, and
 * guids and uuids may both be filled.
 */
public class ChargebackBackupTransferSizeRequest {
  /**
   * Like every list field in this class, it stays null until a setter, a fluent method or the
   * first add call gives it a list, so readers must check for null before iterating.
   */
  @JsonProperty("backupDestinationGuids")
  private List<String> backupDestinationGuids = null;

  @JsonProperty("backupPolicyGuids")
  private List<String> backupPolicyGuids = null;

  /**
   * guids and uuids are separate lists with separate JSON keys; filling one never touches the
   * other.
   */
  @JsonProperty("guids")
  private List<String> guids = null;

  @JsonProperty("uuids")
  private List<String> uuids = null;

  /**
   * A single free-form string: no method in this class compares it against a fixed set of allowed
   * values, so any text or null is stored and sent as given.
   */
  @JsonProperty("groupBy")
  private String groupBy = null;

  /**
   * The three hypervisor lists, and the virtual machine list below, are independent fields;
   * nothing in this class keeps them in step.
   */
  @JsonProperty("hypervisorClusterGuids")
  private List<String> hypervisorClusterGuids = null;

  @JsonProperty("hypervisorManagerGuids")
  private List<String> hypervisorManagerGuids = null;

  @JsonProperty("hypervisorGuids")
  private List<String> hypervisorGuids = null;

  @JsonProperty("virtualMachineGuids")
  private List<String> virtualMachineGuids = null;

  @JsonProperty("projectGuids")
  private List<String> projectGuids = null;

  /**
   * A single string, unlike the projectGuids list above. The two are stored, compared and printed
   * separately.
   */
  @JsonProperty("projectUuid")
  private String projectUuid = null;

  @JsonProperty("applicationGuids")
  private List<String> applicationGuids = null;

  @JsonProperty("commandLineExecutionConfigGuids")
  private List<String> commandLineExecutionConfigGuids = null;

  @JsonProperty("storageGuids")
  private List<String> storageGuids = null;

  @JsonProperty("providerGuids")
  private List<String> providerGuids = null;

  /**
   * Last of the plain string lists before the enum; its element type is String, so no entry is
   * checked on the way in or out.
   */
  @JsonProperty("poolGuids")
  private List<String> poolGuids = null;

  /**
   * Gets or Sets cloudFeatures
   */
  public enum CloudFeaturesEnum {
    /**
     * Each constant's argument is its JSON text. getValue and fromValue use that stored text, not
     * name(), so changing an argument changes the wire format even when the constant's name stays
     * the same.
     */
    EXCHANGE_MAILBOX("EXCHANGE_MAILBOX"),
    
    EXCHANGE_CONTACTS("EXCHANGE_CONTACTS"),
    
    EXCHANGE_CALENDARS("EXCHANGE_CALENDARS"),
    
    EXCHANGE_ARCHIVE_MAILBOX("EXCHANGE_ARCHIVE_MAILBOX"),
    
    USER_CHATS("USER_CHATS"),
    
    ONEDRIVE("ONEDRIVE"),
    
    SHAREPOINT("SHAREPOINT"),
    
    SHAREPOINT_DOCUMENT_LIBRARY("SHAREPOINT_DOCUMENT_LIBRARY"),
    
    SHAREPOINT_PAGE_LIBRARY("SHAREPOINT_PAGE_LIBRARY"),
    
    SHAREPOINT_LIST("SHAREPOINT_LIST"),
    
    SHAREPOINT_SITE("SHAREPOINT_SITE"),
    
    GROUP("GROUP"),
    
    TEAMS("TEAMS"),
    
    TEAMS_MEMBERS("TEAMS_MEMBERS"),
    
    TEAMS_INSTALLED_APP("TEAMS_INSTALLED_APP"),
    
    TEAMS_CONVERSATION("TEAMS_CONVERSATION"),
    
    TEAMS_MAILBOX("TEAMS_MAILBOX"),
    
    TEAMS_CHANNEL("TEAMS_CHANNEL"),
    
    TEAMS_DOCUMENT_LIBRARY("TEAMS_DOCUMENT_LIBRARY"),
    
    TEAMS_LIST("TEAMS_LIST"),
    
    TEAMS_PAGE_LIBRARY("TEAMS_PAGE_LIBRARY");

    /**
     * Set once by the constructor and never reassigned, so each constant maps to exactly one
     * string for the life of the program.
     */
    private String value;

    CloudFeaturesEnum(String value) {
      this.value = value;
    }
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same text as getValue, so string concatenation and JSON output show the same
     * word.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this for each string in a cloudFeatures array. It scans values() in
     * declaration order and returns the first constant whose text equals the input exactly and
     * case-sensitively. "ONEDRIVE" gives ONEDRIVE, but "OneDrive" matches nothing. A null input
     * also matches nothing, because b.value.equals(null) is false for every constant.
     */
    @JsonCreator
    public static CloudFeaturesEnum fromValue(String input) {
      for (CloudFeaturesEnum b : CloudFeaturesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown or null string yields null instead of an exception, so a deserialized
      // cloudFeatures list can hold null elements, and code that switches over the elements must
      // allow for them.
      return null;
    }
  }

  /**
   * A list of enum constants rather than strings, so only the texts listed in CloudFeaturesEnum
   * (or null, as above) survive deserialization.
   */
  @JsonProperty("cloudFeatures")
  private List<CloudFeaturesEnum> cloudFeatures = null;

  /**
   * The cloud… lists below are independent of the plain lists above; for example,
   * cloudBackupPolicyGuids and backupPolicyGuids are separate keys with separate contents.
   */
  @JsonProperty("cloudUserGuids")
  private List<String> cloudUserGuids = null;

  @JsonProperty("cloudSiteGuids")
  private List<String> cloudSiteGuids = null;

  @JsonProperty("cloudTeamsGuids")
  private List<String> cloudTeamsGuids = null;

  @JsonProperty("cloudBackupDestinationGuids")
  private List<String> cloudBackupDestinationGuids = null;

  @JsonProperty("cloudBackupPolicyGuids")
  private List<String> cloudBackupPolicyGuids = null;

  @JsonProperty("cloudServiceProviderGuids")
  private List<String> cloudServiceProviderGuids = null;

  @JsonProperty("osAgentGuids")
  private List<String> osAgentGuids = null;

  @JsonProperty("osBackupPolicyGuids")
  private List<String> osBackupPolicyGuids = null;

  /**
   * A request-level string that has nothing to do with the enum's field of the same name; it is
   * stored and compared as given.
   */
  @JsonProperty("value")
  private String value = null;

  /**
   * os, valid and cloud are Boolean wrappers, so each has three states: true, false, and null when
   * it was never set or was absent from the JSON.
   */
  @JsonProperty("os")
  private Boolean os = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  @JsonProperty("cloud")
  private Boolean cloud = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show through this object. Passing null clears the field back to its initial state. Returns
   * this, so calls can chain, e.g. new
   * ChargebackBackupTransferSizeRequest().backupDestinationGuids(list).groupBy("x").
   */
  public ChargebackBackupTransferSizeRequest backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, then appends. On a fresh object, adding "a" then "b"
   * leaves ["a", "b"]. Duplicates and null items are kept. If the field already holds a list
   * passed in through the fluent method or setter, the item goes into that caller's list, and an
   * unmodifiable list makes add throw UnsupportedOperationException.
   */
  public ChargebackBackupTransferSizeRequest addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
    if (this.backupDestinationGuids == null) {
      this.backupDestinationGuids = new ArrayList<>();
    }
    this.backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

   /**
   * Get backupDestinationGuids
   * @return backupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    // Returns the stored reference, so a caller that mutates the result changes this object's
    // state and its hash code.
    return backupDestinationGuids;
  }

  /**
   * The void counterpart of the fluent method; both assign the same field, so either can be used.
   */
  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }

  public ChargebackBackupTransferSizeRequest backupPolicyGuids(List<String> backupPolicyGuids) {
    this.backupPolicyGuids = backupPolicyGuids;
    return this;
  }

  /**
   * Same lazy creation as the other add methods; an earlier call to backupPolicyGuids(null) simply
   * makes the next call start a new empty list.
   */
  public ChargebackBackupTransferSizeRequest addBackupPolicyGuidsItem(String backupPolicyGuidsItem) {
    if (this.backupPolicyGuids == null) {
      this.backupPolicyGuids = new ArrayList<>();
    }
    this.backupPolicyGuids.add(backupPolicyGuidsItem);
    return this;
  }

   /**
   * Get backupPolicyGuids
   * @return backupPolicyGuids
  **/
  @Schema(description = "")
  public List<String> getBackupPolicyGuids() {
    return backupPolicyGuids;
  }

  public void setBackupPolicyGuids(List<String> backupPolicyGuids) {
    this.backupPolicyGuids = backupPolicyGuids;
  }

  /**
   * Replaces the whole list in one step; any items added earlier through addGuidsItem are dropped
   * from this object, though not from the old list itself.
   */
  public ChargebackBackupTransferSizeRequest guids(List<String> guids) {
    this.guids = guids;
    return this;
  }

  /**
   * Because the list is created only here or by a setter, an object that never received a guid
   * keeps the field null rather than empty, and equals treats those two states as different.
   */
  public ChargebackBackupTransferSizeRequest addGuidsItem(String guidsItem) {
    if (this.guids == null) {
      this.guids = new ArrayList<>();
    }
    this.guids.add(guidsItem);
    return this;
  }

   /**
   * Get guids
   * @return guids
  **/
  @Schema(description = "")
  public List<String> getGuids() {
    return guids;
  }

  public void setGuids(List<String> guids) {
    this.guids = guids;
  }

  public ChargebackBackupTransferSizeRequest uuids(List<String> uuids) {
    this.uuids = uuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addUuidsItem(String uuidsItem) {
    if (this.uuids == null) {
      this.uuids = new ArrayList<>();
    }
    this.uuids.add(uuidsItem);
    return this;
  }

   /**
   * Get uuids
   * @return uuids
  **/
  @Schema(description = "")
  public List<String> getUuids() {
    return uuids;
  }

  public void setUuids(List<String> uuids) {
    this.uuids = uuids;
  }

  /**
   * A scalar field, so it has a fluent method but no add…Item variant; calling it again overwrites
   * the previous text.
   */
  public ChargebackBackupTransferSizeRequest groupBy(String groupBy) {
    this.groupBy = groupBy;
    return this;
  }

   /**
   * Get groupBy
   * @return groupBy
  **/
  @Schema(description = "")
  public String getGroupBy() {
    return groupBy;
  }

  public void setGroupBy(String groupBy) {
    this.groupBy = groupBy;
  }

  public ChargebackBackupTransferSizeRequest hypervisorClusterGuids(List<String> hypervisorClusterGuids) {
    this.hypervisorClusterGuids = hypervisorClusterGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addHypervisorClusterGuidsItem(String hypervisorClusterGuidsItem) {
    if (this.hypervisorClusterGuids == null) {
      this.hypervisorClusterGuids = new ArrayList<>();
    }
    this.hypervisorClusterGuids.add(hypervisorClusterGuidsItem);
    return this;
  }

   /**
   * Get hypervisorClusterGuids
   * @return hypervisorClusterGuids
  **/
  @Schema(description = "")
  public List<String> getHypervisorClusterGuids() {
    return hypervisorClusterGuids;
  }

  public void setHypervisorClusterGuids(List<String> hypervisorClusterGuids) {
    this.hypervisorClusterGuids = hypervisorClusterGuids;
  }

  public ChargebackBackupTransferSizeRequest hypervisorManagerGuids(List<String> hypervisorManagerGuids) {
    this.hypervisorManagerGuids = hypervisorManagerGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addHypervisorManagerGuidsItem(String hypervisorManagerGuidsItem) {
    if (this.hypervisorManagerGuids == null) {
      this.hypervisorManagerGuids = new ArrayList<>();
    }
    this.hypervisorManagerGuids.add(hypervisorManagerGuidsItem);
    return this;
  }

   /**
   * Get hypervisorManagerGuids
   * @return hypervisorManagerGuids
  **/
  @Schema(description = "")
  public List<String> getHypervisorManagerGuids() {
    return hypervisorManagerGuids;
  }

  public void setHypervisorManagerGuids(List<String> hypervisorManagerGuids) {
    this.hypervisorManagerGuids = hypervisorManagerGuids;
  }

  public ChargebackBackupTransferSizeRequest hypervisorGuids(List<String> hypervisorGuids) {
    this.hypervisorGuids = hypervisorGuids;
    return this;
  }

  /**
   * Appends in call order, and that order is kept in JSON output and matters to equals.
   */
  public ChargebackBackupTransferSizeRequest addHypervisorGuidsItem(String hypervisorGuidsItem) {
    if (this.hypervisorGuids == null) {
      this.hypervisorGuids = new ArrayList<>();
    }
    this.hypervisorGuids.add(hypervisorGuidsItem);
    return this;
  }

   /**
   * Get hypervisorGuids
   * @return hypervisorGuids
  **/
  @Schema(description = "")
  public List<String> getHypervisorGuids() {
    return hypervisorGuids;
  }

  public void setHypervisorGuids(List<String> hypervisorGuids) {
    this.hypervisorGuids = hypervisorGuids;
  }

  public ChargebackBackupTransferSizeRequest virtualMachineGuids(List<String> virtualMachineGuids) {
    this.virtualMachineGuids = virtualMachineGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addVirtualMachineGuidsItem(String virtualMachineGuidsItem) {
    if (this.virtualMachineGuids == null) {
      this.virtualMachineGuids = new ArrayList<>();
    }
    this.virtualMachineGuids.add(virtualMachineGuidsItem);
    return this;
  }

   /**
   * Get virtualMachineGuids
   * @return virtualMachineGuids
  **/
  @Schema(description = "")
  public List<String> getVirtualMachineGuids() {
    return virtualMachineGuids;
  }

  public void setVirtualMachineGuids(List<String> virtualMachineGuids) {
    this.virtualMachineGuids = virtualMachineGuids;
  }

  public ChargebackBackupTransferSizeRequest projectGuids(List<String> projectGuids) {
    this.projectGuids = projectGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addProjectGuidsItem(String projectGuidsItem) {
    if (this.projectGuids == null) {
      this.projectGuids = new ArrayList<>();
    }
    this.projectGuids.add(projectGuidsItem);
    return this;
  }

   /**
   * Get projectGuids
   * @return projectGuids
  **/
  @Schema(description = "")
  public List<String> getProjectGuids() {
    return projectGuids;
  }

  public void setProjectGuids(List<String> projectGuids) {
    this.projectGuids = projectGuids;
  }

  /**
   * Overwrites the single projectUuid; it does not add anything to projectGuids.
   */
  public ChargebackBackupTransferSizeRequest projectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
    return this;
  }

   /**
   * Get projectUuid
   * @return projectUuid
  **/
  @Schema(description = "")
  public String getProjectUuid() {
    return projectUuid;
  }

  public void setProjectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
  }

  public ChargebackBackupTransferSizeRequest applicationGuids(List<String> applicationGuids) {
    this.applicationGuids = applicationGuids;
    return this;
  }

  /**
   * Same append pattern: two calls with "x" leave ["x", "x"], because nothing removes duplicates.
   */
  public ChargebackBackupTransferSizeRequest addApplicationGuidsItem(String applicationGuidsItem) {
    if (this.applicationGuids == null) {
      this.applicationGuids = new ArrayList<>();
    }
    this.applicationGuids.add(applicationGuidsItem);
    return this;
  }

   /**
   * Get applicationGuids
   * @return applicationGuids
  **/
  @Schema(description = "")
  public List<String> getApplicationGuids() {
    return applicationGuids;
  }

  public void setApplicationGuids(List<String> applicationGuids) {
    this.applicationGuids = applicationGuids;
  }

  public ChargebackBackupTransferSizeRequest commandLineExecutionConfigGuids(List<String> commandLineExecutionConfigGuids) {
    this.commandLineExecutionConfigGuids = commandLineExecutionConfigGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addCommandLineExecutionConfigGuidsItem(String commandLineExecutionConfigGuidsItem) {
    if (this.commandLineExecutionConfigGuids == null) {
      this.commandLineExecutionConfigGuids = new ArrayList<>();
    }
    this.commandLineExecutionConfigGuids.add(commandLineExecutionConfigGuidsItem);
    return this;
  }

   /**
   * Get commandLineExecutionConfigGuids
   * @return commandLineExecutionConfigGuids
  **/
  @Schema(description = "")
  public List<String> getCommandLineExecutionConfigGuids() {
    return commandLineExecutionConfigGuids;
  }

  public void setCommandLineExecutionConfigGuids(List<String> commandLineExecutionConfigGuids) {
    this.commandLineExecutionConfigGuids = commandLineExecutionConfigGuids;
  }

  public ChargebackBackupTransferSizeRequest storageGuids(List<String> storageGuids) {
    this.storageGuids = storageGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addStorageGuidsItem(String storageGuidsItem) {
    if (this.storageGuids == null) {
      this.storageGuids = new ArrayList<>();
    }
    this.storageGuids.add(storageGuidsItem);
    return this;
  }

   /**
   * Get storageGuids
   * @return storageGuids
  **/
  @Schema(description = "")
  public List<String> getStorageGuids() {
    return storageGuids;
  }

  public void setStorageGuids(List<String> storageGuids) {
    this.storageGuids = storageGuids;
  }

  public ChargebackBackupTransferSizeRequest providerGuids(List<String> providerGuids) {
    this.providerGuids = providerGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addProviderGuidsItem(String providerGuidsItem) {
    if (this.providerGuids == null) {
      this.providerGuids = new ArrayList<>();
    }
    this.providerGuids.add(providerGuidsItem);
    return this;
  }

   /**
   * Get providerGuids
   * @return providerGuids
  **/
  @Schema(description = "")
  public List<String> getProviderGuids() {
    return providerGuids;
  }

  public void setProviderGuids(List<String> providerGuids) {
    this.providerGuids = providerGuids;
  }

  public ChargebackBackupTransferSizeRequest poolGuids(List<String> poolGuids) {
    this.poolGuids = poolGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addPoolGuidsItem(String poolGuidsItem) {
    if (this.poolGuids == null) {
      this.poolGuids = new ArrayList<>();
    }
    this.poolGuids.add(poolGuidsItem);
    return this;
  }

   /**
   * Get poolGuids
   * @return poolGuids
  **/
  @Schema(description = "")
  public List<String> getPoolGuids() {
    return poolGuids;
  }

  public void setPoolGuids(List<String> poolGuids) {
    this.poolGuids = poolGuids;
  }

  /**
   * The element type is the enum, so callers cannot put arbitrary strings here, but a list
   * containing null elements is still accepted as it is.
   */
  public ChargebackBackupTransferSizeRequest cloudFeatures(List<CloudFeaturesEnum> cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
    return this;
  }

  /**
   * A null argument is appended like any other item and would be written as a JSON null inside the
   * array.
   */
  public ChargebackBackupTransferSizeRequest addCloudFeaturesItem(CloudFeaturesEnum cloudFeaturesItem) {
    if (this.cloudFeatures == null) {
      this.cloudFeatures = new ArrayList<>();
    }
    this.cloudFeatures.add(cloudFeaturesItem);
    return this;
  }

   /**
   * Get cloudFeatures
   * @return cloudFeatures
  **/
  @Schema(description = "")
  public List<CloudFeaturesEnum> getCloudFeatures() {
    return cloudFeatures;
  }

  public void setCloudFeatures(List<CloudFeaturesEnum> cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
  }

  public ChargebackBackupTransferSizeRequest cloudUserGuids(List<String> cloudUserGuids) {
    this.cloudUserGuids = cloudUserGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addCloudUserGuidsItem(String cloudUserGuidsItem) {
    if (this.cloudUserGuids == null) {
      this.cloudUserGuids = new ArrayList<>();
    }
    this.cloudUserGuids.add(cloudUserGuidsItem);
    return this;
  }

   /**
   * Get cloudUserGuids
   * @return cloudUserGuids
  **/
  @Schema(description = "")
  public List<String> getCloudUserGuids() {
    return cloudUserGuids;
  }

  public void setCloudUserGuids(List<String> cloudUserGuids) {
    this.cloudUserGuids = cloudUserGuids;
  }

  public ChargebackBackupTransferSizeRequest cloudSiteGuids(List<String> cloudSiteGuids) {
    this.cloudSiteGuids = cloudSiteGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addCloudSiteGuidsItem(String cloudSiteGuidsItem) {
    if (this.cloudSiteGuids == null) {
      this.cloudSiteGuids = new ArrayList<>();
    }
    this.cloudSiteGuids.add(cloudSiteGuidsItem);
    return this;
  }

   /**
   * Get cloudSiteGuids
   * @return cloudSiteGuids
  **/
  @Schema(description = "")
  public List<String> getCloudSiteGuids() {
    return cloudSiteGuids;
  }

  public void setCloudSiteGuids(List<String> cloudSiteGuids) {
    this.cloudSiteGuids = cloudSiteGuids;
  }

  public ChargebackBackupTransferSizeRequest cloudTeamsGuids(List<String> cloudTeamsGuids) {
    this.cloudTeamsGuids = cloudTeamsGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addCloudTeamsGuidsItem(String cloudTeamsGuidsItem) {
    if (this.cloudTeamsGuids == null) {
      this.cloudTeamsGuids = new ArrayList<>();
    }
    this.cloudTeamsGuids.add(cloudTeamsGuidsItem);
    return this;
  }

   /**
   * Get cloudTeamsGuids
   * @return cloudTeamsGuids
  **/
  @Schema(description = "")
  public List<String> getCloudTeamsGuids() {
    return cloudTeamsGuids;
  }

  public void setCloudTeamsGuids(List<String> cloudTeamsGuids) {
    this.cloudTeamsGuids = cloudTeamsGuids;
  }

  public ChargebackBackupTransferSizeRequest cloudBackupDestinationGuids(List<String> cloudBackupDestinationGuids) {
    this.cloudBackupDestinationGuids = cloudBackupDestinationGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addCloudBackupDestinationGuidsItem(String cloudBackupDestinationGuidsItem) {
    if (this.cloudBackupDestinationGuids == null) {
      this.cloudBackupDestinationGuids = new ArrayList<>();
    }
    this.cloudBackupDestinationGuids.add(cloudBackupDestinationGuidsItem);
    return this;
  }

   /**
   * Get cloudBackupDestinationGuids
   * @return cloudBackupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getCloudBackupDestinationGuids() {
    return cloudBackupDestinationGuids;
  }

  public void setCloudBackupDestinationGuids(List<String> cloudBackupDestinationGuids) {
    this.cloudBackupDestinationGuids = cloudBackupDestinationGuids;
  }

  public ChargebackBackupTransferSizeRequest cloudBackupPolicyGuids(List<String> cloudBackupPolicyGuids) {
    this.cloudBackupPolicyGuids = cloudBackupPolicyGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addCloudBackupPolicyGuidsItem(String cloudBackupPolicyGuidsItem) {
    if (this.cloudBackupPolicyGuids == null) {
      this.cloudBackupPolicyGuids = new ArrayList<>();
    }
    this.cloudBackupPolicyGuids.add(cloudBackupPolicyGuidsItem);
    return this;
  }

   /**
   * Get cloudBackupPolicyGuids
   * @return cloudBackupPolicyGuids
  **/
  @Schema(description = "")
  public List<String> getCloudBackupPolicyGuids() {
    return cloudBackupPolicyGuids;
  }

  public void setCloudBackupPolicyGuids(List<String> cloudBackupPolicyGuids) {
    this.cloudBackupPolicyGuids = cloudBackupPolicyGuids;
  }

  public ChargebackBackupTransferSizeRequest cloudServiceProviderGuids(List<String> cloudServiceProviderGuids) {
    this.cloudServiceProviderGuids = cloudServiceProviderGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addCloudServiceProviderGuidsItem(String cloudServiceProviderGuidsItem) {
    if (this.cloudServiceProviderGuids == null) {
      this.cloudServiceProviderGuids = new ArrayList<>();
    }
    this.cloudServiceProviderGuids.add(cloudServiceProviderGuidsItem);
    return this;
  }

   /**
   * Get cloudServiceProviderGuids
   * @return cloudServiceProviderGuids
  **/
  @Schema(description = "")
  public List<String> getCloudServiceProviderGuids() {
    return cloudServiceProviderGuids;
  }

  public void setCloudServiceProviderGuids(List<String> cloudServiceProviderGuids) {
    this.cloudServiceProviderGuids = cloudServiceProviderGuids;
  }

  public ChargebackBackupTransferSizeRequest osAgentGuids(List<String> osAgentGuids) {
    this.osAgentGuids = osAgentGuids;
    return this;
  }

  /**
   * On a fresh object, the first call creates the list, so getOsAgentGuids goes from null to a
   * one-element list.
   */
  public ChargebackBackupTransferSizeRequest addOsAgentGuidsItem(String osAgentGuidsItem) {
    if (this.osAgentGuids == null) {
      this.osAgentGuids = new ArrayList<>();
    }
    this.osAgentGuids.add(osAgentGuidsItem);
    return this;
  }

   /**
   * Get osAgentGuids
   * @return osAgentGuids
  **/
  @Schema(description = "")
  public List<String> getOsAgentGuids() {
    return osAgentGuids;
  }

  public void setOsAgentGuids(List<String> osAgentGuids) {
    this.osAgentGuids = osAgentGuids;
  }

  public ChargebackBackupTransferSizeRequest osBackupPolicyGuids(List<String> osBackupPolicyGuids) {
    this.osBackupPolicyGuids = osBackupPolicyGuids;
    return this;
  }

  public ChargebackBackupTransferSizeRequest addOsBackupPolicyGuidsItem(String osBackupPolicyGuidsItem) {
    if (this.osBackupPolicyGuids == null) {
      this.osBackupPolicyGuids = new ArrayList<>();
    }
    this.osBackupPolicyGuids.add(osBackupPolicyGuidsItem);
    return this;
  }

   /**
   * Get osBackupPolicyGuids
   * @return osBackupPolicyGuids
  **/
  @Schema(description = "")
  public List<String> getOsBackupPolicyGuids() {
    return osBackupPolicyGuids;
  }

  public void setOsBackupPolicyGuids(List<String> osBackupPolicyGuids) {
    this.osBackupPolicyGuids = osBackupPolicyGuids;
  }

  /**
   * Sets the request-level string; it does not affect os, valid or cloud.
   */
  public ChargebackBackupTransferSizeRequest value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Accepts null as well as true and false, which puts os back to its unset state.
   */
  public ChargebackBackupTransferSizeRequest os(Boolean os) {
    this.os = os;
    return this;
  }

   /**
   * Get os
   * @return os
  **/
  @Schema(description = "")
  public Boolean isOs() {
    // Returns a Boolean, not a boolean, so a test such as if (req.isOs()) unboxes the value and
    // throws NullPointerException while os is unset.
    return os;
  }

  public void setOs(Boolean os) {
    this.os = os;
  }

  public ChargebackBackupTransferSizeRequest valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

   /**
   * Get valid
   * @return valid
  **/
  @Schema(description = "")
  public Boolean isValid() {
    // Nothing in this class derives this flag from the other fields; it holds only what was set or
    // read from the JSON.
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }

  public ChargebackBackupTransferSizeRequest cloud(Boolean cloud) {
    this.cloud = cloud;
    return this;
  }

   /**
   * Get cloud
   * @return cloud
  **/
  @Schema(description = "")
  public Boolean isCloud() {
    // Same three-state Boolean as isOs; compare it with Boolean.TRUE.equals(...) to treat null as
    // false without an exception.
    return cloud;
  }

  public void setCloud(Boolean cloud) {
    this.cloud = cloud;
  }


  /**
   * Equal only to another object of exactly the same runtime class, because of the getClass
   * comparison, so a subclass instance with identical fields is never equal to this one. All 29
   * fields are then compared with Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The null check and the class check must come before the cast below; without them the cast
    // could throw ClassCastException or the field access could throw NullPointerException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChargebackBackupTransferSizeRequest chargebackBackupTransferSizeRequest = (ChargebackBackupTransferSizeRequest) o;
    // Lists compare element by element and in order: guids ["a", "b"] and ["b", "a"] are unequal,
    // and a null list is unequal to an empty one. The && chain stops at the first differing field.
    // A new field must be added here, in hashCode and in toString, or equal-looking objects will
    // compare wrongly.
    return Objects.equals(this.backupDestinationGuids, chargebackBackupTransferSizeRequest.backupDestinationGuids) &&
        Objects.equals(this.backupPolicyGuids, chargebackBackupTransferSizeRequest.backupPolicyGuids) &&
        Objects.equals(this.guids, chargebackBackupTransferSizeRequest.guids) &&
        Objects.equals(this.uuids, chargebackBackupTransferSizeRequest.uuids) &&
        Objects.equals(this.groupBy, chargebackBackupTransferSizeRequest.groupBy) &&
        Objects.equals(this.hypervisorClusterGuids, chargebackBackupTransferSizeRequest.hypervisorClusterGuids) &&
        Objects.equals(this.hypervisorManagerGuids, chargebackBackupTransferSizeRequest.hypervisorManagerGuids) &&
        Objects.equals(this.hypervisorGuids, chargebackBackupTransferSizeRequest.hypervisorGuids) &&
        Objects.equals(this.virtualMachineGuids, chargebackBackupTransferSizeRequest.virtualMachineGuids) &&
        Objects.equals(this.projectGuids, chargebackBackupTransferSizeRequest.projectGuids) &&
        Objects.equals(this.projectUuid, chargebackBackupTransferSizeRequest.projectUuid) &&
        Objects.equals(this.applicationGuids, chargebackBackupTransferSizeRequest.applicationGuids) &&
        Objects.equals(this.commandLineExecutionConfigGuids, chargebackBackupTransferSizeRequest.commandLineExecutionConfigGuids) &&
        Objects.equals(this.storageGuids, chargebackBackupTransferSizeRequest.storageGuids) &&
        Objects.equals(this.providerGuids, chargebackBackupTransferSizeRequest.providerGuids) &&
        Objects.equals(this.poolGuids, chargebackBackupTransferSizeRequest.poolGuids) &&
        Objects.equals(this.cloudFeatures, chargebackBackupTransferSizeRequest.cloudFeatures) &&
        Objects.equals(this.cloudUserGuids, chargebackBackupTransferSizeRequest.cloudUserGuids) &&
        Objects.equals(this.cloudSiteGuids, chargebackBackupTransferSizeRequest.cloudSiteGuids) &&
        Objects.equals(this.cloudTeamsGuids, chargebackBackupTransferSizeRequest.cloudTeamsGuids) &&
        Objects.equals(this.cloudBackupDestinationGuids, chargebackBackupTransferSizeRequest.cloudBackupDestinationGuids) &&
        Objects.equals(this.cloudBackupPolicyGuids, chargebackBackupTransferSizeRequest.cloudBackupPolicyGuids) &&
        Objects.equals(this.cloudServiceProviderGuids, chargebackBackupTransferSizeRequest.cloudServiceProviderGuids) &&
        Objects.equals(this.osAgentGuids, chargebackBackupTransferSizeRequest.osAgentGuids) &&
        Objects.equals(this.osBackupPolicyGuids, chargebackBackupTransferSizeRequest.osBackupPolicyGuids) &&
        Objects.equals(this.value, chargebackBackupTransferSizeRequest.value) &&
        Objects.equals(this.os, chargebackBackupTransferSizeRequest.os) &&
        Objects.equals(this.valid, chargebackBackupTransferSizeRequest.valid) &&
        Objects.equals(this.cloud, chargebackBackupTransferSizeRequest.cloud);
  }

  /**
   * Hashes the same 29 fields as equals, so equal objects get equal hashes. Because the lists are
   * mutable and held by reference, changing one after the object is put into a HashSet or used as
   * a HashMap key changes the hash, and the entry can no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(backupDestinationGuids, backupPolicyGuids, guids, uuids, groupBy, hypervisorClusterGuids, hypervisorManagerGuids, hypervisorGuids, virtualMachineGuids, projectGuids, projectUuid, applicationGuids, commandLineExecutionConfigGuids, storageGuids, providerGuids, poolGuids, cloudFeatures, cloudUserGuids, cloudSiteGuids, cloudTeamsGuids, cloudBackupDestinationGuids, cloudBackupPolicyGuids, cloudServiceProviderGuids, osAgentGuids, osBackupPolicyGuids, value, os, valid, cloud);
  }

  /**
   * Builds a multi-line dump with one indented line per field, in declaration order. Unset fields
   * print as null, and lists use their own toString; for example, a guids list holding a and b
   * prints as "    guids: [a, b]".
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    // The header line names the class, and the closing brace at the end matches it, so nested
    // dumps read as blocks.
    sb.append("class ChargebackBackupTransferSizeRequest {\n");

    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    sb.append("    backupPolicyGuids: ").append(toIndentedString(backupPolicyGuids)).append("\n");
    sb.append("    guids: ").append(toIndentedString(guids)).append("\n");
    sb.append("    uuids: ").append(toIndentedString(uuids)).append("\n");
    sb.append("    groupBy: ").append(toIndentedString(groupBy)).append("\n");
    sb.append("    hypervisorClusterGuids: ").append(toIndentedString(hypervisorClusterGuids)).append("\n");
    sb.append("    hypervisorManagerGuids: ").append(toIndentedString(hypervisorManagerGuids)).append("\n");
    sb.append("    hypervisorGuids: ").append(toIndentedString(hypervisorGuids)).append("\n");
    sb.append("    virtualMachineGuids: ").append(toIndentedString(virtualMachineGuids)).append("\n");
    sb.append("    projectGuids: ").append(toIndentedString(projectGuids)).append("\n");
    sb.append("    projectUuid: ").append(toIndentedString(projectUuid)).append("\n");
    sb.append("    applicationGuids: ").append(toIndentedString(applicationGuids)).append("\n");
    sb.append("    commandLineExecutionConfigGuids: ").append(toIndentedString(commandLineExecutionConfigGuids)).append("\n");
    sb.append("    storageGuids: ").append(toIndentedString(storageGuids)).append("\n");
    sb.append("    providerGuids: ").append(toIndentedString(providerGuids)).append("\n");
    sb.append("    poolGuids: ").append(toIndentedString(poolGuids)).append("\n");
    sb.append("    cloudFeatures: ").append(toIndentedString(cloudFeatures)).append("\n");
    sb.append("    cloudUserGuids: ").append(toIndentedString(cloudUserGuids)).append("\n");
    sb.append("    cloudSiteGuids: ").append(toIndentedString(cloudSiteGuids)).append("\n");
    sb.append("    cloudTeamsGuids: ").append(toIndentedString(cloudTeamsGuids)).append("\n");
    sb.append("    cloudBackupDestinationGuids: ").append(toIndentedString(cloudBackupDestinationGuids)).append("\n");
    sb.append("    cloudBackupPolicyGuids: ").append(toIndentedString(cloudBackupPolicyGuids)).append("\n");
    sb.append("    cloudServiceProviderGuids: ").append(toIndentedString(cloudServiceProviderGuids)).append("\n");
    sb.append("    osAgentGuids: ").append(toIndentedString(osAgentGuids)).append("\n");
    sb.append("    osBackupPolicyGuids: ").append(toIndentedString(osBackupPolicyGuids)).append("\n");
    // Prints the request-level string field, not anything from CloudFeaturesEnum; enum entries
    // show through the cloudFeatures line above via their toString.
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    os: ").append(toIndentedString(os)).append("\n");
    sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
    sb.append("    cloud: ").append(toIndentedString(cloud)).append("\n");
    // Written without a trailing newline, so an enclosing toIndentedString call does not leave an
    // indented blank line after a nested object.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal text null for an unset field, because calling toString on a null
    // reference would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every newline gets four spaces after it, so a multi-line nested value stays under its field
    // label. For example, "x\ny" becomes "x\n    y". The first line gets no extra indent, because
    // the caller has already written the label and its spaces on that line.
    return o.toString().replace("\n", "\n    ");
  }

}
