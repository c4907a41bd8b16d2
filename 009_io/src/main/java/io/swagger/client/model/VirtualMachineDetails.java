/*
 * Holds one machine record as a mutable, Jackson-mapped data object whose fields cover identity,
 * backup status, SSH access, hypervisor placement, pre- and post-snapshot command settings,
 * policies and related references. Each private field is bound to the JSON key named in its
 * @JsonProperty, and each nested enum converts between its constants and fixed wire strings
 * through getValue (@JsonValue) and fromValue (@JsonCreator). Fields are filled by Jackson, by
 * fluent methods that assign and return this for chaining, or by void setters, and getters return
 * the stored reference itself. List fields stay null until a list is assigned or the first
 * add...Item call creates an ArrayList. equals, hashCode and toString each walk every field, so a
 * new field must be added to all three to keep them consistent.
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
    /**
     * Bound to the JSON key "guid". It plays no special part in identity: equals compares it
     * alongside every other field, so two records with the same guid but any other differing value
     * are unequal.
     */
    @JsonProperty("guid")
    private String guid;

    /**
     * Kept apart from originalName. Nothing in this class copies one into the other, so each one
     * is set, compared and printed on its own.
     */
    @JsonProperty("name")
    private String name;

    /**
     * Gets or Sets type
     */
    public enum TypeEnum {
        /**
         * Each constant carries its wire string in value. Here every string matches the constant
         * name, but serialization uses getValue and not name(). Changing a constant's string
         * therefore changes the JSON, while renaming the constant alone leaves the JSON as it was.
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
         * The constructor assigns it once from the literal in the constant list. It is therefore
         * never null for any constant, so getValue, toString and fromValue use it without null
         * checks.
         */
        private String value;

        /**
         * Enum constructors run once per constant when the enum class initializes, so callers can
         * never create further instances.
         */
        TypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, so string concatenation and the outer toIndentedString print
         * text such as "OS_AGENT". String.valueOf would print "null" only if value were null, and
         * the constant list never allows that.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this factory for incoming strings. The match is exact and case-sensitive:
         * "VM" gives VM, but "vm" or " VM" falls through and returns null. A null input also
         * returns null, because each constant's value.equals(null) is false.
         */
        @JsonCreator
        public static TypeEnum fromValue(String input) {
            // values() returns a fresh copy of the constant array on each call. The scan runs in
            // declaration order, so its cost grows with the number of constants, which is ten
            // here.
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // A miss yields null instead of an exception. An unknown or misspelled type string
            // therefore reaches the caller as a null type and not as an error from this method.
            return null;
        }
    }

    /**
     * Holds a TypeEnum constant or null. Null also results when an unmatched string passes through
     * TypeEnum.fromValue, so null alone does not tell absence from an unknown value.
     */
    @JsonProperty("type")
    private TypeEnum type;

    /**
     * Parsed into an OffsetDateTime, unlike lastSuccessfulFullBackup and lastSuccessfulIncBackup,
     * which stay raw strings. OffsetDateTime.equals compares both the instant and the offset, so
     * the same moment written with two different offsets makes two records unequal.
     */
    @JsonProperty("lastBackup")
    private OffsetDateTime lastBackup;

    /**
     * Boxed Boolean with three states: true, false, and null when the key was absent or never set.
     * isBackupUpToDate passes the null through unchanged.
     */
    @JsonProperty("backupUpToDate")
    private Boolean backupUpToDate;

    @JsonProperty("restorable")
    private Boolean restorable;

    /**
     * Boxed Long, so null means unset and stays distinct from 0. The code attaches no unit to this
     * value and does no arithmetic with it.
     */
    @JsonProperty("lastSuccessfulBackupSize")
    private Long lastSuccessfulBackupSize;

    /**
     * Stored independently of lastSuccessfulBackupSize. No code here relates the two sizes or
     * checks one against the other.
     */
    @JsonProperty("lastSuccessfulFullBackupSize")
    private Long lastSuccessfulFullBackupSize;

    @JsonProperty("warningsPresent")
    private Boolean warningsPresent;

    /**
     * Kept as the raw string from the payload, with no parsing or format check here. Any text,
     * including an empty string, is stored as given.
     */
    @JsonProperty("lastSuccessfulFullBackup")
    private String lastSuccessfulFullBackup;

    /**
     * Handled like lastSuccessfulFullBackup: a plain string with no parsing, and nothing here
     * compares the two backup markers.
     */
    @JsonProperty("lastSuccessfulIncBackup")
    private String lastSuccessfulIncBackup;

    /**
     * Boxed Double with no range check. Double.equals, which equals relies on, treats two NaN
     * values as equal and treats 0.0 and -0.0 as different.
     */
    @JsonProperty("averageProgress")
    private Double averageProgress;

    /**
     * Another three-state Boolean. equals treats null and false as different, so a record that
     * omits this key is unequal to one that sends false.
     */
    @JsonProperty("lastChainMarkedForDeletion")
    private Boolean lastChainMarkedForDeletion;

    /**
     * Host and port are separate fields with nothing linking or validating them. A host may be set
     * while the port stays null, and the reverse is also possible.
     */
    @JsonProperty("sshHost")
    private String sshHost;

    /**
     * Accepts any Integer, including zero, negative or out-of-range port numbers, and null. No
     * bounds are enforced anywhere in this class.
     */
    @JsonProperty("sshPort")
    private Integer sshPort;

    /**
     * A reference to a CredentialDetails object. equals, hashCode and toString delegate to that
     * object's own methods.
     */
    @JsonProperty("credential")
    private CredentialDetails credential;

    /**
     * Stored as a plain string. This class never opens or checks the path.
     */
    @JsonProperty("sshKeyPath")
    private String sshKeyPath;

    /**
     * Set only from outside. It is not computed from rules, tags or any other list in this class,
     * so it can disagree with their sizes.
     */
    @JsonProperty("backupCount")
    private Integer backupCount;

    /**
     * Starts as null rather than an empty list, so getRules returns null until rules, setRules or
     * addRulesItem runs. The explicit null matches Java's default for fields.
     */
    @JsonProperty("rules")
    private List<NameAndGuid> rules = null;

    @JsonProperty("uuid")
    private String uuid;

    /**
     * hypervisor and hvManager are separate references, and neither is derived from hvType or
     * hvmType. All four can be set independently.
     */
    @JsonProperty("hypervisor")
    private HypervisorDetails hypervisor;

    @JsonProperty("hvManager")
    private HypervisorManagerDetails hvManager;

    @JsonProperty("resourceGroup")
    private NameAndGuid resourceGroup;

    @JsonProperty("vmBackupPolicy")
    private VmBackupPolicyDetails vmBackupPolicy;

    @JsonProperty("snapshotMgmtPolicy")
    private NameAndGuid snapshotMgmtPolicy;

    /**
     * Three-state Boolean like the others. isPresent returns it boxed.
     */
    @JsonProperty("present")
    private Boolean present;

    @JsonProperty("dataCenter")
    private NameAndGuid dataCenter;

    @JsonProperty("hvCluster")
    private NameAndGuid hvCluster;

    /**
     * Follows the same lazy pattern as rules: null until assigned, or until addTagsItem creates
     * the ArrayList.
     */
    @JsonProperty("tags")
    private List<String> tags = null;

    /**
     * Gets or Sets hvType
     */
    public enum HvTypeEnum {
        /**
         * Shares several constant names with HvmTypeEnum (HYPERV, NUTANIX, KUBERNETES, OPENSHIFT,
         * VERGE), but the two are distinct types. HvTypeEnum.HYPERV never equals
         * HvmTypeEnum.HYPERV, and mapping between them needs fromValue on the target type.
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
         * Same exact-string scan as TypeEnum.fromValue, so "esxi" returns null while "ESXI"
         * returns ESXI.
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
     * Independent of hvmType. Both may be set, or either may be null, and nothing here checks them
     * against each other.
     */
    @JsonProperty("hvType")
    private HvTypeEnum hvType;

    /**
     * Gets or Sets hvmType
     */
    public enum HvmTypeEnum {
        /**
         * Includes names with digits and suffixes, such as NUTANIX_V4 and PLATFORM9. Because
         * fromValue needs the full exact string, "NUTANIX" returns NUTANIX and never NUTANIX_V4.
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

        @JsonCreator
        public static HvmTypeEnum fromValue(String input) {
            // Every wire string in this enum is unique, so at most one constant can match, and the
            // first hit is returned at once.
            for (HvmTypeEnum b : HvmTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("hvmType")
    private HvmTypeEnum hvmType;

    /**
     * Gets or Sets vmExportImportMode
     */
    public enum VmExportImportModeEnum {
        /**
         * INHERIT is an ordinary constant here. This class attaches no fallback behaviour to it,
         * so a record holding INHERIT stays INHERIT and never resolves to another mode.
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
        /**
         * OS_AGENT also appears in TypeEnum, but the two belong to separate enum types and never
         * compare equal.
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
        public static VmExportImportModeEnum fromValue(String input) {
            // Unknown mode strings return null. A null vmExportImportMode can therefore mean
            // either no value or an unrecognised one, and this class keeps no record of which.
            for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("vmExportImportMode")
    private VmExportImportModeEnum vmExportImportMode;

    /**
     * preCommand and postCommand are separate CommandDetails references. This class does not
     * relate them to the preSnap and postSnap flags, exit codes or timeouts below.
     */
    @JsonProperty("preCommand")
    private CommandDetails preCommand;

    @JsonProperty("postCommand")
    private CommandDetails postCommand;

    /**
     * Boxed flag, so null and false are distinct values. equals treats them as different.
     */
    @JsonProperty("preSnapCmdExecEnabled")
    private Boolean preSnapCmdExecEnabled;

    @JsonProperty("postSnapCmdExecEnabled")
    private Boolean postSnapCmdExecEnabled;

    /**
     * One raw string, not a list. No splitting or number parsing happens in this class.
     */
    @JsonProperty("preSnapIgnoredExitCodes")
    private String preSnapIgnoredExitCodes;

    @JsonProperty("postSnapIgnoredExitCodes")
    private String postSnapIgnoredExitCodes;

    /**
     * Gets or Sets preSnapStdErrorHandling
     */
    public enum PreSnapStdErrorHandlingEnum {
        /**
         * Has the same three constants as PostSnapStdErrorHandlingEnum but is a separate type, so
         * a pre value cannot be assigned to the post field directly.
         * PostSnapStdErrorHandlingEnum.fromValue(pre.getValue()) converts it; for example,
         * IGNORE_WITH_WARNING maps to IGNORE_WITH_WARNING.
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
            // Case-sensitive like the other enums, so "ignore_with_warning" returns null.
            for (PreSnapStdErrorHandlingEnum b : PreSnapStdErrorHandlingEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("preSnapStdErrorHandling")
    private PreSnapStdErrorHandlingEnum preSnapStdErrorHandling;

    /**
     * Gets or Sets postSnapStdErrorHandling
     */
    public enum PostSnapStdErrorHandlingEnum {
        /**
         * Kept in step with the pre-snapshot enum only by hand. Adding a constant to one does not
         * add it to the other, and the fromValue conversion would then return null for the new
         * value.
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
            // Identical scan; a null input returns null without throwing.
            for (PostSnapStdErrorHandlingEnum b : PostSnapStdErrorHandlingEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("postSnapStdErrorHandling")
    private PostSnapStdErrorHandlingEnum postSnapStdErrorHandling;

    /**
     * Boxed Long with no unit or bound enforced here. Zero, negative values and null are all
     * stored as given.
     */
    @JsonProperty("preSnapCmdExecTimeout")
    private Long preSnapCmdExecTimeout;

    /**
     * Independent of preSnapCmdExecTimeout. Each timeout is set, compared and printed on its own.
     */
    @JsonProperty("postSnapCmdExecTimeout")
    private Long postSnapCmdExecTimeout;

    /**
     * A reference to a BaseImageCreationConfigDTO object. It takes part in equals and hashCode
     * through that object's own methods.
     */
    @JsonProperty("baseImageCreationConfig")
    private BaseImageCreationConfigDTO baseImageCreationConfig;

    @JsonProperty("project")
    private NameAndGuid project;

    /**
     * Stored as given, with no format check. It is compared like every other field.
     */
    @JsonProperty("externalReference")
    private String externalReference;

    @JsonProperty("originalName")
    private String originalName;

    /**
     * Gets or Sets possibleActions
     */
    public enum PossibleActionsEnum {
        /**
         * Constants for the possibleActions list. Their wire strings match the names exactly.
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
         * For possibleActions, Jackson converts each list element separately through this factory.
         * An unrecognised string maps to null for that element rather than to a constant.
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
     * A list of enum constants that stays null until set or until the first addPossibleActionsItem
     * call. Order and duplicates are kept because the lazily created list is an ArrayList.
     */
    @JsonProperty("possibleActions")
    private List<PossibleActionsEnum> possibleActions = null;

    /**
     * Same lazy null-until-used rule as rules and tags. Each element is a NameAndGuid reference.
     */
    @JsonProperty("networkInterfaceCards")
    private List<NameAndGuid> networkInterfaceCards = null;

    /**
     * Null until assigned or until addLastStoredSnapshotAssignmentsItem runs. Elements keep
     * insertion order.
     */
    @JsonProperty("lastStoredSnapshotAssignments")
    private List<VmSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments = null;

    /**
     * Gets or Sets vmResourceType
     */
    public enum VmResourceTypeEnum {
        /**
         * UNDEFINED is a real constant and differs from a null field. fromValue("UNDEFINED")
         * returns it, while an unknown string returns null.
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
        public static VmResourceTypeEnum fromValue(String input) {
            for (VmResourceTypeEnum b : VmResourceTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null when unset or when the incoming string matched no VmResourceTypeEnum constant.
     */
    @JsonProperty("vmResourceType")
    private VmResourceTypeEnum vmResourceType;

    @JsonProperty("vmFlavor")
    private NameAndGuid vmFlavor;

    /**
     * A plain string kept separately from vmFlavor. Nothing here derives one from the other.
     */
    @JsonProperty("flavorName")
    private String flavorName;

    @JsonProperty("accessKey")
    private NameAndGuid accessKey;

    @JsonProperty("authDomain")
    private NameAndGuid authDomain;

    /**
     * Gets or Sets protection
     */
    public enum ProtectionEnum {
        /**
         * Three constants. A null protection field is a fourth state, distinct from all three,
         * including NOT_PROTECTED.
         */
        NO_SCHEDULE("NO_SCHEDULE"),
        NOT_PROTECTED("NOT_PROTECTED"),
        IS_PROTECTED("IS_PROTECTED");

        private String value;

        ProtectionEnum(String value) {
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
        public static ProtectionEnum fromValue(String input) {
            // Same linear, case-sensitive lookup, returning null on no match.
            for (ProtectionEnum b : ProtectionEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Holds a ProtectionEnum constant or null. Callers comparing against a constant should use ==
     * or equals on the constant side to avoid a NullPointerException.
     */
    @JsonProperty("protection")
    private ProtectionEnum protection;

    /**
     * Fluent form of setGuid: it assigns the value and returns this, so calls chain. For example,
     * new VirtualMachineDetails().guid("a").name("b") leaves both fields set on one instance.
     */
    public VirtualMachineDetails guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     *
     * @return guid
     **/
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    /**
     * Void setter for bean-style callers. It has the same effect as guid(...) but returns nothing,
     * so it cannot be chained.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * No trimming or null check, so passing null clears the name.
     */
    public VirtualMachineDetails name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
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
     * Accepts null, which clears the type. To set it from a string, use
     * type(TypeEnum.fromValue(s)), keeping in mind that an unknown s gives null.
     */
    public VirtualMachineDetails type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     **/
    @Schema(description = "")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Stores the reference as is. OffsetDateTime is immutable, so the caller cannot alter the
     * stored time afterwards.
     */
    public VirtualMachineDetails lastBackup(OffsetDateTime lastBackup) {
        this.lastBackup = lastBackup;
        return this;
    }

    /**
     * Get lastBackup
     *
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
     *
     * @return backupUpToDate
     **/
    @Schema(description = "")
    public Boolean isBackupUpToDate() {
        // Returns the boxed value, so if (d.isBackupUpToDate()) throws NullPointerException on
        // unboxing when the field is unset. Boolean.TRUE.equals(d.isBackupUpToDate()) treats null
        // as false instead.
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
     *
     * @return restorable
     **/
    @Schema(description = "")
    public Boolean isRestorable() {
        // Carries the same null unboxing caveat as isBackupUpToDate.
        return restorable;
    }

    public void setRestorable(Boolean restorable) {
        this.restorable = restorable;
    }

    /**
     * Accepts null and any long value, including negatives.
     */
    public VirtualMachineDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
        this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
        return this;
    }

    /**
     * Get lastSuccessfulBackupSize
     *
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
     *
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
     *
     * @return warningsPresent
     **/
    @Schema(description = "")
    public Boolean isWarningsPresent() {
        // Boxed Boolean, which may be null, so unboxing needs the same care as the other is...
        // getters.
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
     *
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
     *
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
     * Accepts any Double with no bounds, including NaN.
     */
    public VirtualMachineDetails averageProgress(Double averageProgress) {
        this.averageProgress = averageProgress;
        return this;
    }

    /**
     * Get averageProgress
     *
     * @return averageProgress
     **/
    @Schema(description = "")
    public Double getAverageProgress() {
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
     *
     * @return lastChainMarkedForDeletion
     **/
    @Schema(description = "")
    public Boolean isLastChainMarkedForDeletion() {
        // Boxed Boolean, so null is possible here too.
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
     *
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
     * Stores the Integer without any range check.
     */
    public VirtualMachineDetails sshPort(Integer sshPort) {
        this.sshPort = sshPort;
        return this;
    }

    /**
     * Get sshPort
     *
     * @return sshPort
     **/
    @Schema(description = "")
    public Integer getSshPort() {
        return sshPort;
    }

    public void setSshPort(Integer sshPort) {
        this.sshPort = sshPort;
    }

    /**
     * Stores the caller's reference. Later changes made through that reference show up in this
     * object, in its equals result and in its hashCode.
     */
    public VirtualMachineDetails credential(CredentialDetails credential) {
        this.credential = credential;
        return this;
    }

    /**
     * Get credential
     *
     * @return credential
     **/
    @Schema(description = "")
    public CredentialDetails getCredential() {
        // Returns the same object, not a copy.
        return credential;
    }

    public void setCredential(CredentialDetails credential) {
        this.credential = credential;
    }

    /**
     * Stored as a string only; this class performs no file access.
     */
    public VirtualMachineDetails sshKeyPath(String sshKeyPath) {
        this.sshKeyPath = sshKeyPath;
        return this;
    }

    /**
     * Get sshKeyPath
     *
     * @return sshKeyPath
     **/
    @Schema(description = "")
    public String getSshKeyPath() {
        return sshKeyPath;
    }

    public void setSshKeyPath(String sshKeyPath) {
        this.sshKeyPath = sshKeyPath;
    }

    /**
     * A plain assignment with no link to any list size.
     */
    public VirtualMachineDetails backupCount(Integer backupCount) {
        this.backupCount = backupCount;
        return this;
    }

    /**
     * Get backupCount
     *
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
     * Stores the caller's list itself, not a copy. Later addRulesItem calls go into that list, and
     * if it is unmodifiable, such as one from List.of, addRulesItem throws
     * UnsupportedOperationException.
     */
    public VirtualMachineDetails rules(List<NameAndGuid> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * Creates the ArrayList on first use, so the first call on a fresh object leaves rules holding
     * one element. Later calls append in call order.
     */
    public VirtualMachineDetails addRulesItem(NameAndGuid rulesItem) {
        if (this.rules == null) {
            this.rules = new ArrayList<>();
        }
        // ArrayList.add keeps duplicates and accepts null, so calling addRulesItem(x) twice yields
        // two entries.
        this.rules.add(rulesItem);
        return this;
    }

    /**
     * Get rules
     *
     * @return rules
     **/
    @Schema(description = "")
    public List<NameAndGuid> getRules() {
        // May return null when no list was ever set. Otherwise it returns the live list, so
        // changes made through it alter this object.
        return rules;
    }

    /**
     * Passing null resets the field, and the next addRulesItem call then starts a fresh list.
     */
    public void setRules(List<NameAndGuid> rules) {
        this.rules = rules;
    }

    public VirtualMachineDetails uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get uuid
     *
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
     * Stores the reference without copying it.
     */
    public VirtualMachineDetails hypervisor(HypervisorDetails hypervisor) {
        this.hypervisor = hypervisor;
        return this;
    }

    /**
     * Get hypervisor
     *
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
     *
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
     *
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
     *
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
     *
     * @return snapshotMgmtPolicy
     **/
    @Schema(description = "")
    public NameAndGuid getSnapshotMgmtPolicy() {
        return snapshotMgmtPolicy;
    }

    public void setSnapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
        this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    }

    /**
     * Accepts null, true or false.
     */
    public VirtualMachineDetails present(Boolean present) {
        this.present = present;
        return this;
    }

    /**
     * Get present
     *
     * @return present
     **/
    @Schema(description = "")
    public Boolean isPresent() {
        // Returns the boxed value, so null is possible when unset.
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
     *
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
     *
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
     * Follows the same sharing rule as rules(...): the caller's list becomes this object's list.
     */
    public VirtualMachineDetails tags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Creates the list lazily. Starting from null, addTagsItem("a") followed by addTagsItem("a")
     * leaves ["a", "a"].
     */
    public VirtualMachineDetails addTagsItem(String tagsItem) {
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        this.tags.add(tagsItem);
        return this;
    }

    /**
     * Get tags
     *
     * @return tags
     **/
    @Schema(description = "")
    public List<String> getTags() {
        // Returns null or the live list.
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Accepts null. For string input, HvTypeEnum.fromValue gives null on any mismatch.
     */
    public VirtualMachineDetails hvType(HvTypeEnum hvType) {
        this.hvType = hvType;
        return this;
    }

    /**
     * Get hvType
     *
     * @return hvType
     **/
    @Schema(description = "")
    public HvTypeEnum getHvType() {
        return hvType;
    }

    public void setHvType(HvTypeEnum hvType) {
        this.hvType = hvType;
    }

    public VirtualMachineDetails hvmType(HvmTypeEnum hvmType) {
        this.hvmType = hvmType;
        return this;
    }

    /**
     * Get hvmType
     *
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
     * Accepts null, which equals and toString treat like any other value.
     */
    public VirtualMachineDetails vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
        this.vmExportImportMode = vmExportImportMode;
        return this;
    }

    /**
     * Get vmExportImportMode
     *
     * @return vmExportImportMode
     **/
    @Schema(description = "")
    public VmExportImportModeEnum getVmExportImportMode() {
        return vmExportImportMode;
    }

    public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
        this.vmExportImportMode = vmExportImportMode;
    }

    /**
     * Stores the reference without copying it.
     */
    public VirtualMachineDetails preCommand(CommandDetails preCommand) {
        this.preCommand = preCommand;
        return this;
    }

    /**
     * Get preCommand
     *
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
     *
     * @return postCommand
     **/
    @Schema(description = "")
    public CommandDetails getPostCommand() {
        return postCommand;
    }

    public void setPostCommand(CommandDetails postCommand) {
        this.postCommand = postCommand;
    }

    /**
     * Accepts null, which stays distinct from false.
     */
    public VirtualMachineDetails preSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
        this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
        return this;
    }

    /**
     * Get preSnapCmdExecEnabled
     *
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
     *
     * @return postSnapCmdExecEnabled
     **/
    @Schema(description = "")
    public Boolean isPostSnapCmdExecEnabled() {
        return postSnapCmdExecEnabled;
    }

    public void setPostSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
        this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
    }

    /**
     * Stored unparsed.
     */
    public VirtualMachineDetails preSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
        this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
        return this;
    }

    /**
     * Get preSnapIgnoredExitCodes
     *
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
     *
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
     * Accepts only the pre-snapshot enum type, so the compiler rejects a post-snapshot constant
     * here.
     */
    public VirtualMachineDetails preSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
        this.preSnapStdErrorHandling = preSnapStdErrorHandling;
        return this;
    }

    /**
     * Get preSnapStdErrorHandling
     *
     * @return preSnapStdErrorHandling
     **/
    @Schema(description = "")
    public PreSnapStdErrorHandlingEnum getPreSnapStdErrorHandling() {
        return preSnapStdErrorHandling;
    }

    public void setPreSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
        this.preSnapStdErrorHandling = preSnapStdErrorHandling;
    }

    public VirtualMachineDetails postSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
        this.postSnapStdErrorHandling = postSnapStdErrorHandling;
        return this;
    }

    /**
     * Get postSnapStdErrorHandling
     *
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
     * Accepts any Long or null, with no unit conversion.
     */
    public VirtualMachineDetails preSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
        this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
        return this;
    }

    /**
     * Get preSnapCmdExecTimeout
     *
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
     *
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
     *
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
     *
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
     *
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
     *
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
     * Stores the caller's list directly; an unmodifiable list makes later addPossibleActionsItem
     * calls throw.
     */
    public VirtualMachineDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
        this.possibleActions = possibleActions;
        return this;
    }

    /**
     * The first call creates the list, and later calls append. Adding READ then WRITE gives [READ,
     * WRITE].
     */
    public VirtualMachineDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
        if (this.possibleActions == null) {
            this.possibleActions = new ArrayList<>();
        }
        this.possibleActions.add(possibleActionsItem);
        return this;
    }

    /**
     * Get possibleActions
     *
     * @return possibleActions
     **/
    @Schema(description = "")
    public List<PossibleActionsEnum> getPossibleActions() {
        // Returns null until a list exists.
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
     * Lazily creates the list; duplicates and null items are kept.
     */
    public VirtualMachineDetails addNetworkInterfaceCardsItem(NameAndGuid networkInterfaceCardsItem) {
        if (this.networkInterfaceCards == null) {
            this.networkInterfaceCards = new ArrayList<>();
        }
        this.networkInterfaceCards.add(networkInterfaceCardsItem);
        return this;
    }

    /**
     * Get networkInterfaceCards
     *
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
     * Uses the same lazy creation and append order as the other add...Item methods.
     */
    public VirtualMachineDetails addLastStoredSnapshotAssignmentsItem(VmSnapshotRuleAssignmentDetails lastStoredSnapshotAssignmentsItem) {
        if (this.lastStoredSnapshotAssignments == null) {
            this.lastStoredSnapshotAssignments = new ArrayList<>();
        }
        this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
        return this;
    }

    /**
     * Get lastStoredSnapshotAssignments
     *
     * @return lastStoredSnapshotAssignments
     **/
    @Schema(description = "")
    public List<VmSnapshotRuleAssignmentDetails> getLastStoredSnapshotAssignments() {
        // Returns the live list or null.
        return lastStoredSnapshotAssignments;
    }

    public void setLastStoredSnapshotAssignments(List<VmSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
        this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    }

    /**
     * Accepts null or any VmResourceTypeEnum constant, including UNDEFINED.
     */
    public VirtualMachineDetails vmResourceType(VmResourceTypeEnum vmResourceType) {
        this.vmResourceType = vmResourceType;
        return this;
    }

    /**
     * Get vmResourceType
     *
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
     *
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
     *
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
     *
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
     *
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
     * Accepts null, which prints as null and stays distinct from every constant.
     */
    public VirtualMachineDetails protection(ProtectionEnum protection) {
        this.protection = protection;
        return this;
    }

    /**
     * Get protection
     *
     * @return protection
     **/
    @Schema(description = "")
    public ProtectionEnum getProtection() {
        return protection;
    }

    public void setProtection(ProtectionEnum protection) {
        this.protection = protection;
    }


    /**
     * Value equality over every field rather than identity. Because all fields are mutable, the
     * result can change after any setter or add call.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Fast path for comparing an instance with itself, which skips the field walk.
        if (this == o) {
            return true;
        }
        // Rejects null and any object whose runtime class differs, including subclasses. This
        // keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail after the class check.
        VirtualMachineDetails virtualMachineDetails = (VirtualMachineDetails) o;
        // Objects.equals is null-safe, so two null fields match, but a null list never equals an
        // empty one. A record with rules null and one with rules [] are therefore unequal. The &&
        // chain stops at the first differing field.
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
                Objects.equals(this.authDomain, virtualMachineDetails.authDomain) &&
                Objects.equals(this.protection, virtualMachineDetails.protection);
    }

    /**
     * Built from the same fields as equals, so equal records always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the fields into an array and combines them with Arrays.hashCode, where
        // a null field contributes 0. Changing any field after the object is placed in a HashSet
        // or used as a HashMap key changes this value and makes that entry unreachable by lookup.
        return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, uuid, hypervisor, hvManager, resourceGroup, vmBackupPolicy, snapshotMgmtPolicy, present, dataCenter, hvCluster, tags, hvType, hvmType, vmExportImportMode, preCommand, postCommand, preSnapCmdExecEnabled, postSnapCmdExecEnabled, preSnapIgnoredExitCodes, postSnapIgnoredExitCodes, preSnapStdErrorHandling, postSnapStdErrorHandling, preSnapCmdExecTimeout, postSnapCmdExecTimeout, baseImageCreationConfig, project, externalReference, originalName, possibleActions, networkInterfaceCards, lastStoredSnapshotAssignments, vmResourceType, vmFlavor, flavorName, accessKey, authDomain, protection);
    }

    /**
     * Produces a multi-line dump with one line per field in declaration order. Every value is
     * routed through toIndentedString.
     */
    @Override
    public java.lang.String toString() {

        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        // Header line; the closing brace is appended at the end with no trailing newline.
        sb.append("class VirtualMachineDetails {\n");

        // Each line is four spaces, the field name, a colon and the indented value, for example "
        // guid: null" when guid is unset.
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // Enum fields print their wire string through the enums' toString, for example "    type:
        // VM".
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
        // Nested objects print through their own toString. Any line breaks in that output gain
        // four extra spaces, so the nested block sits under this field.
        sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
        sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
        sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
        // Lists print with List's bracket format, for example "[a, b]". Multi-line element output
        // is indented the same way.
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
        sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null, so an unset field and a string field holding
        // "null" look the same in the output.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. For example, "class X {\n    a: 1\n}"
        // becomes "class X {\n        a: 1\n    }", which lines the nested braces up under the
        // field name.
        return o.toString().replace("\n", "\n    ");
    }

}
