/*
 * Holds one virtual machine record as a mutable set of nullable properties. Jackson maps each
 * property to and from the JSON key named in its field's @JsonProperty. Data comes in through
 * Jackson, which fills fields directly and turns enum strings into constants through each nested
 * enum's fromValue, or through callers using the chaining methods, plain setters, or add...Item
 * methods that create a list on first use. Data goes out through getters that return the stored
 * references, and through Jackson, which writes each enum as its getValue string. equals, hashCode
 * and toString cover every field in declaration order, and no method checks or relates one field
 * to another.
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
 * No constructor is declared, so the implicit public no-argument one is the only constructor.
 * Jackson uses it to create an empty object before setting fields. Callers start from it and
 * chain, e.g. new VirtualMachine().name(n).sshPort(22).
 */
public class VirtualMachine {
  /**
   * Every field starts as null and stays null when its JSON key is missing, so null means "not
   * provided", not a default. The annotation string is the JSON key: renaming the Java field keeps
   * the wire name, but editing the string changes it.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long, so it can be null; unboxing an unset ver into a primitive long throws
   * NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Kept separate from originalName, auditEntityName and the nested nameAndGuid and
   * nameGuidAndType objects; no code here copies a value from one to another.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Plain text with no format check here; it is paired with sshPort only by convention, and either
   * can be set without the other.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Integer rather than int, so an unset port reads as null, not 0; no range check is made here,
   * so a value such as 70000 is stored as given.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Stored as given; nothing in this class recomputes it when lastSuccessfulFullBackup changes, so
   * the two can drift apart if only one is updated.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant's wire string equals its Java name, so APP is written as "APP". Jackson reads
     * and writes the string, not the Java name or ordinal, so a renamed constant keeps the same
     * JSON as long as its string argument is unchanged.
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
     * Set once by the constructor. It is not final, but no code in this enum assigns it again.
     */
    private String value;

    /**
     * Only the constant declarations above call this, and each passes a non-null literal.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * String.valueOf would print "null" for a null value, but every constant here passes a
     * literal, so the result is always the wire string.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // The equals call is made on b.value, which is never null, so it cannot throw even when
        // input is null.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached only when nothing matched; any caller of fromValue outside Jackson must null-check
      // the result.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * This field, lastSuccessfulIncBackup and lastSuccessfulBackup all hold Backup objects but are
   * set independently; none is derived from the others or from the backups list.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private Backup lastSuccessfulFullBackup = null;

  /**
   * Held separately from the restoreJobs list, so setting one does not add to or change the other.
   */
  @JsonProperty("lastRestoreJob")
  private RestoreJob lastRestoreJob = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private Backup lastSuccessfulIncBackup = null;

  /**
   * Every list field starts as null, not empty. The matching add...Item method creates an
   * ArrayList on first use, and Jackson fills the list from a JSON array.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = null;

  /**
   * No ordering or uniqueness is enforced: adding the same Backup twice stores it twice, and
   * equals compares lists in order.
   */
  @JsonProperty("backups")
  private List<Backup> backups = null;

  /**
   * Null and empty are different states here: a JSON [] gives an empty list, while a missing key
   * leaves null, and equals treats these as unequal.
   */
  @JsonProperty("restoreJobs")
  private List<RestoreJob> restoreJobs = null;

  /**
   * Boxed Boolean with three states: true, false, or null when unset. Callers that unbox it must
   * handle null first.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * As in the other enums, each constant's wire string is identical to its name, so fromValue
     * with the exact constant name returns that constant.
     */
    INTERNAL_DB_BACKUP("INTERNAL_DB_BACKUP"),
    
    PELNOVO_GIT_REPOSITORY_BACKUP("PELNOVO_GIT_REPOSITORY_BACKUP"),
    
    MYSQL_MARIADB_DB_BACKUP("MYSQL_MARIADB_DB_BACKUP"),
    
    ORACLE_DB_BACKUP("ORACLE_DB_BACKUP"),
    
    DB2_BACKUP("DB2_BACKUP"),
    
    POSTGRESQL_DB_BACKUP("POSTGRESQL_DB_BACKUP"),
    
    OVIRT_RHV_DB_BACKUP("OVIRT_RHV_DB_BACKUP"),
    
    ETCD_BACKUP("ETCD_BACKUP"),
    
    REAR_BACKUP("REAR_BACKUP"),
    
    MSSQL_DB_BACKUP("MSSQL_DB_BACKUP");

    private String value;

    BuildInTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the chosen constant as this string rather than the enum's name() or ordinal.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Case-sensitive lookup with a null result on no match, so an unrecognised string in the JSON
     * leaves buildInType null rather than holding an unknown value.
     */
    @JsonCreator
    public static BuildInTypeEnum fromValue(String input) {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Holds the nested object reference as given; the class neither copies it nor checks it against
   * the other settings.
   */
  @JsonProperty("credential")
  private Credential credential = null;

  /**
   * Boxed Double with no range check here. Equality uses Double.equals, so two NaN values compare
   * equal, while 0.0 and -0.0 compare unequal.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  /**
   * Another tri-state Boolean; null is not read as false anywhere in this class.
   */
  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Gets or Sets specialOperation
   */
  public enum SpecialOperationEnum {
    /**
     * This enum has a single constant, so fromValue returns DISCARD_METADATA_DATABASES only for
     * that exact string and null for everything else, including lower-case spellings.
     */
    DISCARD_METADATA_DATABASES("DISCARD_METADATA_DATABASES");

    private String value;

    SpecialOperationEnum(String value) {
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
     * With one constant, the loop makes at most one comparison before returning.
     */
    @JsonCreator
    public static SpecialOperationEnum fromValue(String input) {
      for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  /**
   * Separate from guid; both are plain strings, and nothing here checks their format or keeps them
   * in step.
   */
  @JsonProperty("uuid")
  private String uuid = null;

  /**
   * Free text stored as given, with no parsing.
   */
  @JsonProperty("externalReference")
  private String externalReference = null;

  /**
   * Kept as raw text; this class never splits or parses it into numbers, so any list format inside
   * the string is up to the code that reads it.
   */
  @JsonProperty("preSnapIgnoredExitCodes")
  private String preSnapIgnoredExitCodes = null;

  /**
   * The post-snapshot counterpart is likewise raw text, and its value does not depend on the
   * pre-snapshot field.
   */
  @JsonProperty("postSnapIgnoredExitCodes")
  private String postSnapIgnoredExitCodes = null;

  /**
   * Independent of name; changing one through its setter leaves the other unchanged.
   */
  @JsonProperty("originalName")
  private String originalName = null;

  /**
   * Just a string; no nested folder object is linked to it here.
   */
  @JsonProperty("parentFolderName")
  private String parentFolderName = null;

  /**
   * Each enabled flag is independent of the matching command field and timeout, so a true flag
   * with a null preCommand is a state this class allows.
   */
  @JsonProperty("preSnapCmdExecEnabled")
  private Boolean preSnapCmdExecEnabled = null;

  @JsonProperty("postSnapCmdExecEnabled")
  private Boolean postSnapCmdExecEnabled = null;

  /**
   * Boxed Long with no unit or range fixed by this class; null means unset, not zero.
   */
  @JsonProperty("preSnapCmdExecTimeout")
  private Long preSnapCmdExecTimeout = null;

  @JsonProperty("postSnapCmdExecTimeout")
  private Long postSnapCmdExecTimeout = null;

  /**
   * Tri-state flag whose getter is isPresent, not getPresent; the JSON key still comes from this
   * annotation.
   */
  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Boolean wrapper, so an absent key gives null rather than false.
   */
  @JsonProperty("supportsQuiesceSnapshot")
  private Boolean supportsQuiesceSnapshot = null;

  /**
   * preCommand and postCommand are separate nested objects; setting one never fills the other.
   */
  @JsonProperty("preCommand")
  private Command preCommand = null;

  @JsonProperty("postCommand")
  private Command postCommand = null;

  /**
   * The placement references (dataCenter, hvCluster, hypervisor, hvManager) are separate fields,
   * and this class does not check that they belong together.
   */
  @JsonProperty("dataCenter")
  private DataCenter dataCenter = null;

  /**
   * Same type as anyHypervisorClusterFromStructure, but the two are stored separately and neither
   * is filled from the other.
   */
  @JsonProperty("hvCluster")
  private HypervisorCluster hvCluster = null;

  @JsonProperty("baseImageCreationConfig")
  private BaseImageCreationConfig baseImageCreationConfig = null;

  @JsonProperty("hypervisor")
  private Hypervisor hypervisor = null;

  /**
   * Only a reference is kept; hvmType is a separate enum field and is not derived from this
   * object.
   */
  @JsonProperty("hvManager")
  private HypervisorManager hvManager = null;

  /**
   * A different type from backupPolicy (BackupPolicy); the two fields are unrelated in this class
   * and each is set on its own.
   */
  @JsonProperty("vmBackupPolicy")
  private VmBackupPolicy vmBackupPolicy = null;

  /**
   * Same type as snapshotPolicy, yet stored separately; equals compares them field by field, so
   * the same policy must be set on both for two instances to match on both.
   */
  @JsonProperty("snapshotMgmtPolicy")
  private VmSnapshotMgmtPolicy snapshotMgmtPolicy = null;

  /**
   * Nested object stored by reference.
   */
  @JsonProperty("project")
  private Project project = null;

  /**
   * List of tags stored as given, with duplicates and null entries allowed by the ArrayList the
   * add method creates.
   */
  @JsonProperty("tags")
  private List<VmTag> tags = null;

  /**
   * Disk entries kept in insertion order; no sorting or de-duplication happens here.
   */
  @JsonProperty("vmDisks")
  private List<VmDisk> vmDisks = null;

  /**
   * Gets or Sets hvType
   */
  public enum HvTypeEnum {
    /**
     * Some strings also appear in HvmTypeEnum, but the two enums are distinct types. Converting
     * needs HvmTypeEnum.fromValue(hvType.getValue()), which returns null for strings only this
     * enum has; e.g. "FAKE_HV" gives null there, since that enum uses "FAKE_HVM".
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
     * Same linear lookup as the other enums: exact match or null.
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
  }  @JsonProperty("hvType")
  private HvTypeEnum hvType = null;

  /**
   * Gets or Sets hvmType
   */
  public enum HvmTypeEnum {
    /**
     * Values of this enum never compare equal to HvTypeEnum constants, even with the same string,
     * because equals on enums is identity within one type.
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
     * Jackson routes every hvmType JSON string through this method; unknown strings become null
     * instead of a constant.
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
  }  @JsonProperty("hvmType")
  private HvmTypeEnum hvmType = null;

  /**
   * Gets or Sets vmExportImportMode
   */
  public enum VmExportImportModeEnum {
    /**
     * Same ten strings as EffectiveVmExportImportModeEnum, but a separate type. Copy between them
     * with EffectiveVmExportImportModeEnum.fromValue(mode.getValue()), e.g. DISK_ATTACHMENT maps
     * to DISK_ATTACHMENT.
     */
    INHERIT("INHERIT"),
    
    VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM_IMAGE_PLUS_INCREMENTAL_DISKS"),
    
    CHANGED_BLOCK_TRACKING("CHANGED_BLOCK_TRACKING"),
    
    DISK_IMAGE_TRANSFER("DISK_IMAGE_TRANSFER"),
    
    VM_EXPORT("VM_EXPORT"),
    
    DISK_ATTACHMENT("DISK_ATTACHMENT"),
    
    DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING"),
    
    SSH_TRANSFER("SSH_TRANSFER"),
    
    EXPORT_STORAGE_REPO("EXPORT_STORAGE_REPO"),
    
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

    /**
     * INHERIT is an ordinary constant here; this method does no resolution, it only matches the
     * exact string.
     */
    @JsonCreator
    public static VmExportImportModeEnum fromValue(String input) {
      for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("vmExportImportMode")
  private VmExportImportModeEnum vmExportImportMode = null;

  /**
   * Gets or Sets preSnapStdErrorHandling
   */
  public enum PreSnapStdErrorHandlingEnum {
    /**
     * Its three constants have the same strings as PostSnapStdErrorHandlingEnum, but the two enums
     * cannot be assigned to each other; convert through getValue and fromValue.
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
    public static PreSnapStdErrorHandlingEnum fromValue(String input) {
      for (PreSnapStdErrorHandlingEnum b : PreSnapStdErrorHandlingEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("preSnapStdErrorHandling")
  private PreSnapStdErrorHandlingEnum preSnapStdErrorHandling = null;

  /**
   * Gets or Sets postSnapStdErrorHandling
   */
  public enum PostSnapStdErrorHandlingEnum {
    /**
     * The post-snapshot handling choice is stored apart from the pre-snapshot one, and neither
     * defaults to the other when null.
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
    public static PostSnapStdErrorHandlingEnum fromValue(String input) {
      for (PostSnapStdErrorHandlingEnum b : PostSnapStdErrorHandlingEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("postSnapStdErrorHandling")
  private PostSnapStdErrorHandlingEnum postSnapStdErrorHandling = null;

  /**
   * Each network card is a nested object kept in list order; the list is null until set or first
   * added to.
   */
  @JsonProperty("networkInterfaceCards")
  private List<NetworkInterfaceCard> networkInterfaceCards = null;

  /**
   * Gets or Sets vmResourceType
   */
  public enum VmResourceTypeEnum {
    /**
     * Wire strings equal the constant names, e.g. STATEFUL_SET is written as "STATEFUL_SET".
     */
    DEPLOYMENT("DEPLOYMENT"),
    
    DEPLOYMENT_CONFIG("DEPLOYMENT_CONFIG"),
    
    STATEFUL_SET("STATEFUL_SET"),
    
    DAEMON_SET("DAEMON_SET"),
    
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    
    /**
     * UNDEFINED is only returned for the exact string "UNDEFINED"; an unknown string still gives
     * null, not UNDEFINED.
     */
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

    /**
     * Two distinct outcomes exist for unusual input: "UNDEFINED" maps to a constant, while any
     * other unmatched string maps to null.
     */
    @JsonCreator
    public static VmResourceTypeEnum fromValue(String input) {
      for (VmResourceTypeEnum b : VmResourceTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("vmResourceType")
  private VmResourceTypeEnum vmResourceType = null;

  /**
   * The vmFlavor object and the flat flavorVcpus, flavorRam, flavorDisk and flavorName fields are
   * set independently; nothing copies values from the object into the flat fields.
   */
  @JsonProperty("vmFlavor")
  private VmFlavor vmFlavor = null;

  /**
   * Nested object reference stored as given, with no validation in this class.
   */
  @JsonProperty("accessKey")
  private AccessKey accessKey = null;

  /**
   * Integer, so null means unset; a zero from JSON stays 0 and is distinct from null.
   */
  @JsonProperty("flavorVcpus")
  private Integer flavorVcpus = null;

  /**
   * Boxed Long with no unit fixed here.
   */
  @JsonProperty("flavorRam")
  private Long flavorRam = null;

  @JsonProperty("flavorDisk")
  private Long flavorDisk = null;

  /**
   * Kept separately from vmFlavor, so the two names can differ.
   */
  @JsonProperty("flavorName")
  private String flavorName = null;

  /**
   * Nested configuration reference, included in equals and hashCode like every other field.
   */
  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  /**
   * Plain string set independently of name.
   */
  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Unrelated in this class to vmBackupPolicy, even though both name a policy.
   */
  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  /**
   * Tri-state flag; only the JSON key ties it to the wire, and the getter uses the is prefix.
   */
  @JsonProperty("incrementalBackupOutdatedByRuleBackupDestinationChange")
  private Boolean incrementalBackupOutdatedByRuleBackupDestinationChange = null;

  /**
   * Stored as its own field; no code here fills it from hvCluster.
   */
  @JsonProperty("anyHypervisorClusterFromStructure")
  private HypervisorCluster anyHypervisorClusterFromStructure = null;

  /**
   * This flag and vminCBTExportMode are separate Booleans; nothing checks them against
   * vmExportImportMode or effectiveVmExportImportMode.
   */
  @JsonProperty("vminDiskAttachmentCbtExportMode")
  private Boolean vminDiskAttachmentCbtExportMode = null;

  @JsonProperty("vminCBTExportMode")
  private Boolean vminCBTExportMode = null;

  /**
   * Gets or Sets effectiveVmExportImportMode
   */
  public enum EffectiveVmExportImportModeEnum {
    /**
     * Same strings as VmExportImportModeEnum. No code here works this value out from
     * vmExportImportMode; it is whatever the JSON or a caller supplies.
     */
    INHERIT("INHERIT"),
    
    VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM_IMAGE_PLUS_INCREMENTAL_DISKS"),
    
    CHANGED_BLOCK_TRACKING("CHANGED_BLOCK_TRACKING"),
    
    DISK_IMAGE_TRANSFER("DISK_IMAGE_TRANSFER"),
    
    VM_EXPORT("VM_EXPORT"),
    
    DISK_ATTACHMENT("DISK_ATTACHMENT"),
    
    DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING"),
    
    SSH_TRANSFER("SSH_TRANSFER"),
    
    EXPORT_STORAGE_REPO("EXPORT_STORAGE_REPO"),
    
    OS_AGENT("OS_AGENT");

    private String value;

    EffectiveVmExportImportModeEnum(String value) {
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
     * Case-sensitive, exact-match lookup; "inherit" gives null, not INHERIT.
     */
    @JsonCreator
    public static EffectiveVmExportImportModeEnum fromValue(String input) {
      for (EffectiveVmExportImportModeEnum b : EffectiveVmExportImportModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("effectiveVmExportImportMode")
  private EffectiveVmExportImportModeEnum effectiveVmExportImportMode = null;

  /**
   * Nullable reference stored as given.
   */
  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  /**
   * Stored as given, with no link to other fields.
   */
  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  @JsonProperty("authDomain")
  private AuthenticationDomain authDomain = null;

  /**
   * Shares its type with snapshotMgmtPolicy but is set and compared separately.
   */
  @JsonProperty("snapshotPolicy")
  private VmSnapshotMgmtPolicy snapshotPolicy = null;

  /**
   * Nested object held apart from name, guid and type; changing those fields does not update it.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  /**
   * A third Backup reference, set independently of lastSuccessfulFullBackup and
   * lastSuccessfulIncBackup.
   */
  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  /**
   * cloudType, ostype and agentType are Booleans stored apart from the type enum; nothing here
   * keeps them consistent with it.
   */
  @JsonProperty("cloudType")
  private Boolean cloudType = null;

  @JsonProperty("ostype")
  private Boolean ostype = null;

  @JsonProperty("agentType")
  private Boolean agentType = null;

  /**
   * Single snapshot, separate from the lastStoredSnapshots list; setting it does not add it to the
   * list.
   */
  @JsonProperty("lastStoredSnapshot")
  private ProtectedEntitySnapshot lastStoredSnapshot = null;

  /**
   * List field with the same null-until-first-add rule as the other lists.
   */
  @JsonProperty("lastStoredSnapshots")
  private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;

  /**
   * Tri-state flag stored as given.
   */
  @JsonProperty("typeDeletable")
  private Boolean typeDeletable = null;

  /**
   * Tri-state flag stored as given.
   */
  @JsonProperty("bounded")
  private Boolean bounded = null;

  /**
   * Destinations kept in the given order; duplicates are kept.
   */
  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  /**
   * Nested reference separate from nameGuidAndType and from the flat name and guid.
   */
  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Chaining setter: assigns the field and returns this. It matches setGuid except for the return
   * value, so it can be chained, e.g. vm.guid(g).name(n).
   */
  public VirtualMachine guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   * @return guid
   **/
  @Schema(description = "")
  public String getGuid() {
    // The @Schema annotation only supplies OpenAPI metadata, here with an empty description; it
    // does not change what Jackson reads or writes. The getter returns null until a value is set.
    return guid;
  }

  /**
   * Accepts null, which clears the value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public VirtualMachine ver(Long ver) {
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

  public VirtualMachine name(String name) {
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

  public VirtualMachine sshHost(String sshHost) {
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

  /**
   * A null argument is stored as null.
   */
  public VirtualMachine sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

  /**
   * Get sshPort
   * @return sshPort
   **/
  @Schema(description = "")
  public Integer getSshPort() {
    // Returns the boxed value, so assigning it to an int throws NullPointerException when unset.
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  public VirtualMachine lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
    this.lastSuccessfulFullBackupSizeForFETB = lastSuccessfulFullBackupSizeForFETB;
    return this;
  }

  /**
   * Get lastSuccessfulFullBackupSizeForFETB
   * @return lastSuccessfulFullBackupSizeForFETB
   **/
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSizeForFETB() {
    return lastSuccessfulFullBackupSizeForFETB;
  }

  public void setLastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
    this.lastSuccessfulFullBackupSizeForFETB = lastSuccessfulFullBackupSizeForFETB;
  }

  /**
   * Takes a constant, not a string; to set it from text use type(TypeEnum.fromValue(s)), which
   * sets null when s does not match.
   */
  public VirtualMachine type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @Schema(description = "")
  public TypeEnum getType() {
    // Null when the JSON string did not match any constant, as well as when the key was missing.
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public VirtualMachine lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

  /**
   * Get lastSuccessfulFullBackup
   * @return lastSuccessfulFullBackup
   **/
  @Schema(description = "")
  public Backup getLastSuccessfulFullBackup() {
    return lastSuccessfulFullBackup;
  }

  public void setLastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  public VirtualMachine lastRestoreJob(RestoreJob lastRestoreJob) {
    this.lastRestoreJob = lastRestoreJob;
    return this;
  }

  /**
   * Get lastRestoreJob
   * @return lastRestoreJob
   **/
  @Schema(description = "")
  public RestoreJob getLastRestoreJob() {
    return lastRestoreJob;
  }

  public void setLastRestoreJob(RestoreJob lastRestoreJob) {
    this.lastRestoreJob = lastRestoreJob;
  }

  public VirtualMachine lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

  /**
   * Get lastSuccessfulIncBackup
   * @return lastSuccessfulIncBackup
   **/
  @Schema(description = "")
  public Backup getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }

  public void setLastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  public VirtualMachine lastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * Creates the list only when the field is null. An item added after
   * lastStoredSnapshotAssignments(list) goes into the caller's own list, and if that list is
   * unmodifiable, e.g. from List.of, add throws UnsupportedOperationException.
   */
  public VirtualMachine addLastStoredSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment lastStoredSnapshotAssignmentsItem) {
    // This lazy step is what lets the first add work on a fresh object whose list is still null.
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<ProtectedEntitySnapshotAssignment>();
    }
    // Null items are accepted by ArrayList and stored like any other element.
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

  /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
   **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
    // Returns the live list, not a copy: changes made through it alter this object and its
    // hashCode.
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    // Stores the caller's list itself, so later changes the caller makes to that list show up in
    // this object.
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public VirtualMachine backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Returns this so several items can be added in one chain, e.g.
   * vm.addBackupsItem(a).addBackupsItem(b) gives [a, b].
   */
  public VirtualMachine addBackupsItem(Backup backupsItem) {
    // After backups(null) or setBackups(null), the next add starts a new empty ArrayList.
    if (this.backups == null) {
      this.backups = new ArrayList<Backup>();
    }
    this.backups.add(backupsItem);
    return this;
  }

  /**
   * Get backups
   * @return backups
   **/
  @Schema(description = "")
  public List<Backup> getBackups() {
    // Live reference to the stored list, which may be null.
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public VirtualMachine restoreJobs(List<RestoreJob> restoreJobs) {
    this.restoreJobs = restoreJobs;
    return this;
  }

  /**
   * Adds to whatever list is stored, lazily creating an ArrayList only if none is.
   */
  public VirtualMachine addRestoreJobsItem(RestoreJob restoreJobsItem) {
    if (this.restoreJobs == null) {
      this.restoreJobs = new ArrayList<RestoreJob>();
    }
    this.restoreJobs.add(restoreJobsItem);
    return this;
  }

  /**
   * Get restoreJobs
   * @return restoreJobs
   **/
  @Schema(description = "")
  public List<RestoreJob> getRestoreJobs() {
    return restoreJobs;
  }

  public void setRestoreJobs(List<RestoreJob> restoreJobs) {
    this.restoreJobs = restoreJobs;
  }

  public VirtualMachine warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

  /**
   * Get warningsPresent
   * @return warningsPresent
   **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns a boxed Boolean. if (vm.isWarningsPresent()) throws NullPointerException when unset;
    // Boolean.TRUE.equals(vm.isWarningsPresent()) treats null as false.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public VirtualMachine buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
    return this;
  }

  /**
   * Get buildInType
   * @return buildInType
   **/
  @Schema(description = "")
  public BuildInTypeEnum getBuildInType() {
    return buildInType;
  }

  public void setBuildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
  }

  /**
   * Stores the reference as given; the caller and this object then share the same Credential
   * instance.
   */
  public VirtualMachine credential(Credential credential) {
    this.credential = credential;
    return this;
  }

  /**
   * Get credential
   * @return credential
   **/
  @Schema(description = "")
  public Credential getCredential() {
    // Returns the shared instance, so changes made to it through the returned reference are seen
    // by this object.
    return credential;
  }

  public void setCredential(Credential credential) {
    this.credential = credential;
  }

  public VirtualMachine averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

  /**
   * Get averageProgress
   * @return averageProgress
   **/
  @Schema(description = "")
  public Double getAverageProgress() {
    // Returns the boxed Double; no rounding or clamping is applied.
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public VirtualMachine lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

  /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
   **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    // Null when unset; only true and false come from a JSON boolean.
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  /**
   * Only one constant exists, so the argument can be
   * SpecialOperationEnum.DISCARD_METADATA_DATABASES or null.
   */
  public VirtualMachine specialOperation(SpecialOperationEnum specialOperation) {
    this.specialOperation = specialOperation;
    return this;
  }

  /**
   * Get specialOperation
   * @return specialOperation
   **/
  @Schema(description = "")
  public SpecialOperationEnum getSpecialOperation() {
    return specialOperation;
  }

  public void setSpecialOperation(SpecialOperationEnum specialOperation) {
    this.specialOperation = specialOperation;
  }

  public VirtualMachine uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   * @return uuid
   **/
  @Schema(description = "")
  public String getUuid() {
    // Stored text as given; no format check.
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public VirtualMachine externalReference(String externalReference) {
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

  public VirtualMachine preSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
    this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
    return this;
  }

  /**
   * Get preSnapIgnoredExitCodes
   * @return preSnapIgnoredExitCodes
   **/
  @Schema(description = "")
  public String getPreSnapIgnoredExitCodes() {
    // Returns the raw text; parsing any codes is left to the caller.
    return preSnapIgnoredExitCodes;
  }

  public void setPreSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
    this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
  }

  public VirtualMachine postSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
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

  public VirtualMachine originalName(String originalName) {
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

  public VirtualMachine parentFolderName(String parentFolderName) {
    this.parentFolderName = parentFolderName;
    return this;
  }

  /**
   * Get parentFolderName
   * @return parentFolderName
   **/
  @Schema(description = "")
  public String getParentFolderName() {
    return parentFolderName;
  }

  public void setParentFolderName(String parentFolderName) {
    this.parentFolderName = parentFolderName;
  }

  public VirtualMachine preSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
    this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
    return this;
  }

  /**
   * Get preSnapCmdExecEnabled
   * @return preSnapCmdExecEnabled
   **/
  @Schema(description = "")
  public Boolean isPreSnapCmdExecEnabled() {
    // Boxed flag that can be null; check it before unboxing.
    return preSnapCmdExecEnabled;
  }

  public void setPreSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
    this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
  }

  public VirtualMachine postSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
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

  public VirtualMachine preSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
    return this;
  }

  /**
   * Get preSnapCmdExecTimeout
   * @return preSnapCmdExecTimeout
   **/
  @Schema(description = "")
  public Long getPreSnapCmdExecTimeout() {
    // Null means unset, not zero.
    return preSnapCmdExecTimeout;
  }

  public void setPreSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
  }

  public VirtualMachine postSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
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

  public VirtualMachine present(Boolean present) {
    this.present = present;
    return this;
  }

  /**
   * Get present
   * @return present
   **/
  @Schema(description = "")
  public Boolean isPresent() {
    // isPresent here returns this object's flag and has no relation to Optional.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public VirtualMachine supportsQuiesceSnapshot(Boolean supportsQuiesceSnapshot) {
    this.supportsQuiesceSnapshot = supportsQuiesceSnapshot;
    return this;
  }

  /**
   * Get supportsQuiesceSnapshot
   * @return supportsQuiesceSnapshot
   **/
  @Schema(description = "")
  public Boolean isSupportsQuiesceSnapshot() {
    return supportsQuiesceSnapshot;
  }

  public void setSupportsQuiesceSnapshot(Boolean supportsQuiesceSnapshot) {
    this.supportsQuiesceSnapshot = supportsQuiesceSnapshot;
  }

  public VirtualMachine preCommand(Command preCommand) {
    this.preCommand = preCommand;
    return this;
  }

  /**
   * Get preCommand
   * @return preCommand
   **/
  @Schema(description = "")
  public Command getPreCommand() {
    // Returns the shared Command instance.
    return preCommand;
  }

  public void setPreCommand(Command preCommand) {
    this.preCommand = preCommand;
  }

  public VirtualMachine postCommand(Command postCommand) {
    this.postCommand = postCommand;
    return this;
  }

  /**
   * Get postCommand
   * @return postCommand
   **/
  @Schema(description = "")
  public Command getPostCommand() {
    return postCommand;
  }

  public void setPostCommand(Command postCommand) {
    this.postCommand = postCommand;
  }

  public VirtualMachine dataCenter(DataCenter dataCenter) {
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

  public VirtualMachine hvCluster(HypervisorCluster hvCluster) {
    this.hvCluster = hvCluster;
    return this;
  }

  /**
   * Get hvCluster
   * @return hvCluster
   **/
  @Schema(description = "")
  public HypervisorCluster getHvCluster() {
    return hvCluster;
  }

  public void setHvCluster(HypervisorCluster hvCluster) {
    this.hvCluster = hvCluster;
  }

  public VirtualMachine baseImageCreationConfig(BaseImageCreationConfig baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
    return this;
  }

  /**
   * Get baseImageCreationConfig
   * @return baseImageCreationConfig
   **/
  @Schema(description = "")
  public BaseImageCreationConfig getBaseImageCreationConfig() {
    return baseImageCreationConfig;
  }

  public void setBaseImageCreationConfig(BaseImageCreationConfig baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
  }

  public VirtualMachine hypervisor(Hypervisor hypervisor) {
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

  public VirtualMachine hvManager(HypervisorManager hvManager) {
    this.hvManager = hvManager;
    return this;
  }

  /**
   * Get hvManager
   * @return hvManager
   **/
  @Schema(description = "")
  public HypervisorManager getHvManager() {
    return hvManager;
  }

  public void setHvManager(HypervisorManager hvManager) {
    this.hvManager = hvManager;
  }

  public VirtualMachine vmBackupPolicy(VmBackupPolicy vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
    return this;
  }

  /**
   * Get vmBackupPolicy
   * @return vmBackupPolicy
   **/
  @Schema(description = "")
  public VmBackupPolicy getVmBackupPolicy() {
    return vmBackupPolicy;
  }

  public void setVmBackupPolicy(VmBackupPolicy vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
  }

  public VirtualMachine snapshotMgmtPolicy(VmSnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

  /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
   **/
  @Schema(description = "")
  public VmSnapshotMgmtPolicy getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(VmSnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public VirtualMachine project(Project project) {
    this.project = project;
    return this;
  }

  /**
   * Get project
   * @return project
   **/
  @Schema(description = "")
  public Project getProject() {
    return project;
  }

  public void setProject(Project project) {
    this.project = project;
  }

  public VirtualMachine tags(List<VmTag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Chaining add for tags; a null field is replaced by a new ArrayList before the add.
   */
  public VirtualMachine addTagsItem(VmTag tagsItem) {
    // Without this check the first add on a new instance would throw NullPointerException.
    if (this.tags == null) {
      this.tags = new ArrayList<VmTag>();
    }
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * Get tags
   * @return tags
   **/
  @Schema(description = "")
  public List<VmTag> getTags() {
    // Live list, or null if neither set nor added to.
    return tags;
  }

  public void setTags(List<VmTag> tags) {
    this.tags = tags;
  }

  public VirtualMachine vmDisks(List<VmDisk> vmDisks) {
    this.vmDisks = vmDisks;
    return this;
  }

  /**
   * Appends at the end, so disks keep the order in which they were added.
   */
  public VirtualMachine addVmDisksItem(VmDisk vmDisksItem) {
    if (this.vmDisks == null) {
      this.vmDisks = new ArrayList<VmDisk>();
    }
    this.vmDisks.add(vmDisksItem);
    return this;
  }

  /**
   * Get vmDisks
   * @return vmDisks
   **/
  @Schema(description = "")
  public List<VmDisk> getVmDisks() {
    // May be null; callers iterating it must check first.
    return vmDisks;
  }

  public void setVmDisks(List<VmDisk> vmDisks) {
    this.vmDisks = vmDisks;
  }

  public VirtualMachine hvType(HvTypeEnum hvType) {
    this.hvType = hvType;
    return this;
  }

  /**
   * Get hvType
   * @return hvType
   **/
  @Schema(description = "")
  public HvTypeEnum getHvType() {
    // Null when unset or when the JSON string matched no constant.
    return hvType;
  }

  public void setHvType(HvTypeEnum hvType) {
    this.hvType = hvType;
  }

  public VirtualMachine hvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
    return this;
  }

  /**
   * Get hvmType
   * @return hvmType
   **/
  @Schema(description = "")
  public HvmTypeEnum getHvmType() {
    // Returned as the enum constant; getValue() gives its JSON string.
    return hvmType;
  }

  public void setHvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
  }

  /**
   * Setting this does not change effectiveVmExportImportMode; the two are set separately.
   */
  public VirtualMachine vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }

  /**
   * Get vmExportImportMode
   * @return vmExportImportMode
   **/
  @Schema(description = "")
  public VmExportImportModeEnum getVmExportImportMode() {
    // Compare with == or equals; both work for enum constants.
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

  public VirtualMachine preSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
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

  public VirtualMachine postSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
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

  public VirtualMachine networkInterfaceCards(List<NetworkInterfaceCard> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  /**
   * Lazily creates the list, then appends; returns this for chaining.
   */
  public VirtualMachine addNetworkInterfaceCardsItem(NetworkInterfaceCard networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<NetworkInterfaceCard>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

  /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
   **/
  @Schema(description = "")
  public List<NetworkInterfaceCard> getNetworkInterfaceCards() {
    // Live list reference; changes through it also affect equals and hashCode.
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NetworkInterfaceCard> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  public VirtualMachine vmResourceType(VmResourceTypeEnum vmResourceType) {
    this.vmResourceType = vmResourceType;
    return this;
  }

  /**
   * Get vmResourceType
   * @return vmResourceType
   **/
  @Schema(description = "")
  public VmResourceTypeEnum getVmResourceType() {
    // Null if the JSON value matched no constant; UNDEFINED appears only when sent literally.
    return vmResourceType;
  }

  public void setVmResourceType(VmResourceTypeEnum vmResourceType) {
    this.vmResourceType = vmResourceType;
  }

  public VirtualMachine vmFlavor(VmFlavor vmFlavor) {
    this.vmFlavor = vmFlavor;
    return this;
  }

  /**
   * Get vmFlavor
   * @return vmFlavor
   **/
  @Schema(description = "")
  public VmFlavor getVmFlavor() {
    return vmFlavor;
  }

  public void setVmFlavor(VmFlavor vmFlavor) {
    this.vmFlavor = vmFlavor;
  }

  public VirtualMachine accessKey(AccessKey accessKey) {
    this.accessKey = accessKey;
    return this;
  }

  /**
   * Get accessKey
   * @return accessKey
   **/
  @Schema(description = "")
  public AccessKey getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(AccessKey accessKey) {
    this.accessKey = accessKey;
  }

  public VirtualMachine flavorVcpus(Integer flavorVcpus) {
    this.flavorVcpus = flavorVcpus;
    return this;
  }

  /**
   * Get flavorVcpus
   * @return flavorVcpus
   **/
  @Schema(description = "")
  public Integer getFlavorVcpus() {
    // Boxed Integer; null when unset.
    return flavorVcpus;
  }

  public void setFlavorVcpus(Integer flavorVcpus) {
    this.flavorVcpus = flavorVcpus;
  }

  public VirtualMachine flavorRam(Long flavorRam) {
    this.flavorRam = flavorRam;
    return this;
  }

  /**
   * Get flavorRam
   * @return flavorRam
   **/
  @Schema(description = "")
  public Long getFlavorRam() {
    // Boxed Long; null when unset.
    return flavorRam;
  }

  public void setFlavorRam(Long flavorRam) {
    this.flavorRam = flavorRam;
  }

  public VirtualMachine flavorDisk(Long flavorDisk) {
    this.flavorDisk = flavorDisk;
    return this;
  }

  /**
   * Get flavorDisk
   * @return flavorDisk
   **/
  @Schema(description = "")
  public Long getFlavorDisk() {
    return flavorDisk;
  }

  public void setFlavorDisk(Long flavorDisk) {
    this.flavorDisk = flavorDisk;
  }

  public VirtualMachine flavorName(String flavorName) {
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

  public VirtualMachine nodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

  /**
   * Get nodeConfig
   * @return nodeConfig
   **/
  @Schema(description = "")
  public NodeConfig getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public VirtualMachine auditEntityName(String auditEntityName) {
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

  public VirtualMachine backupPolicy(BackupPolicy backupPolicy) {
    this.backupPolicy = backupPolicy;
    return this;
  }

  /**
   * Get backupPolicy
   * @return backupPolicy
   **/
  @Schema(description = "")
  public BackupPolicy getBackupPolicy() {
    return backupPolicy;
  }

  public void setBackupPolicy(BackupPolicy backupPolicy) {
    this.backupPolicy = backupPolicy;
  }

  public VirtualMachine incrementalBackupOutdatedByRuleBackupDestinationChange(Boolean incrementalBackupOutdatedByRuleBackupDestinationChange) {
    this.incrementalBackupOutdatedByRuleBackupDestinationChange = incrementalBackupOutdatedByRuleBackupDestinationChange;
    return this;
  }

  /**
   * Get incrementalBackupOutdatedByRuleBackupDestinationChange
   * @return incrementalBackupOutdatedByRuleBackupDestinationChange
   **/
  @Schema(description = "")
  public Boolean isIncrementalBackupOutdatedByRuleBackupDestinationChange() {
    // Tri-state; null is distinct from false.
    return incrementalBackupOutdatedByRuleBackupDestinationChange;
  }

  public void setIncrementalBackupOutdatedByRuleBackupDestinationChange(Boolean incrementalBackupOutdatedByRuleBackupDestinationChange) {
    this.incrementalBackupOutdatedByRuleBackupDestinationChange = incrementalBackupOutdatedByRuleBackupDestinationChange;
  }

  public VirtualMachine anyHypervisorClusterFromStructure(HypervisorCluster anyHypervisorClusterFromStructure) {
    this.anyHypervisorClusterFromStructure = anyHypervisorClusterFromStructure;
    return this;
  }

  /**
   * Get anyHypervisorClusterFromStructure
   * @return anyHypervisorClusterFromStructure
   **/
  @Schema(description = "")
  public HypervisorCluster getAnyHypervisorClusterFromStructure() {
    // Independent of getHvCluster; the two may hold different clusters.
    return anyHypervisorClusterFromStructure;
  }

  public void setAnyHypervisorClusterFromStructure(HypervisorCluster anyHypervisorClusterFromStructure) {
    this.anyHypervisorClusterFromStructure = anyHypervisorClusterFromStructure;
  }

  public VirtualMachine vminDiskAttachmentCbtExportMode(Boolean vminDiskAttachmentCbtExportMode) {
    this.vminDiskAttachmentCbtExportMode = vminDiskAttachmentCbtExportMode;
    return this;
  }

  /**
   * Get vminDiskAttachmentCbtExportMode
   * @return vminDiskAttachmentCbtExportMode
   **/
  @Schema(description = "")
  public Boolean isVminDiskAttachmentCbtExportMode() {
    return vminDiskAttachmentCbtExportMode;
  }

  public void setVminDiskAttachmentCbtExportMode(Boolean vminDiskAttachmentCbtExportMode) {
    this.vminDiskAttachmentCbtExportMode = vminDiskAttachmentCbtExportMode;
  }

  public VirtualMachine vminCBTExportMode(Boolean vminCBTExportMode) {
    this.vminCBTExportMode = vminCBTExportMode;
    return this;
  }

  /**
   * Get vminCBTExportMode
   * @return vminCBTExportMode
   **/
  @Schema(description = "")
  public Boolean isVminCBTExportMode() {
    return vminCBTExportMode;
  }

  public void setVminCBTExportMode(Boolean vminCBTExportMode) {
    this.vminCBTExportMode = vminCBTExportMode;
  }

  public VirtualMachine effectiveVmExportImportMode(EffectiveVmExportImportModeEnum effectiveVmExportImportMode) {
    this.effectiveVmExportImportMode = effectiveVmExportImportMode;
    return this;
  }

  /**
   * Get effectiveVmExportImportMode
   * @return effectiveVmExportImportMode
   **/
  @Schema(description = "")
  public EffectiveVmExportImportModeEnum getEffectiveVmExportImportMode() {
    // Whatever the caller or JSON stored; it is not worked out from vmExportImportMode.
    return effectiveVmExportImportMode;
  }

  public void setEffectiveVmExportImportMode(EffectiveVmExportImportModeEnum effectiveVmExportImportMode) {
    this.effectiveVmExportImportMode = effectiveVmExportImportMode;
  }

  public VirtualMachine storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
    this.storageProviderIfPresent = storageProviderIfPresent;
    return this;
  }

  /**
   * Get storageProviderIfPresent
   * @return storageProviderIfPresent
   **/
  @Schema(description = "")
  public StorageProvider getStorageProviderIfPresent() {
    // Null when nothing was set.
    return storageProviderIfPresent;
  }

  public void setStorageProviderIfPresent(StorageProvider storageProviderIfPresent) {
    this.storageProviderIfPresent = storageProviderIfPresent;
  }

  public VirtualMachine systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
    this.systemNotificationProvider = systemNotificationProvider;
    return this;
  }

  /**
   * Get systemNotificationProvider
   * @return systemNotificationProvider
   **/
  @Schema(description = "")
  public SystemNotificationProvider getSystemNotificationProvider() {
    return systemNotificationProvider;
  }

  public void setSystemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
    this.systemNotificationProvider = systemNotificationProvider;
  }

  public VirtualMachine authDomain(AuthenticationDomain authDomain) {
    this.authDomain = authDomain;
    return this;
  }

  /**
   * Get authDomain
   * @return authDomain
   **/
  @Schema(description = "")
  public AuthenticationDomain getAuthDomain() {
    return authDomain;
  }

  public void setAuthDomain(AuthenticationDomain authDomain) {
    this.authDomain = authDomain;
  }

  public VirtualMachine snapshotPolicy(VmSnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

  /**
   * Get snapshotPolicy
   * @return snapshotPolicy
   **/
  @Schema(description = "")
  public VmSnapshotMgmtPolicy getSnapshotPolicy() {
    // Returns this field only; getSnapshotMgmtPolicy returns the other policy field.
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(VmSnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public VirtualMachine nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public VirtualMachine lastSuccessfulBackup(Backup lastSuccessfulBackup) {
    this.lastSuccessfulBackup = lastSuccessfulBackup;
    return this;
  }

  /**
   * Get lastSuccessfulBackup
   * @return lastSuccessfulBackup
   **/
  @Schema(description = "")
  public Backup getLastSuccessfulBackup() {
    // Independent of the full and incremental backup fields.
    return lastSuccessfulBackup;
  }

  public void setLastSuccessfulBackup(Backup lastSuccessfulBackup) {
    this.lastSuccessfulBackup = lastSuccessfulBackup;
  }

  public VirtualMachine cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

  /**
   * Get cloudType
   * @return cloudType
   **/
  @Schema(description = "")
  public Boolean isCloudType() {
    // Boxed flag, not worked out from the type enum.
    return cloudType;
  }

  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  public VirtualMachine ostype(Boolean ostype) {
    this.ostype = ostype;
    return this;
  }

  /**
   * Get ostype
   * @return ostype
   **/
  @Schema(description = "")
  public Boolean isOstype() {
    return ostype;
  }

  public void setOstype(Boolean ostype) {
    this.ostype = ostype;
  }

  public VirtualMachine agentType(Boolean agentType) {
    this.agentType = agentType;
    return this;
  }

  /**
   * Get agentType
   * @return agentType
   **/
  @Schema(description = "")
  public Boolean isAgentType() {
    return agentType;
  }

  public void setAgentType(Boolean agentType) {
    this.agentType = agentType;
  }

  public VirtualMachine lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
    this.lastStoredSnapshot = lastStoredSnapshot;
    return this;
  }

  /**
   * Get lastStoredSnapshot
   * @return lastStoredSnapshot
   **/
  @Schema(description = "")
  public ProtectedEntitySnapshot getLastStoredSnapshot() {
    // Single snapshot reference, not taken from lastStoredSnapshots.
    return lastStoredSnapshot;
  }

  public void setLastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
    this.lastStoredSnapshot = lastStoredSnapshot;
  }

  public VirtualMachine lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as the other add methods.
   */
  public VirtualMachine addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
    if (this.lastStoredSnapshots == null) {
      this.lastStoredSnapshots = new ArrayList<ProtectedEntitySnapshot>();
    }
    this.lastStoredSnapshots.add(lastStoredSnapshotsItem);
    return this;
  }

  /**
   * Get lastStoredSnapshots
   * @return lastStoredSnapshots
   **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshot> getLastStoredSnapshots() {
    // Live list or null.
    return lastStoredSnapshots;
  }

  public void setLastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
  }

  public VirtualMachine typeDeletable(Boolean typeDeletable) {
    this.typeDeletable = typeDeletable;
    return this;
  }

  /**
   * Get typeDeletable
   * @return typeDeletable
   **/
  @Schema(description = "")
  public Boolean isTypeDeletable() {
    return typeDeletable;
  }

  public void setTypeDeletable(Boolean typeDeletable) {
    this.typeDeletable = typeDeletable;
  }

  public VirtualMachine bounded(Boolean bounded) {
    this.bounded = bounded;
    return this;
  }

  /**
   * Get bounded
   * @return bounded
   **/
  @Schema(description = "")
  public Boolean isBounded() {
    return bounded;
  }

  public void setBounded(Boolean bounded) {
    this.bounded = bounded;
  }

  public VirtualMachine backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Duplicates are appended as further entries.
   */
  public VirtualMachine addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
    if (this.backupDestinationsByBackups == null) {
      this.backupDestinationsByBackups = new ArrayList<BackupDestination>();
    }
    this.backupDestinationsByBackups.add(backupDestinationsByBackupsItem);
    return this;
  }

  /**
   * Get backupDestinationsByBackups
   * @return backupDestinationsByBackups
   **/
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinationsByBackups() {
    // Returns the stored reference without copying.
    return backupDestinationsByBackups;
  }

  public void setBackupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
  }

  public VirtualMachine nameAndGuid(NameAndGuid nameAndGuid) {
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


  /**
   * Two instances are equal only when every field matches, so a single differing nested object or
   * list entry makes them unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Shortcut for the same reference; it also makes x.equals(x) true without comparing any
    // fields.
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass instance never equals a plain VirtualMachine, even with
    // identical fields, which keeps equals symmetric; a null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe after the class check above.
    VirtualMachine virtualMachine = (VirtualMachine) o;
    // Objects.equals treats two nulls as equal and null against non-null as unequal, without
    // throwing. Lists compare element by element in order, so [a, b] and [b, a] differ. Nested
    // objects use their own equals. A new field must be added here and in hashCode together.
    return Objects.equals(this.guid, virtualMachine.guid) &&
        Objects.equals(this.ver, virtualMachine.ver) &&
        Objects.equals(this.name, virtualMachine.name) &&
        Objects.equals(this.sshHost, virtualMachine.sshHost) &&
        Objects.equals(this.sshPort, virtualMachine.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, virtualMachine.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, virtualMachine.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, virtualMachine.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, virtualMachine.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, virtualMachine.lastSuccessfulIncBackup) &&
        Objects.equals(this.lastStoredSnapshotAssignments, virtualMachine.lastStoredSnapshotAssignments) &&
        Objects.equals(this.backups, virtualMachine.backups) &&
        Objects.equals(this.restoreJobs, virtualMachine.restoreJobs) &&
        Objects.equals(this.warningsPresent, virtualMachine.warningsPresent) &&
        Objects.equals(this.buildInType, virtualMachine.buildInType) &&
        Objects.equals(this.credential, virtualMachine.credential) &&
        Objects.equals(this.averageProgress, virtualMachine.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, virtualMachine.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, virtualMachine.specialOperation) &&
        Objects.equals(this.uuid, virtualMachine.uuid) &&
        Objects.equals(this.externalReference, virtualMachine.externalReference) &&
        Objects.equals(this.preSnapIgnoredExitCodes, virtualMachine.preSnapIgnoredExitCodes) &&
        Objects.equals(this.postSnapIgnoredExitCodes, virtualMachine.postSnapIgnoredExitCodes) &&
        Objects.equals(this.originalName, virtualMachine.originalName) &&
        Objects.equals(this.parentFolderName, virtualMachine.parentFolderName) &&
        Objects.equals(this.preSnapCmdExecEnabled, virtualMachine.preSnapCmdExecEnabled) &&
        Objects.equals(this.postSnapCmdExecEnabled, virtualMachine.postSnapCmdExecEnabled) &&
        Objects.equals(this.preSnapCmdExecTimeout, virtualMachine.preSnapCmdExecTimeout) &&
        Objects.equals(this.postSnapCmdExecTimeout, virtualMachine.postSnapCmdExecTimeout) &&
        Objects.equals(this.present, virtualMachine.present) &&
        Objects.equals(this.supportsQuiesceSnapshot, virtualMachine.supportsQuiesceSnapshot) &&
        Objects.equals(this.preCommand, virtualMachine.preCommand) &&
        Objects.equals(this.postCommand, virtualMachine.postCommand) &&
        Objects.equals(this.dataCenter, virtualMachine.dataCenter) &&
        Objects.equals(this.hvCluster, virtualMachine.hvCluster) &&
        Objects.equals(this.baseImageCreationConfig, virtualMachine.baseImageCreationConfig) &&
        Objects.equals(this.hypervisor, virtualMachine.hypervisor) &&
        Objects.equals(this.hvManager, virtualMachine.hvManager) &&
        Objects.equals(this.vmBackupPolicy, virtualMachine.vmBackupPolicy) &&
        Objects.equals(this.snapshotMgmtPolicy, virtualMachine.snapshotMgmtPolicy) &&
        Objects.equals(this.project, virtualMachine.project) &&
        Objects.equals(this.tags, virtualMachine.tags) &&
        Objects.equals(this.vmDisks, virtualMachine.vmDisks) &&
        Objects.equals(this.hvType, virtualMachine.hvType) &&
        Objects.equals(this.hvmType, virtualMachine.hvmType) &&
        Objects.equals(this.vmExportImportMode, virtualMachine.vmExportImportMode) &&
        Objects.equals(this.preSnapStdErrorHandling, virtualMachine.preSnapStdErrorHandling) &&
        Objects.equals(this.postSnapStdErrorHandling, virtualMachine.postSnapStdErrorHandling) &&
        Objects.equals(this.networkInterfaceCards, virtualMachine.networkInterfaceCards) &&
        Objects.equals(this.vmResourceType, virtualMachine.vmResourceType) &&
        Objects.equals(this.vmFlavor, virtualMachine.vmFlavor) &&
        Objects.equals(this.accessKey, virtualMachine.accessKey) &&
        Objects.equals(this.flavorVcpus, virtualMachine.flavorVcpus) &&
        Objects.equals(this.flavorRam, virtualMachine.flavorRam) &&
        Objects.equals(this.flavorDisk, virtualMachine.flavorDisk) &&
        Objects.equals(this.flavorName, virtualMachine.flavorName) &&
        Objects.equals(this.nodeConfig, virtualMachine.nodeConfig) &&
        Objects.equals(this.auditEntityName, virtualMachine.auditEntityName) &&
        Objects.equals(this.backupPolicy, virtualMachine.backupPolicy) &&
        Objects.equals(this.incrementalBackupOutdatedByRuleBackupDestinationChange, virtualMachine.incrementalBackupOutdatedByRuleBackupDestinationChange) &&
        Objects.equals(this.anyHypervisorClusterFromStructure, virtualMachine.anyHypervisorClusterFromStructure) &&
        Objects.equals(this.vminDiskAttachmentCbtExportMode, virtualMachine.vminDiskAttachmentCbtExportMode) &&
        Objects.equals(this.vminCBTExportMode, virtualMachine.vminCBTExportMode) &&
        Objects.equals(this.effectiveVmExportImportMode, virtualMachine.effectiveVmExportImportMode) &&
        Objects.equals(this.storageProviderIfPresent, virtualMachine.storageProviderIfPresent) &&
        Objects.equals(this.systemNotificationProvider, virtualMachine.systemNotificationProvider) &&
        Objects.equals(this.authDomain, virtualMachine.authDomain) &&
        Objects.equals(this.snapshotPolicy, virtualMachine.snapshotPolicy) &&
        Objects.equals(this.nameGuidAndType, virtualMachine.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, virtualMachine.lastSuccessfulBackup) &&
        Objects.equals(this.cloudType, virtualMachine.cloudType) &&
        Objects.equals(this.ostype, virtualMachine.ostype) &&
        Objects.equals(this.agentType, virtualMachine.agentType) &&
        Objects.equals(this.lastStoredSnapshot, virtualMachine.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, virtualMachine.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, virtualMachine.typeDeletable) &&
        Objects.equals(this.bounded, virtualMachine.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, virtualMachine.backupDestinationsByBackups) &&
        Objects.equals(this.nameAndGuid, virtualMachine.nameAndGuid);
  }

  /**
   * Uses the same fields as equals, so equal instances always give equal hash codes.
   */
  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and applies 31 * acc + h per field, with null as 0; e.g. values 5
    // then null give 31*1+5 = 36, then 31*36+0 = 1116. Overflow wraps silently. Since fields are
    // mutable, changing one while the object is a HashMap key leaves it under its old hash.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, lastStoredSnapshotAssignments, backups, restoreJobs, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, uuid, externalReference, preSnapIgnoredExitCodes, postSnapIgnoredExitCodes, originalName, parentFolderName, preSnapCmdExecEnabled, postSnapCmdExecEnabled, preSnapCmdExecTimeout, postSnapCmdExecTimeout, present, supportsQuiesceSnapshot, preCommand, postCommand, dataCenter, hvCluster, baseImageCreationConfig, hypervisor, hvManager, vmBackupPolicy, snapshotMgmtPolicy, project, tags, vmDisks, hvType, hvmType, vmExportImportMode, preSnapStdErrorHandling, postSnapStdErrorHandling, networkInterfaceCards, vmResourceType, vmFlavor, accessKey, flavorVcpus, flavorRam, flavorDisk, flavorName, nodeConfig, auditEntityName, backupPolicy, incrementalBackupOutdatedByRuleBackupDestinationChange, anyHypervisorClusterFromStructure, vminDiskAttachmentCbtExportMode, vminCBTExportMode, effectiveVmExportImportMode, storageProviderIfPresent, systemNotificationProvider, authDomain, snapshotPolicy, nameGuidAndType, lastSuccessfulBackup, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, nameAndGuid);
  }


  /**
   * Builds a multi-line, human-readable dump listing every field, including nested objects through
   * their own toString.
   */
  @Override
  public String toString() {
    // A single builder collects all the lines before one final toString.
    StringBuilder sb = new StringBuilder();
    // The header line is followed by one indented line per field.
    sb.append("class VirtualMachine {\n");
    
    // Each line is four spaces, the key, a colon and the value. toIndentedString pushes line
    // breaks inside the value four more spaces in, so nested multi-line output stays under its
    // key.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    lastSuccessfulFullBackupSizeForFETB: ").append(toIndentedString(lastSuccessfulFullBackupSizeForFETB)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
    sb.append("    lastRestoreJob: ").append(toIndentedString(lastRestoreJob)).append("\n");
    sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
    sb.append("    lastStoredSnapshotAssignments: ").append(toIndentedString(lastStoredSnapshotAssignments)).append("\n");
    sb.append("    backups: ").append(toIndentedString(backups)).append("\n");
    sb.append("    restoreJobs: ").append(toIndentedString(restoreJobs)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    specialOperation: ").append(toIndentedString(specialOperation)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    externalReference: ").append(toIndentedString(externalReference)).append("\n");
    sb.append("    preSnapIgnoredExitCodes: ").append(toIndentedString(preSnapIgnoredExitCodes)).append("\n");
    sb.append("    postSnapIgnoredExitCodes: ").append(toIndentedString(postSnapIgnoredExitCodes)).append("\n");
    sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
    sb.append("    parentFolderName: ").append(toIndentedString(parentFolderName)).append("\n");
    sb.append("    preSnapCmdExecEnabled: ").append(toIndentedString(preSnapCmdExecEnabled)).append("\n");
    sb.append("    postSnapCmdExecEnabled: ").append(toIndentedString(postSnapCmdExecEnabled)).append("\n");
    sb.append("    preSnapCmdExecTimeout: ").append(toIndentedString(preSnapCmdExecTimeout)).append("\n");
    sb.append("    postSnapCmdExecTimeout: ").append(toIndentedString(postSnapCmdExecTimeout)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    supportsQuiesceSnapshot: ").append(toIndentedString(supportsQuiesceSnapshot)).append("\n");
    sb.append("    preCommand: ").append(toIndentedString(preCommand)).append("\n");
    sb.append("    postCommand: ").append(toIndentedString(postCommand)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
    sb.append("    baseImageCreationConfig: ").append(toIndentedString(baseImageCreationConfig)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    vmBackupPolicy: ").append(toIndentedString(vmBackupPolicy)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    vmDisks: ").append(toIndentedString(vmDisks)).append("\n");
    sb.append("    hvType: ").append(toIndentedString(hvType)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    preSnapStdErrorHandling: ").append(toIndentedString(preSnapStdErrorHandling)).append("\n");
    sb.append("    postSnapStdErrorHandling: ").append(toIndentedString(postSnapStdErrorHandling)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    vmResourceType: ").append(toIndentedString(vmResourceType)).append("\n");
    sb.append("    vmFlavor: ").append(toIndentedString(vmFlavor)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    flavorVcpus: ").append(toIndentedString(flavorVcpus)).append("\n");
    sb.append("    flavorRam: ").append(toIndentedString(flavorRam)).append("\n");
    sb.append("    flavorDisk: ").append(toIndentedString(flavorDisk)).append("\n");
    sb.append("    flavorName: ").append(toIndentedString(flavorName)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
    sb.append("    incrementalBackupOutdatedByRuleBackupDestinationChange: ").append(toIndentedString(incrementalBackupOutdatedByRuleBackupDestinationChange)).append("\n");
    sb.append("    anyHypervisorClusterFromStructure: ").append(toIndentedString(anyHypervisorClusterFromStructure)).append("\n");
    sb.append("    vminDiskAttachmentCbtExportMode: ").append(toIndentedString(vminDiskAttachmentCbtExportMode)).append("\n");
    sb.append("    vminCBTExportMode: ").append(toIndentedString(vminCBTExportMode)).append("\n");
    sb.append("    effectiveVmExportImportMode: ").append(toIndentedString(effectiveVmExportImportMode)).append("\n");
    sb.append("    storageProviderIfPresent: ").append(toIndentedString(storageProviderIfPresent)).append("\n");
    sb.append("    systemNotificationProvider: ").append(toIndentedString(systemNotificationProvider)).append("\n");
    sb.append("    authDomain: ").append(toIndentedString(authDomain)).append("\n");
    sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    lastSuccessfulBackup: ").append(toIndentedString(lastSuccessfulBackup)).append("\n");
    sb.append("    cloudType: ").append(toIndentedString(cloudType)).append("\n");
    sb.append("    ostype: ").append(toIndentedString(ostype)).append("\n");
    sb.append("    agentType: ").append(toIndentedString(agentType)).append("\n");
    sb.append("    lastStoredSnapshot: ").append(toIndentedString(lastStoredSnapshot)).append("\n");
    sb.append("    lastStoredSnapshots: ").append(toIndentedString(lastStoredSnapshots)).append("\n");
    sb.append("    typeDeletable: ").append(toIndentedString(typeDeletable)).append("\n");
    sb.append("    bounded: ").append(toIndentedString(bounded)).append("\n");
    sb.append("    backupDestinationsByBackups: ").append(toIndentedString(backupDestinationsByBackups)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace gets no trailing newline; when this output is nested in another dump,
    // toIndentedString indents only the lines after a break.
    sb.append("}");
    // The result always has the header, one line per field and the brace, whatever the field
    // values.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // An unset field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Only the lines after each newline are indented; the first is not, because it follows the key
    // on the same line. E.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
