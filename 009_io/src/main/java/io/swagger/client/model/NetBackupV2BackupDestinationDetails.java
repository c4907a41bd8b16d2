/*
 * Holds the details of one backup destination as a mutable bean that Jackson maps to and from
 * JSON: each private field carries a @JsonProperty naming its JSON key, and every field of the
 * class starts null, so a key that was never sent stays distinct from false, zero or an empty
 * list. Four nested enums turn fixed wire strings into constants, writing them out through
 * @JsonValue and reading them back through a @JsonCreator lookup. Each field can be read with a
 * getter and written either with a void setter or with a fluent method of the field's own name
 * that assigns the value and returns this, so calls can chain. List fields also have an add...Item
 * method that creates the list on first use. equals, hashCode and toString each read the full
 * field set, so a field added to the class has to be added to all three to keep them in step.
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
 * No constructor is declared, so the implicit no-argument one is what Jackson and callers use. A
 * new instance has every field null and is filled either by deserialization or by chained calls
 * such as new NetBackupV2BackupDestinationDetails().name("a").type(TypeEnum.S3).
 */
public class NetBackupV2BackupDestinationDetails {
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * Every constant's wire string is identical to its constant name, so name() and getValue()
     * give the same text. For example, NETBACKUP_V2 reads and writes as "NETBACKUP_V2". The same
     * holds for the other three enums in this class.
     */
    public enum TypeEnum {
        ISP("ISP"),
        SWIFT("SWIFT"),
        NETBACKUP("NETBACKUP"),
        NETBACKUP_V2("NETBACKUP_V2"),
        NETWORKER("NETWORKER"),
        FILESYSTEM("FILESYSTEM"),
        VSTOR("VSTOR"),
        ISOLAYER("ISOLAYER"),
        SYNTHETICXFS("SYNTHETICXFS"),
        SYNTHETIC9LIVESDATA("SYNTHETIC9LIVESDATA"),
        SYNTHETICZFS("SYNTHETICZFS"),
        SYNTHETICDDBOOST("SYNTHETICDDBOOST"),
        S3("S3"),
        AZURE("AZURE"),
        GCS("GCS"),
        AVAMAR("AVAMAR"),
        DATAPROTECTOR("DATAPROTECTOR"),
        RUBRIK("RUBRIK"),
        TAPEPOOL("TAPEPOOL"),
        IMPOSSIBLECLOUD("IMPOSSIBLECLOUD");

        /**
         * Assigned only by the constructor. It is both the text Jackson writes and the text
         * fromValue matches against.
         */
        private String value;

        /**
         * Enum constructors are implicitly private, so the only instances are the twenty constants
         * listed above, each passing its wire string here.
         */
        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * With this annotation Jackson serializes the constant as the returned string, not as an
         * object; TypeEnum.AZURE is written as "AZURE".
         */
        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, so logging and string concatenation show the same text that
         * appears in JSON.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this factory to turn a JSON string into a constant. It scans values() with
         * equals, so matching is exact and case-sensitive: "s3" does not match S3, and an input
         * with a trailing space matches nothing.
         */
        @JsonCreator
        public static TypeEnum fromValue(String input) {
            // values() returns a fresh array on every call. With twenty constants, one lookup
            // makes at most twenty comparisons.
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Reached for any unmatched string and also for null input, because a non-null value's
            // equals returns false for null. The type field can therefore end up null even when
            // the JSON contained a value.
            return null;
        }
    }

    /**
     * Null in two cases: the key was absent, or the string named no TypeEnum constant. Reading
     * this field alone cannot tell those cases apart.
     */
    @JsonProperty("type")
    private TypeEnum type = null;

    /**
     * List fields start null, not empty. Callers must null-check before iterating. An empty list
     * and a missing one are also different values to equals and hashCode.
     */
    @JsonProperty("nodeConfigs")
    private List<NameAndGuid> nodeConfigs = null;

    @JsonProperty("projects")
    private List<NameAndGuid> projects = null;

    /**
     * equals compares this through OffsetDateTime.equals, which checks local date-time and offset.
     * The same instant written with +00:00 in one object and +02:00 in another therefore makes the
     * two objects unequal.
     */
    @JsonProperty("modificationTime")
    private OffsetDateTime modificationTime = null;

    /**
     * Boxed Long, so unboxing a missing value into a primitive long throws NullPointerException.
     * This class fixes no unit and checks no range for any of the four space totals.
     */
    @JsonProperty("totalAvailableSpace")
    private Long totalAvailableSpace = null;

    @JsonProperty("totalUsedSpace")
    private Long totalUsedSpace = null;

    @JsonProperty("totalDedupUsedSpace")
    private Long totalDedupUsedSpace = null;

    @JsonProperty("totalDedupAvailableSpace")
    private Long totalDedupAvailableSpace = null;

    @JsonProperty("preAccessCmdArgs")
    private List<String> preAccessCmdArgs = null;

    @JsonProperty("postAccessCmdArgs")
    private List<String> postAccessCmdArgs = null;

    /**
     * The Boolean flags in this class are tri-state: TRUE, FALSE, or null when not sent. Code such
     * as if (d.isPreAccessCmdExecEnabled()) unboxes the value and throws NullPointerException on
     * null. Boolean.TRUE.equals(...) is the null-tolerant test.
     */
    @JsonProperty("preAccessCmdExecEnabled")
    private Boolean preAccessCmdExecEnabled = null;

    @JsonProperty("postAccessCmdExecEnabled")
    private Boolean postAccessCmdExecEnabled = null;

    /**
     * Stored as given, with no range check in this class. Negative values and zero pass through
     * unchanged, and no unit is defined here.
     */
    @JsonProperty("preAccessCmdExecTimeout")
    private Long preAccessCmdExecTimeout = null;

    @JsonProperty("postAccessCmdExecTimeout")
    private Long postAccessCmdExecTimeout = null;

    /**
     * equals compares this list element by element using each element's own equals. Position also
     * matters, because List.equals compares index by index.
     */
    @JsonProperty("backupDestinationInitInfos")
    private List<BackupDestinationInitInfoDTO> backupDestinationInitInfos = null;

    @JsonProperty("initRequired")
    private Boolean initRequired = null;

    @JsonProperty("dedupEnabled")
    private Boolean dedupEnabled = null;

    @JsonProperty("encryptionEnabled")
    private Boolean encryptionEnabled = null;

    @JsonProperty("defaultBackupDestination")
    private Boolean defaultBackupDestination = null;

    @JsonProperty("description")
    private String description = null;

    /**
     * Boxed Integer: null when absent, and no bound is checked here.
     */
    @JsonProperty("daysToKeepRetentionLock")
    private Integer daysToKeepRetentionLock = null;

    @JsonProperty("visibleForAllVms")
    private Boolean visibleForAllVms = null;

    @JsonProperty("objectTaggingEnabled")
    private Boolean objectTaggingEnabled = null;

    @JsonProperty("trustAllCerts")
    private Boolean trustAllCerts = null;

    /**
     * Lists the possible states only. Nothing in this class enforces an order of transitions, and
     * the setter accepts any constant at any time, for example going straight from NOT_INITIALIZED
     * to VERIFIED.
     */
    public enum BackupDestinationStateEnum {
        NOT_INITIALIZED("NOT_INITIALIZED"),
        READY_FOR_INITIALIZATION("READY_FOR_INITIALIZATION"),
        REQUIRED_INITIALIZATION("REQUIRED_INITIALIZATION"),
        INITIALIZING("INITIALIZING"),
        INITIALIZATION_FAILED("INITIALIZATION_FAILED"),
        INITIALIZED("INITIALIZED"),
        VERIFICATION_FAILED("VERIFICATION_FAILED"),
        VERIFIED("VERIFIED");

        private String value;

        BackupDestinationStateEnum(String value) {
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
         * Same exact, case-sensitive lookup as TypeEnum.fromValue. An unknown string or null
         * yields null.
         */
        @JsonCreator
        public static BackupDestinationStateEnum fromValue(String input) {
            for (BackupDestinationStateEnum b : BackupDestinationStateEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null when the key is absent or when its string is not one of the eight constants above.
     */
    @JsonProperty("backupDestinationState")
    private BackupDestinationStateEnum backupDestinationState = null;

    @JsonProperty("nbHome")
    private String nbHome = null;

    /**
     * Two-valued choice written and read as the constant's own name. As with the other enums, any
     * other string decodes to null.
     */
    public enum PolicyNameParameterEnum {
        ONLY_POLICY_NAME("ONLY_POLICY_NAME"),
        POLICY_NAME_RULE_NAME("POLICY_NAME_RULE_NAME");

        private String value;

        PolicyNameParameterEnum(String value) {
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
        public static PolicyNameParameterEnum fromValue(String input) {
            for (PolicyNameParameterEnum b : PolicyNameParameterEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("policyNameParameter")
    private PolicyNameParameterEnum policyNameParameter = null;

    /**
     * Also two-valued and looked up the same way. "only_schedule_name" in lower case decodes to
     * null, not ONLY_SCHEDULE_NAME.
     */
    public enum ScheduleNameParameterEnum {
        ONLY_SCHEDULE_NAME("ONLY_SCHEDULE_NAME"),
        EXTENDED_SCHEDULE_NAME("EXTENDED_SCHEDULE_NAME");

        private String value;

        ScheduleNameParameterEnum(String value) {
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
        public static ScheduleNameParameterEnum fromValue(String input) {
            for (ScheduleNameParameterEnum b : ScheduleNameParameterEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("scheduleNameParameter")
    private ScheduleNameParameterEnum scheduleNameParameter = null;


    /**
     * backup destination identifier
     *
     * @return guid
     **/

    @Schema(description = "")
    public String getGuid() {
        // Returns the stored reference unchanged. No default is substituted when the value is
        // null.
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }


    /**
     * Fluent form of setGuid. It performs the same assignment but returns this, so calls can
     * chain. It changes this instance rather than building a copy.
     */
    public NetBackupV2BackupDestinationDetails guid(String guid) {
        this.guid = guid;
        return this;
    }


    /**
     * backup destination name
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


    public NetBackupV2BackupDestinationDetails name(String name) {
        this.name = name;
        return this;
    }


    /**
     * Get type
     *
     * @return type
     **/

    @Schema(description = "")
    public TypeEnum getType() {
        // May return null, either for an absent key or for an unrecognized type string (see
        // TypeEnum.fromValue).
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }


    public NetBackupV2BackupDestinationDetails type(TypeEnum type) {
        this.type = type;
        return this;
    }


    /**
     * Get nodeConfigs
     *
     * @return nodeConfigs
     **/

    @Schema(description = "")
    public List<NameAndGuid> getNodeConfigs() {
        // Returns the internal list itself, not a copy. Adding to the result changes this object,
        // including its equals and hashCode. The list is null until it is set or until
        // addNodeConfigsItem first runs.
        return nodeConfigs;
    }

    public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show up in this object.
        this.nodeConfigs = nodeConfigs;
    }


    public NetBackupV2BackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so this works on a fresh instance: two calls on a new
     * object leave a two-element list. If a list was set earlier, this appends to that same list.
     * An unmodifiable list passed to setNodeConfigs therefore makes this throw
     * UnsupportedOperationException.
     */
    public NetBackupV2BackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
        if (this.nodeConfigs == null) {
            this.nodeConfigs = new ArrayList<NameAndGuid>();
        }
        // Null items are not filtered out. ArrayList accepts them, and they print as null in
        // toString.
        this.nodeConfigs.add(nodeConfigsItem);
        return this;
    }

    /**
     * Get projects
     *
     * @return projects
     **/

    @Schema(description = "")
    public List<NameAndGuid> getProjects() {
        return projects;
    }

    public void setProjects(List<NameAndGuid> projects) {
        this.projects = projects;
    }


    public NetBackupV2BackupDestinationDetails projects(List<NameAndGuid> projects) {
        this.projects = projects;
        return this;
    }

    /**
     * Same lazy creation as addNodeConfigsItem: a null projects list becomes a new ArrayList
     * holding just this item.
     */
    public NetBackupV2BackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
        if (this.projects == null) {
            this.projects = new ArrayList<NameAndGuid>();
        }
        this.projects.add(projectsItem);
        return this;
    }

    /**
     * backup destination modification time
     *
     * @return modificationTime
     **/

    @Schema(description = "")
    public OffsetDateTime getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }


    public NetBackupV2BackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
        return this;
    }


    @Schema(description = "")
    public Long getTotalAvailableSpace() {
        // Returned as stored. This class does not check it against totalUsedSpace, so the two
        // totals need not add up to anything.
        return totalAvailableSpace;
    }

    public void setTotalAvailableSpace(Long totalAvailableSpace) {
        this.totalAvailableSpace = totalAvailableSpace;
    }


    public NetBackupV2BackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
        this.totalAvailableSpace = totalAvailableSpace;
        return this;
    }


    @Schema(description = "")
    public Long getTotalUsedSpace() {
        return totalUsedSpace;
    }

    public void setTotalUsedSpace(Long totalUsedSpace) {
        this.totalUsedSpace = totalUsedSpace;
    }


    public NetBackupV2BackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
        this.totalUsedSpace = totalUsedSpace;
        return this;
    }


    @Schema(description = "")
    public Long getTotalDedupUsedSpace() {
        return totalDedupUsedSpace;
    }

    public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
        this.totalDedupUsedSpace = totalDedupUsedSpace;
    }


    public NetBackupV2BackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
        this.totalDedupUsedSpace = totalDedupUsedSpace;
        return this;
    }


    @Schema(description = "")
    public Long getTotalDedupAvailableSpace() {
        return totalDedupAvailableSpace;
    }

    public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
        this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    }


    public NetBackupV2BackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
        this.totalDedupAvailableSpace = totalDedupAvailableSpace;
        return this;
    }


    /**
     * Get preAccessCmdArgs
     *
     * @return preAccessCmdArgs
     **/

    @Schema(description = "")
    public List<String> getPreAccessCmdArgs() {
        return preAccessCmdArgs;
    }

    public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
    }


    public NetBackupV2BackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
        return this;
    }

    /**
     * Appends in call order, and equals compares in that order: argument lists ["a","b"] and
     * ["b","a"] make two otherwise equal objects unequal.
     */
    public NetBackupV2BackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
        if (this.preAccessCmdArgs == null) {
            this.preAccessCmdArgs = new ArrayList<String>();
        }
        this.preAccessCmdArgs.add(preAccessCmdArgsItem);
        return this;
    }

    /**
     * Get postAccessCmdArgs
     *
     * @return postAccessCmdArgs
     **/

    @Schema(description = "")
    public List<String> getPostAccessCmdArgs() {
        return postAccessCmdArgs;
    }

    public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
    }


    public NetBackupV2BackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
        return this;
    }

    /**
     * Independent of preAccessCmdArgs. Each list is created separately on its own first add, so
     * adding here never creates or changes the pre-access list.
     */
    public NetBackupV2BackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
        if (this.postAccessCmdArgs == null) {
            this.postAccessCmdArgs = new ArrayList<String>();
        }
        this.postAccessCmdArgs.add(postAccessCmdArgsItem);
        return this;
    }

    /**
     * the flag determined whether pre-access command execution is enabled
     *
     * @return preAccessCmdExecEnabled
     **/

    @Schema(description = "")
    public Boolean isPreAccessCmdExecEnabled() {
        // Named with "is" but returns a boxed Boolean, so it can return null. The JSON key comes
        // from the field's @JsonProperty, not from this method name.
        return preAccessCmdExecEnabled;
    }

    public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    }


    public NetBackupV2BackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
        return this;
    }


    /**
     * the flag determined whether post-access command execution is enabled
     *
     * @return postAccessCmdExecEnabled
     **/

    @Schema(description = "")
    public Boolean isPostAccessCmdExecEnabled() {
        return postAccessCmdExecEnabled;
    }

    public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    }


    public NetBackupV2BackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
        return this;
    }


    @Schema(description = "")
    public Long getPreAccessCmdExecTimeout() {
        // Independent of preAccessCmdExecEnabled. A timeout can be set while the flag is false or
        // null, and this class does not link the two.
        return preAccessCmdExecTimeout;
    }

    public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    }


    public NetBackupV2BackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
        return this;
    }


    @Schema(description = "")
    public Long getPostAccessCmdExecTimeout() {
        return postAccessCmdExecTimeout;
    }

    public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    }


    public NetBackupV2BackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
        return this;
    }


    /**
     * Get backupDestinationInitInfos
     *
     * @return backupDestinationInitInfos
     **/

    @Schema(description = "")
    public List<BackupDestinationInitInfoDTO> getBackupDestinationInitInfos() {
        return backupDestinationInitInfos;
    }

    public void setBackupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
        this.backupDestinationInitInfos = backupDestinationInitInfos;
    }


    public NetBackupV2BackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
        this.backupDestinationInitInfos = backupDestinationInitInfos;
        return this;
    }

    /**
     * Creates the list lazily as in the other add...Item methods and returns this, so several
     * items can be chained in one expression.
     */
    public NetBackupV2BackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
        if (this.backupDestinationInitInfos == null) {
            this.backupDestinationInitInfos = new ArrayList<BackupDestinationInitInfoDTO>();
        }
        this.backupDestinationInitInfos.add(backupDestinationInitInfosItem);
        return this;
    }

    /**
     * the flag determined whether initialization is required
     *
     * @return initRequired
     **/

    @Schema(description = "")
    public Boolean isInitRequired() {
        // Stored separately from backupDestinationState. Nothing here keeps this flag consistent
        // with a state such as REQUIRED_INITIALIZATION.
        return initRequired;
    }

    public void setInitRequired(Boolean initRequired) {
        this.initRequired = initRequired;
    }


    public NetBackupV2BackupDestinationDetails initRequired(Boolean initRequired) {
        this.initRequired = initRequired;
        return this;
    }


    /**
     * the flag determined whether deduplication is enabled
     *
     * @return dedupEnabled
     **/

    @Schema(description = "")
    public Boolean isDedupEnabled() {
        return dedupEnabled;
    }

    public void setDedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
    }


    public NetBackupV2BackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
        return this;
    }


    /**
     * the flag determined whether encryption is enabled
     *
     * @return encryptionEnabled
     **/

    @Schema(description = "")
    public Boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public void setEncryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }


    public NetBackupV2BackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
        return this;
    }


    /**
     * the flag determined whether backup destination is default
     *
     * @return defaultBackupDestination
     **/

    @Schema(description = "")
    public Boolean isDefaultBackupDestination() {
        // A per-object flag only. This class cannot see other destinations, so it does not prevent
        // several instances from all holding TRUE.
        return defaultBackupDestination;
    }

    public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
    }


    public NetBackupV2BackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
        return this;
    }


    /**
     * backup destination description
     *
     * @return description
     **/

    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public NetBackupV2BackupDestinationDetails description(String description) {
        this.description = description;
        return this;
    }


    @Schema(description = "")
    public Integer getDaysToKeepRetentionLock() {
        // Boxed Integer, so it can be null when the key was not sent.
        return daysToKeepRetentionLock;
    }

    public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
        this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    }


    public NetBackupV2BackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
        this.daysToKeepRetentionLock = daysToKeepRetentionLock;
        return this;
    }


    @Schema(description = "")
    public Boolean isVisibleForAllVms() {
        return visibleForAllVms;
    }

    public void setVisibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
    }


    public NetBackupV2BackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
        return this;
    }


    /**
     * the flag determined whether object tagging is enabled
     *
     * @return objectTaggingEnabled
     **/

    @Schema(description = "")
    public Boolean isObjectTaggingEnabled() {
        return objectTaggingEnabled;
    }

    public void setObjectTaggingEnabled(Boolean objectTaggingEnabled) {
        this.objectTaggingEnabled = objectTaggingEnabled;
    }


    public NetBackupV2BackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
        this.objectTaggingEnabled = objectTaggingEnabled;
        return this;
    }


    /**
     * the flag determined whether all certificates should be trusted or not
     *
     * @return trustAllCerts
     **/

    @Schema(description = "")
    public Boolean isTrustAllCerts() {
        // Returned exactly as stored. A null value is passed through, not treated as false.
        return trustAllCerts;
    }

    public void setTrustAllCerts(Boolean trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
    }


    public NetBackupV2BackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
        return this;
    }


    /**
     * Get backupDestinationState
     *
     * @return backupDestinationState
     **/

    @Schema(description = "")
    public BackupDestinationStateEnum getBackupDestinationState() {
        // Null when the state key was absent or its string matched none of the eight constants.
        return backupDestinationState;
    }

    public void setBackupDestinationState(BackupDestinationStateEnum backupDestinationState) {
        this.backupDestinationState = backupDestinationState;
    }


    public NetBackupV2BackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
        this.backupDestinationState = backupDestinationState;
        return this;
    }


    @Schema(description = "")
    public String getNbHome() {
        // Free-form string with no format or path check in this class.
        return nbHome;
    }

    public void setNbHome(String nbHome) {
        this.nbHome = nbHome;
    }


    public NetBackupV2BackupDestinationDetails nbHome(String nbHome) {
        this.nbHome = nbHome;
        return this;
    }


    @Schema(description = "")
    public PolicyNameParameterEnum getPolicyNameParameter() {
        return policyNameParameter;
    }

    public void setPolicyNameParameter(PolicyNameParameterEnum policyNameParameter) {
        this.policyNameParameter = policyNameParameter;
    }


    public NetBackupV2BackupDestinationDetails policyNameParameter(PolicyNameParameterEnum policyNameParameter) {
        this.policyNameParameter = policyNameParameter;
        return this;
    }


    @Schema(description = "")
    public ScheduleNameParameterEnum getScheduleNameParameter() {
        return scheduleNameParameter;
    }

    public void setScheduleNameParameter(ScheduleNameParameterEnum scheduleNameParameter) {
        this.scheduleNameParameter = scheduleNameParameter;
    }


    public NetBackupV2BackupDestinationDetails scheduleNameParameter(ScheduleNameParameterEnum scheduleNameParameter) {
        this.scheduleNameParameter = scheduleNameParameter;
        return this;
    }


    /**
     * Uses getClass() rather than instanceof, so a subclass instance never equals a plain one,
     * even with identical field values. Every field takes part, through Objects.equals, which
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: x.equals(x) is true without walking the fields.
        if (this == o) {
            return true;
        }
        // Rejects null and any other class before the cast below, so that cast cannot throw
        // ClassCastException.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetBackupV2BackupDestinationDetails netBackupV2BackupDestinationDetails = (NetBackupV2BackupDestinationDetails) o;
        // The && chain stops at the first unequal field, so a guid mismatch returns false without
        // comparing any lists. Lists, enums and boxed values each compare through their own
        // equals.
        return Objects.equals(this.guid, netBackupV2BackupDestinationDetails.guid) &&
                Objects.equals(this.name, netBackupV2BackupDestinationDetails.name) &&
                Objects.equals(this.type, netBackupV2BackupDestinationDetails.type) &&
                Objects.equals(this.nodeConfigs, netBackupV2BackupDestinationDetails.nodeConfigs) &&
                Objects.equals(this.projects, netBackupV2BackupDestinationDetails.projects) &&
                Objects.equals(this.modificationTime, netBackupV2BackupDestinationDetails.modificationTime) &&
                Objects.equals(this.totalAvailableSpace, netBackupV2BackupDestinationDetails.totalAvailableSpace) &&
                Objects.equals(this.totalUsedSpace, netBackupV2BackupDestinationDetails.totalUsedSpace) &&
                Objects.equals(this.totalDedupUsedSpace, netBackupV2BackupDestinationDetails.totalDedupUsedSpace) &&
                Objects.equals(this.totalDedupAvailableSpace, netBackupV2BackupDestinationDetails.totalDedupAvailableSpace) &&
                Objects.equals(this.preAccessCmdArgs, netBackupV2BackupDestinationDetails.preAccessCmdArgs) &&
                Objects.equals(this.postAccessCmdArgs, netBackupV2BackupDestinationDetails.postAccessCmdArgs) &&
                Objects.equals(this.preAccessCmdExecEnabled, netBackupV2BackupDestinationDetails.preAccessCmdExecEnabled) &&
                Objects.equals(this.postAccessCmdExecEnabled, netBackupV2BackupDestinationDetails.postAccessCmdExecEnabled) &&
                Objects.equals(this.preAccessCmdExecTimeout, netBackupV2BackupDestinationDetails.preAccessCmdExecTimeout) &&
                Objects.equals(this.postAccessCmdExecTimeout, netBackupV2BackupDestinationDetails.postAccessCmdExecTimeout) &&
                Objects.equals(this.backupDestinationInitInfos, netBackupV2BackupDestinationDetails.backupDestinationInitInfos) &&
                Objects.equals(this.initRequired, netBackupV2BackupDestinationDetails.initRequired) &&
                Objects.equals(this.dedupEnabled, netBackupV2BackupDestinationDetails.dedupEnabled) &&
                Objects.equals(this.encryptionEnabled, netBackupV2BackupDestinationDetails.encryptionEnabled) &&
                Objects.equals(this.defaultBackupDestination, netBackupV2BackupDestinationDetails.defaultBackupDestination) &&
                Objects.equals(this.description, netBackupV2BackupDestinationDetails.description) &&
                Objects.equals(this.daysToKeepRetentionLock, netBackupV2BackupDestinationDetails.daysToKeepRetentionLock) &&
                Objects.equals(this.visibleForAllVms, netBackupV2BackupDestinationDetails.visibleForAllVms) &&
                Objects.equals(this.objectTaggingEnabled, netBackupV2BackupDestinationDetails.objectTaggingEnabled) &&
                Objects.equals(this.trustAllCerts, netBackupV2BackupDestinationDetails.trustAllCerts) &&
                Objects.equals(this.backupDestinationState, netBackupV2BackupDestinationDetails.backupDestinationState) &&
                Objects.equals(this.nbHome, netBackupV2BackupDestinationDetails.nbHome) &&
                Objects.equals(this.policyNameParameter, netBackupV2BackupDestinationDetails.policyNameParameter) &&
                Objects.equals(this.scheduleNameParameter, netBackupV2BackupDestinationDetails.scheduleNameParameter);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes. Every field
     * is mutable, so changing one after the object is stored in a HashSet, or used as a HashMap
     * key, leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts its arguments into an array and accepts nulls. Each list contributes
        // its element-based hashCode, so adding an item changes the result.
        return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, nbHome, policyNameParameter, scheduleNameParameter);
    }


    /**
     * The output starts with "class NetBackupV2BackupDestinationDetails {", then has one line per
     * field in declaration order, each indented four spaces, and ends with "}". Null fields print
     * as the word null.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class NetBackupV2BackupDestinationDetails {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // Enums print through their own toString, which returns the wire string, so type shows as
        // S3, not as an object dump.
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // A list prints through its own toString, for example [a, b]. Any newlines inside its
        // items' text get the extra indent added by toIndentedString.
        sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
        sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
        sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
        sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
        sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
        sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace)).append("\n");
        sb.append("    totalDedupAvailableSpace: ").append(toIndentedString(totalDedupAvailableSpace)).append("\n");
        sb.append("    preAccessCmdArgs: ").append(toIndentedString(preAccessCmdArgs)).append("\n");
        sb.append("    postAccessCmdArgs: ").append(toIndentedString(postAccessCmdArgs)).append("\n");
        sb.append("    preAccessCmdExecEnabled: ").append(toIndentedString(preAccessCmdExecEnabled)).append("\n");
        sb.append("    postAccessCmdExecEnabled: ").append(toIndentedString(postAccessCmdExecEnabled)).append("\n");
        sb.append("    preAccessCmdExecTimeout: ").append(toIndentedString(preAccessCmdExecTimeout)).append("\n");
        sb.append("    postAccessCmdExecTimeout: ").append(toIndentedString(postAccessCmdExecTimeout)).append("\n");
        sb.append("    backupDestinationInitInfos: ").append(toIndentedString(backupDestinationInitInfos)).append("\n");
        sb.append("    initRequired: ").append(toIndentedString(initRequired)).append("\n");
        sb.append("    dedupEnabled: ").append(toIndentedString(dedupEnabled)).append("\n");
        sb.append("    encryptionEnabled: ").append(toIndentedString(encryptionEnabled)).append("\n");
        sb.append("    defaultBackupDestination: ").append(toIndentedString(defaultBackupDestination)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
        sb.append("    visibleForAllVms: ").append(toIndentedString(visibleForAllVms)).append("\n");
        sb.append("    objectTaggingEnabled: ").append(toIndentedString(objectTaggingEnabled)).append("\n");
        sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
        sb.append("    backupDestinationState: ").append(toIndentedString(backupDestinationState)).append("\n");
        sb.append("    nbHome: ").append(toIndentedString(nbHome)).append("\n");
        sb.append("    policyNameParameter: ").append(toIndentedString(policyNameParameter)).append("\n");
        sb.append("    scheduleNameParameter: ").append(toIndentedString(scheduleNameParameter)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Checks for null first, because calling toString on null would throw. The literal "null"
        // matches what String.valueOf would print.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so a nested object's lines sit under this one.
        // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }": the nested field ends
        // at eight spaces and its closing brace at four. The first line gets no extra indent
        // because it follows "name: " on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
