/*
 * Holds one recovery plan rule as a mutable Jackson-bound bean. Each private field is tied to a
 * JSON key by @JsonProperty, and the nested enums are written and read as plain strings through
 * @JsonValue and @JsonCreator. Callers fill an instance either with chained fluent methods that
 * return the same object or with plain setters. The add*Item methods create a list on first use
 * and then append to it. Every field starts as null, and equals, hashCode and toString all cover
 * the same full set of fields, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecoveryPlanRuleDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  /**
   * Stored exactly as given and never derived from vms. addVmsItem does not touch it, so the count
   * and the list size can disagree unless the caller keeps them in step.
   */
  @JsonProperty("vmCount")
  private Integer vmCount = null;

  /**
   * Independent of the schedules list in the same way: appending with addSchedulesItem leaves this
   * count unchanged.
   */
  @JsonProperty("schedulesCount")
  private Integer schedulesCount = null;

  /**
   * Starts as null rather than as an empty list, so "never set" and "set to empty" stay
   * distinguishable. addSchedulesItem creates the list when it is still null.
   */
  @JsonProperty("schedules")
  private List<ScheduleShortListRecord> schedules = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("removable")
  private Boolean removable = null;

  /**
   * No range is enforced. Zero, negative numbers and null are all stored unchanged.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("vms")
  private List<RecoveryPlanRuleVmDetails> vms = null;

  /**
   * Gets or Sets hypervisorType
   */
  public enum HypervisorTypeEnum {
    /**
     * Each constant carries the exact string used on the wire. In this enum every string equals
     * its constant name, so the name and the JSON text coincide.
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
     * Assigned once in the constructor and never changed afterwards, so each constant's wire
     * string is fixed for the life of the program.
     */
    private String value;

    HypervisorTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Every constant is built with a non-null string, so String.valueOf just returns that string
      // here.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn JSON text into a constant. The match is exact and case-sensitive:
     * "HYPERV" gives HYPERV, while "hyperv", an unknown name or a null argument gives null instead
     * of throwing.
     */
    @JsonCreator
    public static HypervisorTypeEnum fromValue(String text) {
      for (HypervisorTypeEnum b : HypervisorTypeEnum.values()) {
        // String.valueOf(b.value) is compared against the argument with equals. Since equals(null)
        // is false, a null text falls through every iteration and reaches the final return.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unrecognized string yields null rather than an exception. A null field can therefore
      // mean "absent" or "not one of the listed names".
      return null;
    }
  }

  @JsonProperty("hypervisorType")
  private HypervisorTypeEnum hypervisorType = null;

  /**
   * Gets or Sets hypervisorManagerType
   */
  public enum HypervisorManagerTypeEnum {
    /**
     * This is a separate type from HypervisorTypeEnum even where the names overlap, so a constant
     * of one cannot be stored in the other's field. To convert, go through the string:
     * HypervisorTypeEnum.HYPERV.getValue() gives "HYPERV", and
     * HypervisorManagerTypeEnum.fromValue("HYPERV") gives HYPERV. ESXI has no counterpart here, so
     * fromValue("ESXI") gives null.
     */
    RHEV("RHEV"),
    
    RHV("RHV"),
    
    ORACLE("ORACLE"),
    
    NUTANIX("NUTANIX"),
    
    /**
     * NUTANIX and NUTANIX_V4 are distinct constants. Because matching is on the whole string,
     * "NUTANIX" never resolves to NUTANIX_V4 or the other way round.
     */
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

    HypervisorManagerTypeEnum(String value) {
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
    public static HypervisorManagerTypeEnum fromValue(String text) {
      // A linear scan over values(), which returns a fresh copy of the constant array on each
      // call. With twenty-one constants this runs once for each deserialized value.
      for (HypervisorManagerTypeEnum b : HypervisorManagerTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("hypervisorManagerType")
  private HypervisorManagerTypeEnum hypervisorManagerType = null;

  @JsonProperty("hypervisor")
  private NameGuidAndType hypervisor = null;

  @JsonProperty("hypervisorManager")
  private NameGuidAndType hypervisorManager = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  /**
   * Gets or Sets backupSelection
   */
    public enum BackupSelectionEnum {
      /**
       * Only two choices exist. Since fromValue compares whole strings, "LAST" matches LAST and
       * never LAST_SUCCESSFUL by prefix; any other text, including lower case, gives null.
       */
      LAST_SUCCESSFUL("LAST_SUCCESSFUL"),
    
      LAST("LAST");

  private String value;

    BackupSelectionEnum(String value) {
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
    public static BackupSelectionEnum fromValue(String text) {
      for (BackupSelectionEnum b : BackupSelectionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Holds null when the key is absent or when the JSON carries a string other than the two listed.
   */
  @JsonProperty("backupSelection")
  private BackupSelectionEnum backupSelection = null;

  /**
   * These restore targets are free-form strings with no format check in this class; empty strings
   * and null are stored as given.
   */
  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("restoreStoragePath")
  private String restoreStoragePath = null;

  @JsonProperty("restoreCephStoragePool")
  private String restoreCephStoragePool = null;

  @JsonProperty("restoreClusterId")
  private String restoreClusterId = null;

  @JsonProperty("restoreHostId")
  private String restoreHostId = null;

  /**
   * A three-state flag: true, false, or null when unset. It is read back through
   * isRestoreToOriginalVolumeType, which returns the boxed value.
   */
  @JsonProperty("restoreToOriginalVolumeType")
  private Boolean restoreToOriginalVolumeType = null;

  @JsonProperty("restoreProject")
  private NameAndGuid restoreProject = null;

  @JsonProperty("restoreVmFlavor")
  private NameAndGuid restoreVmFlavor = null;

  @JsonProperty("restoreAccessKey")
  private NameAndGuid restoreAccessKey = null;

  /**
   * Gets or Sets nameGenerationMethod
   */
  public enum NameGenerationMethodEnum {
    /**
     * The chosen method is carried alongside namePrefix and nameSuffix, but this class never
     * builds a name from them. It only holds the three values.
     */
    AUTO_GENERATED("AUTO_GENERATED"),
    
    ORIGINAL_NAME("ORIGINAL_NAME"),
    
    ORIGINAL_NAME_WITH_SNAPSHOT_TIMESTAMP("ORIGINAL_NAME_WITH_SNAPSHOT_TIMESTAMP");

    private String value;

    NameGenerationMethodEnum(String value) {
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
    public static NameGenerationMethodEnum fromValue(String text) {
      for (NameGenerationMethodEnum b : NameGenerationMethodEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("nameGenerationMethod")
  private NameGenerationMethodEnum nameGenerationMethod = null;

  @JsonProperty("namePrefix")
  private String namePrefix = null;

  @JsonProperty("nameSuffix")
  private String nameSuffix = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("baseImage")
  private BaseImageDTO baseImage = null;

  @JsonProperty("dataCenter")
  private DataCenterDTO dataCenter = null;

  /**
   * Gets or Sets restoredDiskAllocationFormat
   */
  public enum RestoredDiskAllocationFormatEnum {
    /**
     * Any constant can be stored together with any hypervisorType, because the class does not link
     * the two. fromValue("THIN") gives THIN, while "thin" gives null.
     */
    PREALLOCATED("PREALLOCATED"),
    
    SPARSE("SPARSE"),
    
    THIN("THIN"),

    THICK("THICK"),

    EAGERZEROED("EAGERZEROED"),

    FIXED_SIZE("FIXED_SIZE"),

    DYNAMICALLY_EXPANDING("DYNAMICALLY_EXPANDING")
    ;


    private String value;

    RestoredDiskAllocationFormatEnum(String value) {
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
    public static RestoredDiskAllocationFormatEnum fromValue(String text) {
      for (RestoredDiskAllocationFormatEnum b : RestoredDiskAllocationFormatEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("restoredDiskAllocationFormat")
  private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;

  /**
   * Like the other Boolean fields, this one can be true, false or null, and the class applies no
   * defaults.
   */
  @JsonProperty("sparsifyRestoreEnabled")
  private Boolean sparsifyRestoreEnabled = null;

  @JsonProperty("powerOnAfterRestore")
  private Boolean powerOnAfterRestore = null;

  /**
   * Stored independently of powerOnAfterRestore. The class accepts this flag set even when
   * powerOnAfterRestore is false or null.
   */
  @JsonProperty("failTaskAfterPowerOnFail")
  private Boolean failTaskAfterPowerOnFail = null;

  @JsonProperty("ruleNetworks")
  private List<RecoveryPlanRuleNetworkDetails> ruleNetworks = null;

  @JsonProperty("restoreImageStorageId")
  private String restoreImageStorageId = null;

  /**
   * Gets or Sets securityGroupRestoreStrategy
   */
  public enum SecurityGroupRestoreStrategyEnum {
    /**
     * Here the constant names differ from the wire strings: WITH_SG_FROM_BACKUP is written as
     * "RESTORE_WITH_SG_FROM_BACKUP". fromValue("RESTORE_WITHOUT_SG") gives WITHOUT_SG, but
     * fromValue("WITHOUT_SG") gives null, while name() and valueOf use the short names. Use
     * getValue when producing the JSON text by hand.
     */
    WITH_SG_FROM_BACKUP("RESTORE_WITH_SG_FROM_BACKUP"),

    WITHOUT_SG("RESTORE_WITHOUT_SG");

    private String value;

    SecurityGroupRestoreStrategyEnum(String value) {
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
    public static SecurityGroupRestoreStrategyEnum fromValue(String text) {
      // The match is against the RESTORE_-prefixed value strings, not the constant names, so the
      // short names never resolve through this method.
      for (SecurityGroupRestoreStrategyEnum b : SecurityGroupRestoreStrategyEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("securityGroupRestoreStrategy")
  private SecurityGroupRestoreStrategyEnum securityGroupRestoreStrategy = null;

  /**
   * The fluent form assigns the field and returns this, so calls can be chained, as in new
   * RecoveryPlanRuleDetails().guid(g).name(n).position(1). It changes the same object rather than
   * making a copy.
   */
  public RecoveryPlanRuleDetails guid(String guid) {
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
   * Sets the same field as the fluent guid method; the two differ only in returning void instead
   * of this.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public RecoveryPlanRuleDetails name(String name) {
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

  public RecoveryPlanRuleDetails policy(NameAndGuid policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public NameAndGuid getPolicy() {
    return policy;
  }

  public void setPolicy(NameAndGuid policy) {
    this.policy = policy;
  }

  public RecoveryPlanRuleDetails vmCount(Integer vmCount) {
    this.vmCount = vmCount;
    return this;
  }

   /**
   * Get vmCount
   * @return vmCount
  **/
  @Schema(description = "")
  public Integer getVmCount() {
    return vmCount;
  }

  public void setVmCount(Integer vmCount) {
    this.vmCount = vmCount;
  }

  public RecoveryPlanRuleDetails schedulesCount(Integer schedulesCount) {
    this.schedulesCount = schedulesCount;
    return this;
  }

   /**
   * Get schedulesCount
   * @return schedulesCount
  **/
  @Schema(description = "")
  public Integer getSchedulesCount() {
    return schedulesCount;
  }

  public void setSchedulesCount(Integer schedulesCount) {
    this.schedulesCount = schedulesCount;
  }

  /**
   * Stores the caller's list reference itself. Later changes the caller makes to that list show up
   * in this object and in its equals and hashCode.
   */
  public RecoveryPlanRuleDetails schedules(List<ScheduleShortListRecord> schedules) {
    this.schedules = schedules;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null, then appends. Starting from null, two calls
   * leave a list of size 2 while schedulesCount stays null. A list passed in earlier through
   * schedules or setSchedules is appended to in place, so an unmodifiable list there makes add
   * throw UnsupportedOperationException.
   */
  public RecoveryPlanRuleDetails addSchedulesItem(ScheduleShortListRecord schedulesItem) {
    if (this.schedules == null) {
      this.schedules = new ArrayList<ScheduleShortListRecord>();
    }
    this.schedules.add(schedulesItem);
    return this;
  }

   /**
   * Get schedules
   * @return schedules
  **/
  @Schema(description = "")
  public List<ScheduleShortListRecord> getSchedules() {
    // Returns the live list, or null if it was never set. Callers must check for null, and any
    // edits they make go straight into this object.
    return schedules;
  }

  public void setSchedules(List<ScheduleShortListRecord> schedules) {
    this.schedules = schedules;
  }

  public RecoveryPlanRuleDetails position(Integer position) {
    this.position = position;
    return this;
  }

   /**
   * Get position
   * @return position
  **/
  @Schema(description = "")
  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public RecoveryPlanRuleDetails active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    // Returns the boxed value, which is null when unset. Writing if (rule.isActive()) unboxes it
    // and throws NullPointerException in that case, so Boolean.TRUE.equals(rule.isActive()) is the
    // form to use when null is possible.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public RecoveryPlanRuleDetails removable(Boolean removable) {
    this.removable = removable;
    return this;
  }

   /**
   * Get removable
   * @return removable
  **/
  @Schema(description = "")
  public Boolean isRemovable() {
    return removable;
  }

  public void setRemovable(Boolean removable) {
    this.removable = removable;
  }

  public RecoveryPlanRuleDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public RecoveryPlanRuleDetails vms(List<RecoveryPlanRuleVmDetails> vms) {
    this.vms = vms;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addSchedulesItem. vmCount is not incremented, and null
   * items are accepted by ArrayList.
   */
  public RecoveryPlanRuleDetails addVmsItem(RecoveryPlanRuleVmDetails vmsItem) {
    if (this.vms == null) {
      this.vms = new ArrayList<RecoveryPlanRuleVmDetails>();
    }
    this.vms.add(vmsItem);
    return this;
  }

   /**
   * Get vms
   * @return vms
  **/
  @Schema(description = "")
  public List<RecoveryPlanRuleVmDetails> getVms() {
    // Hands out the stored list itself rather than a copy, so callers can change this object's
    // contents through it.
    return vms;
  }

  public void setVms(List<RecoveryPlanRuleVmDetails> vms) {
    this.vms = vms;
  }

  public RecoveryPlanRuleDetails hypervisorType(HypervisorTypeEnum hypervisorType) {
    this.hypervisorType = hypervisorType;
    return this;
  }

   /**
   * Get hypervisorType
   * @return hypervisorType
  **/
  @Schema(description = "")
  public HypervisorTypeEnum getHypervisorType() {
    return hypervisorType;
  }

  /**
   * Accepts null as well as any constant. Nothing here checks that the type agrees with hypervisor
   * or hypervisorManager.
   */
  public void setHypervisorType(HypervisorTypeEnum hypervisorType) {
    this.hypervisorType = hypervisorType;
  }

  public RecoveryPlanRuleDetails hypervisorManagerType(HypervisorManagerTypeEnum hypervisorManagerType) {
    this.hypervisorManagerType = hypervisorManagerType;
    return this;
  }

   /**
   * Get hypervisorManagerType
   * @return hypervisorManagerType
  **/
  @Schema(description = "")
  public HypervisorManagerTypeEnum getHypervisorManagerType() {
    return hypervisorManagerType;
  }

  public void setHypervisorManagerType(HypervisorManagerTypeEnum hypervisorManagerType) {
    this.hypervisorManagerType = hypervisorManagerType;
  }

  public RecoveryPlanRuleDetails hypervisor(NameGuidAndType hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameGuidAndType getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameGuidAndType hypervisor) {
    this.hypervisor = hypervisor;
  }

  public RecoveryPlanRuleDetails hypervisorManager(NameGuidAndType hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public NameGuidAndType getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameGuidAndType hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public RecoveryPlanRuleDetails node(NameAndGuid node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public NameAndGuid getNode() {
    return node;
  }

  public void setNode(NameAndGuid node) {
    this.node = node;
  }

  public RecoveryPlanRuleDetails backupSelection(BackupSelectionEnum backupSelection) {
    this.backupSelection = backupSelection;
    return this;
  }

   /**
   * Get backupSelection
   * @return backupSelection
  **/
  @Schema(description = "")
  public BackupSelectionEnum getBackupSelection() {
    return backupSelection;
  }

  public void setBackupSelection(BackupSelectionEnum backupSelection) {
    this.backupSelection = backupSelection;
  }

  public RecoveryPlanRuleDetails restoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
    return this;
  }

   /**
   * Get restoreStorageId
   * @return restoreStorageId
  **/
  @Schema(description = "")
  public String getRestoreStorageId() {
    return restoreStorageId;
  }

  public void setRestoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
  }

  public RecoveryPlanRuleDetails restoreStoragePath(String restoreStoragePath) {
    this.restoreStoragePath = restoreStoragePath;
    return this;
  }

   /**
   * Get restoreStoragePath
   * @return restoreStoragePath
  **/
  @Schema(description = "")
  public String getRestoreStoragePath() {
    return restoreStoragePath;
  }

  public void setRestoreStoragePath(String restoreStoragePath) {
    this.restoreStoragePath = restoreStoragePath;
  }

  public RecoveryPlanRuleDetails restoreCephStoragePool(String restoreCephStoragePool) {
    this.restoreCephStoragePool = restoreCephStoragePool;
    return this;
  }

   /**
   * Get restoreCephStoragePool
   * @return restoreCephStoragePool
  **/
  @Schema(description = "")
  public String getRestoreCephStoragePool() {
    return restoreCephStoragePool;
  }

  public void setRestoreCephStoragePool(String restoreCephStoragePool) {
    this.restoreCephStoragePool = restoreCephStoragePool;
  }

  public RecoveryPlanRuleDetails restoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
    return this;
  }

   /**
   * Get restoreClusterId
   * @return restoreClusterId
  **/
  @Schema(description = "")
  public String getRestoreClusterId() {
    return restoreClusterId;
  }

  public void setRestoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
  }

  public RecoveryPlanRuleDetails restoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
    return this;
  }

   /**
   * Get restoreHostId
   * @return restoreHostId
  **/
  @Schema(description = "")
  public String getRestoreHostId() {
    return restoreHostId;
  }

  public void setRestoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
  }

  public RecoveryPlanRuleDetails restoreToOriginalVolumeType(Boolean restoreToOriginalVolumeType) {
    this.restoreToOriginalVolumeType = restoreToOriginalVolumeType;
    return this;
  }

   /**
   * Get restoreToOriginalVolumeType
   * @return restoreToOriginalVolumeType
  **/
  @Schema(description = "")
  public Boolean isRestoreToOriginalVolumeType() {
    return restoreToOriginalVolumeType;
  }

  public void setRestoreToOriginalVolumeType(Boolean restoreToOriginalVolumeType) {
    this.restoreToOriginalVolumeType = restoreToOriginalVolumeType;
  }

  public RecoveryPlanRuleDetails restoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
    return this;
  }

   /**
   * Get restoreProject
   * @return restoreProject
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreProject() {
    return restoreProject;
  }

  public void setRestoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
  }

  public RecoveryPlanRuleDetails restoreVmFlavor(NameAndGuid restoreVmFlavor) {
    this.restoreVmFlavor = restoreVmFlavor;
    return this;
  }

   /**
   * Get restoreVmFlavor
   * @return restoreVmFlavor
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreVmFlavor() {
    return restoreVmFlavor;
  }

  public void setRestoreVmFlavor(NameAndGuid restoreVmFlavor) {
    this.restoreVmFlavor = restoreVmFlavor;
  }

  public RecoveryPlanRuleDetails restoreAccessKey(NameAndGuid restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
    return this;
  }

   /**
   * Get restoreAccessKey
   * @return restoreAccessKey
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreAccessKey() {
    return restoreAccessKey;
  }

  public void setRestoreAccessKey(NameAndGuid restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
  }

  public RecoveryPlanRuleDetails nameGenerationMethod(NameGenerationMethodEnum nameGenerationMethod) {
    this.nameGenerationMethod = nameGenerationMethod;
    return this;
  }

   /**
   * Get nameGenerationMethod
   * @return nameGenerationMethod
  **/
  @Schema(description = "")
  public NameGenerationMethodEnum getNameGenerationMethod() {
    return nameGenerationMethod;
  }

  public void setNameGenerationMethod(NameGenerationMethodEnum nameGenerationMethod) {
    this.nameGenerationMethod = nameGenerationMethod;
  }

  public RecoveryPlanRuleDetails namePrefix(String namePrefix) {
    this.namePrefix = namePrefix;
    return this;
  }

   /**
   * Get namePrefix
   * @return namePrefix
  **/
  @Schema(description = "")
  public String getNamePrefix() {
    return namePrefix;
  }

  public void setNamePrefix(String namePrefix) {
    this.namePrefix = namePrefix;
  }

  public RecoveryPlanRuleDetails nameSuffix(String nameSuffix) {
    this.nameSuffix = nameSuffix;
    return this;
  }

   /**
   * Get nameSuffix
   * @return nameSuffix
  **/
  @Schema(description = "")
  public String getNameSuffix() {
    return nameSuffix;
  }

  public void setNameSuffix(String nameSuffix) {
    this.nameSuffix = nameSuffix;
  }

  public RecoveryPlanRuleDetails restorePath(String restorePath) {
    this.restorePath = restorePath;
    return this;
  }

   /**
   * Get restorePath
   * @return restorePath
  **/
  @Schema(description = "")
  public String getRestorePath() {
    return restorePath;
  }

  public void setRestorePath(String restorePath) {
    this.restorePath = restorePath;
  }

  public RecoveryPlanRuleDetails overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

   /**
   * Get overwrite
   * @return overwrite
  **/
  @Schema(description = "")
  public Boolean isOverwrite() {
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public RecoveryPlanRuleDetails baseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
    return this;
  }

   /**
   * Get baseImage
   * @return baseImage
  **/
  @Schema(description = "")
  public BaseImageDTO getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
  }

  public RecoveryPlanRuleDetails dataCenter(DataCenterDTO dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public DataCenterDTO getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(DataCenterDTO dataCenter) {
    this.dataCenter = dataCenter;
  }

  public RecoveryPlanRuleDetails restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
    return this;
  }

   /**
   * Get restoredDiskAllocationFormat
   * @return restoredDiskAllocationFormat
  **/
  @Schema(description = "")
  public RestoredDiskAllocationFormatEnum getRestoredDiskAllocationFormat() {
    return restoredDiskAllocationFormat;
  }

  public void setRestoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
  }

  public RecoveryPlanRuleDetails sparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
    this.sparsifyRestoreEnabled = sparsifyRestoreEnabled;
    return this;
  }

   /**
   * Get sparsifyRestoreEnabled
   * @return sparsifyRestoreEnabled
  **/
  @Schema(description = "")
  public Boolean isSparsifyRestoreEnabled() {
    return sparsifyRestoreEnabled;
  }

  public void setSparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
    this.sparsifyRestoreEnabled = sparsifyRestoreEnabled;
  }

  public RecoveryPlanRuleDetails powerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
    return this;
  }

   /**
   * Get powerOnAfterRestore
   * @return powerOnAfterRestore
  **/
  @Schema(description = "")
  public Boolean isPowerOnAfterRestore() {
    return powerOnAfterRestore;
  }

  public void setPowerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
  }

  public RecoveryPlanRuleDetails failTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
    return this;
  }

   /**
   * Get failTaskAfterPowerOnFail
   * @return failTaskAfterPowerOnFail
  **/
  @Schema(description = "")
  public Boolean isFailTaskAfterPowerOnFail() {
    return failTaskAfterPowerOnFail;
  }

  public void setFailTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
  }

  public RecoveryPlanRuleDetails ruleNetworks(List<RecoveryPlanRuleNetworkDetails> ruleNetworks) {
    this.ruleNetworks = ruleNetworks;
    return this;
  }

  /**
   * Lazily creates the network list, as the other add*Item methods do. Passing ruleNetworks(null)
   * afterwards discards everything appended so far.
   */
  public RecoveryPlanRuleDetails addRuleNetworksItem(RecoveryPlanRuleNetworkDetails ruleNetworksItem) {
    if (this.ruleNetworks == null) {
      this.ruleNetworks = new ArrayList<RecoveryPlanRuleNetworkDetails>();
    }
    this.ruleNetworks.add(ruleNetworksItem);
    return this;
  }

   /**
   * Get ruleNetworks
   * @return ruleNetworks
  **/
  @Schema(description = "")
  public List<RecoveryPlanRuleNetworkDetails> getRuleNetworks() {
    // May return null when no network was set or added, so iterate only after a null check.
    return ruleNetworks;
  }

  public void setRuleNetworks(List<RecoveryPlanRuleNetworkDetails> ruleNetworks) {
    this.ruleNetworks = ruleNetworks;
  }

  public RecoveryPlanRuleDetails restoreImageStorageId(String restoreImageStorageId) {
    this.restoreImageStorageId = restoreImageStorageId;
    return this;
  }

   /**
   * Get restoreImageStorageId
   * @return restoreImageStorageId
  **/
  @Schema(description = "")
  public String getRestoreImageStorageId() {
    return restoreImageStorageId;
  }

  public void setRestoreImageStorageId(String restoreImageStorageId) {
    this.restoreImageStorageId = restoreImageStorageId;
  }

  public RecoveryPlanRuleDetails securityGroupRestoreStrategy(SecurityGroupRestoreStrategyEnum securityGroupRestoreStrategy) {
    this.securityGroupRestoreStrategy = securityGroupRestoreStrategy;
    return this;
  }

   /**
   * Get securityGroupRestoreStrategy
   * @return securityGroupRestoreStrategy
  **/
  @Schema(description = "")
  public SecurityGroupRestoreStrategyEnum getSecurityGroupRestoreStrategy() {
    return securityGroupRestoreStrategy;
  }

  public void setSecurityGroupRestoreStrategy(SecurityGroupRestoreStrategyEnum securityGroupRestoreStrategy) {
    this.securityGroupRestoreStrategy = securityGroupRestoreStrategy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns true before any field is compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals an instance of this class, even with identical fields. A null argument also returns
    // false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecoveryPlanRuleDetails recoveryPlanRuleDetails = (RecoveryPlanRuleDetails) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances are equal.
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and nested objects
    // rely on their own equals.
    return Objects.equals(this.guid, recoveryPlanRuleDetails.guid) &&
        Objects.equals(this.name, recoveryPlanRuleDetails.name) &&
        Objects.equals(this.policy, recoveryPlanRuleDetails.policy) &&
        Objects.equals(this.vmCount, recoveryPlanRuleDetails.vmCount) &&
        Objects.equals(this.schedulesCount, recoveryPlanRuleDetails.schedulesCount) &&
        Objects.equals(this.schedules, recoveryPlanRuleDetails.schedules) &&
        Objects.equals(this.position, recoveryPlanRuleDetails.position) &&
        Objects.equals(this.active, recoveryPlanRuleDetails.active) &&
        Objects.equals(this.removable, recoveryPlanRuleDetails.removable) &&
        Objects.equals(this.daysToKeepRetentionLock, recoveryPlanRuleDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.vms, recoveryPlanRuleDetails.vms) &&
        Objects.equals(this.hypervisorType, recoveryPlanRuleDetails.hypervisorType) &&
        Objects.equals(this.hypervisorManagerType, recoveryPlanRuleDetails.hypervisorManagerType) &&
        Objects.equals(this.hypervisor, recoveryPlanRuleDetails.hypervisor) &&
        Objects.equals(this.hypervisorManager, recoveryPlanRuleDetails.hypervisorManager) &&
        Objects.equals(this.node, recoveryPlanRuleDetails.node) &&
        Objects.equals(this.backupSelection, recoveryPlanRuleDetails.backupSelection) &&
        Objects.equals(this.restoreStorageId, recoveryPlanRuleDetails.restoreStorageId) &&
        Objects.equals(this.restoreStoragePath, recoveryPlanRuleDetails.restoreStoragePath) &&
        Objects.equals(this.restoreCephStoragePool, recoveryPlanRuleDetails.restoreCephStoragePool) &&
        Objects.equals(this.restoreClusterId, recoveryPlanRuleDetails.restoreClusterId) &&
        Objects.equals(this.restoreHostId, recoveryPlanRuleDetails.restoreHostId) &&
        Objects.equals(this.restoreToOriginalVolumeType, recoveryPlanRuleDetails.restoreToOriginalVolumeType) &&
        Objects.equals(this.restoreProject, recoveryPlanRuleDetails.restoreProject) &&
        Objects.equals(this.restoreVmFlavor, recoveryPlanRuleDetails.restoreVmFlavor) &&
        Objects.equals(this.restoreAccessKey, recoveryPlanRuleDetails.restoreAccessKey) &&
        Objects.equals(this.nameGenerationMethod, recoveryPlanRuleDetails.nameGenerationMethod) &&
        Objects.equals(this.namePrefix, recoveryPlanRuleDetails.namePrefix) &&
        Objects.equals(this.nameSuffix, recoveryPlanRuleDetails.nameSuffix) &&
        Objects.equals(this.restorePath, recoveryPlanRuleDetails.restorePath) &&
        Objects.equals(this.overwrite, recoveryPlanRuleDetails.overwrite) &&
        Objects.equals(this.baseImage, recoveryPlanRuleDetails.baseImage) &&
        Objects.equals(this.dataCenter, recoveryPlanRuleDetails.dataCenter) &&
        Objects.equals(this.restoredDiskAllocationFormat, recoveryPlanRuleDetails.restoredDiskAllocationFormat) &&
        Objects.equals(this.sparsifyRestoreEnabled, recoveryPlanRuleDetails.sparsifyRestoreEnabled) &&
        Objects.equals(this.powerOnAfterRestore, recoveryPlanRuleDetails.powerOnAfterRestore) &&
        Objects.equals(this.failTaskAfterPowerOnFail, recoveryPlanRuleDetails.failTaskAfterPowerOnFail) &&
        Objects.equals(this.ruleNetworks, recoveryPlanRuleDetails.ruleNetworks) &&
        Objects.equals(this.restoreImageStorageId, recoveryPlanRuleDetails.restoreImageStorageId) &&
        Objects.equals(this.securityGroupRestoreStrategy, recoveryPlanRuleDetails.securityGroupRestoreStrategy);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects get equal hashes. Every field is mutable,
    // so changing one after the object is placed in a HashSet or used as a HashMap key leaves it
    // filed under the old hash.
    return Objects.hash(guid, name, policy, vmCount, schedulesCount, schedules, position, active, removable, daysToKeepRetentionLock, vms, hypervisorType, hypervisorManagerType, hypervisor, hypervisorManager, node, backupSelection, restoreStorageId, restoreStoragePath, restoreCephStoragePool, restoreClusterId, restoreHostId, restoreToOriginalVolumeType, restoreProject, restoreVmFlavor, restoreAccessKey, nameGenerationMethod, namePrefix, nameSuffix, restorePath, overwrite, baseImage, dataCenter, restoredDiskAllocationFormat, sparsifyRestoreEnabled, powerOnAfterRestore, failTaskAfterPowerOnFail, ruleNetworks, restoreImageStorageId, securityGroupRestoreStrategy);
  }


  @Override
  public String toString() {
    // Builds a readable dump with one line per field under a class header, passing every value
    // through toIndentedString so that nested multi-line output stays aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class RecoveryPlanRuleDetails {\n");
    
    // For example, guid "abc" with name unset gives the lines "    guid: abc" and "    name:
    // null".
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    vmCount: ").append(toIndentedString(vmCount)).append("\n");
    sb.append("    schedulesCount: ").append(toIndentedString(schedulesCount)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    removable: ").append(toIndentedString(removable)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    // A list prints through its own toString as "[...]". Multi-line element text is shifted by
    // toIndentedString like any other nested value.
    sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
    sb.append("    hypervisorType: ").append(toIndentedString(hypervisorType)).append("\n");
    sb.append("    hypervisorManagerType: ").append(toIndentedString(hypervisorManagerType)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    backupSelection: ").append(toIndentedString(backupSelection)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreStoragePath: ").append(toIndentedString(restoreStoragePath)).append("\n");
    sb.append("    restoreCephStoragePool: ").append(toIndentedString(restoreCephStoragePool)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
    sb.append("    restoreToOriginalVolumeType: ").append(toIndentedString(restoreToOriginalVolumeType)).append("\n");
    sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
    sb.append("    restoreVmFlavor: ").append(toIndentedString(restoreVmFlavor)).append("\n");
    sb.append("    restoreAccessKey: ").append(toIndentedString(restoreAccessKey)).append("\n");
    sb.append("    nameGenerationMethod: ").append(toIndentedString(nameGenerationMethod)).append("\n");
    sb.append("    namePrefix: ").append(toIndentedString(namePrefix)).append("\n");
    sb.append("    nameSuffix: ").append(toIndentedString(nameSuffix)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    sparsifyRestoreEnabled: ").append(toIndentedString(sparsifyRestoreEnabled)).append("\n");
    sb.append("    powerOnAfterRestore: ").append(toIndentedString(powerOnAfterRestore)).append("\n");
    sb.append("    failTaskAfterPowerOnFail: ").append(toIndentedString(failTaskAfterPowerOnFail)).append("\n");
    sb.append("    ruleNetworks: ").append(toIndentedString(ruleNetworks)).append("\n");
    sb.append("    restoreImageStorageId: ").append(toIndentedString(restoreImageStorageId)).append("\n");
    // Enum values print through their toString, which returns the wire string. This line therefore
    // shows RESTORE_WITHOUT_SG rather than the constant name WITHOUT_SG.
    sb.append("    securityGroupRestoreStrategy: ").append(toIndentedString(securityGroupRestoreStrategy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so a nested block sits one level deeper. The first
    // line is not shifted because it follows the "name: " label. For example, "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
