/*
 * Holds the details of one backup destination as a mutable data object whose fields carry Jackson
 * annotations, so each field is bound to a JSON property of the same name. Callers fill it either
 * through chained methods that assign one field and return the same instance or through void
 * setters, and read it back through getters that return the stored references unchanged. Two
 * nested enums map fixed wire strings to constants and return null for any string they do not
 * recognize, rather than failing. equals and hashCode both cover the same forty fields, and
 * toString renders them as an indented multi-line block through one shared helper.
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
 * Every field starts as null, so an instance made with the implicit no-argument constructor has no
 * property set at all. Code that reads it must treat null as "not supplied" for every field,
 * including the Boolean flags, the numeric sizes and the lists.
 */
public class NineLivesDataBackupDestinationDetails {
    @JsonProperty("guid")
    private String guid = null;
    @JsonProperty("name")
    private String name = null;
    /**
     * Gets or Sets type
     */
    public enum TypeEnum {
        /**
         * Each constant's wire string is identical to its own name, including the suffixed
         * NETBACKUP_V2, so the JSON text and name() agree for all twenty constants. A new constant
         * still needs its string passed here, because lookups go through value and not through
         * name().
         */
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
         * Set once by the constructor and only read afterwards; getValue, toString and fromValue
         * all work from this one string.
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
            // String.valueOf would print "null" for a null value, although every constant passes a
            // non-null string to the constructor.
            return String.valueOf(value);
        }

        @JsonCreator
        public static TypeEnum fromValue(String input) {
            for (TypeEnum b : TypeEnum.values()) {
                // equals is called on the constant's value rather than on input, so a null input
                // does not throw; it matches nothing and ends at the null return.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Holds one TypeEnum constant or null; nothing in this class ties the chosen type to which of
     * the other fields are filled in.
     */
    @JsonProperty("type")
    private TypeEnum type = null;
    /**
     * List fields begin as null rather than empty. The add...Item methods create an ArrayList on
     * first use, while the chained and set methods store whatever list, or null, the caller
     * passes.
     */
    @JsonProperty("nodeConfigs")
    private List<NameAndGuid> nodeConfigs = null;
    @JsonProperty("projects")
    private List<NameAndGuid> projects = null;
    @JsonProperty("modificationTime")
    private OffsetDateTime modificationTime = null;
    /**
     * The four space totals are boxed Long values with no unit and no range check in this class;
     * any value, including a negative one or null, is stored exactly as given.
     */
    @JsonProperty("totalAvailableSpace")
    private Long totalAvailableSpace = null;
    @JsonProperty("totalUsedSpace")
    private Long totalUsedSpace = null;
    @JsonProperty("totalDedupUsedSpace")
    private Long totalDedupUsedSpace = null;
    @JsonProperty("totalDedupAvailableSpace")
    private Long totalDedupAvailableSpace = null;
    /**
     * Argument lists for the pre- and post-access commands are kept as plain string lists. Their
     * order is preserved and counts toward equality.
     */
    @JsonProperty("preAccessCmdArgs")
    private List<String> preAccessCmdArgs = null;
    @JsonProperty("postAccessCmdArgs")
    private List<String> postAccessCmdArgs = null;
    @JsonProperty("preAccessCmdExecEnabled")
    private Boolean preAccessCmdExecEnabled = null;
    @JsonProperty("postAccessCmdExecEnabled")
    private Boolean postAccessCmdExecEnabled = null;
    /**
     * Both timeouts are raw Long values; this class enforces no unit, no lower bound and no upper
     * bound on them.
     */
    @JsonProperty("preAccessCmdExecTimeout")
    private Long preAccessCmdExecTimeout = null;
    @JsonProperty("postAccessCmdExecTimeout")
    private Long postAccessCmdExecTimeout = null;
    @JsonProperty("backupDestinationInitInfos")
    private List<BackupDestinationInitInfoDTO> backupDestinationInitInfos = null;
    /**
     * Boolean flags are boxed and may be null. Unboxing one directly, as in if
     * (details.isInitRequired()), throws NullPointerException when the flag was never set.
     */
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
     * A boxed Integer with no bounds check; zero, negative values and null are all accepted
     * unchanged.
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
     * Gets or Sets backupDestinationState
     */
    public enum BackupDestinationStateEnum {
        /**
         * Eight constants, each serialized as its own name through value. The same exact-match
         * lookup as in TypeEnum turns any unknown state string into null.
         */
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

        @JsonCreator
        public static BackupDestinationStateEnum fromValue(String input) {
            // Same exact, case-sensitive scan as TypeEnum.fromValue: "VERIFIED" maps to VERIFIED,
            // while "Verified" or null maps to null.
            for (BackupDestinationStateEnum b : BackupDestinationStateEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Any of the eight constants or null can be stored at any time; no order of states is enforced
     * by this class.
     */
    @JsonProperty("backupDestinationState")
    private BackupDestinationStateEnum backupDestinationState = null;
    @JsonProperty("paths")
    private List<String> paths = null;
    @JsonProperty("dedupVolume")
    private String dedupVolume = null;
    @JsonProperty("dedupDevice")
    private String dedupDevice = null;
    @JsonProperty("dedupMountPoint")
    private String dedupMountPoint = null;
    /**
     * Stored as given in a Long; this class applies no range to it, so a value such as 150 is kept
     * as is.
     */
    @JsonProperty("dedupWarningUsedSpacePercentage")
    private Long dedupWarningUsedSpacePercentage = null;
    /**
     * An Integer kept without any check; its meaning and scale are left to whatever code reads it.
     */
    @JsonProperty("spaceThreshold")
    private Integer spaceThreshold = null;
    @JsonProperty("randomAccessEnabled")
    private Boolean randomAccessEnabled = null;
    @JsonProperty("expectedToBeMounted")
    private Boolean expectedToBeMounted = null;
    @JsonProperty("serverName")
    private String serverName = null;
    @JsonProperty("filesystemName")
    private String filesystemName = null;
    @JsonProperty("user")
    private String user = null;
    @JsonProperty("password")
    private String password = null;
    @JsonProperty("allowedSubnets")
    private String allowedSubnets = null;

    /**
     * Chained form of setGuid: it assigns the field and returns this, so new
     * NineLivesDataBackupDestinationDetails().guid(g).name(n) builds an instance in one
     * expression. Every other field has the same pair of a chained method and a void setter.
     */
    public NineLivesDataBackupDestinationDetails guid(String guid) {
        this.guid = guid;
        return this;
    }


  /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
    public String getGuid() {
        // Returns the field directly, which is null when it was never set.
        return guid;
    }

    /**
     * Void setter in JavaBean form; it has the same effect as the chained guid method, minus the
     * return value.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public NineLivesDataBackupDestinationDetails name(String name) {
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
     * Accepts null as well as any constant, and the change does not touch any other field.
     */
    public NineLivesDataBackupDestinationDetails type(TypeEnum type) {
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

    /**
     * Stores the caller's list by reference without copying it, so later changes to that list show
     * up in this object, in equals and in hashCode.
     */
    public NineLivesDataBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
        return this;
    }

    /**
     * Appends one element, first creating an ArrayList if the field is null. If the field holds a
     * caller's list that does not support add, such as one from List.of, the add throws
     * UnsupportedOperationException instead; duplicates and null elements are appended without any
     * check.
     */
    public NineLivesDataBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
        if (this.nodeConfigs == null) {
            this.nodeConfigs = new ArrayList<>();
        }
        this.nodeConfigs.add(nodeConfigsItem);
        return this;
    }


  /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
    public List<NameAndGuid> getNodeConfigs() {
        // Returns the internal list itself, not a copy, so adding to or clearing the result
        // changes this object.
        return nodeConfigs;
    }

    public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
    }

    public NineLivesDataBackupDestinationDetails projects(List<NameAndGuid> projects) {
        this.projects = projects;
        return this;
    }

    /**
     * Same create-then-append pattern as addNodeConfigsItem; two calls on a fresh instance leave a
     * two-element ArrayList in call order.
     */
    public NineLivesDataBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
        if (this.projects == null) {
            this.projects = new ArrayList<>();
        }
        this.projects.add(projectsItem);
        return this;
    }


  /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
    public List<NameAndGuid> getProjects() {
        return projects;
    }

    public void setProjects(List<NameAndGuid> projects) {
        this.projects = projects;
    }

    /**
     * equals compares this value through OffsetDateTime.equals, which checks both local time and
     * offset, so 10:00Z and 12:00+02:00 are the same instant yet make two otherwise equal
     * instances unequal.
     */
    public NineLivesDataBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
        return this;
    }


  /**
   * Get modificationTime
   * @return modificationTime
  **/
  @Schema(description = "")
    public OffsetDateTime getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }

    /**
     * Kept as given; nothing here relates the available total to the used total or checks that
     * their sum is meaningful.
     */
    public NineLivesDataBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
        this.totalAvailableSpace = totalAvailableSpace;
        return this;
    }


  /**
   * Get totalAvailableSpace
   * @return totalAvailableSpace
  **/
  @Schema(description = "")
    public Long getTotalAvailableSpace() {
        return totalAvailableSpace;
    }

    public void setTotalAvailableSpace(Long totalAvailableSpace) {
        this.totalAvailableSpace = totalAvailableSpace;
    }

    public NineLivesDataBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
        this.totalUsedSpace = totalUsedSpace;
        return this;
    }


  /**
   * Get totalUsedSpace
   * @return totalUsedSpace
  **/
  @Schema(description = "")
    public Long getTotalUsedSpace() {
        return totalUsedSpace;
    }

    public void setTotalUsedSpace(Long totalUsedSpace) {
        this.totalUsedSpace = totalUsedSpace;
    }

    public NineLivesDataBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
        this.totalDedupUsedSpace = totalDedupUsedSpace;
        return this;
    }


  /**
   * Get totalDedupUsedSpace
   * @return totalDedupUsedSpace
  **/
  @Schema(description = "")
    public Long getTotalDedupUsedSpace() {
        return totalDedupUsedSpace;
    }

    public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
        this.totalDedupUsedSpace = totalDedupUsedSpace;
    }

    public NineLivesDataBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
        this.totalDedupAvailableSpace = totalDedupAvailableSpace;
        return this;
    }


  /**
   * Get totalDedupAvailableSpace
   * @return totalDedupAvailableSpace
  **/
  @Schema(description = "")
    public Long getTotalDedupAvailableSpace() {
        return totalDedupAvailableSpace;
    }

    public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
        this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    }

    public NineLivesDataBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
        return this;
    }

    /**
     * Appends in call order, so addPreAccessCmdArgsItem("a").addPreAccessCmdArgsItem("b") on a
     * fresh instance yields [a, b], and that order is part of equality.
     */
    public NineLivesDataBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
        if (this.preAccessCmdArgs == null) {
            this.preAccessCmdArgs = new ArrayList<>();
        }
        this.preAccessCmdArgs.add(preAccessCmdArgsItem);
        return this;
    }


  /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
  **/
  @Schema(description = "")
    public List<String> getPreAccessCmdArgs() {
        return preAccessCmdArgs;
    }

    public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
    }

    public NineLivesDataBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
        return this;
    }

    /**
     * Mirrors addPreAccessCmdArgsItem for the post-access list; the two lists are independent and
     * never share an instance unless a caller passes the same list to both.
     */
    public NineLivesDataBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
        if (this.postAccessCmdArgs == null) {
            this.postAccessCmdArgs = new ArrayList<>();
        }
        this.postAccessCmdArgs.add(postAccessCmdArgsItem);
        return this;
    }


  /**
   * Get postAccessCmdArgs
   * @return postAccessCmdArgs
  **/
  @Schema(description = "")
    public List<String> getPostAccessCmdArgs() {
        return postAccessCmdArgs;
    }

    public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
    }

    /**
     * Stores the flag alone; this class keeps no link between the enabled flags, the timeouts and
     * the argument lists.
     */
    public NineLivesDataBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
        return this;
    }


  /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
    public Boolean isPreAccessCmdExecEnabled() {
        // Named in the isX bean style but returns a boxed Boolean, which is null when the flag was
        // never set.
        return preAccessCmdExecEnabled;
    }

    public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    }

    public NineLivesDataBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
        return this;
    }


  /**
   * Get postAccessCmdExecEnabled
   * @return postAccessCmdExecEnabled
  **/
  @Schema(description = "")
    public Boolean isPostAccessCmdExecEnabled() {
        return postAccessCmdExecEnabled;
    }

    public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    }

    public NineLivesDataBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
        return this;
    }


  /**
   * Get preAccessCmdExecTimeout
   * @return preAccessCmdExecTimeout
  **/
  @Schema(description = "")
    public Long getPreAccessCmdExecTimeout() {
        return preAccessCmdExecTimeout;
    }

    public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    }

    public NineLivesDataBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
        return this;
    }


  /**
   * Get postAccessCmdExecTimeout
   * @return postAccessCmdExecTimeout
  **/
  @Schema(description = "")
    public Long getPostAccessCmdExecTimeout() {
        return postAccessCmdExecTimeout;
    }

    public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    }

    public NineLivesDataBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
        this.backupDestinationInitInfos = backupDestinationInitInfos;
        return this;
    }

    /**
     * Lazily creates the list like the other add...Item methods; the elements are stored as
     * passed, without copying.
     */
    public NineLivesDataBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
        if (this.backupDestinationInitInfos == null) {
            this.backupDestinationInitInfos = new ArrayList<>();
        }
        this.backupDestinationInitInfos.add(backupDestinationInitInfosItem);
        return this;
    }


  /**
   * Get backupDestinationInitInfos
   * @return backupDestinationInitInfos
  **/
  @Schema(description = "")
    public List<BackupDestinationInitInfoDTO> getBackupDestinationInitInfos() {
        // Returns the stored list reference or null, never an empty substitute.
        return backupDestinationInitInfos;
    }

    public void setBackupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
        this.backupDestinationInitInfos = backupDestinationInitInfos;
    }

    public NineLivesDataBackupDestinationDetails initRequired(Boolean initRequired) {
        this.initRequired = initRequired;
        return this;
    }


  /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
    public Boolean isInitRequired() {
        return initRequired;
    }

    public void setInitRequired(Boolean initRequired) {
        this.initRequired = initRequired;
    }

    /**
     * Only records the flag; the dedup space totals and dedup volume fields are not checked
     * against it.
     */
    public NineLivesDataBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
        return this;
    }


  /**
   * Get dedupEnabled
   * @return dedupEnabled
  **/
  @Schema(description = "")
    public Boolean isDedupEnabled() {
        return dedupEnabled;
    }

    public void setDedupEnabled(Boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
    }

    public NineLivesDataBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
        return this;
    }


  /**
   * Get encryptionEnabled
   * @return encryptionEnabled
  **/
  @Schema(description = "")
    public Boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public void setEncryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    public NineLivesDataBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
        return this;
    }


  /**
   * Get defaultBackupDestination
   * @return defaultBackupDestination
  **/
  @Schema(description = "")
    public Boolean isDefaultBackupDestination() {
        return defaultBackupDestination;
    }

    public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
    }

    public NineLivesDataBackupDestinationDetails description(String description) {
        this.description = description;
        return this;
    }


  /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the count as given; no conversion to a date and no check for negative days happens
     * here.
     */
    public NineLivesDataBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

    public NineLivesDataBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
        return this;
    }


  /**
   * Get visibleForAllVms
   * @return visibleForAllVms
  **/
  @Schema(description = "")
    public Boolean isVisibleForAllVms() {
        return visibleForAllVms;
    }

    public void setVisibleForAllVms(Boolean visibleForAllVms) {
        this.visibleForAllVms = visibleForAllVms;
    }

    public NineLivesDataBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
        this.objectTaggingEnabled = objectTaggingEnabled;
        return this;
    }


  /**
   * Get objectTaggingEnabled
   * @return objectTaggingEnabled
  **/
  @Schema(description = "")
    public Boolean isObjectTaggingEnabled() {
        return objectTaggingEnabled;
    }

    public void setObjectTaggingEnabled(Boolean objectTaggingEnabled) {
        this.objectTaggingEnabled = objectTaggingEnabled;
    }

    public NineLivesDataBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
        return this;
    }


  /**
   * Get trustAllCerts
   * @return trustAllCerts
  **/
  @Schema(description = "")
    public Boolean isTrustAllCerts() {
        return trustAllCerts;
    }

    public void setTrustAllCerts(Boolean trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
    }

    /**
     * Chained setter for the state; it overwrites any earlier state without regard to the previous
     * value.
     */
    public NineLivesDataBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
        this.backupDestinationState = backupDestinationState;
        return this;
    }


  /**
   * Get backupDestinationState
   * @return backupDestinationState
  **/
  @Schema(description = "")
    public BackupDestinationStateEnum getBackupDestinationState() {
        return backupDestinationState;
    }

    public void setBackupDestinationState(BackupDestinationStateEnum backupDestinationState) {
        this.backupDestinationState = backupDestinationState;
    }

    public NineLivesDataBackupDestinationDetails paths(List<String> paths) {
        this.paths = paths;
        return this;
    }

    /**
     * Adds one path to the list, creating it if absent; repeating the same path adds a second,
     * equal entry.
     */
    public NineLivesDataBackupDestinationDetails addPathsItem(String pathsItem) {
        if (this.paths == null) {
            this.paths = new ArrayList<>();
        }
        this.paths.add(pathsItem);
        return this;
    }


  /**
   * Get paths
   * @return paths
  **/
  @Schema(description = "")
    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public NineLivesDataBackupDestinationDetails dedupVolume(String dedupVolume) {
        this.dedupVolume = dedupVolume;
        return this;
    }


  /**
   * Get dedupVolume
   * @return dedupVolume
  **/
  @Schema(description = "")
    public String getDedupVolume() {
        return dedupVolume;
    }

    public void setDedupVolume(String dedupVolume) {
        this.dedupVolume = dedupVolume;
    }

    public NineLivesDataBackupDestinationDetails dedupDevice(String dedupDevice) {
        this.dedupDevice = dedupDevice;
        return this;
    }


  /**
   * Get dedupDevice
   * @return dedupDevice
  **/
  @Schema(description = "")
    public String getDedupDevice() {
        return dedupDevice;
    }

    public void setDedupDevice(String dedupDevice) {
        this.dedupDevice = dedupDevice;
    }

    public NineLivesDataBackupDestinationDetails dedupMountPoint(String dedupMountPoint) {
        this.dedupMountPoint = dedupMountPoint;
        return this;
    }


  /**
   * Get dedupMountPoint
   * @return dedupMountPoint
  **/
  @Schema(description = "")
    public String getDedupMountPoint() {
        return dedupMountPoint;
    }

    public void setDedupMountPoint(String dedupMountPoint) {
        this.dedupMountPoint = dedupMountPoint;
    }

    /**
     * Chained form of setDedupWarningUsedSpacePercentage; the value is stored without being
     * compared to the space totals.
     */
    public NineLivesDataBackupDestinationDetails dedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
        this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
        return this;
    }


  /**
   * Get dedupWarningUsedSpacePercentage
   * @return dedupWarningUsedSpacePercentage
  **/
  @Schema(description = "")
    public Long getDedupWarningUsedSpacePercentage() {
        return dedupWarningUsedSpacePercentage;
    }

    public void setDedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
        this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
    }

    /**
     * Chained setter; a null argument clears the threshold back to its initial state.
     */
    public NineLivesDataBackupDestinationDetails spaceThreshold(Integer spaceThreshold) {
        this.spaceThreshold = spaceThreshold;
        return this;
    }


  /**
   * Get spaceThreshold
   * @return spaceThreshold
  **/
  @Schema(description = "")
    public Integer getSpaceThreshold() {
        return spaceThreshold;
    }

    public void setSpaceThreshold(Integer spaceThreshold) {
        this.spaceThreshold = spaceThreshold;
    }

    public NineLivesDataBackupDestinationDetails randomAccessEnabled(Boolean randomAccessEnabled) {
        this.randomAccessEnabled = randomAccessEnabled;
        return this;
    }


  /**
   * Get randomAccessEnabled
   * @return randomAccessEnabled
  **/
  @Schema(description = "")
    public Boolean isRandomAccessEnabled() {
        return randomAccessEnabled;
    }

    public void setRandomAccessEnabled(Boolean randomAccessEnabled) {
        this.randomAccessEnabled = randomAccessEnabled;
    }

    /**
     * Stores the flag only; nothing in this class compares it with the mount point or checks that
     * a path exists.
     */
    public NineLivesDataBackupDestinationDetails expectedToBeMounted(Boolean expectedToBeMounted) {
        this.expectedToBeMounted = expectedToBeMounted;
        return this;
    }


  /**
   * Get expectedToBeMounted
   * @return expectedToBeMounted
  **/
  @Schema(description = "")
    public Boolean isExpectedToBeMounted() {
        return expectedToBeMounted;
    }

    public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
        this.expectedToBeMounted = expectedToBeMounted;
    }

    public NineLivesDataBackupDestinationDetails serverName(String serverName) {
        this.serverName = serverName;
        return this;
    }


  /**
   * Get serverName
   * @return serverName
  **/
  @Schema(description = "")
    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public NineLivesDataBackupDestinationDetails filesystemName(String filesystemName) {
        this.filesystemName = filesystemName;
        return this;
    }


  /**
   * Get filesystemName
   * @return filesystemName
  **/
  @Schema(description = "")
    public String getFilesystemName() {
        return filesystemName;
    }

    public void setFilesystemName(String filesystemName) {
        this.filesystemName = filesystemName;
    }

    public NineLivesDataBackupDestinationDetails user(String user) {
        this.user = user;
        return this;
    }


  /**
   * Get user
   * @return user
  **/
  @Schema(description = "")
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Chained setter storing the string unchanged; equals, hashCode and toString all include this
     * field like every other.
     */
    public NineLivesDataBackupDestinationDetails password(String password) {
        this.password = password;
        return this;
    }


  /**
   * Get password
   * @return password
  **/
  @Schema(description = "")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public NineLivesDataBackupDestinationDetails allowedSubnets(String allowedSubnets) {
        this.allowedSubnets = allowedSubnets;
        return this;
    }


  /**
   * Get allowedSubnets
   * @return allowedSubnets
  **/
  @Schema(description = "")
    public String getAllowedSubnets() {
        return allowedSubnets;
    }

    /**
     * Last of the setters; like the rest it replaces the value without merging with what was
     * there.
     */
    public void setAllowedSubnets(String allowedSubnets) {
        this.allowedSubnets = allowedSubnets;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: an object always equals itself, which also skips the forty field
        // comparisons.
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a plain one
        // even with identical fields; null is rejected here before the cast below.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NineLivesDataBackupDestinationDetails nineLivesDataBackupDestinationDetails = (NineLivesDataBackupDestinationDetails) o;
        // Compares all forty fields with Objects.equals, which treats two nulls as equal and
        // otherwise calls equals on the first value. Lists compare element by element in order, so
        // [a, b] differs from [b, a], and a null list differs from an empty one.
        return Objects.equals(this.guid, nineLivesDataBackupDestinationDetails.guid) &&
                Objects.equals(this.name, nineLivesDataBackupDestinationDetails.name) &&
                Objects.equals(this.type, nineLivesDataBackupDestinationDetails.type) &&
                Objects.equals(this.nodeConfigs, nineLivesDataBackupDestinationDetails.nodeConfigs) &&
                Objects.equals(this.projects, nineLivesDataBackupDestinationDetails.projects) &&
                Objects.equals(this.modificationTime, nineLivesDataBackupDestinationDetails.modificationTime) &&
                Objects.equals(this.totalAvailableSpace, nineLivesDataBackupDestinationDetails.totalAvailableSpace) &&
                Objects.equals(this.totalUsedSpace, nineLivesDataBackupDestinationDetails.totalUsedSpace) &&
                Objects.equals(this.totalDedupUsedSpace, nineLivesDataBackupDestinationDetails.totalDedupUsedSpace) &&
                Objects.equals(this.totalDedupAvailableSpace, nineLivesDataBackupDestinationDetails.totalDedupAvailableSpace) &&
                Objects.equals(this.preAccessCmdArgs, nineLivesDataBackupDestinationDetails.preAccessCmdArgs) &&
                Objects.equals(this.postAccessCmdArgs, nineLivesDataBackupDestinationDetails.postAccessCmdArgs) &&
                Objects.equals(this.preAccessCmdExecEnabled, nineLivesDataBackupDestinationDetails.preAccessCmdExecEnabled) &&
                Objects.equals(this.postAccessCmdExecEnabled, nineLivesDataBackupDestinationDetails.postAccessCmdExecEnabled) &&
                Objects.equals(this.preAccessCmdExecTimeout, nineLivesDataBackupDestinationDetails.preAccessCmdExecTimeout) &&
                Objects.equals(this.postAccessCmdExecTimeout, nineLivesDataBackupDestinationDetails.postAccessCmdExecTimeout) &&
                Objects.equals(this.backupDestinationInitInfos, nineLivesDataBackupDestinationDetails.backupDestinationInitInfos) &&
                Objects.equals(this.initRequired, nineLivesDataBackupDestinationDetails.initRequired) &&
                Objects.equals(this.dedupEnabled, nineLivesDataBackupDestinationDetails.dedupEnabled) &&
                Objects.equals(this.encryptionEnabled, nineLivesDataBackupDestinationDetails.encryptionEnabled) &&
                Objects.equals(this.defaultBackupDestination, nineLivesDataBackupDestinationDetails.defaultBackupDestination) &&
                Objects.equals(this.description, nineLivesDataBackupDestinationDetails.description) &&
                Objects.equals(this.daysToKeepRetentionLock, nineLivesDataBackupDestinationDetails.daysToKeepRetentionLock) &&
                Objects.equals(this.visibleForAllVms, nineLivesDataBackupDestinationDetails.visibleForAllVms) &&
                Objects.equals(this.objectTaggingEnabled, nineLivesDataBackupDestinationDetails.objectTaggingEnabled) &&
                Objects.equals(this.trustAllCerts, nineLivesDataBackupDestinationDetails.trustAllCerts) &&
                Objects.equals(this.backupDestinationState, nineLivesDataBackupDestinationDetails.backupDestinationState) &&
                Objects.equals(this.paths, nineLivesDataBackupDestinationDetails.paths) &&
                Objects.equals(this.dedupVolume, nineLivesDataBackupDestinationDetails.dedupVolume) &&
                Objects.equals(this.dedupDevice, nineLivesDataBackupDestinationDetails.dedupDevice) &&
                Objects.equals(this.dedupMountPoint, nineLivesDataBackupDestinationDetails.dedupMountPoint) &&
                Objects.equals(this.dedupWarningUsedSpacePercentage, nineLivesDataBackupDestinationDetails.dedupWarningUsedSpacePercentage) &&
                Objects.equals(this.spaceThreshold, nineLivesDataBackupDestinationDetails.spaceThreshold) &&
                Objects.equals(this.randomAccessEnabled, nineLivesDataBackupDestinationDetails.randomAccessEnabled) &&
                Objects.equals(this.expectedToBeMounted, nineLivesDataBackupDestinationDetails.expectedToBeMounted) &&
                Objects.equals(this.serverName, nineLivesDataBackupDestinationDetails.serverName) &&
                Objects.equals(this.filesystemName, nineLivesDataBackupDestinationDetails.filesystemName) &&
                Objects.equals(this.user, nineLivesDataBackupDestinationDetails.user) &&
                Objects.equals(this.password, nineLivesDataBackupDestinationDetails.password) &&
                Objects.equals(this.allowedSubnets, nineLivesDataBackupDestinationDetails.allowedSubnets);
    }

    @Override
    public int hashCode() {
        // Hashes the same forty fields that equals compares, so equal instances get equal hash
        // codes; null fields contribute zero. Since the lists and setters feed the hash, changing
        // an instance after storing it in a HashSet or as a HashMap key makes it unfindable there.
        return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, paths, dedupVolume, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage, spaceThreshold, randomAccessEnabled, expectedToBeMounted, serverName, filesystemName, user, password, allowedSubnets);
    }


    @Override
    public String toString() {
        // Builds a block that starts with the class header, puts each field on its own line
        // indented four spaces, and ends with a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class NineLivesDataBackupDestinationDetails {\n");
        
        // Each value passes through toIndentedString, so a value whose text spans several lines
        // stays aligned under its label.
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // Enum fields print through their toString, which yields the wire string, so the output
        // matches the JSON text.
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // A list prints through List.toString as [x, y]; the whole bracketed string then goes
        // through toIndentedString, so newlines inside element text are indented too.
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
        sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
        sb.append("    dedupVolume: ").append(toIndentedString(dedupVolume)).append("\n");
        sb.append("    dedupDevice: ").append(toIndentedString(dedupDevice)).append("\n");
        sb.append("    dedupMountPoint: ").append(toIndentedString(dedupMountPoint)).append("\n");
        sb.append("    dedupWarningUsedSpacePercentage: ").append(toIndentedString(dedupWarningUsedSpacePercentage)).append("\n");
        sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
        sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
        sb.append("    expectedToBeMounted: ").append(toIndentedString(expectedToBeMounted)).append("\n");
        sb.append("    serverName: ").append(toIndentedString(serverName)).append("\n");
        sb.append("    filesystemName: ").append(toIndentedString(filesystemName)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    allowedSubnets: ").append(toIndentedString(allowedSubnets)).append("\n");
        // No newline follows the closing brace, which lets an enclosing toString append its own
        // line break after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the literal text "null" instead of causing a NullPointerException on
        // o.toString().
        if (o == null) {
            return "null";
        }
        // The first line is left as is, because the caller has already written the label before
        // it, and every later line gains four spaces. A nested "class X {\n    a: 1\n}" comes out
        // with its inner line at eight spaces and its closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }
}
