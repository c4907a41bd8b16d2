/*
 * Holds one machine record of backup state, hypervisor links and snapshot-command settings as a
 * mutable bean that Jackson maps to and from JSON, with one field per key named in its
 * @JsonProperty annotation. Every field starts as null, so a value that was never set and one that
 * was cleared look the same to callers. Values come in through Jackson, the plain setters, or the
 * fluent methods that return this for chaining. List fields can also grow one item at a time
 * through the add…Item methods, which create the list on first use. The equals, hashCode and
 * toString methods each walk the same 54 fields, so a new field must be added to all three.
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
 * VirtualMachineDetails
 */

public class VirtualMachineDetails {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * The name field is plain text with no length or format check. The originalName field further
   * down is a separate value, and nothing in this class keeps the two in step.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant stores its own wire string. Here the string matches the constant name, but
     * getValue and fromValue use the stored string and never call name(). A constant could
     * therefore be renamed without changing the JSON, as long as its string stays the same.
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
     * This field is set only by the constructor below. Every constant passes a string literal, so
     * it is never null.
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
      // String.valueOf would turn a null into the text "null". Because value is never null for
      // these constants, this returns the same text as getValue.
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // This is a linear scan over values(), which returns a fresh copy of the ten constants on
      // each call. For example, text "OS_AGENT" fails against VM through CLOUD, then matches
      // OS_AGENT and returns before OS is reached. Plain "OS" matches only OS, because equals
      // needs the whole string to match.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Text that fits no constant ends up here. Lower-case "vm", an empty string and null all
      // return null rather than throwing, so every caller of fromValue must be ready for null.
      return null;
    }
  }

  /**
   * The type field holds one of the ten TypeEnum constants, or null when unset.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * This field is typed as an OffsetDateTime, unlike lastSuccessfulFullBackup and
   * lastSuccessfulIncBackup below, which are plain strings. Reading and writing it needs an
   * ObjectMapper that supports java.time types, and this class does not set that up itself.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * The field is a boxed Boolean rather than a boolean, so it has three states: TRUE, FALSE and
   * null. The isBackupUpToDate getter returns that null as is, and unboxing it into a boolean
   * throws NullPointerException.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Both size fields are Long with no unit fixed by this class. A null size means no value and is
   * distinct from 0L. equals compares them with Long.equals, so 0L and null differ.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  /**
   * warningsPresent is one of several Boolean flags, along with restorable, present and
   * lastChainMarkedForDeletion. They are stored independently, and no method here derives one from
   * another or from the backup fields.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * These two fields are plain strings, so no date parsing or validation happens here. equals
   * compares them as exact text, so two spellings of the same moment count as different.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * The field is a Double, so equals below uses Double.equals. Under that rule two NaN values
   * count as equal, while 0.0 and -0.0 do not. No range such as 0 to 100 is enforced.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * sshHost, sshPort and sshKeyPath are kept separately, with no check that they are set together.
   * Any one of them can be null while the others hold values.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * The port is an Integer with no range check. 0, negative numbers and values above 65535 are all
   * stored as given.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * This is a nested object. equals and hashCode rely on CredentialDetails' own equals and
   * hashCode, and toString nests its text with extra indentation.
   */
  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  /**
   * backupCount is stored on its own. Nothing here checks it against lastBackup or the backup-size
   * fields, and it may be null, zero or negative.
   */
  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * The list starts as null, not empty. getRules returns null until rules, setRules or
   * addRulesItem gives it a list, so code that iterates it must check for null first.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("uuid")
  private String uuid = null;

  /**
   * hypervisor and hvManager are nested objects that sit alongside the hvType and hvmType enum
   * fields. This class does not check that each pair agrees.
   */
  @JsonProperty("hypervisor")
  private HypervisorDetails hypervisor = null;

  @JsonProperty("hvManager")
  private HypervisorManagerDetails hvManager = null;

  @JsonProperty("resourceGroup")
  private NameAndGuid resourceGroup = null;

  @JsonProperty("vmBackupPolicy")
  private VmBackupPolicyDetails vmBackupPolicy = null;

  @JsonProperty("snapshotMgmtPolicy")
  private NameAndGuid snapshotMgmtPolicy = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("dataCenter")
  private NameAndGuid dataCenter = null;

  @JsonProperty("hvCluster")
  private NameAndGuid hvCluster = null;

  /**
   * tags is a list of plain strings, kept in insertion order. Duplicates and null entries are
   * allowed, since nothing here filters them.
   */
  @JsonProperty("tags")
  private List<String> tags = null;

  /**
   * Gets or Sets hvType
   */
  public enum HvTypeEnum {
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

    @JsonCreator
    public static HvTypeEnum fromValue(String text) {
      for (HvTypeEnum b : HvTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Any text outside the twelve strings above returns null. For example, "esxi" in lower case
      // matches nothing, because equals is case-sensitive.
      return null;
    }
  }

  /**
   * The hvType field holds an HvTypeEnum constant, or null when unset.
   */
  @JsonProperty("hvType")
  private HvTypeEnum hvType = null;

  /**
   * Gets or Sets hvmType
   */
  public enum HvmTypeEnum {
    /**
     * NUTANIX, KUBERNETES, OPENSHIFT, HYPERV and VERGE appear here and in HvTypeEnum, but the two
     * enums are separate types. HvmTypeEnum.NUTANIX never equals HvTypeEnum.NUTANIX, even though
     * both write "NUTANIX".
     */
    RHEV("RHEV"),
    
    RHV("RHV"),
    
    ORACLE("ORACLE"),
    
    NUTANIX("NUTANIX"),
    
    /**
     * NUTANIX and NUTANIX_V4 are separate strings. fromValue uses equals rather than a prefix
     * test, so "NUTANIX_V4" always resolves to NUTANIX_V4 and never to NUTANIX.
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

    @JsonCreator
    public static HvmTypeEnum fromValue(String text) {
      for (HvmTypeEnum b : HvmTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Any text outside the twenty-one strings listed returns null.
      return null;
    }
  }

  /**
   * The hvmType field holds an HvmTypeEnum constant, or null when unset. Because the two enums are
   * separate types, it cannot take an HvTypeEnum value.
   */
  @JsonProperty("hvmType")
  private HvmTypeEnum hvmType = null;

  /**
   * Gets or Sets vmExportImportMode
   */
  public enum VmExportImportModeEnum {
    /**
     * INHERIT is an ordinary constant here. No method in this class replaces it with another mode,
     * so any resolution is left to the code that reads the field.
     */
    INHERIT("INHERIT"),
    
    VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM_IMAGE_PLUS_INCREMENTAL_DISKS"),
    
    CHANGED_BLOCK_TRACKING("CHANGED_BLOCK_TRACKING"),
    
    DISK_IMAGE_TRANSFER("DISK_IMAGE_TRANSFER"),
    
    VM_EXPORT("VM_EXPORT"),
    
    DISK_ATTACHMENT("DISK_ATTACHMENT"),
    
    /**
     * DISK_ATTACHMENT and DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING differ only by a suffix. The
     * exact match in fromValue keeps them apart.
     */
    DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING"),
    
    SSH_TRANSFER("SSH_TRANSFER"),
    
    EXPORT_STORAGE_REPO("EXPORT_STORAGE_REPO"),
    
    /**
     * OS_AGENT also appears in TypeEnum, but the two constants belong to different enum types and
     * never compare equal.
     */
    OS_AGENT("OS_AGENT");

    private String value;

    VmExportImportModeEnum(String value) {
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
    public static VmExportImportModeEnum fromValue(String text) {
      for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Text that matches none of the ten modes returns null.
      return null;
    }
  }

  /**
   * The vmExportImportMode field holds the chosen mode, or null when unset.
   */
  @JsonProperty("vmExportImportMode")
  private VmExportImportModeEnum vmExportImportMode = null;

  /**
   * preCommand and postCommand are independent objects. This class does not link them to the
   * preSnap and postSnap flags, timeouts or exit-code settings below.
   */
  @JsonProperty("preCommand")
  private CommandDetails preCommand = null;

  @JsonProperty("postCommand")
  private CommandDetails postCommand = null;

  /**
   * Both enable flags are boxed, so each can be TRUE, FALSE or null. No default is supplied when
   * they are null.
   */
  @JsonProperty("preSnapCmdExecEnabled")
  private Boolean preSnapCmdExecEnabled = null;

  @JsonProperty("postSnapCmdExecEnabled")
  private Boolean postSnapCmdExecEnabled = null;

  /**
   * The exit codes are kept as one String and not parsed here. Whatever format the server uses
   * passes through unchanged and is compared as exact text in equals.
   */
  @JsonProperty("preSnapIgnoredExitCodes")
  private String preSnapIgnoredExitCodes = null;

  @JsonProperty("postSnapIgnoredExitCodes")
  private String postSnapIgnoredExitCodes = null;

  /**
   * Gets or Sets preSnapStdErrorHandling
   */
  public enum PreSnapStdErrorHandlingEnum {
    /**
     * PreSnapStdErrorHandlingEnum and PostSnapStdErrorHandlingEnum list the same three strings but
     * are separate types. A value of one cannot be assigned to the other's field. Converting needs
     * PostSnapStdErrorHandlingEnum.fromValue(pre.getValue()), which maps IGNORE_WITH_WARNING to
     * IGNORE_WITH_WARNING.
     */
    DONT_IGNORE("DONT_IGNORE"),
    
    IGNORE_WITHOUT_WARNING("IGNORE_WITHOUT_WARNING"),
    
    IGNORE_WITH_WARNING("IGNORE_WITH_WARNING");

    private String value;

    PreSnapStdErrorHandlingEnum(String value) {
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
    public static PreSnapStdErrorHandlingEnum fromValue(String text) {
      for (PreSnapStdErrorHandlingEnum b : PreSnapStdErrorHandlingEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Text other than the three strings returns null.
      return null;
    }
  }

  /**
   * This field holds a PreSnapStdErrorHandlingEnum constant, or null when unset.
   */
  @JsonProperty("preSnapStdErrorHandling")
  private PreSnapStdErrorHandlingEnum preSnapStdErrorHandling = null;

  /**
   * Gets or Sets postSnapStdErrorHandling
   */
  public enum PostSnapStdErrorHandlingEnum {
    /**
     * These are the same three strings as the pre-snapshot enum, but they form a separate type.
     */
    DONT_IGNORE("DONT_IGNORE"),
    
    IGNORE_WITHOUT_WARNING("IGNORE_WITHOUT_WARNING"),
    
    IGNORE_WITH_WARNING("IGNORE_WITH_WARNING");

    private String value;

    PostSnapStdErrorHandlingEnum(String value) {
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
    public static PostSnapStdErrorHandlingEnum fromValue(String text) {
      for (PostSnapStdErrorHandlingEnum b : PostSnapStdErrorHandlingEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Text other than the three strings returns null.
      return null;
    }
  }

  /**
   * This field holds a PostSnapStdErrorHandlingEnum constant, or null when unset.
   */
  @JsonProperty("postSnapStdErrorHandling")
  private PostSnapStdErrorHandlingEnum postSnapStdErrorHandling = null;

  /**
   * Both timeouts are Long, with no unit fixed by this class and no lower bound. 0 and negative
   * values are stored as given, and null is distinct from 0L.
   */
  @JsonProperty("preSnapCmdExecTimeout")
  private Long preSnapCmdExecTimeout = null;

  @JsonProperty("postSnapCmdExecTimeout")
  private Long postSnapCmdExecTimeout = null;

  /**
   * This nested configuration object is compared, hashed and printed through its own equals,
   * hashCode and toString.
   */
  @JsonProperty("baseImageCreationConfig")
  private BaseImageCreationConfigDTO baseImageCreationConfig = null;

  /**
   * project is one of several NameAndGuid references, along with resourceGroup, dataCenter,
   * hvCluster, vmFlavor, accessKey and authDomain. Each is stored independently and may be null.
   */
  @JsonProperty("project")
  private NameAndGuid project = null;

  /**
   * externalReference is free text that is stored and compared exactly, with no parsing.
   */
  @JsonProperty("externalReference")
  private String externalReference = null;

  @JsonProperty("originalName")
  private String originalName = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * These constants are used as the element type of the possibleActions list, so one record can
     * carry several of them at once. The eight strings here are matched exactly in fromValue.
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
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Text that matches none of the eight action strings returns null.
      return null;
    }
  }

  /**
   * The list starts as null. Nothing here removes duplicates, so addPossibleActionsItem(READ)
   * called twice leaves [READ, READ].
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  /**
   * Network interface cards are kept as a list of NameAndGuid in insertion order. The list starts
   * as null and is filled through networkInterfaceCards, setNetworkInterfaceCards or
   * addNetworkInterfaceCardsItem.
   */
  @JsonProperty("networkInterfaceCards")
  private List<NameAndGuid> networkInterfaceCards = null;

  /**
   * This list starts as null. Order matters for equals, because List.equals compares element by
   * element.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<VmSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments = null;

  /**
   * Gets or Sets vmResourceType
   */
  public enum VmResourceTypeEnum {
    /**
     * UNDEFINED is a real constant with its own wire string. It is distinct from the null this
     * field holds when unset, so checks for "no resource type" must test both.
     */
    DEPLOYMENT("DEPLOYMENT"),
    
    DEPLOYMENT_CONFIG("DEPLOYMENT_CONFIG"),
    
    STATEFUL_SET("STATEFUL_SET"),
    
    DAEMON_SET("DAEMON_SET"),
    
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    
    UNDEFINED("UNDEFINED");

    private String value;

    VmResourceTypeEnum(String value) {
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
    public static VmResourceTypeEnum fromValue(String text) {
      for (VmResourceTypeEnum b : VmResourceTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Text that matches none of the six strings returns null.
      return null;
    }
  }

  /**
   * The vmResourceType field holds a VmResourceTypeEnum constant, or null when unset.
   */
  @JsonProperty("vmResourceType")
  private VmResourceTypeEnum vmResourceType = null;

  @JsonProperty("vmFlavor")
  private NameAndGuid vmFlavor = null;

  /**
   * flavorName is a plain string stored apart from the vmFlavor reference above. Setting one does
   * not update the other.
   */
  @JsonProperty("flavorName")
  private String flavorName = null;

  @JsonProperty("accessKey")
  private NameAndGuid accessKey = null;

  @JsonProperty("authDomain")
  private NameAndGuid authDomain = null;

  /**
   * This is the fluent form of setGuid: it stores the value and returns this, so calls chain. For
   * example, new VirtualMachineDetails().guid(g).name(n).type(TypeEnum.VM) sets three fields in
   * one expression.
   */
  public VirtualMachineDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")

  public String getGuid() {
    // Returns the stored value as is, which is null when it was never set.
    return guid;
  }

  /**
   * This is a plain setter with no validation. A null argument is accepted and clears the value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public VirtualMachineDetails name(String name) {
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
   * The fluent type setter accepts any TypeEnum constant, or null to clear the field.
   */
  public VirtualMachineDetails type(TypeEnum type) {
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

  public VirtualMachineDetails lastBackup(OffsetDateTime lastBackup) {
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

  public VirtualMachineDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")

  public Boolean isBackupUpToDate() {
    // The getter is named isBackupUpToDate but returns a boxed Boolean that may be null.
    // Boolean.TRUE.equals(isBackupUpToDate()) tests the flag without unboxing it.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public VirtualMachineDetails restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

   /**
   * Get restorable
   * @return restorable
  **/
  @Schema(description = "")

  public Boolean isRestorable() {
    // This may return null as well as TRUE or FALSE. Callers must not unbox the result directly.
    return restorable;
  }

  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  public VirtualMachineDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public VirtualMachineDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public VirtualMachineDetails warningsPresent(Boolean warningsPresent) {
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

  public VirtualMachineDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public VirtualMachineDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public VirtualMachineDetails averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

   /**
   * Get averageProgress
   * @return averageProgress
  **/
  @Schema(description = "")

  public Double getAverageProgress() {
    // Returns the Double as stored. NaN or values outside any expected range pass through
    // unchanged.
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public VirtualMachineDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public VirtualMachineDetails sshHost(String sshHost) {
    this.sshHost = sshHost;
    return this;
  }

   /**
   * Get sshHost
   * @return sshHost
  **/
  @Schema(description = "")

  public String getSshHost() {
    return sshHost;
  }

  public void setSshHost(String sshHost) {
    this.sshHost = sshHost;
  }

  public VirtualMachineDetails sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

   /**
   * Get sshPort
   * @return sshPort
  **/
  @Schema(description = "")

  public Integer getSshPort() {
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  public VirtualMachineDetails credential(CredentialDetails credential) {
    this.credential = credential;
    return this;
  }

   /**
   * Get credential
   * @return credential
  **/
  @Schema(description = "")

  public CredentialDetails getCredential() {
    return credential;
  }

  public void setCredential(CredentialDetails credential) {
    this.credential = credential;
  }

  public VirtualMachineDetails sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

   /**
   * Get sshKeyPath
   * @return sshKeyPath
  **/
  @Schema(description = "")

  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }

  public VirtualMachineDetails backupCount(Integer backupCount) {
    this.backupCount = backupCount;
    return this;
  }

   /**
   * Get backupCount
   * @return backupCount
  **/
  @Schema(description = "")

  public Integer getBackupCount() {
    return backupCount;
  }

  public void setBackupCount(Integer backupCount) {
    this.backupCount = backupCount;
  }

  /**
   * This stores the caller's list reference itself. Later changes the caller makes to that list
   * show through getRules, equals and hashCode.
   */
  public VirtualMachineDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * The list is created as an ArrayList on first use, then the item is appended. After rules(null)
   * or setRules(null), the next call starts a fresh list. If the list was supplied through rules()
   * and cannot be modified, add throws UnsupportedOperationException.
   */
  public VirtualMachineDetails addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    // The item is appended without any duplicate check, so adding the same rule twice gives two
    // entries. A null item is also accepted when the list is an ArrayList.
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")

  public List<NameAndGuid> getRules() {
    // This returns the live list, not a copy, so a caller that adds to or clears it changes this
    // object directly.
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public VirtualMachineDetails uuid(String uuid) {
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

  public VirtualMachineDetails hypervisor(HypervisorDetails hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")

  public HypervisorDetails getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(HypervisorDetails hypervisor) {
    this.hypervisor = hypervisor;
  }

  public VirtualMachineDetails hvManager(HypervisorManagerDetails hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")

  public HypervisorManagerDetails getHvManager() {
    return hvManager;
  }

  public void setHvManager(HypervisorManagerDetails hvManager) {
    this.hvManager = hvManager;
  }

  public VirtualMachineDetails resourceGroup(NameAndGuid resourceGroup) {
    this.resourceGroup = resourceGroup;
    return this;
  }

   /**
   * Get resourceGroup
   * @return resourceGroup
  **/
  @Schema(description = "")

  public NameAndGuid getResourceGroup() {
    return resourceGroup;
  }

  public void setResourceGroup(NameAndGuid resourceGroup) {
    this.resourceGroup = resourceGroup;
  }

  public VirtualMachineDetails vmBackupPolicy(VmBackupPolicyDetails vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
    return this;
  }

   /**
   * Get vmBackupPolicy
   * @return vmBackupPolicy
  **/
  @Schema(description = "")

  public VmBackupPolicyDetails getVmBackupPolicy() {
    return vmBackupPolicy;
  }

  public void setVmBackupPolicy(VmBackupPolicyDetails vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
  }

  public VirtualMachineDetails snapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

   /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
  **/
  @Schema(description = "")

  public NameAndGuid getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public VirtualMachineDetails present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")

  public Boolean isPresent() {
    // isPresent returns the boxed flag, which is null when present was never set.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public VirtualMachineDetails dataCenter(NameAndGuid dataCenter) {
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

  public VirtualMachineDetails hvCluster(NameAndGuid hvCluster) {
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

  /**
   * Like rules(), this keeps the caller's list reference rather than copying it.
   */
  public VirtualMachineDetails tags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Starting from null, addTagsItem("a").addTagsItem("a") leaves tags as [a, a]. The first call
   * creates the list and the second appends a duplicate.
   */
  public VirtualMachineDetails addTagsItem(String tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<String>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  @Schema(description = "")

  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  /**
   * The argument must be an HvTypeEnum. Text from elsewhere has to go through HvTypeEnum.fromValue
   * first, which may yield null.
   */
  public VirtualMachineDetails hvType(HvTypeEnum hvType) {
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

  /**
   * The argument must be an HvmTypeEnum. A constant with the same name from HvTypeEnum does not
   * compile here.
   */
  public VirtualMachineDetails hvmType(HvmTypeEnum hvmType) {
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

  /**
   * The fluent mode setter stores the mode as given. INHERIT is stored as is and is not resolved.
   */
  public VirtualMachineDetails vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }

   /**
   * Get vmExportImportMode
   * @return vmExportImportMode
  **/
  @Schema(description = "")

  public VmExportImportModeEnum getVmExportImportMode() {
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

  public VirtualMachineDetails preCommand(CommandDetails preCommand) {
    this.preCommand = preCommand;
    return this;
  }

   /**
   * Get preCommand
   * @return preCommand
  **/
  @Schema(description = "")

  public CommandDetails getPreCommand() {
    return preCommand;
  }

  public void setPreCommand(CommandDetails preCommand) {
    this.preCommand = preCommand;
  }

  public VirtualMachineDetails postCommand(CommandDetails postCommand) {
    this.postCommand = postCommand;
    return this;
  }

   /**
   * Get postCommand
   * @return postCommand
  **/
  @Schema(description = "")

  public CommandDetails getPostCommand() {
    return postCommand;
  }

  public void setPostCommand(CommandDetails postCommand) {
    this.postCommand = postCommand;
  }

  public VirtualMachineDetails preSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
    this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
    return this;
  }

   /**
   * Get preSnapCmdExecEnabled
   * @return preSnapCmdExecEnabled
  **/
  @Schema(description = "")

  public Boolean isPreSnapCmdExecEnabled() {
    return preSnapCmdExecEnabled;
  }

  public void setPreSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
    this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
  }

  public VirtualMachineDetails postSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
    this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
    return this;
  }

   /**
   * Get postSnapCmdExecEnabled
   * @return postSnapCmdExecEnabled
  **/
  @Schema(description = "")

  public Boolean isPostSnapCmdExecEnabled() {
    return postSnapCmdExecEnabled;
  }

  public void setPostSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
    this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
  }

  public VirtualMachineDetails preSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
    this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
    return this;
  }

   /**
   * Get preSnapIgnoredExitCodes
   * @return preSnapIgnoredExitCodes
  **/
  @Schema(description = "")

  public String getPreSnapIgnoredExitCodes() {
    return preSnapIgnoredExitCodes;
  }

  public void setPreSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
    this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
  }

  public VirtualMachineDetails postSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
    this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
    return this;
  }

   /**
   * Get postSnapIgnoredExitCodes
   * @return postSnapIgnoredExitCodes
  **/
  @Schema(description = "")

  public String getPostSnapIgnoredExitCodes() {
    return postSnapIgnoredExitCodes;
  }

  public void setPostSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
    this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
  }

  /**
   * Only a PreSnapStdErrorHandlingEnum is accepted, even though the post-snapshot enum has
   * identical strings.
   */
  public VirtualMachineDetails preSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
    this.preSnapStdErrorHandling = preSnapStdErrorHandling;
    return this;
  }

   /**
   * Get preSnapStdErrorHandling
   * @return preSnapStdErrorHandling
  **/
  @Schema(description = "")

  public PreSnapStdErrorHandlingEnum getPreSnapStdErrorHandling() {
    return preSnapStdErrorHandling;
  }

  public void setPreSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
    this.preSnapStdErrorHandling = preSnapStdErrorHandling;
  }

  /**
   * Only a PostSnapStdErrorHandlingEnum is accepted. To convert from the pre-snapshot enum, use
   * fromValue on its getValue() string.
   */
  public VirtualMachineDetails postSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
    this.postSnapStdErrorHandling = postSnapStdErrorHandling;
    return this;
  }

   /**
   * Get postSnapStdErrorHandling
   * @return postSnapStdErrorHandling
  **/
  @Schema(description = "")

  public PostSnapStdErrorHandlingEnum getPostSnapStdErrorHandling() {
    return postSnapStdErrorHandling;
  }

  public void setPostSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
    this.postSnapStdErrorHandling = postSnapStdErrorHandling;
  }

  /**
   * The timeout is stored with no bound or unit conversion.
   */
  public VirtualMachineDetails preSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
    return this;
  }

   /**
   * Get preSnapCmdExecTimeout
   * @return preSnapCmdExecTimeout
  **/
  @Schema(description = "")

  public Long getPreSnapCmdExecTimeout() {
    return preSnapCmdExecTimeout;
  }

  public void setPreSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
  }

  public VirtualMachineDetails postSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
    this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
    return this;
  }

   /**
   * Get postSnapCmdExecTimeout
   * @return postSnapCmdExecTimeout
  **/
  @Schema(description = "")

  public Long getPostSnapCmdExecTimeout() {
    return postSnapCmdExecTimeout;
  }

  public void setPostSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
    this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
  }

  public VirtualMachineDetails baseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
    return this;
  }

   /**
   * Get baseImageCreationConfig
   * @return baseImageCreationConfig
  **/
  @Schema(description = "")

  public BaseImageCreationConfigDTO getBaseImageCreationConfig() {
    return baseImageCreationConfig;
  }

  public void setBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
  }

  public VirtualMachineDetails project(NameAndGuid project) {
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

  public VirtualMachineDetails externalReference(String externalReference) {
    this.externalReference = externalReference;
    return this;
  }

   /**
   * Get externalReference
   * @return externalReference
  **/
  @Schema(description = "")

  public String getExternalReference() {
    return externalReference;
  }

  public void setExternalReference(String externalReference) {
    this.externalReference = externalReference;
  }

  public VirtualMachineDetails originalName(String originalName) {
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

  /**
   * The caller's list is kept by reference, so the caller and this object then share one list.
   */
  public VirtualMachineDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * The list is created on first use and the action appended. Order is insertion order and
   * duplicates stay.
   */
  public VirtualMachineDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<PossibleActionsEnum>();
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
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public VirtualMachineDetails networkInterfaceCards(List<NameAndGuid> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  /**
   * The list is created on first use and the card appended without checking whether an equal card
   * is already present.
   */
  public VirtualMachineDetails addNetworkInterfaceCardsItem(NameAndGuid networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<NameAndGuid>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

   /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
  **/
  @Schema(description = "")

  public List<NameAndGuid> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NameAndGuid> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  public VirtualMachineDetails lastStoredSnapshotAssignments(List<VmSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * The list is created on first use and the assignment appended in call order, which equals then
   * depends on.
   */
  public VirtualMachineDetails addLastStoredSnapshotAssignmentsItem(VmSnapshotRuleAssignmentDetails lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<VmSnapshotRuleAssignmentDetails>();
    }
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")

  public List<VmSnapshotRuleAssignmentDetails> getLastStoredSnapshotAssignments() {
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<VmSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  /**
   * UNDEFINED and null are both accepted here and stay distinct.
   */
  public VirtualMachineDetails vmResourceType(VmResourceTypeEnum vmResourceType) {
    this.vmResourceType = vmResourceType;
    return this;
  }

   /**
   * Get vmResourceType
   * @return vmResourceType
  **/
  @Schema(description = "")

  public VmResourceTypeEnum getVmResourceType() {
    return vmResourceType;
  }

  public void setVmResourceType(VmResourceTypeEnum vmResourceType) {
    this.vmResourceType = vmResourceType;
  }

  public VirtualMachineDetails vmFlavor(NameAndGuid vmFlavor) {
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

  public VirtualMachineDetails flavorName(String flavorName) {
    this.flavorName = flavorName;
    return this;
  }

   /**
   * Get flavorName
   * @return flavorName
  **/
  @Schema(description = "")

  public String getFlavorName() {
    return flavorName;
  }

  public void setFlavorName(String flavorName) {
    this.flavorName = flavorName;
  }

  public VirtualMachineDetails accessKey(NameAndGuid accessKey) {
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

  public VirtualMachineDetails authDomain(NameAndGuid authDomain) {
    this.authDomain = authDomain;
    return this;
  }

   /**
   * Get authDomain
   * @return authDomain
  **/
  @Schema(description = "")

  public NameAndGuid getAuthDomain() {
    return authDomain;
  }

  public void setAuthDomain(NameAndGuid authDomain) {
    this.authDomain = authDomain;
  }


  /**
   * Every field is compared with Objects.equals, which treats two nulls as equal and otherwise
   * calls the first value's equals. Nested types such as NameAndGuid therefore need their own
   * equals for this to compare content.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut returns true for the same instance without walking the 54 fields.
    if (this == o) {
      return true;
    }
    // getClass() is used rather than instanceof, so an instance of a subclass never equals an
    // instance of this class. A null argument also returns false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualMachineDetails virtualMachineDetails = (VirtualMachineDetails) o;
    // Fields are compared in declaration order, and the && chain stops at the first mismatch.
    // Lists compare element by element in order, so [a, b] and [b, a] differ. lastBackup uses
    // OffsetDateTime.equals, which also compares the offset, so the same instant written at +00:00
    // and at +02:00 counts as different.
    return Objects.equals(this.guid, virtualMachineDetails.guid) &&
        Objects.equals(this.name, virtualMachineDetails.name) &&
        Objects.equals(this.type, virtualMachineDetails.type) &&
        Objects.equals(this.lastBackup, virtualMachineDetails.lastBackup) &&
        Objects.equals(this.backupUpToDate, virtualMachineDetails.backupUpToDate) &&
        Objects.equals(this.restorable, virtualMachineDetails.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, virtualMachineDetails.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, virtualMachineDetails.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, virtualMachineDetails.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, virtualMachineDetails.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, virtualMachineDetails.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, virtualMachineDetails.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, virtualMachineDetails.lastChainMarkedForDeletion) &&
        Objects.equals(this.sshHost, virtualMachineDetails.sshHost) &&
        Objects.equals(this.sshPort, virtualMachineDetails.sshPort) &&
        Objects.equals(this.credential, virtualMachineDetails.credential) &&
        Objects.equals(this.sshKeyPath, virtualMachineDetails.sshKeyPath) &&
        Objects.equals(this.backupCount, virtualMachineDetails.backupCount) &&
        Objects.equals(this.rules, virtualMachineDetails.rules) &&
        Objects.equals(this.uuid, virtualMachineDetails.uuid) &&
        Objects.equals(this.hypervisor, virtualMachineDetails.hypervisor) &&
        Objects.equals(this.hvManager, virtualMachineDetails.hvManager) &&
        Objects.equals(this.resourceGroup, virtualMachineDetails.resourceGroup) &&
        Objects.equals(this.vmBackupPolicy, virtualMachineDetails.vmBackupPolicy) &&
        Objects.equals(this.snapshotMgmtPolicy, virtualMachineDetails.snapshotMgmtPolicy) &&
        Objects.equals(this.present, virtualMachineDetails.present) &&
        Objects.equals(this.dataCenter, virtualMachineDetails.dataCenter) &&
        Objects.equals(this.hvCluster, virtualMachineDetails.hvCluster) &&
        Objects.equals(this.tags, virtualMachineDetails.tags) &&
        Objects.equals(this.hvType, virtualMachineDetails.hvType) &&
        Objects.equals(this.hvmType, virtualMachineDetails.hvmType) &&
        Objects.equals(this.vmExportImportMode, virtualMachineDetails.vmExportImportMode) &&
        Objects.equals(this.preCommand, virtualMachineDetails.preCommand) &&
        Objects.equals(this.postCommand, virtualMachineDetails.postCommand) &&
        Objects.equals(this.preSnapCmdExecEnabled, virtualMachineDetails.preSnapCmdExecEnabled) &&
        Objects.equals(this.postSnapCmdExecEnabled, virtualMachineDetails.postSnapCmdExecEnabled) &&
        Objects.equals(this.preSnapIgnoredExitCodes, virtualMachineDetails.preSnapIgnoredExitCodes) &&
        Objects.equals(this.postSnapIgnoredExitCodes, virtualMachineDetails.postSnapIgnoredExitCodes) &&
        Objects.equals(this.preSnapStdErrorHandling, virtualMachineDetails.preSnapStdErrorHandling) &&
        Objects.equals(this.postSnapStdErrorHandling, virtualMachineDetails.postSnapStdErrorHandling) &&
        Objects.equals(this.preSnapCmdExecTimeout, virtualMachineDetails.preSnapCmdExecTimeout) &&
        Objects.equals(this.postSnapCmdExecTimeout, virtualMachineDetails.postSnapCmdExecTimeout) &&
        Objects.equals(this.baseImageCreationConfig, virtualMachineDetails.baseImageCreationConfig) &&
        Objects.equals(this.project, virtualMachineDetails.project) &&
        Objects.equals(this.externalReference, virtualMachineDetails.externalReference) &&
        Objects.equals(this.originalName, virtualMachineDetails.originalName) &&
        Objects.equals(this.possibleActions, virtualMachineDetails.possibleActions) &&
        Objects.equals(this.networkInterfaceCards, virtualMachineDetails.networkInterfaceCards) &&
        Objects.equals(this.lastStoredSnapshotAssignments, virtualMachineDetails.lastStoredSnapshotAssignments) &&
        Objects.equals(this.vmResourceType, virtualMachineDetails.vmResourceType) &&
        Objects.equals(this.vmFlavor, virtualMachineDetails.vmFlavor) &&
        Objects.equals(this.flavorName, virtualMachineDetails.flavorName) &&
        Objects.equals(this.accessKey, virtualMachineDetails.accessKey) &&
        Objects.equals(this.authDomain, virtualMachineDetails.authDomain);
  }

  /**
   * hashCode must use the same fields as equals so that equal objects always share a hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the 54 fields into an array and combines them through Arrays.hashCode,
    // with null fields contributing 0. Every field can be changed, so changing one after the
    // object is placed in a HashSet or used as a HashMap key changes its hash and can make it
    // unfindable.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, uuid, hypervisor, hvManager, resourceGroup, vmBackupPolicy, snapshotMgmtPolicy, present, dataCenter, hvCluster, tags, hvType, hvmType, vmExportImportMode, preCommand, postCommand, preSnapCmdExecEnabled, postSnapCmdExecEnabled, preSnapIgnoredExitCodes, postSnapIgnoredExitCodes, preSnapStdErrorHandling, postSnapStdErrorHandling, preSnapCmdExecTimeout, postSnapCmdExecTimeout, baseImageCreationConfig, project, externalReference, originalName, possibleActions, networkInterfaceCards, lastStoredSnapshotAssignments, vmResourceType, vmFlavor, flavorName, accessKey, authDomain);
  }


  /**
   * Builds a multi-line dump with one line per field in declaration order, each indented four
   * spaces inside a "class VirtualMachineDetails {" header and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line has no leading spaces. Only the field lines below carry the four-space
    // indent.
    sb.append("class VirtualMachineDetails {\n");
    
    // Each value goes through toIndentedString, so null fields print as the word null and
    // multi-line nested values shift right under their label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    // A list prints in List.toString form, such as [x, y]. Any line breaks inside its elements'
    // text are indented the same way as a nested object's.
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    resourceGroup: ").append(toIndentedString(resourceGroup)).append("\n");
    sb.append("    vmBackupPolicy: ").append(toIndentedString(vmBackupPolicy)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    hvType: ").append(toIndentedString(hvType)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    preCommand: ").append(toIndentedString(preCommand)).append("\n");
    sb.append("    postCommand: ").append(toIndentedString(postCommand)).append("\n");
    sb.append("    preSnapCmdExecEnabled: ").append(toIndentedString(preSnapCmdExecEnabled)).append("\n");
    sb.append("    postSnapCmdExecEnabled: ").append(toIndentedString(postSnapCmdExecEnabled)).append("\n");
    sb.append("    preSnapIgnoredExitCodes: ").append(toIndentedString(preSnapIgnoredExitCodes)).append("\n");
    sb.append("    postSnapIgnoredExitCodes: ").append(toIndentedString(postSnapIgnoredExitCodes)).append("\n");
    sb.append("    preSnapStdErrorHandling: ").append(toIndentedString(preSnapStdErrorHandling)).append("\n");
    sb.append("    postSnapStdErrorHandling: ").append(toIndentedString(postSnapStdErrorHandling)).append("\n");
    sb.append("    preSnapCmdExecTimeout: ").append(toIndentedString(preSnapCmdExecTimeout)).append("\n");
    sb.append("    postSnapCmdExecTimeout: ").append(toIndentedString(postSnapCmdExecTimeout)).append("\n");
    sb.append("    baseImageCreationConfig: ").append(toIndentedString(baseImageCreationConfig)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    externalReference: ").append(toIndentedString(externalReference)).append("\n");
    sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    lastStoredSnapshotAssignments: ").append(toIndentedString(lastStoredSnapshotAssignments)).append("\n");
    sb.append("    vmResourceType: ").append(toIndentedString(vmResourceType)).append("\n");
    sb.append("    vmFlavor: ").append(toIndentedString(vmFlavor)).append("\n");
    sb.append("    flavorName: ").append(toIndentedString(flavorName)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    authDomain: ").append(toIndentedString(authDomain)).append("\n");
    // The closing brace has no trailing line break. When this text is nested in another toString,
    // the outer indentation applies only to the lines before it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the four-letter text null, so an unset field and a field whose
    // own toString returns "null" look the same in the output.
    if (o == null) {
      return "null";
    }
    // Only line breaks gain indentation; the first line gets no extra spaces because it follows
    // the field label on the same line. For example, nested text with the lines "X {", "    y: 1"
    // and "}" comes back as "X {", "        y: 1" and "    }", lining up under the outer field.
    return o.toString().replace("\n", "\n    ");
  }

}
