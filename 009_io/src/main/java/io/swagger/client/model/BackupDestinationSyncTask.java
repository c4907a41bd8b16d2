/*
 * Holds one task record as a mutable Jackson-mapped bean. Values arrive in three ways: from JSON
 * through the @JsonProperty fields, through chainable methods that assign and return this, or
 * through void setters. The lists and the map also have add/put helpers that create an empty
 * collection on first use. The nested enums turn JSON strings into constants through a
 * @JsonCreator lookup and write them back through a @JsonValue getter. Every field starts null,
 * and no method checks a value or keeps one field in step with another, so an object and its
 * matching guid string can disagree. equals, hashCode and toString each walk every field, and they
 * compare and hash the byte array by content.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Jackson needs to
 * create an instance before filling its fields. Instances are mutable and nothing here
 * synchronizes access, so a task shared between threads needs outside locking around reads and
 * writes.
 */
public class BackupDestinationSyncTask { 
  /**
   * Like every other field, guid takes part in equality. Two tasks with the same guid but any
   * other difference, say ver 1 against ver 2, compare unequal and usually hash apart.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Because this is a boxed Long, null (never set, or absent from the JSON) and 0L are different
   * states. Objects.equals(null, 0L) is false, so a task with ver null never equals one with ver
   * 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum{
    /**
     * Each constant's string is the same as its own name, so getValue and name() give the same
     * text. All the strings are distinct, so a round trip through getValue and then fromValue
     * returns the same constant.
     */
    CONNECTIVITY_TEST("CONNECTIVITY_TEST"),
    INVENTORY_SYNC("INVENTORY_SYNC"),
    SCOPED_INVENTORY_SYNC("SCOPED_INVENTORY_SYNC"),
    TAPE_MANAGER_INVENTORY_SYNC("TAPE_MANAGER_INVENTORY_SYNC"),
    BACKUP_DESTINATION_INIT("BACKUP_DESTINATION_INIT"),
    BACKUP_DESTINATION_SYNC("BACKUP_DESTINATION_SYNC"),
    EXPORT("EXPORT"),
    STORE("STORE"),
    RESTORE("RESTORE"),
    BACKUP_CLEANUP("BACKUP_CLEANUP"),
    STAGING_CLEANUP("STAGING_CLEANUP"),
    SNAPSHOT_CLEANUP("SNAPSHOT_CLEANUP"),
    IMPORT("IMPORT"),
    MOUNT("MOUNT"),
    UNMOUNT("UNMOUNT"),
    LIVE_MIGRATION("LIVE_MIGRATION"),
    DELETE("DELETE"),
    SNAPSHOT("SNAPSHOT"),
    SNAPSHOT_REVERSION("SNAPSHOT_REVERSION"),
    UPLOAD("UPLOAD"),
    EJECT_TAPE("EJECT_TAPE"),
    IMPORT_TAPE("IMPORT_TAPE");

    /**
     * Set by the constructor from the literal beside each constant. fromValue matches against this
     * field, not against name(), so editing a literal changes which JSON text is accepted.
     */
    private String value;

    /**
     * Enum constructors run only while the constants are being created, once each. No TypeEnum can
     * therefore exist with a value other than the listed literals.
     */
    TypeEnum(String value) {
      this.value = value;
    }
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * String.valueOf would yield "null" for a null value, but every constant here is built from a
     * non-null literal. The outer toString prints the type field through this method.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // A linear scan over the fresh array that values() returns on each call. With 22 constants,
      // IMPORT_TAPE is found only on the last comparison.
      for (TypeEnum b : TypeEnum.values()) {
        // The comparison calls equals on the constant's value rather than on input, so a null
        // input does not throw. equals(null) is false for every constant, so null falls through to
        // the final return.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown, null or wrongly cased text ends here and yields null instead of an exception.
      // Callers reading getType must therefore treat null as meaning either "not sent" or "not
      // recognized".
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Kept apart from workflowExecutionGuid further down. Assigning either one leaves the other
   * untouched, so code reading both cannot assume they name the same execution.
   */
  @JsonProperty("workflowExecution")
  private WorkflowExecution workflowExecution = null;

  /**
   * Gets or Sets state
   */
  public enum StateEnum{
    /**
     * The class gives these five states no transition order. Any setter call can move a task from
     * FINISHED back to QUEUED, and the separate finished flag does not change when state does.
     */
    QUEUED("QUEUED"),
    RUNNING("RUNNING"),
    FINISHED("FINISHED"),
    FAILED("FAILED"),
    CANCELLED("CANCELLED");

    private String value;

    StateEnum(String value) {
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
     * Example: fromValue("CANCELLED") compares against QUEUED, RUNNING, FINISHED and FAILED before
     * it matches on the fifth pass. fromValue("Cancelled") tests all five and returns null.
     */
    @JsonCreator
    public static StateEnum fromValue(String input) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("state")
  private StateEnum state = null;

  /**
   * Nothing ties windowStart to windowEnd, so an end earlier than the start is stored as given.
   * Equality uses OffsetDateTime.equals, which compares local time and offset: 10:00Z and
   * 12:00+02:00 are the same instant, yet they make two tasks unequal.
   */
  @JsonProperty("windowStart")
  private OffsetDateTime windowStart = null;

  /**
   * Either bound may be null on its own. Code that builds a range from the pair must handle one
   * side set while the other is missing.
   */
  @JsonProperty("windowEnd")
  private OffsetDateTime windowEnd = null;

  /**
   * This is a timestamp, not a number. The class never updates it when progress or
   * processedObjectCount changes, so it moves only when a caller or the incoming JSON sets it.
   */
  @JsonProperty("progressChange")
  private OffsetDateTime progressChange = null;

  /**
   * creationTime, startTime and finishTime are independent fields. Nothing orders them or fills
   * finishTime when state becomes FINISHED, and the duration field is not computed from them.
   */
  @JsonProperty("creationTime")
  private OffsetDateTime creationTime = null;

  @JsonProperty("finishTime")
  private OffsetDateTime finishTime = null;

  @JsonProperty("startTime")
  private OffsetDateTime startTime = null;

  /**
   * There is no range check, so a negative, very large or NaN value is kept. Objects.equals goes
   * through Double.equals, which treats NaN as equal to NaN and 0.0 as unequal to -0.0; the ==
   * operator gives the opposite result in both cases.
   */
  @JsonProperty("progress")
  private Double progress = null;

  /**
   * Because this is an Integer, null means the count was never supplied. Unboxing it into an int
   * without a null check throws NullPointerException.
   */
  @JsonProperty("retryCount")
  private Integer retryCount = null;

  /**
   * Nothing keeps this at or below totalObjectCount. A caller deriving a fraction must guard
   * against both nulls and a zero total. For example, 5 processed over 0 total throws
   * ArithmeticException in long division and gives Infinity in double division.
   */
  @JsonProperty("processedObjectCount")
  private Long processedObjectCount = null;

  @JsonProperty("totalObjectCount")
  private Long totalObjectCount = null;

  /**
   * This string and the restore strings that follow are stored as given, empty strings included.
   * No format, length or existence check is applied to any of them.
   */
  @JsonProperty("restoredPeName")
  private String restoredPeName = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("restoreClusterId")
  private String restoreClusterId = null;

  @JsonProperty("restoreHostId")
  private String restoreHostId = null;

  /**
   * Boolean flags in this class have three states: null, TRUE and FALSE. The accessor returns the
   * wrapper, so if (task.isRestoreToOriginalVolumeType()) throws NullPointerException when the
   * flag was never set.
   */
  @JsonProperty("restoreToOriginalVolumeType")
  private Boolean restoreToOriginalVolumeType = null;

  /**
   * migrateAfterInstantRestore and migrationStorageId are independent. A TRUE flag with a null
   * storage id, or an id with the flag unset, is stored and compared without complaint.
   */
  @JsonProperty("migrateAfterInstantRestore")
  private Boolean migrateAfterInstantRestore = null;

  @JsonProperty("migrationStorageId")
  private String migrationStorageId = null;

  @JsonProperty("nfsStorageId")
  private String nfsStorageId = null;

  @JsonProperty("imageRefForRestore")
  private String imageRefForRestore = null;

  @JsonProperty("restoreImageStorageId")
  private String restoreImageStorageId = null;

  /**
   * This field is separate from storagePool further down, although both hold a StoragePool. The
   * class copies nothing between them, and equals compares each on its own.
   */
  @JsonProperty("restoreStoragePool")
  private StoragePool restoreStoragePool = null;

  /**
   * Separate from the project field near the end, and from the projectUuid string. Setting any one
   * of the three never fills the others.
   */
  @JsonProperty("restoreProject")
  private Project restoreProject = null;

  /**
   * Gets or Sets restoreType
   */
  public enum RestoreTypeEnum{
    /**
     * RESTORE here is a different constant from TypeEnum.RESTORE despite having the same text.
     * Each enum's fromValue searches only its own constants, so the two are never confused.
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

  @JsonProperty("restoreVmFlavor")
  private VmFlavor restoreVmFlavor = null;

  @JsonProperty("restoreAccessKey")
  private AccessKey restoreAccessKey = null;

  @JsonProperty("authenticationDomain")
  private AuthenticationDomain authenticationDomain = null;

  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("restoreInstanceMetadata")
  private Boolean restoreInstanceMetadata = null;

  @JsonProperty("restoreDisksMetadata")
  private Boolean restoreDisksMetadata = null;

  @JsonProperty("restorePortMetadata")
  private Boolean restorePortMetadata = null;

  @JsonProperty("extract")
  private Boolean extract = null;

  /**
   * incSnapRequired and the later primaryIncrementalSnapshotRequired are two separate flags.
   * Setting one leaves the other as it was, and equals compares them independently.
   */
  @JsonProperty("incSnapRequired")
  private Boolean incSnapRequired = null;

  @JsonProperty("sparsifyRestoreEnabled")
  private Boolean sparsifyRestoreEnabled = null;

  /**
   * failTaskAfterPowerOnFail is kept even when powerOnAfterRestore is FALSE or null. The class
   * does not relate these two flags in any way.
   */
  @JsonProperty("powerOnAfterRestore")
  private Boolean powerOnAfterRestore = null;

  @JsonProperty("failTaskAfterPowerOnFail")
  private Boolean failTaskAfterPowerOnFail = null;

  @JsonProperty("scanFileSystem")
  private Boolean scanFileSystem = null;

  /**
   * Unlike the OffsetDateTime fields, these two timestamps are raw Long values. The class fixes no
   * unit or epoch and converts nothing, so they cannot be compared directly with windowStart or
   * startTime.
   */
  @JsonProperty("dataTransferTimestampStart")
  private Long dataTransferTimestampStart = null;

  @JsonProperty("dataTransferTimestampEnd")
  private Long dataTransferTimestampEnd = null;

  /**
   * Gets or Sets restoredDiskAllocationFormat
   */
  public enum RestoredDiskAllocationFormatEnum{
    /**
     * Parsed and written with the same value-string scheme as the other nested enums. Only the
     * seven listed texts are accepted, and any other text, including a lower-case form, parses to
     * null.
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
   * Free text. When the task is printed, toIndentedString indents any line breaks inside it by
   * four spaces.
   */
  @JsonProperty("statusInfo")
  private String statusInfo = null;

  /**
   * node and preferredNode share the Node type but are separate references. preferredNodeGuid is a
   * third, independent field, so code choosing a node must pick which of the three to read.
   */
  @JsonProperty("node")
  private Node node = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("preferredNode")
  private Node preferredNode = null;

  /**
   * backupDestination and backupDestinationGuid are set by separate setters that never touch each
   * other. The JSON may carry one, both or neither of them.
   */
  @JsonProperty("backupDestination")
  private BackupDestination backupDestination = null;

  /**
   * Gets or Sets protectedEntityType
   */
  public enum ProtectedEntityTypeEnum{
    /**
     * OS_AGENT and OS are separate constants. fromValue compares whole strings, not prefixes, so
     * "OS" maps only to OS and "OS_AGENT" only to OS_AGENT.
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

    private String value;

    ProtectedEntityTypeEnum(String value) {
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
    public static ProtectedEntityTypeEnum fromValue(String input) {
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  /**
   * protectedEntity and dstProtectedEntity share a type but are independent. equals compares each
   * by delegating to ProtectedEntity's own equals.
   */
  @JsonProperty("protectedEntity")
  private ProtectedEntity protectedEntity = null;

  @JsonProperty("protectedEntitySnapshot")
  private ProtectedEntitySnapshot protectedEntitySnapshot = null;

  @JsonProperty("cloudServiceProvider")
  private CloudServiceProvider cloudServiceProvider = null;

  @JsonProperty("dstProtectedEntity")
  private ProtectedEntity dstProtectedEntity = null;

  @JsonProperty("backup")
  private Backup backup = null;

  @JsonProperty("schedule")
  private Schedule schedule = null;

  /**
   * Gets or Sets backupType
   */
  public enum BackupTypeEnum{
    /**
     * Only these four texts are accepted. An input such as "Full" or " FULL" is neither trimmed
     * nor case-folded, so it gives null.
     */
    FULL("FULL"),
    INCREMENTAL("INCREMENTAL"),
    SYNTHETIC("SYNTHETIC"),
    SYNCHRONIZATION("SYNCHRONIZATION");

    private String value;

    BackupTypeEnum(String value) {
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
    public static BackupTypeEnum fromValue(String input) {
      for (BackupTypeEnum b : BackupTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("backupType")
  private BackupTypeEnum backupType = null;

  @JsonProperty("mountedBackup")
  private MountedBackup mountedBackup = null;

  /**
   * Starts null rather than empty, so getTaskFiles returns null until a list is set or an item is
   * added. Callers iterating over it must check for null first.
   */
  @JsonProperty("taskFiles")
  private List<TaskFiles> taskFiles = null;

  @JsonProperty("restoredNetworks")
  private List<RestoredNetwork> restoredNetworks = null;

  @JsonProperty("vmSnapshotMgmtRule")
  private VmSnapshotMgmtRule vmSnapshotMgmtRule = null;

  @JsonProperty("storageSnapshotMgmtRule")
  private StorageSnapshotMgmtRule storageSnapshotMgmtRule = null;

  @JsonProperty("baseImage")
  private BaseImage baseImage = null;

  @JsonProperty("restoreJob")
  private RestoreJob restoreJob = null;

  @JsonProperty("policy")
  private Policy policy = null;

  @JsonProperty("rules")
  private List<Rule> rules = null;

  @JsonProperty("backupLocation")
  private BackupLocation backupLocation = null;

  @JsonProperty("protectedEntityDisplayName")
  private String protectedEntityDisplayName = null;

  /**
   * Null until it is set or first written through putDiskUuidToCbtIdItem. When that helper creates
   * it, it is a HashMap, so iteration order does not follow insertion order.
   */
  @JsonProperty("diskUuidToCbtId")
  private Map<String, String> diskUuidToCbtId = null;

  @JsonProperty("uploadFiles")
  private UploadFiles uploadFiles = null;

  /**
   * Raw bytes, which Jackson writes and reads as a Base64 string by default. equals and hashCode
   * handle this field through Arrays, because an array's own equals compares identity only.
   */
  @JsonProperty("taskOptions")
  private byte[] taskOptions = null;

  @JsonProperty("osAgent")
  private OSAgent osAgent = null;

  /**
   * Holds another task object. equals and hashCode descend into it through Objects.equals and
   * Objects.hash, so their cost grows with whatever that object holds.
   */
  @JsonProperty("parentTask")
  private Task parentTask = null;

  /**
   * computeZone and hvCluster both hold a HypervisorCluster. Each is set and compared on its own,
   * and neither falls back to the other when null.
   */
  @JsonProperty("computeZone")
  private HypervisorCluster computeZone = null;

  @JsonProperty("tape")
  private Tape tape = null;

  @JsonProperty("tapeDrive")
  private TapeDrive tapeDrive = null;

  @JsonProperty("tapeLocation")
  private TapeLocation tapeLocation = null;

  /**
   * Gets or Sets purgeMode
   */
  public enum PurgeModeEnum{
    /**
     * A missing purgeMode is null, not OFF. The field has no default, and fromValue also maps
     * unknown text to null.
     */
    ON("ON"),
    DRY("DRY"),
    OFF("OFF");

    private String value;

    PurgeModeEnum(String value) {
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
    public static PurgeModeEnum fromValue(String input) {
      for (PurgeModeEnum b : PurgeModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("purgeMode")
  private PurgeModeEnum purgeMode = null;

  /**
   * Like the other list fields, this starts null. A list passed to syncFiles(...) is stored as the
   * same object, not copied, so the caller's later changes show up in this task.
   */
  @JsonProperty("syncFiles")
  private List<SyncFile> syncFiles = null;

  /**
   * No unit is fixed for this Long and no range is checked. Null and 0 are distinct states for
   * equality.
   */
  @JsonProperty("taskTimeout")
  private Long taskTimeout = null;

  @JsonProperty("strategy")
  private TaskStrategy strategy = null;

  @JsonProperty("dataCenter")
  private DataCenter dataCenter = null;

  /**
   * projectUuid is a plain String, separate from the project and restoreProject objects. equals
   * compares all three separately, so they may point at different projects without any error.
   */
  @JsonProperty("projectUuid")
  private String projectUuid = null;

  @JsonProperty("tapeManager")
  private TapeManager tapeManager = null;

  @JsonProperty("appCmdExecConfig")
  private AppCmdExecConfig appCmdExecConfig = null;

  @JsonProperty("storagePool")
  private StoragePool storagePool = null;

  @JsonProperty("storageProvider")
  private StorageProvider storageProvider = null;

  @JsonProperty("hypervisor")
  private Hypervisor hypervisor = null;

  @JsonProperty("hypervisorManager")
  private HypervisorManager hypervisorManager = null;

  /**
   * A plain String kept beside the backupDestination object. The two can describe different
   * destinations, because nothing in this class keeps them in step.
   */
  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nodeConfigGuid")
  private String nodeConfigGuid = null;

  @JsonProperty("hvCluster")
  private HypervisorCluster hvCluster = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  /**
   * equals compares this as a plain string. Two tasks that name one execution, one through the
   * workflowExecution object and one through this guid, are therefore unequal.
   */
  @JsonProperty("workflowExecutionGuid")
  private String workflowExecutionGuid = null;

  @JsonProperty("cloudDownload")
  private Boolean cloudDownload = null;

  /**
   * backupQueued and restoreJobQueued are stand-alone flags. Setting backup or restoreJob does not
   * change them, and they do not clear those references.
   */
  @JsonProperty("backupQueued")
  private Boolean backupQueued = null;

  @JsonProperty("restoreJobQueued")
  private Boolean restoreJobQueued = null;

  /**
   * kvmVm and hyperVm are independent flags stored beside hypervisorManagerType. The class derives
   * neither flag from the enum, so any combination of the three is stored as given.
   */
  @JsonProperty("kvmVm")
  private Boolean kvmVm = null;

  @JsonProperty("originBackupRule")
  private BackupRule originBackupRule = null;

  @JsonProperty("preferredNodeGuid")
  private String preferredNodeGuid = null;

  @JsonProperty("primaryIncrementalSnapshotRequired")
  private Boolean primaryIncrementalSnapshotRequired = null;

  /**
   * Gets or Sets hypervisorManagerType
   */
  public enum HypervisorManagerTypeEnum{
    /**
     * RHEV and RHV are distinct constants with distinct strings, and so are NUTANIX and
     * NUTANIX_V4. fromValue never treats one of them as an alias of the other.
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
      for (HypervisorManagerTypeEnum b : HypervisorManagerTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("hypervisorManagerType")
  private HypervisorManagerTypeEnum hypervisorManagerType = null;

  @JsonProperty("hyperVm")
  private Boolean hyperVm = null;

  /**
   * critical and priority are stored separately, and priority has no range check. Nothing in this
   * class combines them into an ordering or a comparator.
   */
  @JsonProperty("critical")
  private Boolean critical = null;

  @JsonProperty("priority")
  private Integer priority = null;

  /**
   * Not derived from startTime and finishTime. It holds whatever was set or parsed, null included.
   */
  @JsonProperty("duration")
  private Long duration = null;

  /**
   * Declared as AbstractEntity, so the runtime object may be any subtype of it. equals, hashCode
   * and toString all use that object's own methods.
   */
  @JsonProperty("source")
  private AbstractEntity source = null;

  @JsonProperty("project")
  private Project project = null;

  /**
   * Independent of state. A task can hold state RUNNING with finished TRUE, because no setter
   * updates one from the other.
   */
  @JsonProperty("finished")
  private Boolean finished = null;

  /**
   * nameGuidAndType and nameAndGuid are stored, compared and printed as fields of their own.
   * Neither is built from guid or from any name field of this class.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * The chainable form assigns the value and returns this, so new
   * BackupDestinationSyncTask().guid(g).ver(1L) builds up one instance. No copy is made at any
   * step.
   */
  public BackupDestinationSyncTask guid(String guid) {
    this.guid = guid;
    return this;
  }

   
  /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // The @Schema annotation on this getter only feeds OpenAPI documentation. It has no effect on
    // JSON mapping or on the value returned.
    return guid;
  }

  /**
   * The same bare assignment as guid(...), without returning this, so it cannot be chained. It
   * checks nothing, and passing null clears the field.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * This method takes a boxed Long, so ver(1) with an int literal does not compile; write ver(1L).
   * Passing null clears the version.
   */
  public BackupDestinationSyncTask ver(Long ver) {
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

  public BackupDestinationSyncTask type(TypeEnum type) {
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

  public BackupDestinationSyncTask workflowExecution(WorkflowExecution workflowExecution) {
    this.workflowExecution = workflowExecution;
    return this;
  }

   
  /**
   * Get workflowExecution
   * @return workflowExecution
  **/
  @Schema(description = "")
  public WorkflowExecution getWorkflowExecution() {
    return workflowExecution;
  }

  public void setWorkflowExecution(WorkflowExecution workflowExecution) {
    this.workflowExecution = workflowExecution;
  }

  /**
   * Accepts any StateEnum or null. Nothing checks that the new state can follow the current one.
   */
  public BackupDestinationSyncTask state(StateEnum state) {
    this.state = state;
    return this;
  }

   
  /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public BackupDestinationSyncTask windowStart(OffsetDateTime windowStart) {
    this.windowStart = windowStart;
    return this;
  }

   
  /**
   * Get windowStart
   * @return windowStart
  **/
  @Schema(description = "")
  public OffsetDateTime getWindowStart() {
    return windowStart;
  }

  public void setWindowStart(OffsetDateTime windowStart) {
    this.windowStart = windowStart;
  }

  public BackupDestinationSyncTask windowEnd(OffsetDateTime windowEnd) {
    this.windowEnd = windowEnd;
    return this;
  }

   
  /**
   * Get windowEnd
   * @return windowEnd
  **/
  @Schema(description = "")
  public OffsetDateTime getWindowEnd() {
    return windowEnd;
  }

  public void setWindowEnd(OffsetDateTime windowEnd) {
    this.windowEnd = windowEnd;
  }

  public BackupDestinationSyncTask progressChange(OffsetDateTime progressChange) {
    this.progressChange = progressChange;
    return this;
  }

   
  /**
   * Get progressChange
   * @return progressChange
  **/
  @Schema(description = "")
  public OffsetDateTime getProgressChange() {
    return progressChange;
  }

  public void setProgressChange(OffsetDateTime progressChange) {
    this.progressChange = progressChange;
  }

  public BackupDestinationSyncTask creationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
    return this;
  }

   
  /**
   * Get creationTime
   * @return creationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
  }

  public BackupDestinationSyncTask finishTime(OffsetDateTime finishTime) {
    this.finishTime = finishTime;
    return this;
  }

   
  /**
   * Get finishTime
   * @return finishTime
  **/
  @Schema(description = "")
  public OffsetDateTime getFinishTime() {
    return finishTime;
  }

  public void setFinishTime(OffsetDateTime finishTime) {
    this.finishTime = finishTime;
  }

  public BackupDestinationSyncTask startTime(OffsetDateTime startTime) {
    this.startTime = startTime;
    return this;
  }

   
  /**
   * Get startTime
   * @return startTime
  **/
  @Schema(description = "")
  public OffsetDateTime getStartTime() {
    return startTime;
  }

  public void setStartTime(OffsetDateTime startTime) {
    this.startTime = startTime;
  }

  /**
   * The Double is stored unchanged. Both progress(0.5) and progress(50.0) are accepted, and this
   * class does not fix which scale is meant.
   */
  public BackupDestinationSyncTask progress(Double progress) {
    this.progress = progress;
    return this;
  }

   
  /**
   * Get progress
   * @return progress
  **/
  @Schema(description = "")
  public Double getProgress() {
    return progress;
  }

  public void setProgress(Double progress) {
    this.progress = progress;
  }

  public BackupDestinationSyncTask retryCount(Integer retryCount) {
    this.retryCount = retryCount;
    return this;
  }

   
  /**
   * Get retryCount
   * @return retryCount
  **/
  @Schema(description = "")
  public Integer getRetryCount() {
    return retryCount;
  }

  public void setRetryCount(Integer retryCount) {
    this.retryCount = retryCount;
  }

  public BackupDestinationSyncTask processedObjectCount(Long processedObjectCount) {
    this.processedObjectCount = processedObjectCount;
    return this;
  }

   
  /**
   * Get processedObjectCount
   * @return processedObjectCount
  **/
  @Schema(description = "")
  public Long getProcessedObjectCount() {
    return processedObjectCount;
  }

  public void setProcessedObjectCount(Long processedObjectCount) {
    this.processedObjectCount = processedObjectCount;
  }

  public BackupDestinationSyncTask totalObjectCount(Long totalObjectCount) {
    this.totalObjectCount = totalObjectCount;
    return this;
  }

   
  /**
   * Get totalObjectCount
   * @return totalObjectCount
  **/
  @Schema(description = "")
  public Long getTotalObjectCount() {
    return totalObjectCount;
  }

  public void setTotalObjectCount(Long totalObjectCount) {
    this.totalObjectCount = totalObjectCount;
  }

  public BackupDestinationSyncTask restoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
    return this;
  }

   
  /**
   * Get restoredPeName
   * @return restoredPeName
  **/
  @Schema(description = "")
  public String getRestoredPeName() {
    return restoredPeName;
  }

  public void setRestoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
  }

  public BackupDestinationSyncTask restorePath(String restorePath) {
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

  public BackupDestinationSyncTask restoreStorageId(String restoreStorageId) {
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

  public BackupDestinationSyncTask restoreClusterId(String restoreClusterId) {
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

  public BackupDestinationSyncTask restoreHostId(String restoreHostId) {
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

  public BackupDestinationSyncTask restoreToOriginalVolumeType(Boolean restoreToOriginalVolumeType) {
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

  public BackupDestinationSyncTask migrateAfterInstantRestore(Boolean migrateAfterInstantRestore) {
    this.migrateAfterInstantRestore = migrateAfterInstantRestore;
    return this;
  }

   
  /**
   * Get migrateAfterInstantRestore
   * @return migrateAfterInstantRestore
  **/
  @Schema(description = "")
  public Boolean isMigrateAfterInstantRestore() {
    return migrateAfterInstantRestore;
  }

  public void setMigrateAfterInstantRestore(Boolean migrateAfterInstantRestore) {
    this.migrateAfterInstantRestore = migrateAfterInstantRestore;
  }

  public BackupDestinationSyncTask migrationStorageId(String migrationStorageId) {
    this.migrationStorageId = migrationStorageId;
    return this;
  }

   
  /**
   * Get migrationStorageId
   * @return migrationStorageId
  **/
  @Schema(description = "")
  public String getMigrationStorageId() {
    return migrationStorageId;
  }

  public void setMigrationStorageId(String migrationStorageId) {
    this.migrationStorageId = migrationStorageId;
  }

  public BackupDestinationSyncTask nfsStorageId(String nfsStorageId) {
    this.nfsStorageId = nfsStorageId;
    return this;
  }

   
  /**
   * Get nfsStorageId
   * @return nfsStorageId
  **/
  @Schema(description = "")
  public String getNfsStorageId() {
    return nfsStorageId;
  }

  public void setNfsStorageId(String nfsStorageId) {
    this.nfsStorageId = nfsStorageId;
  }

  public BackupDestinationSyncTask imageRefForRestore(String imageRefForRestore) {
    this.imageRefForRestore = imageRefForRestore;
    return this;
  }

   
  /**
   * Get imageRefForRestore
   * @return imageRefForRestore
  **/
  @Schema(description = "")
  public String getImageRefForRestore() {
    return imageRefForRestore;
  }

  public void setImageRefForRestore(String imageRefForRestore) {
    this.imageRefForRestore = imageRefForRestore;
  }

  public BackupDestinationSyncTask restoreImageStorageId(String restoreImageStorageId) {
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

  public BackupDestinationSyncTask restoreStoragePool(StoragePool restoreStoragePool) {
    this.restoreStoragePool = restoreStoragePool;
    return this;
  }

   
  /**
   * Get restoreStoragePool
   * @return restoreStoragePool
  **/
  @Schema(description = "")
  public StoragePool getRestoreStoragePool() {
    return restoreStoragePool;
  }

  public void setRestoreStoragePool(StoragePool restoreStoragePool) {
    this.restoreStoragePool = restoreStoragePool;
  }

  public BackupDestinationSyncTask restoreProject(Project restoreProject) {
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

  public BackupDestinationSyncTask restoreType(RestoreTypeEnum restoreType) {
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

  public BackupDestinationSyncTask restoreVmFlavor(VmFlavor restoreVmFlavor) {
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

  public BackupDestinationSyncTask restoreAccessKey(AccessKey restoreAccessKey) {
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

  public BackupDestinationSyncTask authenticationDomain(AuthenticationDomain authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
    return this;
  }

   
  /**
   * Get authenticationDomain
   * @return authenticationDomain
  **/
  @Schema(description = "")
  public AuthenticationDomain getAuthenticationDomain() {
    return authenticationDomain;
  }

  public void setAuthenticationDomain(AuthenticationDomain authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
  }

  public BackupDestinationSyncTask overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

   
  /**
   * Get overwrite
   * @return overwrite
  **/
  @Schema(description = "")
  public Boolean isOverwrite() {
    // Returns null when overwrite was never set or the JSON omitted it.
    // Boolean.TRUE.equals(task.isOverwrite()) reads that case as false without an unboxing
    // exception.
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public BackupDestinationSyncTask restoreInstanceMetadata(Boolean restoreInstanceMetadata) {
    this.restoreInstanceMetadata = restoreInstanceMetadata;
    return this;
  }

   
  /**
   * Get restoreInstanceMetadata
   * @return restoreInstanceMetadata
  **/
  @Schema(description = "")
  public Boolean isRestoreInstanceMetadata() {
    return restoreInstanceMetadata;
  }

  public void setRestoreInstanceMetadata(Boolean restoreInstanceMetadata) {
    this.restoreInstanceMetadata = restoreInstanceMetadata;
  }

  public BackupDestinationSyncTask restoreDisksMetadata(Boolean restoreDisksMetadata) {
    this.restoreDisksMetadata = restoreDisksMetadata;
    return this;
  }

   
  /**
   * Get restoreDisksMetadata
   * @return restoreDisksMetadata
  **/
  @Schema(description = "")
  public Boolean isRestoreDisksMetadata() {
    return restoreDisksMetadata;
  }

  public void setRestoreDisksMetadata(Boolean restoreDisksMetadata) {
    this.restoreDisksMetadata = restoreDisksMetadata;
  }

  public BackupDestinationSyncTask restorePortMetadata(Boolean restorePortMetadata) {
    this.restorePortMetadata = restorePortMetadata;
    return this;
  }

   
  /**
   * Get restorePortMetadata
   * @return restorePortMetadata
  **/
  @Schema(description = "")
  public Boolean isRestorePortMetadata() {
    return restorePortMetadata;
  }

  public void setRestorePortMetadata(Boolean restorePortMetadata) {
    this.restorePortMetadata = restorePortMetadata;
  }

  public BackupDestinationSyncTask extract(Boolean extract) {
    this.extract = extract;
    return this;
  }

   
  /**
   * Get extract
   * @return extract
  **/
  @Schema(description = "")
  public Boolean isExtract() {
    return extract;
  }

  public void setExtract(Boolean extract) {
    this.extract = extract;
  }

  public BackupDestinationSyncTask incSnapRequired(Boolean incSnapRequired) {
    this.incSnapRequired = incSnapRequired;
    return this;
  }

   
  /**
   * Get incSnapRequired
   * @return incSnapRequired
  **/
  @Schema(description = "")
  public Boolean isIncSnapRequired() {
    return incSnapRequired;
  }

  public void setIncSnapRequired(Boolean incSnapRequired) {
    this.incSnapRequired = incSnapRequired;
  }

  public BackupDestinationSyncTask sparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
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

  public BackupDestinationSyncTask powerOnAfterRestore(Boolean powerOnAfterRestore) {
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

  public BackupDestinationSyncTask failTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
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

  public BackupDestinationSyncTask scanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
    return this;
  }

   
  /**
   * Get scanFileSystem
   * @return scanFileSystem
  **/
  @Schema(description = "")
  public Boolean isScanFileSystem() {
    return scanFileSystem;
  }

  public void setScanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
  }

  public BackupDestinationSyncTask dataTransferTimestampStart(Long dataTransferTimestampStart) {
    this.dataTransferTimestampStart = dataTransferTimestampStart;
    return this;
  }

   
  /**
   * Get dataTransferTimestampStart
   * @return dataTransferTimestampStart
  **/
  @Schema(description = "")
  public Long getDataTransferTimestampStart() {
    return dataTransferTimestampStart;
  }

  public void setDataTransferTimestampStart(Long dataTransferTimestampStart) {
    this.dataTransferTimestampStart = dataTransferTimestampStart;
  }

  public BackupDestinationSyncTask dataTransferTimestampEnd(Long dataTransferTimestampEnd) {
    this.dataTransferTimestampEnd = dataTransferTimestampEnd;
    return this;
  }

   
  /**
   * Get dataTransferTimestampEnd
   * @return dataTransferTimestampEnd
  **/
  @Schema(description = "")
  public Long getDataTransferTimestampEnd() {
    return dataTransferTimestampEnd;
  }

  public void setDataTransferTimestampEnd(Long dataTransferTimestampEnd) {
    this.dataTransferTimestampEnd = dataTransferTimestampEnd;
  }

  public BackupDestinationSyncTask restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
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

  public BackupDestinationSyncTask statusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
    return this;
  }

   
  /**
   * Get statusInfo
   * @return statusInfo
  **/
  @Schema(description = "")
  public String getStatusInfo() {
    return statusInfo;
  }

  public void setStatusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
  }

  public BackupDestinationSyncTask node(Node node) {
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

  public BackupDestinationSyncTask nodeConfig(NodeConfig nodeConfig) {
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

  public BackupDestinationSyncTask preferredNode(Node preferredNode) {
    this.preferredNode = preferredNode;
    return this;
  }

   
  /**
   * Get preferredNode
   * @return preferredNode
  **/
  @Schema(description = "")
  public Node getPreferredNode() {
    return preferredNode;
  }

  public void setPreferredNode(Node preferredNode) {
    this.preferredNode = preferredNode;
  }

  public BackupDestinationSyncTask backupDestination(BackupDestination backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   
  /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public BackupDestination getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(BackupDestination backupDestination) {
    this.backupDestination = backupDestination;
  }

  public BackupDestinationSyncTask protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   
  /**
   * Get protectedEntityType
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public BackupDestinationSyncTask protectedEntity(ProtectedEntity protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   
  /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public ProtectedEntity getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(ProtectedEntity protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public BackupDestinationSyncTask protectedEntitySnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
    return this;
  }

   
  /**
   * Get protectedEntitySnapshot
   * @return protectedEntitySnapshot
  **/
  @Schema(description = "")
  public ProtectedEntitySnapshot getProtectedEntitySnapshot() {
    return protectedEntitySnapshot;
  }

  public void setProtectedEntitySnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
  }

  public BackupDestinationSyncTask cloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

   
  /**
   * Get cloudServiceProvider
   * @return cloudServiceProvider
  **/
  @Schema(description = "")
  public CloudServiceProvider getCloudServiceProvider() {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  public BackupDestinationSyncTask dstProtectedEntity(ProtectedEntity dstProtectedEntity) {
    this.dstProtectedEntity = dstProtectedEntity;
    return this;
  }

   
  /**
   * Get dstProtectedEntity
   * @return dstProtectedEntity
  **/
  @Schema(description = "")
  public ProtectedEntity getDstProtectedEntity() {
    return dstProtectedEntity;
  }

  public void setDstProtectedEntity(ProtectedEntity dstProtectedEntity) {
    this.dstProtectedEntity = dstProtectedEntity;
  }

  public BackupDestinationSyncTask backup(Backup backup) {
    this.backup = backup;
    return this;
  }

   
  /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public Backup getBackup() {
    return backup;
  }

  public void setBackup(Backup backup) {
    this.backup = backup;
  }

  public BackupDestinationSyncTask schedule(Schedule schedule) {
    this.schedule = schedule;
    return this;
  }

   
  /**
   * Get schedule
   * @return schedule
  **/
  @Schema(description = "")
  public Schedule getSchedule() {
    return schedule;
  }

  public void setSchedule(Schedule schedule) {
    this.schedule = schedule;
  }

  public BackupDestinationSyncTask backupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
    return this;
  }

   
  /**
   * Get backupType
   * @return backupType
  **/
  @Schema(description = "")
  public BackupTypeEnum getBackupType() {
    return backupType;
  }

  public void setBackupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
  }

  public BackupDestinationSyncTask mountedBackup(MountedBackup mountedBackup) {
    this.mountedBackup = mountedBackup;
    return this;
  }

   
  /**
   * Get mountedBackup
   * @return mountedBackup
  **/
  @Schema(description = "")
  public MountedBackup getMountedBackup() {
    return mountedBackup;
  }

  public void setMountedBackup(MountedBackup mountedBackup) {
    this.mountedBackup = mountedBackup;
  }

  /**
   * Stores the caller's list reference itself. A later addTaskFilesItem then appends to that same
   * list; if the list is unmodifiable, such as one from List.of, the append throws
   * UnsupportedOperationException.
   */
  public BackupDestinationSyncTask taskFiles(List<TaskFiles> taskFiles) {
    this.taskFiles = taskFiles;
    return this;
  }

  public BackupDestinationSyncTask addTaskFilesItem(TaskFiles taskFilesItem) {
    // The first add on a fresh task creates the list and makes it a one-element ArrayList. Without
    // this check, the add below would throw NullPointerException on the null field.
    if (this.taskFiles == null) {
      this.taskFiles = new ArrayList<TaskFiles>();
    }
    // ArrayList.add accepts both duplicates and null items. Adding the same TaskFiles twice gives
    // a list of two.
    this.taskFiles.add(taskFilesItem);
    return this;
  }

   
  /**
   * Get taskFiles
   * @return taskFiles
  **/
  @Schema(description = "")
  public List<TaskFiles> getTaskFiles() {
    // Returns the live list, not a copy. A caller's add or clear on the result changes this task,
    // and with it the result of equals and hashCode.
    return taskFiles;
  }

  public void setTaskFiles(List<TaskFiles> taskFiles) {
    this.taskFiles = taskFiles;
  }

  public BackupDestinationSyncTask restoredNetworks(List<RestoredNetwork> restoredNetworks) {
    this.restoredNetworks = restoredNetworks;
    return this;
  }

  /**
   * Follows the same create-on-first-use and append steps as addTaskFilesItem. Items keep
   * insertion order, and the List.equals used by equals is order-sensitive, so [a, b] and [b, a]
   * make two tasks unequal.
   */
  public BackupDestinationSyncTask addRestoredNetworksItem(RestoredNetwork restoredNetworksItem) {
    if (this.restoredNetworks == null) {
      this.restoredNetworks = new ArrayList<RestoredNetwork>();
    }
    this.restoredNetworks.add(restoredNetworksItem);
    return this;
  }

   
  /**
   * Get restoredNetworks
   * @return restoredNetworks
  **/
  @Schema(description = "")
  public List<RestoredNetwork> getRestoredNetworks() {
    return restoredNetworks;
  }

  public void setRestoredNetworks(List<RestoredNetwork> restoredNetworks) {
    this.restoredNetworks = restoredNetworks;
  }

  public BackupDestinationSyncTask vmSnapshotMgmtRule(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
    this.vmSnapshotMgmtRule = vmSnapshotMgmtRule;
    return this;
  }

   
  /**
   * Get vmSnapshotMgmtRule
   * @return vmSnapshotMgmtRule
  **/
  @Schema(description = "")
  public VmSnapshotMgmtRule getVmSnapshotMgmtRule() {
    return vmSnapshotMgmtRule;
  }

  public void setVmSnapshotMgmtRule(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
    this.vmSnapshotMgmtRule = vmSnapshotMgmtRule;
  }

  public BackupDestinationSyncTask storageSnapshotMgmtRule(StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
    this.storageSnapshotMgmtRule = storageSnapshotMgmtRule;
    return this;
  }

   
  /**
   * Get storageSnapshotMgmtRule
   * @return storageSnapshotMgmtRule
  **/
  @Schema(description = "")
  public StorageSnapshotMgmtRule getStorageSnapshotMgmtRule() {
    return storageSnapshotMgmtRule;
  }

  public void setStorageSnapshotMgmtRule(StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
    this.storageSnapshotMgmtRule = storageSnapshotMgmtRule;
  }

  public BackupDestinationSyncTask baseImage(BaseImage baseImage) {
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

  public BackupDestinationSyncTask restoreJob(RestoreJob restoreJob) {
    this.restoreJob = restoreJob;
    return this;
  }

   
  /**
   * Get restoreJob
   * @return restoreJob
  **/
  @Schema(description = "")
  public RestoreJob getRestoreJob() {
    return restoreJob;
  }

  public void setRestoreJob(RestoreJob restoreJob) {
    this.restoreJob = restoreJob;
  }

  public BackupDestinationSyncTask policy(Policy policy) {
    this.policy = policy;
    return this;
  }

   
  /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public Policy getPolicy() {
    return policy;
  }

  public void setPolicy(Policy policy) {
    this.policy = policy;
  }

  public BackupDestinationSyncTask rules(List<Rule> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Rules build up in call order and nothing removes duplicates. Calling this twice with one Rule
   * leaves that Rule in the list twice.
   */
  public BackupDestinationSyncTask addRulesItem(Rule rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<Rule>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   
  /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<Rule> getRules() {
    return rules;
  }

  public void setRules(List<Rule> rules) {
    this.rules = rules;
  }

  public BackupDestinationSyncTask backupLocation(BackupLocation backupLocation) {
    this.backupLocation = backupLocation;
    return this;
  }

   
  /**
   * Get backupLocation
   * @return backupLocation
  **/
  @Schema(description = "")
  public BackupLocation getBackupLocation() {
    return backupLocation;
  }

  public void setBackupLocation(BackupLocation backupLocation) {
    this.backupLocation = backupLocation;
  }

  public BackupDestinationSyncTask protectedEntityDisplayName(String protectedEntityDisplayName) {
    this.protectedEntityDisplayName = protectedEntityDisplayName;
    return this;
  }

   
  /**
   * Get protectedEntityDisplayName
   * @return protectedEntityDisplayName
  **/
  @Schema(description = "")
  public String getProtectedEntityDisplayName() {
    return protectedEntityDisplayName;
  }

  public void setProtectedEntityDisplayName(String protectedEntityDisplayName) {
    this.protectedEntityDisplayName = protectedEntityDisplayName;
  }

  public BackupDestinationSyncTask diskUuidToCbtId(Map<String, String> diskUuidToCbtId) {
    this.diskUuidToCbtId = diskUuidToCbtId;
    return this;
  }

  /**
   * Creates a HashMap on first use, then stores the pair under the given key. Like the list
   * helpers, it returns this for chaining.
   */
  public BackupDestinationSyncTask putDiskUuidToCbtIdItem(String key, String diskUuidToCbtIdItem) {
    if (this.diskUuidToCbtId == null) {
      this.diskUuidToCbtId = new HashMap<String, String>();
    }
    // Map.put replaces an existing entry. Putting ("d1", "c1") and then ("d1", "c2") leaves one
    // entry that maps d1 to c2. The HashMap created above also accepts a null key or value.
    this.diskUuidToCbtId.put(key, diskUuidToCbtIdItem);
    return this;
  }

   
  /**
   * Get diskUuidToCbtId
   * @return diskUuidToCbtId
  **/
  @Schema(description = "")
  public Map<String, String> getDiskUuidToCbtId() {
    // Map equality in equals ignores order. Two tasks whose maps hold the same pairs compare
    // equal, whatever order the pairs were put in.
    return diskUuidToCbtId;
  }

  public void setDiskUuidToCbtId(Map<String, String> diskUuidToCbtId) {
    this.diskUuidToCbtId = diskUuidToCbtId;
  }

  public BackupDestinationSyncTask uploadFiles(UploadFiles uploadFiles) {
    this.uploadFiles = uploadFiles;
    return this;
  }

   
  /**
   * Get uploadFiles
   * @return uploadFiles
  **/
  @Schema(description = "")
  public UploadFiles getUploadFiles() {
    return uploadFiles;
  }

  public void setUploadFiles(UploadFiles uploadFiles) {
    this.uploadFiles = uploadFiles;
  }

  /**
   * Keeps the array reference. Writing into the array afterwards changes this task's contents and
   * therefore its hashCode.
   */
  public BackupDestinationSyncTask taskOptions(byte[] taskOptions) {
    this.taskOptions = taskOptions;
    return this;
  }

   
  /**
   * Get taskOptions
   * @return taskOptions
  **/
  @Schema(description = "")
  public byte[] getTaskOptions() {
    // Hands out the internal array itself. A caller that must leave the task unchanged should work
    // on a copy, for example from clone().
    return taskOptions;
  }

  public void setTaskOptions(byte[] taskOptions) {
    this.taskOptions = taskOptions;
  }

  public BackupDestinationSyncTask osAgent(OSAgent osAgent) {
    this.osAgent = osAgent;
    return this;
  }

   
  /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public OSAgent getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(OSAgent osAgent) {
    this.osAgent = osAgent;
  }

  public BackupDestinationSyncTask parentTask(Task parentTask) {
    this.parentTask = parentTask;
    return this;
  }

   
  /**
   * Get parentTask
   * @return parentTask
  **/
  @Schema(description = "")
  public Task getParentTask() {
    return parentTask;
  }

  public void setParentTask(Task parentTask) {
    this.parentTask = parentTask;
  }

  public BackupDestinationSyncTask computeZone(HypervisorCluster computeZone) {
    this.computeZone = computeZone;
    return this;
  }

   
  /**
   * Get computeZone
   * @return computeZone
  **/
  @Schema(description = "")
  public HypervisorCluster getComputeZone() {
    return computeZone;
  }

  public void setComputeZone(HypervisorCluster computeZone) {
    this.computeZone = computeZone;
  }

  public BackupDestinationSyncTask tape(Tape tape) {
    this.tape = tape;
    return this;
  }

   
  /**
   * Get tape
   * @return tape
  **/
  @Schema(description = "")
  public Tape getTape() {
    return tape;
  }

  public void setTape(Tape tape) {
    this.tape = tape;
  }

  public BackupDestinationSyncTask tapeDrive(TapeDrive tapeDrive) {
    this.tapeDrive = tapeDrive;
    return this;
  }

   
  /**
   * Get tapeDrive
   * @return tapeDrive
  **/
  @Schema(description = "")
  public TapeDrive getTapeDrive() {
    return tapeDrive;
  }

  public void setTapeDrive(TapeDrive tapeDrive) {
    this.tapeDrive = tapeDrive;
  }

  public BackupDestinationSyncTask tapeLocation(TapeLocation tapeLocation) {
    this.tapeLocation = tapeLocation;
    return this;
  }

   
  /**
   * Get tapeLocation
   * @return tapeLocation
  **/
  @Schema(description = "")
  public TapeLocation getTapeLocation() {
    return tapeLocation;
  }

  public void setTapeLocation(TapeLocation tapeLocation) {
    this.tapeLocation = tapeLocation;
  }

  public BackupDestinationSyncTask purgeMode(PurgeModeEnum purgeMode) {
    this.purgeMode = purgeMode;
    return this;
  }

   
  /**
   * Get purgeMode
   * @return purgeMode
  **/
  @Schema(description = "")
  public PurgeModeEnum getPurgeMode() {
    return purgeMode;
  }

  public void setPurgeMode(PurgeModeEnum purgeMode) {
    this.purgeMode = purgeMode;
  }

  public BackupDestinationSyncTask syncFiles(List<SyncFile> syncFiles) {
    this.syncFiles = syncFiles;
    return this;
  }

  /**
   * Returns this after appending, so calls chain. addSyncFilesItem(a).addSyncFilesItem(b) yields a
   * two-element list with a first.
   */
  public BackupDestinationSyncTask addSyncFilesItem(SyncFile syncFilesItem) {
    if (this.syncFiles == null) {
      this.syncFiles = new ArrayList<SyncFile>();
    }
    this.syncFiles.add(syncFilesItem);
    return this;
  }

   
  /**
   * Get syncFiles
   * @return syncFiles
  **/
  @Schema(description = "")
  public List<SyncFile> getSyncFiles() {
    return syncFiles;
  }

  public void setSyncFiles(List<SyncFile> syncFiles) {
    this.syncFiles = syncFiles;
  }

  public BackupDestinationSyncTask taskTimeout(Long taskTimeout) {
    this.taskTimeout = taskTimeout;
    return this;
  }

   
  /**
   * Get taskTimeout
   * @return taskTimeout
  **/
  @Schema(description = "")
  public Long getTaskTimeout() {
    return taskTimeout;
  }

  public void setTaskTimeout(Long taskTimeout) {
    this.taskTimeout = taskTimeout;
  }

  public BackupDestinationSyncTask strategy(TaskStrategy strategy) {
    this.strategy = strategy;
    return this;
  }

   
  /**
   * Get strategy
   * @return strategy
  **/
  @Schema(description = "")
  public TaskStrategy getStrategy() {
    return strategy;
  }

  public void setStrategy(TaskStrategy strategy) {
    this.strategy = strategy;
  }

  public BackupDestinationSyncTask dataCenter(DataCenter dataCenter) {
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

  public BackupDestinationSyncTask projectUuid(String projectUuid) {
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

  public BackupDestinationSyncTask tapeManager(TapeManager tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

   
  /**
   * Get tapeManager
   * @return tapeManager
  **/
  @Schema(description = "")
  public TapeManager getTapeManager() {
    return tapeManager;
  }

  public void setTapeManager(TapeManager tapeManager) {
    this.tapeManager = tapeManager;
  }

  public BackupDestinationSyncTask appCmdExecConfig(AppCmdExecConfig appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   
  /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public AppCmdExecConfig getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(AppCmdExecConfig appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  public BackupDestinationSyncTask storagePool(StoragePool storagePool) {
    this.storagePool = storagePool;
    return this;
  }

   
  /**
   * Get storagePool
   * @return storagePool
  **/
  @Schema(description = "")
  public StoragePool getStoragePool() {
    return storagePool;
  }

  public void setStoragePool(StoragePool storagePool) {
    this.storagePool = storagePool;
  }

  public BackupDestinationSyncTask storageProvider(StorageProvider storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   
  /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public StorageProvider getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(StorageProvider storageProvider) {
    this.storageProvider = storageProvider;
  }

  public BackupDestinationSyncTask hypervisor(Hypervisor hypervisor) {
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

  public BackupDestinationSyncTask hypervisorManager(HypervisorManager hypervisorManager) {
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

  public BackupDestinationSyncTask backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

   
  /**
   * Get backupDestinationGuid
   * @return backupDestinationGuid
  **/
  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public BackupDestinationSyncTask auditEntityName(String auditEntityName) {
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

  public BackupDestinationSyncTask nodeConfigGuid(String nodeConfigGuid) {
    this.nodeConfigGuid = nodeConfigGuid;
    return this;
  }

   
  /**
   * Get nodeConfigGuid
   * @return nodeConfigGuid
  **/
  @Schema(description = "")
  public String getNodeConfigGuid() {
    return nodeConfigGuid;
  }

  public void setNodeConfigGuid(String nodeConfigGuid) {
    this.nodeConfigGuid = nodeConfigGuid;
  }

  public BackupDestinationSyncTask hvCluster(HypervisorCluster hvCluster) {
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

  public BackupDestinationSyncTask protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

   
  /**
   * Get protectedEntityGuid
   * @return protectedEntityGuid
  **/
  @Schema(description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public BackupDestinationSyncTask workflowExecutionGuid(String workflowExecutionGuid) {
    this.workflowExecutionGuid = workflowExecutionGuid;
    return this;
  }

   
  /**
   * Get workflowExecutionGuid
   * @return workflowExecutionGuid
  **/
  @Schema(description = "")
  public String getWorkflowExecutionGuid() {
    return workflowExecutionGuid;
  }

  public void setWorkflowExecutionGuid(String workflowExecutionGuid) {
    this.workflowExecutionGuid = workflowExecutionGuid;
  }

  public BackupDestinationSyncTask cloudDownload(Boolean cloudDownload) {
    this.cloudDownload = cloudDownload;
    return this;
  }

   
  /**
   * Get cloudDownload
   * @return cloudDownload
  **/
  @Schema(description = "")
  public Boolean isCloudDownload() {
    return cloudDownload;
  }

  public void setCloudDownload(Boolean cloudDownload) {
    this.cloudDownload = cloudDownload;
  }

  public BackupDestinationSyncTask backupQueued(Boolean backupQueued) {
    this.backupQueued = backupQueued;
    return this;
  }

   
  /**
   * Get backupQueued
   * @return backupQueued
  **/
  @Schema(description = "")
  public Boolean isBackupQueued() {
    return backupQueued;
  }

  public void setBackupQueued(Boolean backupQueued) {
    this.backupQueued = backupQueued;
  }

  public BackupDestinationSyncTask restoreJobQueued(Boolean restoreJobQueued) {
    this.restoreJobQueued = restoreJobQueued;
    return this;
  }

   
  /**
   * Get restoreJobQueued
   * @return restoreJobQueued
  **/
  @Schema(description = "")
  public Boolean isRestoreJobQueued() {
    return restoreJobQueued;
  }

  public void setRestoreJobQueued(Boolean restoreJobQueued) {
    this.restoreJobQueued = restoreJobQueued;
  }

  public BackupDestinationSyncTask kvmVm(Boolean kvmVm) {
    this.kvmVm = kvmVm;
    return this;
  }

   
  /**
   * Get kvmVm
   * @return kvmVm
  **/
  @Schema(description = "")
  public Boolean isKvmVm() {
    return kvmVm;
  }

  public void setKvmVm(Boolean kvmVm) {
    this.kvmVm = kvmVm;
  }

  public BackupDestinationSyncTask originBackupRule(BackupRule originBackupRule) {
    this.originBackupRule = originBackupRule;
    return this;
  }

   
  /**
   * Get originBackupRule
   * @return originBackupRule
  **/
  @Schema(description = "")
  public BackupRule getOriginBackupRule() {
    return originBackupRule;
  }

  public void setOriginBackupRule(BackupRule originBackupRule) {
    this.originBackupRule = originBackupRule;
  }

  public BackupDestinationSyncTask preferredNodeGuid(String preferredNodeGuid) {
    this.preferredNodeGuid = preferredNodeGuid;
    return this;
  }

   
  /**
   * Get preferredNodeGuid
   * @return preferredNodeGuid
  **/
  @Schema(description = "")
  public String getPreferredNodeGuid() {
    return preferredNodeGuid;
  }

  public void setPreferredNodeGuid(String preferredNodeGuid) {
    this.preferredNodeGuid = preferredNodeGuid;
  }

  public BackupDestinationSyncTask primaryIncrementalSnapshotRequired(Boolean primaryIncrementalSnapshotRequired) {
    this.primaryIncrementalSnapshotRequired = primaryIncrementalSnapshotRequired;
    return this;
  }

   
  /**
   * Get primaryIncrementalSnapshotRequired
   * @return primaryIncrementalSnapshotRequired
  **/
  @Schema(description = "")
  public Boolean isPrimaryIncrementalSnapshotRequired() {
    return primaryIncrementalSnapshotRequired;
  }

  public void setPrimaryIncrementalSnapshotRequired(Boolean primaryIncrementalSnapshotRequired) {
    this.primaryIncrementalSnapshotRequired = primaryIncrementalSnapshotRequired;
  }

  public BackupDestinationSyncTask hypervisorManagerType(HypervisorManagerTypeEnum hypervisorManagerType) {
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

  public BackupDestinationSyncTask hyperVm(Boolean hyperVm) {
    this.hyperVm = hyperVm;
    return this;
  }

   
  /**
   * Get hyperVm
   * @return hyperVm
  **/
  @Schema(description = "")
  public Boolean isHyperVm() {
    return hyperVm;
  }

  public void setHyperVm(Boolean hyperVm) {
    this.hyperVm = hyperVm;
  }

  public BackupDestinationSyncTask critical(Boolean critical) {
    this.critical = critical;
    return this;
  }

   
  /**
   * Get critical
   * @return critical
  **/
  @Schema(description = "")
  public Boolean isCritical() {
    return critical;
  }

  public void setCritical(Boolean critical) {
    this.critical = critical;
  }

  public BackupDestinationSyncTask priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   
  /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public BackupDestinationSyncTask duration(Long duration) {
    this.duration = duration;
    return this;
  }

   
  /**
   * Get duration
   * @return duration
  **/
  @Schema(description = "")
  public Long getDuration() {
    return duration;
  }

  public void setDuration(Long duration) {
    this.duration = duration;
  }

  public BackupDestinationSyncTask source(AbstractEntity source) {
    this.source = source;
    return this;
  }

   
  /**
   * Get source
   * @return source
  **/
  @Schema(description = "")
  public AbstractEntity getSource() {
    return source;
  }

  public void setSource(AbstractEntity source) {
    this.source = source;
  }

  public BackupDestinationSyncTask project(Project project) {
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

  public BackupDestinationSyncTask finished(Boolean finished) {
    this.finished = finished;
    return this;
  }

   
  /**
   * Get finished
   * @return finished
  **/
  @Schema(description = "")
  public Boolean isFinished() {
    // Returns only the stored flag. It does not look at state or finishTime, so it can be null
    // while state is FINISHED.
    return finished;
  }

  public void setFinished(Boolean finished) {
    this.finished = finished;
  }

  public BackupDestinationSyncTask nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public BackupDestinationSyncTask nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Value equality over every field, consistent with hashCode below: both read the same fields,
   * and both treat the byte array by content.
   */
  @Override
  public boolean equals(Object o) {
    // Comparing a task with itself returns true here, before the more than one hundred field
    // comparisons below run.
    if (this == o) {
      return true;
    }
    // getClass() is used rather than instanceof, so a subclass instance never equals a plain
    // BackupDestinationSyncTask even when every field matches. This keeps the comparison symmetric
    // in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above guarantees that this cast cannot throw ClassCastException.
    BackupDestinationSyncTask backupDestinationSyncTask = (BackupDestinationSyncTask) o;
    // Objects.equals treats two nulls as equal and null against non-null as unequal, so an unset
    // field matches only another unset field. The && chain stops at the first field that differs.
    // taskOptions alone goes through Arrays.equals, which compares length and then each byte, and
    // also accepts two nulls.
    return Objects.equals(this.guid, backupDestinationSyncTask.guid) &&
        Objects.equals(this.ver, backupDestinationSyncTask.ver) &&
        Objects.equals(this.type, backupDestinationSyncTask.type) &&
        Objects.equals(this.workflowExecution, backupDestinationSyncTask.workflowExecution) &&
        Objects.equals(this.state, backupDestinationSyncTask.state) &&
        Objects.equals(this.windowStart, backupDestinationSyncTask.windowStart) &&
        Objects.equals(this.windowEnd, backupDestinationSyncTask.windowEnd) &&
        Objects.equals(this.progressChange, backupDestinationSyncTask.progressChange) &&
        Objects.equals(this.creationTime, backupDestinationSyncTask.creationTime) &&
        Objects.equals(this.finishTime, backupDestinationSyncTask.finishTime) &&
        Objects.equals(this.startTime, backupDestinationSyncTask.startTime) &&
        Objects.equals(this.progress, backupDestinationSyncTask.progress) &&
        Objects.equals(this.retryCount, backupDestinationSyncTask.retryCount) &&
        Objects.equals(this.processedObjectCount, backupDestinationSyncTask.processedObjectCount) &&
        Objects.equals(this.totalObjectCount, backupDestinationSyncTask.totalObjectCount) &&
        Objects.equals(this.restoredPeName, backupDestinationSyncTask.restoredPeName) &&
        Objects.equals(this.restorePath, backupDestinationSyncTask.restorePath) &&
        Objects.equals(this.restoreStorageId, backupDestinationSyncTask.restoreStorageId) &&
        Objects.equals(this.restoreClusterId, backupDestinationSyncTask.restoreClusterId) &&
        Objects.equals(this.restoreHostId, backupDestinationSyncTask.restoreHostId) &&
        Objects.equals(this.restoreToOriginalVolumeType, backupDestinationSyncTask.restoreToOriginalVolumeType) &&
        Objects.equals(this.migrateAfterInstantRestore, backupDestinationSyncTask.migrateAfterInstantRestore) &&
        Objects.equals(this.migrationStorageId, backupDestinationSyncTask.migrationStorageId) &&
        Objects.equals(this.nfsStorageId, backupDestinationSyncTask.nfsStorageId) &&
        Objects.equals(this.imageRefForRestore, backupDestinationSyncTask.imageRefForRestore) &&
        Objects.equals(this.restoreImageStorageId, backupDestinationSyncTask.restoreImageStorageId) &&
        Objects.equals(this.restoreStoragePool, backupDestinationSyncTask.restoreStoragePool) &&
        Objects.equals(this.restoreProject, backupDestinationSyncTask.restoreProject) &&
        Objects.equals(this.restoreType, backupDestinationSyncTask.restoreType) &&
        Objects.equals(this.restoreVmFlavor, backupDestinationSyncTask.restoreVmFlavor) &&
        Objects.equals(this.restoreAccessKey, backupDestinationSyncTask.restoreAccessKey) &&
        Objects.equals(this.authenticationDomain, backupDestinationSyncTask.authenticationDomain) &&
        Objects.equals(this.overwrite, backupDestinationSyncTask.overwrite) &&
        Objects.equals(this.restoreInstanceMetadata, backupDestinationSyncTask.restoreInstanceMetadata) &&
        Objects.equals(this.restoreDisksMetadata, backupDestinationSyncTask.restoreDisksMetadata) &&
        Objects.equals(this.restorePortMetadata, backupDestinationSyncTask.restorePortMetadata) &&
        Objects.equals(this.extract, backupDestinationSyncTask.extract) &&
        Objects.equals(this.incSnapRequired, backupDestinationSyncTask.incSnapRequired) &&
        Objects.equals(this.sparsifyRestoreEnabled, backupDestinationSyncTask.sparsifyRestoreEnabled) &&
        Objects.equals(this.powerOnAfterRestore, backupDestinationSyncTask.powerOnAfterRestore) &&
        Objects.equals(this.failTaskAfterPowerOnFail, backupDestinationSyncTask.failTaskAfterPowerOnFail) &&
        Objects.equals(this.scanFileSystem, backupDestinationSyncTask.scanFileSystem) &&
        Objects.equals(this.dataTransferTimestampStart, backupDestinationSyncTask.dataTransferTimestampStart) &&
        Objects.equals(this.dataTransferTimestampEnd, backupDestinationSyncTask.dataTransferTimestampEnd) &&
        Objects.equals(this.restoredDiskAllocationFormat, backupDestinationSyncTask.restoredDiskAllocationFormat) &&
        Objects.equals(this.statusInfo, backupDestinationSyncTask.statusInfo) &&
        Objects.equals(this.node, backupDestinationSyncTask.node) &&
        Objects.equals(this.nodeConfig, backupDestinationSyncTask.nodeConfig) &&
        Objects.equals(this.preferredNode, backupDestinationSyncTask.preferredNode) &&
        Objects.equals(this.backupDestination, backupDestinationSyncTask.backupDestination) &&
        Objects.equals(this.protectedEntityType, backupDestinationSyncTask.protectedEntityType) &&
        Objects.equals(this.protectedEntity, backupDestinationSyncTask.protectedEntity) &&
        Objects.equals(this.protectedEntitySnapshot, backupDestinationSyncTask.protectedEntitySnapshot) &&
        Objects.equals(this.cloudServiceProvider, backupDestinationSyncTask.cloudServiceProvider) &&
        Objects.equals(this.dstProtectedEntity, backupDestinationSyncTask.dstProtectedEntity) &&
        Objects.equals(this.backup, backupDestinationSyncTask.backup) &&
        Objects.equals(this.schedule, backupDestinationSyncTask.schedule) &&
        Objects.equals(this.backupType, backupDestinationSyncTask.backupType) &&
        Objects.equals(this.mountedBackup, backupDestinationSyncTask.mountedBackup) &&
        Objects.equals(this.taskFiles, backupDestinationSyncTask.taskFiles) &&
        Objects.equals(this.restoredNetworks, backupDestinationSyncTask.restoredNetworks) &&
        Objects.equals(this.vmSnapshotMgmtRule, backupDestinationSyncTask.vmSnapshotMgmtRule) &&
        Objects.equals(this.storageSnapshotMgmtRule, backupDestinationSyncTask.storageSnapshotMgmtRule) &&
        Objects.equals(this.baseImage, backupDestinationSyncTask.baseImage) &&
        Objects.equals(this.restoreJob, backupDestinationSyncTask.restoreJob) &&
        Objects.equals(this.policy, backupDestinationSyncTask.policy) &&
        Objects.equals(this.rules, backupDestinationSyncTask.rules) &&
        Objects.equals(this.backupLocation, backupDestinationSyncTask.backupLocation) &&
        Objects.equals(this.protectedEntityDisplayName, backupDestinationSyncTask.protectedEntityDisplayName) &&
        Objects.equals(this.diskUuidToCbtId, backupDestinationSyncTask.diskUuidToCbtId) &&
        Objects.equals(this.uploadFiles, backupDestinationSyncTask.uploadFiles) &&
        Arrays.equals(this.taskOptions, backupDestinationSyncTask.taskOptions) &&
        Objects.equals(this.osAgent, backupDestinationSyncTask.osAgent) &&
        Objects.equals(this.parentTask, backupDestinationSyncTask.parentTask) &&
        Objects.equals(this.computeZone, backupDestinationSyncTask.computeZone) &&
        Objects.equals(this.tape, backupDestinationSyncTask.tape) &&
        Objects.equals(this.tapeDrive, backupDestinationSyncTask.tapeDrive) &&
        Objects.equals(this.tapeLocation, backupDestinationSyncTask.tapeLocation) &&
        Objects.equals(this.purgeMode, backupDestinationSyncTask.purgeMode) &&
        Objects.equals(this.syncFiles, backupDestinationSyncTask.syncFiles) &&
        Objects.equals(this.taskTimeout, backupDestinationSyncTask.taskTimeout) &&
        Objects.equals(this.strategy, backupDestinationSyncTask.strategy) &&
        Objects.equals(this.dataCenter, backupDestinationSyncTask.dataCenter) &&
        Objects.equals(this.projectUuid, backupDestinationSyncTask.projectUuid) &&
        Objects.equals(this.tapeManager, backupDestinationSyncTask.tapeManager) &&
        Objects.equals(this.appCmdExecConfig, backupDestinationSyncTask.appCmdExecConfig) &&
        Objects.equals(this.storagePool, backupDestinationSyncTask.storagePool) &&
        Objects.equals(this.storageProvider, backupDestinationSyncTask.storageProvider) &&
        Objects.equals(this.hypervisor, backupDestinationSyncTask.hypervisor) &&
        Objects.equals(this.hypervisorManager, backupDestinationSyncTask.hypervisorManager) &&
        Objects.equals(this.backupDestinationGuid, backupDestinationSyncTask.backupDestinationGuid) &&
        Objects.equals(this.auditEntityName, backupDestinationSyncTask.auditEntityName) &&
        Objects.equals(this.nodeConfigGuid, backupDestinationSyncTask.nodeConfigGuid) &&
        Objects.equals(this.hvCluster, backupDestinationSyncTask.hvCluster) &&
        Objects.equals(this.protectedEntityGuid, backupDestinationSyncTask.protectedEntityGuid) &&
        Objects.equals(this.workflowExecutionGuid, backupDestinationSyncTask.workflowExecutionGuid) &&
        Objects.equals(this.cloudDownload, backupDestinationSyncTask.cloudDownload) &&
        Objects.equals(this.backupQueued, backupDestinationSyncTask.backupQueued) &&
        Objects.equals(this.restoreJobQueued, backupDestinationSyncTask.restoreJobQueued) &&
        Objects.equals(this.kvmVm, backupDestinationSyncTask.kvmVm) &&
        Objects.equals(this.originBackupRule, backupDestinationSyncTask.originBackupRule) &&
        Objects.equals(this.preferredNodeGuid, backupDestinationSyncTask.preferredNodeGuid) &&
        Objects.equals(this.primaryIncrementalSnapshotRequired, backupDestinationSyncTask.primaryIncrementalSnapshotRequired) &&
        Objects.equals(this.hypervisorManagerType, backupDestinationSyncTask.hypervisorManagerType) &&
        Objects.equals(this.hyperVm, backupDestinationSyncTask.hyperVm) &&
        Objects.equals(this.critical, backupDestinationSyncTask.critical) &&
        Objects.equals(this.priority, backupDestinationSyncTask.priority) &&
        Objects.equals(this.duration, backupDestinationSyncTask.duration) &&
        Objects.equals(this.source, backupDestinationSyncTask.source) &&
        Objects.equals(this.project, backupDestinationSyncTask.project) &&
        Objects.equals(this.finished, backupDestinationSyncTask.finished) &&
        Objects.equals(this.nameGuidAndType, backupDestinationSyncTask.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, backupDestinationSyncTask.nameAndGuid);
  }

  /**
   * Must stay in step with equals: a field added to one but not the other would let equal tasks
   * hash differently. The hash also reads mutable fields, so changing a task while it is a HashMap
   * key or HashSet element makes later lookups miss it.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts each argument into an array and folds it as 31 * h + element hash,
    // starting from h = 1, with null counting as 0. Two null fields alone would give 31 * (31 * 1
    // + 0) + 0 = 961. Arrays.hashCode(taskOptions) is passed instead of the array, so equal
    // contents give equal hashes, and int overflow simply wraps.
    return Objects.hash(guid, ver, type, workflowExecution, state, windowStart, windowEnd, progressChange, creationTime, finishTime, startTime, progress, retryCount, processedObjectCount, totalObjectCount, restoredPeName, restorePath, restoreStorageId, restoreClusterId, restoreHostId, restoreToOriginalVolumeType, migrateAfterInstantRestore, migrationStorageId, nfsStorageId, imageRefForRestore, restoreImageStorageId, restoreStoragePool, restoreProject, restoreType, restoreVmFlavor, restoreAccessKey, authenticationDomain, overwrite, restoreInstanceMetadata, restoreDisksMetadata, restorePortMetadata, extract, incSnapRequired, sparsifyRestoreEnabled, powerOnAfterRestore, failTaskAfterPowerOnFail, scanFileSystem, dataTransferTimestampStart, dataTransferTimestampEnd, restoredDiskAllocationFormat, statusInfo, node, nodeConfig, preferredNode, backupDestination, protectedEntityType, protectedEntity, protectedEntitySnapshot, cloudServiceProvider, dstProtectedEntity, backup, schedule, backupType, mountedBackup, taskFiles, restoredNetworks, vmSnapshotMgmtRule, storageSnapshotMgmtRule, baseImage, restoreJob, policy, rules, backupLocation, protectedEntityDisplayName, diskUuidToCbtId, uploadFiles, Arrays.hashCode(taskOptions), osAgent, parentTask, computeZone, tape, tapeDrive, tapeLocation, purgeMode, syncFiles, taskTimeout, strategy, dataCenter, projectUuid, tapeManager, appCmdExecConfig, storagePool, storageProvider, hypervisor, hypervisorManager, backupDestinationGuid, auditEntityName, nodeConfigGuid, hvCluster, protectedEntityGuid, workflowExecutionGuid, cloudDownload, backupQueued, restoreJobQueued, kvmVm, originBackupRule, preferredNodeGuid, primaryIncrementalSnapshotRequired, hypervisorManagerType, hyperVm, critical, priority, duration, source, project, finished, nameGuidAndType, nameAndGuid);
  }


  /**
   * Builds a multi-line text with one "    name: value" line per field, in declaration order. The
   * output is not JSON, and Jackson does not read or write it.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header text is fixed, so a subclass that inherits this method still prints this class's
    // name.
    sb.append("class BackupDestinationSyncTask {\n");
    
    // Each value passes through toIndentedString. A nested object whose own toString spans several
    // lines therefore stays inside this block, with its later lines shifted four spaces to the
    // right.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    workflowExecution: ").append(toIndentedString(workflowExecution)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    windowStart: ").append(toIndentedString(windowStart)).append("\n");
    sb.append("    windowEnd: ").append(toIndentedString(windowEnd)).append("\n");
    sb.append("    progressChange: ").append(toIndentedString(progressChange)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    finishTime: ").append(toIndentedString(finishTime)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("    retryCount: ").append(toIndentedString(retryCount)).append("\n");
    sb.append("    processedObjectCount: ").append(toIndentedString(processedObjectCount)).append("\n");
    sb.append("    totalObjectCount: ").append(toIndentedString(totalObjectCount)).append("\n");
    sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
    sb.append("    restoreToOriginalVolumeType: ").append(toIndentedString(restoreToOriginalVolumeType)).append("\n");
    sb.append("    migrateAfterInstantRestore: ").append(toIndentedString(migrateAfterInstantRestore)).append("\n");
    sb.append("    migrationStorageId: ").append(toIndentedString(migrationStorageId)).append("\n");
    sb.append("    nfsStorageId: ").append(toIndentedString(nfsStorageId)).append("\n");
    sb.append("    imageRefForRestore: ").append(toIndentedString(imageRefForRestore)).append("\n");
    sb.append("    restoreImageStorageId: ").append(toIndentedString(restoreImageStorageId)).append("\n");
    sb.append("    restoreStoragePool: ").append(toIndentedString(restoreStoragePool)).append("\n");
    sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
    sb.append("    restoreType: ").append(toIndentedString(restoreType)).append("\n");
    sb.append("    restoreVmFlavor: ").append(toIndentedString(restoreVmFlavor)).append("\n");
    sb.append("    restoreAccessKey: ").append(toIndentedString(restoreAccessKey)).append("\n");
    sb.append("    authenticationDomain: ").append(toIndentedString(authenticationDomain)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    restoreInstanceMetadata: ").append(toIndentedString(restoreInstanceMetadata)).append("\n");
    sb.append("    restoreDisksMetadata: ").append(toIndentedString(restoreDisksMetadata)).append("\n");
    sb.append("    restorePortMetadata: ").append(toIndentedString(restorePortMetadata)).append("\n");
    sb.append("    extract: ").append(toIndentedString(extract)).append("\n");
    sb.append("    incSnapRequired: ").append(toIndentedString(incSnapRequired)).append("\n");
    sb.append("    sparsifyRestoreEnabled: ").append(toIndentedString(sparsifyRestoreEnabled)).append("\n");
    sb.append("    powerOnAfterRestore: ").append(toIndentedString(powerOnAfterRestore)).append("\n");
    sb.append("    failTaskAfterPowerOnFail: ").append(toIndentedString(failTaskAfterPowerOnFail)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    sb.append("    dataTransferTimestampStart: ").append(toIndentedString(dataTransferTimestampStart)).append("\n");
    sb.append("    dataTransferTimestampEnd: ").append(toIndentedString(dataTransferTimestampEnd)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    preferredNode: ").append(toIndentedString(preferredNode)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    protectedEntitySnapshot: ").append(toIndentedString(protectedEntitySnapshot)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    dstProtectedEntity: ").append(toIndentedString(dstProtectedEntity)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    // A List prints in ArrayList form, such as [x, y]. The newline replacement applies to the
    // whole list string, so multi-line elements are indented as well.
    sb.append("    taskFiles: ").append(toIndentedString(taskFiles)).append("\n");
    sb.append("    restoredNetworks: ").append(toIndentedString(restoredNetworks)).append("\n");
    sb.append("    vmSnapshotMgmtRule: ").append(toIndentedString(vmSnapshotMgmtRule)).append("\n");
    sb.append("    storageSnapshotMgmtRule: ").append(toIndentedString(storageSnapshotMgmtRule)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    restoreJob: ").append(toIndentedString(restoreJob)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    backupLocation: ").append(toIndentedString(backupLocation)).append("\n");
    sb.append("    protectedEntityDisplayName: ").append(toIndentedString(protectedEntityDisplayName)).append("\n");
    sb.append("    diskUuidToCbtId: ").append(toIndentedString(diskUuidToCbtId)).append("\n");
    sb.append("    uploadFiles: ").append(toIndentedString(uploadFiles)).append("\n");
    // The byte array prints through Object.toString. The result is a form such as [B@ followed by
    // a hex hash, not the bytes and not Base64.
    sb.append("    taskOptions: ").append(toIndentedString(taskOptions)).append("\n");
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
    sb.append("    parentTask: ").append(toIndentedString(parentTask)).append("\n");
    sb.append("    computeZone: ").append(toIndentedString(computeZone)).append("\n");
    sb.append("    tape: ").append(toIndentedString(tape)).append("\n");
    sb.append("    tapeDrive: ").append(toIndentedString(tapeDrive)).append("\n");
    sb.append("    tapeLocation: ").append(toIndentedString(tapeLocation)).append("\n");
    sb.append("    purgeMode: ").append(toIndentedString(purgeMode)).append("\n");
    sb.append("    syncFiles: ").append(toIndentedString(syncFiles)).append("\n");
    sb.append("    taskTimeout: ").append(toIndentedString(taskTimeout)).append("\n");
    sb.append("    strategy: ").append(toIndentedString(strategy)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    projectUuid: ").append(toIndentedString(projectUuid)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nodeConfigGuid: ").append(toIndentedString(nodeConfigGuid)).append("\n");
    sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    workflowExecutionGuid: ").append(toIndentedString(workflowExecutionGuid)).append("\n");
    sb.append("    cloudDownload: ").append(toIndentedString(cloudDownload)).append("\n");
    sb.append("    backupQueued: ").append(toIndentedString(backupQueued)).append("\n");
    sb.append("    restoreJobQueued: ").append(toIndentedString(restoreJobQueued)).append("\n");
    sb.append("    kvmVm: ").append(toIndentedString(kvmVm)).append("\n");
    sb.append("    originBackupRule: ").append(toIndentedString(originBackupRule)).append("\n");
    sb.append("    preferredNodeGuid: ").append(toIndentedString(preferredNodeGuid)).append("\n");
    sb.append("    primaryIncrementalSnapshotRequired: ").append(toIndentedString(primaryIncrementalSnapshotRequired)).append("\n");
    sb.append("    hypervisorManagerType: ").append(toIndentedString(hypervisorManagerType)).append("\n");
    sb.append("    hyperVm: ").append(toIndentedString(hyperVm)).append("\n");
    sb.append("    critical: ").append(toIndentedString(critical)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    finished: ").append(toIndentedString(finished)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no indent and no trailing newline. When this task is nested in another
    // printout, that line gains only the outer printer's indent.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing. o.toString() below would fail on a
    // null reference.
    if (o == null) {
      return "null";
    }
    // Only \n is replaced. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", which places nested fields eight spaces in and the nested closing brace four
    // spaces in.
    return o.toString().replace("\n", "\n    ");
  }

}
