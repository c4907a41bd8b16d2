/*
 * Holds one row of a virtual machine listing as a mutable JSON data object, mapping each field
 * one-to-one to a JSON property through Jackson annotations. Four nested enums carry the closed
 * string vocabularies for record type, hypervisor type, manager type and permitted actions, and
 * each converts to and from its wire string by itself. Every field starts as null, so an absent
 * JSON property and an explicit null look the same after reading. Callers fill a record either
 * through chained fluent methods or through bean-style setters, and the two styles can be mixed
 * freely. Value equality, hashing and a multi-line debug string all cover the same 32 fields.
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

/**
 * No constructor checks anything and no field is required, so any combination of nulls is a valid
 * instance; code that reads a record must handle null for every property, including the Boolean
 * ones.
 */
public class VirtualMachineListRecord {
  /**
   * The JSON key comes from the annotation, not the Java name, so renaming the field keeps the
   * wire format unchanged while the annotation string stays the same.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant's wire string is passed to the constructor explicitly; JSON uses that string,
     * not name(), so renaming a constant without changing its argument leaves serialized data
     * compatible.
     */
    VM("VM"),
    APP("APP"),
    STORAGE("STORAGE"),
    CLOUD_USER("CLOUD_USER"),
    CLOUD_SITE("CLOUD_SITE"),
    CLOUD_GROUP("CLOUD_GROUP"),
    CLOUD_TEAMS("CLOUD_TEAMS"),
    CLOUD("CLOUD"),
    OS_AGENT("OS_AGENT"),
    OS("OS");

    /**
     * Set once by the constructor and never changed, so every constant keeps a fixed wire string.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so string concatenation and the record's toString show the same
      // text that JSON carries.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory when it reads a type value, which makes it the single place where
     * incoming strings become constants.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Scans the constants in declaration order and compares with equals, so matching is exact
      // and case-sensitive: "VM" finds VM, while "vm" or " VM" finds nothing.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for an unknown string and also for null input, because b.value.equals(null) is
      // false; the caller gets null instead of an exception, so a record can end up with a null
      // type even when the JSON had a value.
      return null;
    }
  }

  /**
   * Null here means either that the property was missing or that it held a string fromValue did
   * not recognise; the two cases cannot be told apart afterwards.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Held as an OffsetDateTime with its zone offset, unlike the two last-successful backup fields
   * below, which stay as plain strings; reading it needs a mapper configured for java.time types.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Boxed Boolean gives three states, true, false and null; assigning the getter result to a
   * primitive boolean throws NullPointerException when the value is null.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * A Long rather than a long, so an absent size stays null instead of turning into 0.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as raw text with no parsing or format check, so any string from the JSON is accepted here
   * unchanged.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Boxed Double; no range is enforced, so the record stores whatever number arrives.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("uuid")
  private String uuid = null;

  /**
   * A reference to a NameAndGuid object; the record stores it as given and shares it with whoever
   * else holds it.
   */
  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  /**
   * Uses a different type from the other related-object fields, so it cannot be assigned a
   * NameAndGuid directly.
   */
  @JsonProperty("virtualProvider")
  private VirtualProviderTypeNameAndGuid virtualProvider = null;

  @JsonProperty("dataCenter")
  private NameAndGuid dataCenter = null;

  @JsonProperty("hvCluster")
  private NameAndGuid hvCluster = null;

  @JsonProperty("vmBackupPolicy")
  private NameAndGuid vmBackupPolicy = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Gets or Sets hvType
   */
  public enum HvTypeEnum {
    /**
     * A separate vocabulary from HvmTypeEnum even where names overlap: HvTypeEnum.HYPERV and
     * HvmTypeEnum.HYPERV are different types, and equals between them is always false.
     */
    KVM("KVM"),
    XEN("XEN"),
    CITRIX("CITRIX"),
    OVM("OVM"),
    PROXMOX("PROXMOX"),
    NUTANIX("NUTANIX"),
    KUBERNETES("KUBERNETES"),
    OPENSHIFT("OPENSHIFT"),
    ESXI("ESXI"),
    HYPERV("HYPERV"),
    VERGE("VERGE"),
    FAKE_HV("FAKE_HV");

    /**
     * Fixed per constant at construction, as in the other enums.
     */
    private String value;

    HvTypeEnum(String value) {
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
     * Same exact, case-sensitive lookup as TypeEnum.fromValue; an unrecognised or null input
     * returns null.
     */
    @JsonCreator
    public static HvTypeEnum fromValue(String input) {
      for (HvTypeEnum b : HvTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Independent of hvmType; the code does not check that the two fields describe a consistent
   * pairing.
   */
  @JsonProperty("hvType")
  private HvTypeEnum hvType = null;

  /**
   * Gets or Sets hvmType
   */
  public enum HvmTypeEnum {
    /**
     * Has its own constants for several names that also exist in HvTypeEnum, and a value must be
     * parsed with this enum's fromValue to land in hvmType.
     */
    RHEV("RHEV"),
    RHV("RHV"),
    ORACLE("ORACLE"),
    NUTANIX("NUTANIX"),
    NUTANIX_V4("NUTANIX_V4"),
    HYPERV("HYPERV"),
    AZURE("AZURE"),
    KUBERNETES("KUBERNETES"),
    OPENSHIFT("OPENSHIFT"),
    AWS("AWS"),
    ZADARA("ZADARA"),
    OPENSTACK("OPENSTACK"),
    VIRTUOZZO("VIRTUOZZO"),
    PLATFORM9("PLATFORM9"),
    VCENTER("VCENTER"),
    FUSIONCOMPUTE("FUSIONCOMPUTE"),
    HC3("HC3"),
    GCP("GCP"),
    OPENNEBULA("OPENNEBULA"),
    VERGE("VERGE"),
    FAKE_HVM("FAKE_HVM");

    private String value;

    HvmTypeEnum(String value) {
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
     * A linear scan over the constants; an unmatched input such as "Vcenter" yields null because
     * the comparison is case-sensitive.
     */
    @JsonCreator
    public static HvmTypeEnum fromValue(String input) {
      for (HvmTypeEnum b : HvmTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null when the property is absent or its string matches no constant.
   */
  @JsonProperty("hvmType")
  private HvmTypeEnum hvmType = null;

  @JsonProperty("project")
  private NameAndGuid project = null;

  @JsonProperty("originalName")
  private String originalName = null;

  /**
   * A free-form string; no enum limits its values.
   */
  @JsonProperty("restoreStatus")
  private String restoreStatus = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Wire strings again equal the constant names, so JSON output matches what name() would print.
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

    /**
     * When this runs for an element of the possibleActions array, an unknown string becomes a null
     * element inside the list rather than being dropped.
     */
    @JsonCreator
    public static PossibleActionsEnum fromValue(String input) {
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null and an empty list are different states: equals treats a record with null here as unequal
   * to one holding an empty list.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("rule")
  private NameAndGuid rule = null;

  @JsonProperty("vmFlavor")
  private NameAndGuid vmFlavor = null;

  @JsonProperty("accessKey")
  private NameAndGuid accessKey = null;

  /**
   * Same null-versus-empty distinction as possibleActions; order matters for equality because list
   * equals compares element by element.
   */
  @JsonProperty("networks")
  private List<NameAndGuid> networks = null;

  @JsonProperty("supportsQuiesceSnapshot")
  private Boolean supportsQuiesceSnapshot = null;

  /**
   * Fluent form of setGuid: it assigns and returns this, so calls chain, for example new
   * VirtualMachineListRecord().guid("g").name("n").
   */
  public VirtualMachineListRecord guid(String guid) {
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

  /**
   * Bean-style setter used by code that expects void setters; it has the same effect as the fluent
   * method.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public VirtualMachineListRecord name(String name) {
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

  /**
   * Accepts null, which clears the type.
   */
  public VirtualMachineListRecord type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public VirtualMachineListRecord lastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
    return this;
  }

   /**
   * Get lastBackup
   * @return lastBackup
  **/
  @Schema(description = "")
  public OffsetDateTime getLastBackup() {
    return lastBackup;
  }

  public void setLastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
  }

  /**
   * Chains like the other fluent methods; passing null resets the flag to unknown.
   */
  public VirtualMachineListRecord backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public VirtualMachineListRecord restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

   /**
   * Get restorable
   * @return restorable
  **/
  @Schema(description = "")
  public Boolean isRestorable() {
    return restorable;
  }

  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  /**
   * Stores the boxed value as given, and a negative number is not rejected.
   */
  public VirtualMachineListRecord lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

   /**
   * Get lastSuccessfulBackupSize
   * @return lastSuccessfulBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() {
    return lastSuccessfulBackupSize;
  }

  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }

  public VirtualMachineListRecord lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    return this;
  }

   /**
   * Get lastSuccessfulFullBackupSize
   * @return lastSuccessfulFullBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSize() {
    return lastSuccessfulFullBackupSize;
  }

  public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
  }

  public VirtualMachineListRecord warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public VirtualMachineListRecord lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

   /**
   * Get lastSuccessfulFullBackup
   * @return lastSuccessfulFullBackup
  **/
  @Schema(description = "")
  public String getLastSuccessfulFullBackup() {
    return lastSuccessfulFullBackup;
  }

  public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  public VirtualMachineListRecord lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

   /**
   * Get lastSuccessfulIncBackup
   * @return lastSuccessfulIncBackup
  **/
  @Schema(description = "")
  public String getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }

  public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  /**
   * Any Double is stored, including NaN; Objects.equals on two NaN Doubles is true, because
   * Double.equals compares bit patterns.
   */
  public VirtualMachineListRecord averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

   /**
   * Get averageProgress
   * @return averageProgress
  **/
  @Schema(description = "")
  public Double getAverageProgress() {
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public VirtualMachineListRecord lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

   /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
  **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  public VirtualMachineListRecord uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Stores the reference directly, so later changes the caller makes to that object show through
   * this record.
   */
  public VirtualMachineListRecord hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public VirtualMachineListRecord hvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public NameAndGuid getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
  }

  public VirtualMachineListRecord virtualProvider(VirtualProviderTypeNameAndGuid virtualProvider) {
    this.virtualProvider = virtualProvider;
    return this;
  }

   /**
   * Get virtualProvider
   * @return virtualProvider
  **/
  @Schema(description = "")
  public VirtualProviderTypeNameAndGuid getVirtualProvider() {
    return virtualProvider;
  }

  public void setVirtualProvider(VirtualProviderTypeNameAndGuid virtualProvider) {
    this.virtualProvider = virtualProvider;
  }

  public VirtualMachineListRecord dataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public NameAndGuid getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
  }

  public VirtualMachineListRecord hvCluster(NameAndGuid hvCluster) {
    this.hvCluster = hvCluster;
    return this;
  }

   /**
   * Get hvCluster
   * @return hvCluster
  **/
  @Schema(description = "")
  public NameAndGuid getHvCluster() {
    return hvCluster;
  }

  public void setHvCluster(NameAndGuid hvCluster) {
    this.hvCluster = hvCluster;
  }

  public VirtualMachineListRecord vmBackupPolicy(NameAndGuid vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
    return this;
  }

   /**
   * Get vmBackupPolicy
   * @return vmBackupPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getVmBackupPolicy() {
    return vmBackupPolicy;
  }

  public void setVmBackupPolicy(NameAndGuid vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
  }

  /**
   * Sets the flag that isPresent returns; nothing else in the record depends on it.
   */
  public VirtualMachineListRecord present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  /**
   * Takes the enum, not a string; converting raw text first goes through HvTypeEnum.fromValue,
   * which may return null.
   */
  public VirtualMachineListRecord hvType(HvTypeEnum hvType) {
    this.hvType = hvType;
    return this;
  }

   /**
   * Get hvType
   * @return hvType
  **/
  @Schema(description = "")
  public HvTypeEnum getHvType() {
    return hvType;
  }

  public void setHvType(HvTypeEnum hvType) {
    this.hvType = hvType;
  }

  public VirtualMachineListRecord hvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
    return this;
  }

   /**
   * Get hvmType
   * @return hvmType
  **/
  @Schema(description = "")
  public HvmTypeEnum getHvmType() {
    return hvmType;
  }

  public void setHvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
  }

  public VirtualMachineListRecord project(NameAndGuid project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public NameAndGuid getProject() {
    return project;
  }

  public void setProject(NameAndGuid project) {
    this.project = project;
  }

  public VirtualMachineListRecord originalName(String originalName) {
    this.originalName = originalName;
    return this;
  }

   /**
   * Get originalName
   * @return originalName
  **/
  @Schema(description = "")
  public String getOriginalName() {
    return originalName;
  }

  public void setOriginalName(String originalName) {
    this.originalName = originalName;
  }

  public VirtualMachineListRecord restoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
    return this;
  }

   /**
   * Get restoreStatus
   * @return restoreStatus
  **/
  @Schema(description = "")
  public String getRestoreStatus() {
    return restoreStatus;
  }

  public void setRestoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
  }

  /**
   * Stores the caller's list itself, not a copy, so later addPossibleActionsItem calls modify that
   * same list; if it is unmodifiable, for example from List.of, those calls throw
   * UnsupportedOperationException.
   */
  public VirtualMachineListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Appends one action and returns this, so several adds can chain.
   */
  public VirtualMachineListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    // Creates the list lazily on the first add, so a record that never receives an action keeps
    // null here and serializes it as such.
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<PossibleActionsEnum>();
    }
    // Duplicates and null items are accepted because ArrayList allows both; adding READ twice
    // leaves two READ entries.
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

   /**
   * Get possibleActions
   * @return possibleActions
  **/
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    // Returns the live internal list, so a caller that modifies it changes this record and its
    // equals and hashCode results.
    return possibleActions;
  }

  /**
   * Replaces the whole list reference, dropping anything added before.
   */
  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public VirtualMachineListRecord rule(NameAndGuid rule) {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  public NameAndGuid getRule() {
    return rule;
  }

  public void setRule(NameAndGuid rule) {
    this.rule = rule;
  }

  public VirtualMachineListRecord vmFlavor(NameAndGuid vmFlavor) {
    this.vmFlavor = vmFlavor;
    return this;
  }

   /**
   * Get vmFlavor
   * @return vmFlavor
  **/
  @Schema(description = "")
  public NameAndGuid getVmFlavor() {
    return vmFlavor;
  }

  public void setVmFlavor(NameAndGuid vmFlavor) {
    this.vmFlavor = vmFlavor;
  }

  public VirtualMachineListRecord accessKey(NameAndGuid accessKey) {
    this.accessKey = accessKey;
    return this;
  }

   /**
   * Get accessKey
   * @return accessKey
  **/
  @Schema(description = "")
  public NameAndGuid getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(NameAndGuid accessKey) {
    this.accessKey = accessKey;
  }

  /**
   * Keeps the caller's list by reference, so the caller and this record share it.
   */
  public VirtualMachineListRecord networks(List<NameAndGuid> networks) {
    this.networks = networks;
    return this;
  }

  /**
   * Same lazy creation as addPossibleActionsItem: the first call with networks still null creates
   * a new ArrayList, and later calls append to it.
   */
  public VirtualMachineListRecord addNetworksItem(NameAndGuid networksItem) {
    if (this.networks == null) {
      this.networks = new ArrayList<NameAndGuid>();
    }
    this.networks.add(networksItem);
    return this;
  }

   /**
   * Get networks
   * @return networks
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNetworks() {
    // The returned list is the stored one, not a copy.
    return networks;
  }

  public void setNetworks(List<NameAndGuid> networks) {
    this.networks = networks;
  }

  public VirtualMachineListRecord supportsQuiesceSnapshot(Boolean supportsQuiesceSnapshot) {
    this.supportsQuiesceSnapshot = supportsQuiesceSnapshot;
    return this;
  }

   /**
   * Get supportsQuiesceSnapshot
   * @return supportsQuiesceSnapshot
  **/
  @Schema(description = "")
  public Boolean isSupportsQuiesceSnapshot() {
    // Boxed result, so null means the capability was never set.
    return supportsQuiesceSnapshot;
  }

  public void setSupportsQuiesceSnapshot(Boolean supportsQuiesceSnapshot) {
    this.supportsQuiesceSnapshot = supportsQuiesceSnapshot;
  }


  /**
   * Value equality over all 32 fields; two records built from the same JSON compare equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field comparisons when both references are the same object.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // VirtualMachineListRecord, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above already matched.
    VirtualMachineListRecord virtualMachineListRecord = (VirtualMachineListRecord) o;
    // Objects.equals treats two nulls as equal and null versus a value as unequal; OffsetDateTime
    // also compares the offset, so 10:00Z and 12:00+02:00 are unequal even though they are the
    // same instant.
    return Objects.equals(this.guid, virtualMachineListRecord.guid) &&
        Objects.equals(this.name, virtualMachineListRecord.name) &&
        Objects.equals(this.type, virtualMachineListRecord.type) &&
        Objects.equals(this.lastBackup, virtualMachineListRecord.lastBackup) &&
        Objects.equals(this.backupUpToDate, virtualMachineListRecord.backupUpToDate) &&
        Objects.equals(this.restorable, virtualMachineListRecord.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, virtualMachineListRecord.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, virtualMachineListRecord.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, virtualMachineListRecord.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, virtualMachineListRecord.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, virtualMachineListRecord.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, virtualMachineListRecord.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, virtualMachineListRecord.lastChainMarkedForDeletion) &&
        Objects.equals(this.uuid, virtualMachineListRecord.uuid) &&
        Objects.equals(this.hypervisor, virtualMachineListRecord.hypervisor) &&
        Objects.equals(this.hvManager, virtualMachineListRecord.hvManager) &&
        Objects.equals(this.virtualProvider, virtualMachineListRecord.virtualProvider) &&
        Objects.equals(this.dataCenter, virtualMachineListRecord.dataCenter) &&
        Objects.equals(this.hvCluster, virtualMachineListRecord.hvCluster) &&
        Objects.equals(this.vmBackupPolicy, virtualMachineListRecord.vmBackupPolicy) &&
        Objects.equals(this.present, virtualMachineListRecord.present) &&
        Objects.equals(this.hvType, virtualMachineListRecord.hvType) &&
        Objects.equals(this.hvmType, virtualMachineListRecord.hvmType) &&
        Objects.equals(this.project, virtualMachineListRecord.project) &&
        Objects.equals(this.originalName, virtualMachineListRecord.originalName) &&
        Objects.equals(this.restoreStatus, virtualMachineListRecord.restoreStatus) &&
        Objects.equals(this.possibleActions, virtualMachineListRecord.possibleActions) &&
        Objects.equals(this.rule, virtualMachineListRecord.rule) &&
        Objects.equals(this.vmFlavor, virtualMachineListRecord.vmFlavor) &&
        Objects.equals(this.accessKey, virtualMachineListRecord.accessKey) &&
        Objects.equals(this.networks, virtualMachineListRecord.networks) &&
        Objects.equals(this.supportsQuiesceSnapshot, virtualMachineListRecord.supportsQuiesceSnapshot);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal records always hash the same.
   */
  @Override
  public int hashCode() {
    // The hash changes whenever any field or the content of either list changes, so a record
    // mutated after being put in a HashSet or used as a HashMap key can no longer be found there.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, uuid, hypervisor, hvManager, virtualProvider, dataCenter, hvCluster, vmBackupPolicy, present, hvType, hvmType, project, originalName, restoreStatus, possibleActions, rule, vmFlavor, accessKey, networks, supportsQuiesceSnapshot);
  }


  /**
   * Builds a readable multi-line dump meant for logs and debugging; it is not the JSON form and
   * should not be parsed.
   */
  @Override
  public String toString() {
    // A single builder collects all lines, avoiding a new string for each concatenation.
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualMachineListRecord {\n");
    
    // Each field goes on its own line, indented four spaces and in declaration order; values pass
    // through toIndentedString so nested objects stay aligned.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // The enum prints its wire string because TypeEnum.toString returns its value.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
    sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
    sb.append("    restorable: ").append(toIndentedString(restorable)).append("\n");
    sb.append("    lastSuccessfulBackupSize: ").append(toIndentedString(lastSuccessfulBackupSize)).append("\n");
    sb.append("    lastSuccessfulFullBackupSize: ").append(toIndentedString(lastSuccessfulFullBackupSize)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
    sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    virtualProvider: ").append(toIndentedString(virtualProvider)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
    sb.append("    vmBackupPolicy: ").append(toIndentedString(vmBackupPolicy)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hvType: ").append(toIndentedString(hvType)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
    sb.append("    restoreStatus: ").append(toIndentedString(restoreStatus)).append("\n");
    // The list prints through its own toString, and a null list prints as the word null.
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    vmFlavor: ").append(toIndentedString(vmFlavor)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    networks: ").append(toIndentedString(networks)).append("\n");
    sb.append("    supportsQuiesceSnapshot: ").append(toIndentedString(supportsQuiesceSnapshot)).append("\n");
    // The closing brace has no trailing newline, so an enclosing record's toIndentedString indents
    // only the lines inside.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal text null instead of calling toString, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so a nested value "a\nb" becomes "a\n    b" and lines
    // up under its field label; the first line is not indented because the caller already wrote
    // the label before it.
    return o.toString().replace("\n", "\n    ");
  }

}
