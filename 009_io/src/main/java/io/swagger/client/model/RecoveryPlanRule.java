/*
 * Holds one recovery plan rule as a mutable bean that Jackson reads and writes through the
 * @JsonProperty names on its fields. Each property can be set three ways: a fluent method that
 * returns this for chaining, a plain setter, or an add-item method for the list fields that
 * creates the list on first use. Getters hand back the stored reference unchanged. Nested enums
 * map constants to and from their JSON strings, and any unknown string becomes null instead of an
 * error. equals, hashCode and toString each cover every field, so a field added later must be
 * added to all three.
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
 * RecoveryPlanRule
 */


public class RecoveryPlanRule   {
  /**
   * Every field starts as null, so a new rule has every property unset. Null is a separate state
   * from any real value, including false for the Boolean fields and an empty list for the list
   * fields.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Held as a boxed Long so that absence (null) can be told apart from zero. This class only
   * stores and compares the value; nothing here changes it by itself.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Boxed Integer with no range check, so negative values, or the same position on several rules,
   * are accepted and stored as given.
   */
  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("policy")
  private RecoveryPlanPolicy policy = null;

  /**
   * Stays null until vms(), setVms or addVmsItem assigns it. Readers of getVms must handle both
   * null and an empty list, and equals treats those two as different.
   */
  @JsonProperty("vms")
  private List<VirtualMachine> vms = null;

  /**
   * Gets or Sets hypervisorType
   */
  public enum HypervisorTypeEnum {
    /**
     * Each constant carries the exact string used in JSON. In this enum every string matches its
     * constant's name, so KVM is read and written as "KVM".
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
     * The wire string for this constant, set once by the constructor and read by getValue,
     * toString and fromValue.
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
      // Returns the same string as getValue, so string concatenation and logging show the wire
      // form. For this enum that is also the constant name.
      return String.valueOf(value);
    }

    @JsonCreator
    public static HypervisorTypeEnum fromValue(String input) {
      for (HypervisorTypeEnum b : HypervisorTypeEnum.values()) {
        // The match is exact and case-sensitive against the stored string. "XEN" finds XEN, while
        // "xen" or a null input match nothing, because String.equals returns false for a null
        // argument.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Input that matches nothing yields null instead of an exception. An unknown hypervisor type
      // in the JSON therefore leaves the field null rather than failing the whole read.
      return null;
    }
  }  @JsonProperty("hypervisorType")
  private HypervisorTypeEnum hypervisorType = null;

  /**
   * Gets or Sets hypervisorManagerType
   */
  public enum HypervisorManagerTypeEnum {
    /**
     * This enum is separate from HypervisorTypeEnum even where the names overlap, as with NUTANIX,
     * HYPERV, KUBERNETES, OPENSHIFT and VERGE. The two fields are set independently, and nothing
     * in this class checks that they agree.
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
    public static HypervisorManagerTypeEnum fromValue(String input) {
      // Uses the same linear, exact-match lookup as the other enums here. It walks the constants
      // in declaration order and returns the first whose string equals the input, or null if none
      // does.
      for (HypervisorManagerTypeEnum b : HypervisorManagerTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("hypervisorManagerType")
  private HypervisorManagerTypeEnum hypervisorManagerType = null;

  @JsonProperty("hypervisor")
  private Hypervisor hypervisor = null;

  @JsonProperty("hypervisorManager")
  private HypervisorManager hypervisorManager = null;

  @JsonProperty("node")
  private Node node = null;

  /**
   * Gets or Sets backupSelection
   */
  public enum BackupSelectionEnum {
    /**
     * Only these two strings are accepted for this field. Any other value read from JSON,
     * including a lowercase form such as "last", becomes null through fromValue.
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
    public static BackupSelectionEnum fromValue(String input) {
      for (BackupSelectionEnum b : BackupSelectionEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("backupSelection")
  private BackupSelectionEnum backupSelection = null;

  /**
   * A Boolean rather than a boolean, so the flag has three states. Code that unboxes isActive()
   * into a primitive throws NullPointerException when the value was never set.
   */
  @JsonProperty("active")
  private Boolean active = null;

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

  @JsonProperty("restoreToOriginalVolumeType")
  private Boolean restoreToOriginalVolumeType = null;

  @JsonProperty("restoreProject")
  private Project restoreProject = null;

  @JsonProperty("restoreVmFlavor")
  private VmFlavor restoreVmFlavor = null;

  @JsonProperty("restoreAccessKey")
  private AccessKey restoreAccessKey = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  /**
   * Gets or Sets nameGenerationMethod
   */
  public enum NameGenerationMethodEnum {
    /**
     * The strings are identical to the constant names, so ORIGINAL_NAME_WITH_SNAPSHOT_TIMESTAMP
     * round-trips through JSON unchanged.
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
    public static NameGenerationMethodEnum fromValue(String input) {
      for (NameGenerationMethodEnum b : NameGenerationMethodEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("nameGenerationMethod")
  private NameGenerationMethodEnum nameGenerationMethod = null;

  /**
   * Plain strings stored exactly as given. Nothing in this class combines them with name or with
   * nameGenerationMethod.
   */
  @JsonProperty("namePrefix")
  private String namePrefix = null;

  @JsonProperty("nameSuffix")
  private String nameSuffix = null;

  @JsonProperty("baseImage")
  private BaseImage baseImage = null;

  @JsonProperty("dataCenter")
  private DataCenter dataCenter = null;

  /**
   * Gets or Sets restoredDiskAllocationFormat
   */
  public enum RestoredDiskAllocationFormatEnum {
    /**
     * Lists the accepted strings for this field. The field holds at most one of them, and is null
     * when the value is absent or unrecognised.
     */
    PREALLOCATED("PREALLOCATED"),
    
    SPARSE("SPARSE"),
    
    THIN("THIN"),
    
    THICK("THICK"),
    
    EAGERZEROED("EAGERZEROED"),
    
    FIXED_SIZE("FIXED_SIZE"),
    
    DYNAMICALLY_EXPANDING("DYNAMICALLY_EXPANDING");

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
    public static RestoredDiskAllocationFormatEnum fromValue(String input) {
      for (RestoredDiskAllocationFormatEnum b : RestoredDiskAllocationFormatEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("restoredDiskAllocationFormat")
  private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;

  /**
   * Gets or Sets restoreType
   */
  public enum RestoreTypeEnum {
    /**
     * Three accepted strings. As with the other enums, fromValue returns null for anything else,
     * so the field can end up null after reading JSON that carried a value.
     */
    RESTORE("RESTORE"),
    
    RESTORE_AND_IMPORT("RESTORE_AND_IMPORT"),
    
    RESTORE_AND_MOUNT("RESTORE_AND_MOUNT");

    private String value;

    RestoreTypeEnum(String value) {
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
    public static RestoreTypeEnum fromValue(String input) {
      for (RestoreTypeEnum b : RestoreTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("restoreType")
  private RestoreTypeEnum restoreType = null;

  @JsonProperty("powerOnAfterRestore")
  private Boolean powerOnAfterRestore = null;

  @JsonProperty("failTaskAfterPowerOnFail")
  private Boolean failTaskAfterPowerOnFail = null;

  @JsonProperty("restoreImageStorageId")
  private String restoreImageStorageId = null;

  /**
   * Like vms, this stays null until it is set or until addRuleNetworksItem creates an ArrayList
   * for it.
   */
  @JsonProperty("ruleNetworks")
  private List<RecoveryPlanRuleNetwork> ruleNetworks = null;

  /**
   * Gets or Sets securityGroupRestoreStrategy
   */
  public enum SecurityGroupRestoreStrategyEnum {
    /**
     * Unlike the other enums here, the constant name differs from its wire string.
     * WITH_SG_FROM_BACKUP is written as "RESTORE_WITH_SG_FROM_BACKUP", and reading back
     * "WITH_SG_FROM_BACKUP" yields null, because fromValue compares against the stored string and
     * not against name().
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
    public static SecurityGroupRestoreStrategyEnum fromValue(String input) {
      for (SecurityGroupRestoreStrategyEnum b : SecurityGroupRestoreStrategyEnum.values()) {
        // Because of that difference, building the JSON form by hand must use getValue() or
        // toString(); name() gives a string that this lookup rejects.
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("securityGroupRestoreStrategy")
  private SecurityGroupRestoreStrategyEnum securityGroupRestoreStrategy = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * A list of plain strings. addScheduleGuidsItem appends without checking, so duplicates and
   * nulls are kept, in insertion order.
   */
  @JsonProperty("scheduleGuids")
  private List<String> scheduleGuids = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid. It assigns the field and returns this so calls can chain, as in new
   * RecoveryPlanRule().guid(g).name(n).position(1).
   */
  public RecoveryPlanRule guid(String guid) {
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
   * Writes the same field as the fluent guid method, so whichever of the two is called last wins.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public RecoveryPlanRule ver(Long ver) {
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

  public RecoveryPlanRule name(String name) {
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

  public RecoveryPlanRule position(Integer position) {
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

  public RecoveryPlanRule policy(RecoveryPlanPolicy policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public RecoveryPlanPolicy getPolicy() {
    return policy;
  }

  public void setPolicy(RecoveryPlanPolicy policy) {
    this.policy = policy;
  }

  /**
   * Stores the caller's list reference itself rather than a copy. Later changes to that list show
   * through getVms and change the results of equals and hashCode.
   */
  public RecoveryPlanRule vms(List<VirtualMachine> vms) {
    this.vms = vms;
    return this;
  }

  /**
   * Creates the list on first use. On a rule whose vms is null, addVmsItem(a).addVmsItem(b) leaves
   * an ArrayList holding [a, b]. If a list was set earlier, items go into that same list, so an
   * unmodifiable list passed to vms() or setVms makes this call throw
   * UnsupportedOperationException.
   */
  public RecoveryPlanRule addVmsItem(VirtualMachine vmsItem) {
    if (this.vms == null) {
      this.vms = new ArrayList<>();
    }
    this.vms.add(vmsItem);
    return this;
  }

   /**
   * Get vms
   * @return vms
  **/
  @Schema(description = "")
  public List<VirtualMachine> getVms() {
    // Returns the internal list itself, so edits by the caller change this rule. Returns null when
    // nothing was set or added.
    return vms;
  }

  public void setVms(List<VirtualMachine> vms) {
    this.vms = vms;
  }

  public RecoveryPlanRule hypervisorType(HypervisorTypeEnum hypervisorType) {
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

  public void setHypervisorType(HypervisorTypeEnum hypervisorType) {
    this.hypervisorType = hypervisorType;
  }

  public RecoveryPlanRule hypervisorManagerType(HypervisorManagerTypeEnum hypervisorManagerType) {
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

  public RecoveryPlanRule hypervisor(Hypervisor hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public Hypervisor getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(Hypervisor hypervisor) {
    this.hypervisor = hypervisor;
  }

  public RecoveryPlanRule hypervisorManager(HypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public HypervisorManager getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(HypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public RecoveryPlanRule node(Node node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public RecoveryPlanRule backupSelection(BackupSelectionEnum backupSelection) {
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

  public RecoveryPlanRule active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    // Uses the "is" prefix although it returns a Boolean wrapper. The JSON property name comes
    // from the @JsonProperty annotation on the field, not from this method's name.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public RecoveryPlanRule restoreStorageId(String restoreStorageId) {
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

  public RecoveryPlanRule restoreStoragePath(String restoreStoragePath) {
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

  public RecoveryPlanRule restoreCephStoragePool(String restoreCephStoragePool) {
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

  public RecoveryPlanRule restoreClusterId(String restoreClusterId) {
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

  public RecoveryPlanRule restoreHostId(String restoreHostId) {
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

  public RecoveryPlanRule restoreToOriginalVolumeType(Boolean restoreToOriginalVolumeType) {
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

  public RecoveryPlanRule restoreProject(Project restoreProject) {
    this.restoreProject = restoreProject;
    return this;
  }

   /**
   * Get restoreProject
   * @return restoreProject
  **/
  @Schema(description = "")
  public Project getRestoreProject() {
    return restoreProject;
  }

  public void setRestoreProject(Project restoreProject) {
    this.restoreProject = restoreProject;
  }

  public RecoveryPlanRule restoreVmFlavor(VmFlavor restoreVmFlavor) {
    this.restoreVmFlavor = restoreVmFlavor;
    return this;
  }

   /**
   * Get restoreVmFlavor
   * @return restoreVmFlavor
  **/
  @Schema(description = "")
  public VmFlavor getRestoreVmFlavor() {
    return restoreVmFlavor;
  }

  public void setRestoreVmFlavor(VmFlavor restoreVmFlavor) {
    this.restoreVmFlavor = restoreVmFlavor;
  }

  public RecoveryPlanRule restoreAccessKey(AccessKey restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
    return this;
  }

   /**
   * Get restoreAccessKey
   * @return restoreAccessKey
  **/
  @Schema(description = "")
  public AccessKey getRestoreAccessKey() {
    return restoreAccessKey;
  }

  public void setRestoreAccessKey(AccessKey restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
  }

  public RecoveryPlanRule restorePath(String restorePath) {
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

  public RecoveryPlanRule overwrite(Boolean overwrite) {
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

  public RecoveryPlanRule nameGenerationMethod(NameGenerationMethodEnum nameGenerationMethod) {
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

  public RecoveryPlanRule namePrefix(String namePrefix) {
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

  public RecoveryPlanRule nameSuffix(String nameSuffix) {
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

  public RecoveryPlanRule baseImage(BaseImage baseImage) {
    this.baseImage = baseImage;
    return this;
  }

   /**
   * Get baseImage
   * @return baseImage
  **/
  @Schema(description = "")
  public BaseImage getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImage baseImage) {
    this.baseImage = baseImage;
  }

  public RecoveryPlanRule dataCenter(DataCenter dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public DataCenter getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(DataCenter dataCenter) {
    this.dataCenter = dataCenter;
  }

  public RecoveryPlanRule restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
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

  public RecoveryPlanRule restoreType(RestoreTypeEnum restoreType) {
    this.restoreType = restoreType;
    return this;
  }

   /**
   * Get restoreType
   * @return restoreType
  **/
  @Schema(description = "")
  public RestoreTypeEnum getRestoreType() {
    return restoreType;
  }

  public void setRestoreType(RestoreTypeEnum restoreType) {
    this.restoreType = restoreType;
  }

  public RecoveryPlanRule powerOnAfterRestore(Boolean powerOnAfterRestore) {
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

  public RecoveryPlanRule failTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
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

  public RecoveryPlanRule restoreImageStorageId(String restoreImageStorageId) {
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

  public RecoveryPlanRule ruleNetworks(List<RecoveryPlanRuleNetwork> ruleNetworks) {
    this.ruleNetworks = ruleNetworks;
    return this;
  }

  /**
   * Creates the list lazily, the same way addVmsItem does. The first call on a null ruleNetworks
   * makes a new ArrayList, and later calls append to whichever list is currently held.
   */
  public RecoveryPlanRule addRuleNetworksItem(RecoveryPlanRuleNetwork ruleNetworksItem) {
    if (this.ruleNetworks == null) {
      this.ruleNetworks = new ArrayList<>();
    }
    this.ruleNetworks.add(ruleNetworksItem);
    return this;
  }

   /**
   * Get ruleNetworks
   * @return ruleNetworks
  **/
  @Schema(description = "")
  public List<RecoveryPlanRuleNetwork> getRuleNetworks() {
    return ruleNetworks;
  }

  public void setRuleNetworks(List<RecoveryPlanRuleNetwork> ruleNetworks) {
    this.ruleNetworks = ruleNetworks;
  }

  public RecoveryPlanRule securityGroupRestoreStrategy(SecurityGroupRestoreStrategyEnum securityGroupRestoreStrategy) {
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

  public RecoveryPlanRule auditEntityName(String auditEntityName) {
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

  public RecoveryPlanRule scheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
    return this;
  }

  /**
   * The list is created on the first call. A null argument is stored as a null element, because
   * ArrayList accepts nulls.
   */
  public RecoveryPlanRule addScheduleGuidsItem(String scheduleGuidsItem) {
    if (this.scheduleGuids == null) {
      this.scheduleGuids = new ArrayList<>();
    }
    this.scheduleGuids.add(scheduleGuidsItem);
    return this;
  }

   /**
   * Get scheduleGuids
   * @return scheduleGuids
  **/
  @Schema(description = "")
  public List<String> getScheduleGuids() {
    return scheduleGuids;
  }

  public void setScheduleGuids(List<String> scheduleGuids) {
    this.scheduleGuids = scheduleGuids;
  }

  public RecoveryPlanRule nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public RecoveryPlanRule nameAndGuid(NameAndGuid nameAndGuid) {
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
    // Returns early on the same reference, skipping the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Compares with getClass() instead of instanceof, so an instance of a subclass never equals a
    // plain RecoveryPlanRule, even when all fields match. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecoveryPlanRule recoveryPlanRule = (RecoveryPlanRule) o;
    // Every field takes part. Objects.equals treats two nulls as equal, so two freshly created
    // rules are equal. Lists are compared element by element in order, so [a, b] and [b, a]
    // differ, and so do a null list and an empty one.
    return Objects.equals(this.guid, recoveryPlanRule.guid) &&
        Objects.equals(this.ver, recoveryPlanRule.ver) &&
        Objects.equals(this.name, recoveryPlanRule.name) &&
        Objects.equals(this.position, recoveryPlanRule.position) &&
        Objects.equals(this.policy, recoveryPlanRule.policy) &&
        Objects.equals(this.vms, recoveryPlanRule.vms) &&
        Objects.equals(this.hypervisorType, recoveryPlanRule.hypervisorType) &&
        Objects.equals(this.hypervisorManagerType, recoveryPlanRule.hypervisorManagerType) &&
        Objects.equals(this.hypervisor, recoveryPlanRule.hypervisor) &&
        Objects.equals(this.hypervisorManager, recoveryPlanRule.hypervisorManager) &&
        Objects.equals(this.node, recoveryPlanRule.node) &&
        Objects.equals(this.backupSelection, recoveryPlanRule.backupSelection) &&
        Objects.equals(this.active, recoveryPlanRule.active) &&
        Objects.equals(this.restoreStorageId, recoveryPlanRule.restoreStorageId) &&
        Objects.equals(this.restoreStoragePath, recoveryPlanRule.restoreStoragePath) &&
        Objects.equals(this.restoreCephStoragePool, recoveryPlanRule.restoreCephStoragePool) &&
        Objects.equals(this.restoreClusterId, recoveryPlanRule.restoreClusterId) &&
        Objects.equals(this.restoreHostId, recoveryPlanRule.restoreHostId) &&
        Objects.equals(this.restoreToOriginalVolumeType, recoveryPlanRule.restoreToOriginalVolumeType) &&
        Objects.equals(this.restoreProject, recoveryPlanRule.restoreProject) &&
        Objects.equals(this.restoreVmFlavor, recoveryPlanRule.restoreVmFlavor) &&
        Objects.equals(this.restoreAccessKey, recoveryPlanRule.restoreAccessKey) &&
        Objects.equals(this.restorePath, recoveryPlanRule.restorePath) &&
        Objects.equals(this.overwrite, recoveryPlanRule.overwrite) &&
        Objects.equals(this.nameGenerationMethod, recoveryPlanRule.nameGenerationMethod) &&
        Objects.equals(this.namePrefix, recoveryPlanRule.namePrefix) &&
        Objects.equals(this.nameSuffix, recoveryPlanRule.nameSuffix) &&
        Objects.equals(this.baseImage, recoveryPlanRule.baseImage) &&
        Objects.equals(this.dataCenter, recoveryPlanRule.dataCenter) &&
        Objects.equals(this.restoredDiskAllocationFormat, recoveryPlanRule.restoredDiskAllocationFormat) &&
        Objects.equals(this.restoreType, recoveryPlanRule.restoreType) &&
        Objects.equals(this.powerOnAfterRestore, recoveryPlanRule.powerOnAfterRestore) &&
        Objects.equals(this.failTaskAfterPowerOnFail, recoveryPlanRule.failTaskAfterPowerOnFail) &&
        Objects.equals(this.restoreImageStorageId, recoveryPlanRule.restoreImageStorageId) &&
        Objects.equals(this.ruleNetworks, recoveryPlanRule.ruleNetworks) &&
        Objects.equals(this.securityGroupRestoreStrategy, recoveryPlanRule.securityGroupRestoreStrategy) &&
        Objects.equals(this.auditEntityName, recoveryPlanRule.auditEntityName) &&
        Objects.equals(this.scheduleGuids, recoveryPlanRule.scheduleGuids) &&
        Objects.equals(this.nameGuidAndType, recoveryPlanRule.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, recoveryPlanRule.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal rules give equal hashes. All fields
    // are mutable, so changing one after the rule has been put in a HashSet, or used as a HashMap
    // key, leaves the entry in the wrong bucket.
    return Objects.hash(guid, ver, name, position, policy, vms, hypervisorType, hypervisorManagerType, hypervisor, hypervisorManager, node, backupSelection, active, restoreStorageId, restoreStoragePath, restoreCephStoragePool, restoreClusterId, restoreHostId, restoreToOriginalVolumeType, restoreProject, restoreVmFlavor, restoreAccessKey, restorePath, overwrite, nameGenerationMethod, namePrefix, nameSuffix, baseImage, dataCenter, restoredDiskAllocationFormat, restoreType, powerOnAfterRestore, failTaskAfterPowerOnFail, restoreImageStorageId, ruleNetworks, securityGroupRestoreStrategy, auditEntityName, scheduleGuids, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump: a header naming the class, one labelled line per field in
    // declaration order, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class RecoveryPlanRule {\n");
    
    // Each value goes through toIndentedString, so nested objects that print over several lines
    // stay indented under their label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    // A list prints through its own toString, giving a bracketed, comma-separated form. Newlines
    // inside the element strings are indented the same way as for a single nested object.
    sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
    sb.append("    hypervisorType: ").append(toIndentedString(hypervisorType)).append("\n");
    sb.append("    hypervisorManagerType: ").append(toIndentedString(hypervisorManagerType)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    backupSelection: ").append(toIndentedString(backupSelection)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreStoragePath: ").append(toIndentedString(restoreStoragePath)).append("\n");
    sb.append("    restoreCephStoragePool: ").append(toIndentedString(restoreCephStoragePool)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
    sb.append("    restoreToOriginalVolumeType: ").append(toIndentedString(restoreToOriginalVolumeType)).append("\n");
    sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
    sb.append("    restoreVmFlavor: ").append(toIndentedString(restoreVmFlavor)).append("\n");
    sb.append("    restoreAccessKey: ").append(toIndentedString(restoreAccessKey)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    nameGenerationMethod: ").append(toIndentedString(nameGenerationMethod)).append("\n");
    sb.append("    namePrefix: ").append(toIndentedString(namePrefix)).append("\n");
    sb.append("    nameSuffix: ").append(toIndentedString(nameSuffix)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    restoreType: ").append(toIndentedString(restoreType)).append("\n");
    sb.append("    powerOnAfterRestore: ").append(toIndentedString(powerOnAfterRestore)).append("\n");
    sb.append("    failTaskAfterPowerOnFail: ").append(toIndentedString(failTaskAfterPowerOnFail)).append("\n");
    sb.append("    restoreImageStorageId: ").append(toIndentedString(restoreImageStorageId)).append("\n");
    sb.append("    ruleNetworks: ").append(toIndentedString(ruleNetworks)).append("\n");
    sb.append("    securityGroupRestoreStrategy: ").append(toIndentedString(securityGroupRestoreStrategy)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    scheduleGuids: ").append(toIndentedString(scheduleGuids)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // No newline follows the closing brace. When this rule is itself nested in another object's
    // output, the indenting step there shifts only the inner lines and leaves no trailing blank
    // line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the word null, so unset fields are still listed rather than left out.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline but not before the first line, because the caller has
    // already written the label. A value printing as the lines "class X {", "    a: 1", "}" comes
    // out as "class X {", "        a: 1", "    }".
    return o.toString().replace("\n", "\n    ");
  }
}
