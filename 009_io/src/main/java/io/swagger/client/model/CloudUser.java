/*
 * Holds one user record for JSON exchange through Jackson, with each of its 43 fields bound by
 * @JsonProperty to a key of the same name. Every field starts null and uses a boxed or object
 * type, so a key missing from the input stays null instead of becoming 0 or false. Callers fill
 * the object either with fluent methods that return this for chaining or with plain setters, and
 * read it back through getters that return the stored references as they are. Five nested enums
 * turn fixed wire strings into constants and back. equals, hashCode and toString each cover all 43
 * fields in the same order, so a new field must go into all three.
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
 * Nothing here validates input: every setter and fluent method stores its argument as given, null
 * included, and no method checks ranges, formats or links between fields.
 */
public class CloudUser {
    
    @JsonProperty("guid")
    private String guid = null;
    
    /**
     * Boxed Long, so null, meaning the key was absent, stays apart from an explicit 0.
     */
    @JsonProperty("ver")
    private Long ver = null;
    
    @JsonProperty("name")
    private String name = null;
    
    /**
     * Stored as a plain string with no parsing, so neither host syntax nor reachability is
     * checked.
     */
    @JsonProperty("sshHost")
    private String sshHost = null;
    
    /**
     * Integer rather than int, so null means no port was given. No range check is made, so values
     * such as -1 or 70000 are kept as they are.
     */
    @JsonProperty("sshPort")
    private Integer sshPort = null;
    
    /**
     * Boxed Long, so an absent size reads as null and not as 0.
     */
    @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
    private Long lastSuccessfulFullBackupSizeForFETB = null;

    /**
     * Gets or Sets type
     */
    public enum TypeEnum {
        /**
         * Each constant carries its exact wire string, which here matches the constant name. VM is
         * written as "VM" and is read back only from "VM".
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
         * Set once by the constructor and read by getValue, toString and fromValue. Every constant
         * passes a string literal, so it is never null.
         */
        private String value;

        TypeEnum(String value) {
          this.value = value;
        }

        /**
         * Jackson writes this value for the constant, so the type field appears as a bare string
         * such as "CLOUD_SITE" and not as a nested object.
         */
        @JsonValue
        public String getValue() {
          return value;
        }

        @Override
        public String toString() {
          // Returns the wire string, so toIndentedString prints the same text that goes over JSON.
          // For these constants that text also equals name().
          return String.valueOf(value);
        }

        /**
         * Jackson calls this to turn an incoming string into a constant. It scans values() in
         * declaration order and returns the first exact match. The match is case-sensitive, so
         * "os" finds nothing while "OS" returns OS.
         */
        @JsonCreator
        public static TypeEnum fromValue(String text) {
          for (TypeEnum b : TypeEnum.values()) {
            // The input is the argument of equals, so a null input simply compares false and
            // cannot throw. The wire strings are all distinct, so scan order never changes which
            // constant wins.
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          // An unmatched string, such as "VMS", gives null here instead of an exception. A field
          // read from such input is therefore null, the same as if the key were absent.
          return null;
        }
    }

    /**
     * Can be null both when the key is missing and when its string matched no TypeEnum constant,
     * and the getter cannot tell these two cases apart.
     */
    @JsonProperty("type")
    private TypeEnum type = null;
    
    @JsonProperty("lastSuccessfulFullBackup")
    private Backup lastSuccessfulFullBackup = null;
    
    @JsonProperty("lastRestoreJob")
    private RestoreJob lastRestoreJob = null;
    
    @JsonProperty("lastSuccessfulIncBackup")
    private Backup lastSuccessfulIncBackup = null;
    
    /**
     * Boolean wrapper with three states: true, false, or null when not supplied.
     */
    @JsonProperty("warningsPresent")
    private Boolean warningsPresent = null;

    /**
     * Gets or Sets buildInType
     */
    public enum BuildInTypeEnum {
        /**
         * Ten constants with the same exact, case-sensitive lookup as TypeEnum. Only the listed
         * strings convert, and each converts to the constant of the same name.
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

        @JsonValue
        public String getValue() {
          return value;
        }

        @Override
        public String toString() {
          return String.valueOf(value);
        }

        @JsonCreator
        public static BuildInTypeEnum fromValue(String text) {
          // A linear scan over ten entries. An unknown string falls through to the null return
          // below.
          for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
    }

    /**
     * Null when absent or when fromValue found no match for the incoming string.
     */
    @JsonProperty("buildInType")
    private BuildInTypeEnum buildInType = null;
    
    @JsonProperty("credential")
    private Credential credential = null;
    
    /**
     * Double with no bounds enforced, so any value, NaN included, is stored as given.
     */
    @JsonProperty("averageProgress")
    private Double averageProgress = null;
    
    @JsonProperty("lastChainMarkedForDeletion")
    private Boolean lastChainMarkedForDeletion = null;

    /**
     * Gets or Sets specialOperation
     */
    public enum SpecialOperationEnum {
        /**
         * The only constant, so fromValue returns it for exactly this string and null for every
         * other input.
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

        @JsonCreator
        public static SpecialOperationEnum fromValue(String text) {
          // With one constant the loop runs once. The result is either that constant or null.
          for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
    }

    /**
     * Null unless the input carried the single recognised string.
     */
    @JsonProperty("specialOperation")
    private SpecialOperationEnum specialOperation = null;
    
    @JsonProperty("cloudBackupPolicy")
    private CloudBackupPolicy cloudBackupPolicy = null;
    
    @JsonProperty("cloudServiceProvider")
    private CloudServiceProvider cloudServiceProvider = null;
    
    /**
     * Stays null, not empty, until a list is set or addGroupsItem creates one, so readers must
     * handle both null and an empty list. Under equals, a null list and an empty list are not
     * equal.
     */
    @JsonProperty("groups")
    private List<CloudGroup> groups = null;

    /**
     * Gets or Sets cloudServiceProviderType
     */
    public enum CloudServiceProviderTypeEnum {
        /**
         * Holds a single constant and follows the same exact-match lookup as the other enums.
         */
        MICROSOFT365("MICROSOFT365");

        private String value;

        CloudServiceProviderTypeEnum(String value) {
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
        public static CloudServiceProviderTypeEnum fromValue(String text) {
          // An exact comparison against the one wire string. Anything else, including a different
          // letter case, returns null.
          for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
    }

    @JsonProperty("cloudServiceProviderType")
    private CloudServiceProviderTypeEnum cloudServiceProviderType = null;
    
    /**
     * Stored verbatim, with no format check on the address.
     */
    @JsonProperty("email")
    private String email = null;
    
    @JsonProperty("externalSourceId")
    private String externalSourceId = null;
    
    /**
     * Boolean wrapper, so a missing flag reads as null rather than false.
     */
    @JsonProperty("beingDeleted")
    private Boolean beingDeleted = null;
    
    @JsonProperty("present")
    private Boolean present = null;

    /**
     * Gets or Sets userPurpose
     */
    public enum UserPurposeEnum {
        /**
         * UNKNOWN is an ordinary constant that only the string "UNKNOWN" matches. An unrecognised
         * string becomes null, not UNKNOWN.
         */
        UNKNOWN("UNKNOWN"),
        
        USER("USER"),
        
        LINKED("LINKED"),
        
        SHARED("SHARED"),
        
        ROOM("ROOM"),
        
        EQUIPMENT("EQUIPMENT"),
        
        OTHERS("OTHERS");

        private String value;

        UserPurposeEnum(String value) {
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
        public static UserPurposeEnum fromValue(String text) {
          // The same scan as the other enums: the first exact match wins, and the result is null
          // otherwise.
          for (UserPurposeEnum b : UserPurposeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
    }

    /**
     * May be null even when the input had a userPurpose key whose string matched no constant.
     */
    @JsonProperty("userPurpose")
    private UserPurposeEnum userPurpose = null;
    
    @JsonProperty("nodeConfig")
    private NodeConfig nodeConfig = null;
    
    @JsonProperty("auditEntityName")
    private String auditEntityName = null;
    
    @JsonProperty("backupPolicy")
    private BackupPolicy backupPolicy = null;
    
    @JsonProperty("systemNotificationProvider")
    private SystemNotificationProvider systemNotificationProvider = null;
    
    /**
     * snapshotPolicy and snapshotMgmtPolicy are separate fields of the same type with separate
     * keys. Setting one leaves the other unchanged.
     */
    @JsonProperty("snapshotPolicy")
    private SnapshotMgmtPolicy snapshotPolicy = null;
    
    /**
     * Independent of the guid and name fields: setting guid or name does not update this object,
     * nor does this one update them.
     */
    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;
    
    /**
     * Stored as supplied and not derived from lastSuccessfulFullBackup or lastSuccessfulIncBackup.
     * No code here keeps the three in step.
     */
    @JsonProperty("lastSuccessfulBackup")
    private Backup lastSuccessfulBackup = null;
    
    @JsonProperty("snapshotMgmtPolicy")
    private SnapshotMgmtPolicy snapshotMgmtPolicy = null;
    
    @JsonProperty("storageProviderIfPresent")
    private StorageProvider storageProviderIfPresent = null;
    
    /**
     * cloudType, ostype and agentType are independent Booleans. Nothing ties them to the type
     * enum, so they can disagree with it.
     */
    @JsonProperty("cloudType")
    private Boolean cloudType = null;
    
    @JsonProperty("ostype")
    private Boolean ostype = null;
    
    @JsonProperty("agentType")
    private Boolean agentType = null;
    
    @JsonProperty("lastStoredSnapshot")
    private ProtectedEntitySnapshot lastStoredSnapshot = null;
    
    /**
     * Separate from lastStoredSnapshot. The single snapshot is not kept in sync with any element
     * of this list.
     */
    @JsonProperty("lastStoredSnapshots")
    private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;
    
    @JsonProperty("typeDeletable")
    private Boolean typeDeletable = null;
    
    @JsonProperty("bounded")
    private Boolean bounded = null;
    
    /**
     * Null until set or until addBackupDestinationsByBackupsItem first creates an ArrayList.
     */
    @JsonProperty("backupDestinationsByBackups")
    private List<BackupDestination> backupDestinationsByBackups = null;
    
    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Fluent form of setGuid: it stores the argument and returns this. For example, new
     * CloudUser().guid("g1").name("n").sshPort(22) yields an object with those three fields set
     * and the other 40 null.
     */
    public CloudUser guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     * @return guid
     */
    
    @Schema(description = "")
    public String getGuid() {
        // Returns the stored reference, null when unset.
        return guid;
    }

    /**
     * Plain setter for bean-style callers. It returns nothing, so it cannot be chained like
     * guid().
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public CloudUser ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Get ver
     * @return ver
     */
    
    @Schema(description = "")
    public Long getVer() {
        // Returns the boxed value, so assigning it to a long throws NullPointerException while it
        // is null.
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public CloudUser name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * @return name
     */
    
    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CloudUser sshHost(String sshHost) {
        this.sshHost = sshHost;
        return this;
    }

    /**
     * Get sshHost
     * @return sshHost
     */
    
    @Schema(description = "")
    public String getSshHost() {
        return sshHost;
    }

    public void setSshHost(String sshHost) {
        this.sshHost = sshHost;
    }

    /**
     * Autoboxing lets callers pass an int literal such as 22, and passing null clears the port.
     */
    public CloudUser sshPort(Integer sshPort) {
        this.sshPort = sshPort;
        return this;
    }

    /**
     * Get sshPort
     * @return sshPort
     */
    
    @Schema(description = "")
    public Integer getSshPort() {
        // Unboxing the result to int throws NullPointerException when no port was set, so check
        // for null first.
        return sshPort;
    }

    public void setSshPort(Integer sshPort) {
        this.sshPort = sshPort;
    }

    public CloudUser lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
        this.lastSuccessfulFullBackupSizeForFETB = lastSuccessfulFullBackupSizeForFETB;
        return this;
    }

    /**
     * Get lastSuccessfulFullBackupSizeForFETB
     * @return lastSuccessfulFullBackupSizeForFETB
     */
    
    @Schema(description = "")
    public Long getLastSuccessfulFullBackupSizeForFETB() {
        return lastSuccessfulFullBackupSizeForFETB;
    }

    public void setLastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
        this.lastSuccessfulFullBackupSizeForFETB = lastSuccessfulFullBackupSizeForFETB;
    }

    /**
     * Takes a constant directly, so no string lookup takes place. Passing null clears the type.
     */
    public CloudUser type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     * @return type
     */
    
    @Schema(description = "")
    public TypeEnum getType() {
        // Null covers both an absent key and an unrecognised string, as fromValue maps both to
        // null.
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public CloudUser lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
        this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
        return this;
    }

    /**
     * Get lastSuccessfulFullBackup
     * @return lastSuccessfulFullBackup
     */
    
    @Schema(description = "")
    public Backup getLastSuccessfulFullBackup() {
        return lastSuccessfulFullBackup;
    }

    public void setLastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
        this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    }

    public CloudUser lastRestoreJob(RestoreJob lastRestoreJob) {
        this.lastRestoreJob = lastRestoreJob;
        return this;
    }

    /**
     * Get lastRestoreJob
     * @return lastRestoreJob
     */
    
    @Schema(description = "")
    public RestoreJob getLastRestoreJob() {
        return lastRestoreJob;
    }

    public void setLastRestoreJob(RestoreJob lastRestoreJob) {
        this.lastRestoreJob = lastRestoreJob;
    }

    public CloudUser lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
        this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
        return this;
    }

    /**
     * Get lastSuccessfulIncBackup
     * @return lastSuccessfulIncBackup
     */
    
    @Schema(description = "")
    public Backup getLastSuccessfulIncBackup() {
        // Returns the same Backup instance that was set, not a copy, so changes through it show in
        // this object.
        return lastSuccessfulIncBackup;
    }

    public void setLastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
        this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    }

    public CloudUser warningsPresent(Boolean warningsPresent) {
        this.warningsPresent = warningsPresent;
        return this;
    }

    /**
     * Get warningsPresent
     * @return warningsPresent
     */
    
    @Schema(description = "")
    public Boolean isWarningsPresent() {
        // The is prefix is only the getter name; the JSON key still comes from the field
        // annotation. Writing if (isWarningsPresent()) throws NullPointerException when the value
        // is null.
        return warningsPresent;
    }

    public void setWarningsPresent(Boolean warningsPresent) {
        this.warningsPresent = warningsPresent;
    }

    public CloudUser buildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
        return this;
    }

    /**
     * Get buildInType
     * @return buildInType
     */
    
    @Schema(description = "")
    public BuildInTypeEnum getBuildInType() {
        // Null when unset or when the incoming string matched none of the ten constants.
        return buildInType;
    }

    public void setBuildInType(BuildInTypeEnum buildInType) {
        this.buildInType = buildInType;
    }

    public CloudUser credential(Credential credential) {
        this.credential = credential;
        return this;
    }

    /**
     * Get credential
     * @return credential
     */
    
    @Schema(description = "")
    public Credential getCredential() {
        // Returns the stored reference itself.
        return credential;
    }

    public void setCredential(Credential credential) {
        this.credential = credential;
    }

    public CloudUser averageProgress(Double averageProgress) {
        this.averageProgress = averageProgress;
        return this;
    }

    /**
     * Get averageProgress
     * @return averageProgress
     */
    
    @Schema(description = "")
    public Double getAverageProgress() {
        // Null when absent. Unboxing it to double without a check throws NullPointerException.
        return averageProgress;
    }

    public void setAverageProgress(Double averageProgress) {
        this.averageProgress = averageProgress;
    }

    public CloudUser lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
        this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
        return this;
    }

    /**
     * Get lastChainMarkedForDeletion
     * @return lastChainMarkedForDeletion
     */
    
    @Schema(description = "")
    public Boolean isLastChainMarkedForDeletion() {
        // Three-valued: null is neither true nor false, so test with Boolean.TRUE.equals(...) to
        // treat unset as false.
        return lastChainMarkedForDeletion;
    }

    public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
        this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    }

    public CloudUser specialOperation(SpecialOperationEnum specialOperation) {
        this.specialOperation = specialOperation;
        return this;
    }

    /**
     * Get specialOperation
     * @return specialOperation
     */
    
    @Schema(description = "")
    public SpecialOperationEnum getSpecialOperation() {
        // Null unless the single recognised operation string was supplied or set.
        return specialOperation;
    }

    public void setSpecialOperation(SpecialOperationEnum specialOperation) {
        this.specialOperation = specialOperation;
    }

    public CloudUser cloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
        this.cloudBackupPolicy = cloudBackupPolicy;
        return this;
    }

    /**
     * Get cloudBackupPolicy
     * @return cloudBackupPolicy
     */
    
    @Schema(description = "")
    public CloudBackupPolicy getCloudBackupPolicy() {
        return cloudBackupPolicy;
    }

    public void setCloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
        this.cloudBackupPolicy = cloudBackupPolicy;
    }

    public CloudUser cloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
        this.cloudServiceProvider = cloudServiceProvider;
        return this;
    }

    /**
     * Get cloudServiceProvider
     * @return cloudServiceProvider
     */
    
    @Schema(description = "")
    public CloudServiceProvider getCloudServiceProvider() {
        return cloudServiceProvider;
    }

    public void setCloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
        this.cloudServiceProvider = cloudServiceProvider;
    }

    /**
     * Stores the caller's list itself, with no copy. Later changes to that list show here, and
     * this object's equals and hashCode change with them.
     */
    public CloudUser groups(List<CloudGroup> groups) {
        this.groups = groups;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so chained adds work on a fresh object: two calls on a
     * new instance leave a list of size 2. If a list was supplied earlier, items are appended to
     * it in place, which needs that list to be modifiable; a fixed list from List.of would throw
     * UnsupportedOperationException.
     */
    public CloudUser addGroupsItem(CloudGroup groupsItem) {
        if (this.groups == null) {
            this.groups = new ArrayList<CloudGroup>();
        }
        // No null check, so a null item is appended as an element when the list is an ArrayList.
        this.groups.add(groupsItem);
        return this;
    }

    /**
     * Get groups
     * @return groups
     */
    
    @Schema(description = "")
    public List<CloudGroup> getGroups() {
        // Returns the live list, not a copy, so adding or removing through it changes this
        // object's state, its equals and its hashCode.
        return groups;
    }

    /**
     * Replaces the list reference. Passing null returns the field to unset, and the next
     * addGroupsItem then starts a new list.
     */
    public void setGroups(List<CloudGroup> groups) {
        this.groups = groups;
    }

    public CloudUser cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
        this.cloudServiceProviderType = cloudServiceProviderType;
        return this;
    }

    /**
     * Get cloudServiceProviderType
     * @return cloudServiceProviderType
     */
    
    @Schema(description = "")
    public CloudServiceProviderTypeEnum getCloudServiceProviderType() {
        // Either the single constant or null.
        return cloudServiceProviderType;
    }

    public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
        this.cloudServiceProviderType = cloudServiceProviderType;
    }

    public CloudUser email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Get email
     * @return email
     */
    
    @Schema(description = "")
    public String getEmail() {
        // Returns the string exactly as stored.
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public CloudUser externalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
        return this;
    }

    /**
     * Get externalSourceId
     * @return externalSourceId
     */
    
    @Schema(description = "")
    public String getExternalSourceId() {
        return externalSourceId;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    public CloudUser beingDeleted(Boolean beingDeleted) {
        this.beingDeleted = beingDeleted;
        return this;
    }

    /**
     * Get beingDeleted
     * @return beingDeleted
     */
    
    @Schema(description = "")
    public Boolean isBeingDeleted() {
        // Null when the flag was never supplied. Unboxing it directly to boolean throws.
        return beingDeleted;
    }

    public void setBeingDeleted(Boolean beingDeleted) {
        this.beingDeleted = beingDeleted;
    }

    public CloudUser present(Boolean present) {
        this.present = present;
        return this;
    }

    /**
     * Get present
     * @return present
     */
    
    @Schema(description = "")
    public Boolean isPresent() {
        // Three-valued like the other Boolean getters here, so callers decide how to treat null.
        return present;
    }

    public void setPresent(Boolean present) {
        this.present = present;
    }

    public CloudUser userPurpose(UserPurposeEnum userPurpose) {
        this.userPurpose = userPurpose;
        return this;
    }

    /**
     * Get userPurpose
     * @return userPurpose
     */
    
    @Schema(description = "")
    public UserPurposeEnum getUserPurpose() {
        // Null when absent or unmatched, never UNKNOWN by default.
        return userPurpose;
    }

    public void setUserPurpose(UserPurposeEnum userPurpose) {
        this.userPurpose = userPurpose;
    }

    public CloudUser nodeConfig(NodeConfig nodeConfig) {
        this.nodeConfig = nodeConfig;
        return this;
    }

    /**
     * Get nodeConfig
     * @return nodeConfig
     */
    
    @Schema(description = "")
    public NodeConfig getNodeConfig() {
        return nodeConfig;
    }

    public void setNodeConfig(NodeConfig nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    public CloudUser auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * Get auditEntityName
     * @return auditEntityName
     */
    
    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public CloudUser backupPolicy(BackupPolicy backupPolicy) {
        this.backupPolicy = backupPolicy;
        return this;
    }

    /**
     * Get backupPolicy
     * @return backupPolicy
     */
    
    @Schema(description = "")
    public BackupPolicy getBackupPolicy() {
        return backupPolicy;
    }

    public void setBackupPolicy(BackupPolicy backupPolicy) {
        this.backupPolicy = backupPolicy;
    }

    public CloudUser systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
        this.systemNotificationProvider = systemNotificationProvider;
        return this;
    }

    /**
     * Get systemNotificationProvider
     * @return systemNotificationProvider
     */
    
    @Schema(description = "")
    public SystemNotificationProvider getSystemNotificationProvider() {
        return systemNotificationProvider;
    }

    public void setSystemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
        this.systemNotificationProvider = systemNotificationProvider;
    }

    public CloudUser snapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
        return this;
    }

    /**
     * Get snapshotPolicy
     * @return snapshotPolicy
     */
    
    @Schema(description = "")
    public SnapshotMgmtPolicy getSnapshotPolicy() {
        // Reads only snapshotPolicy and never falls back to snapshotMgmtPolicy.
        return snapshotPolicy;
    }

    public void setSnapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    public CloudUser nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * Get nameGuidAndType
     * @return nameGuidAndType
     */
    
    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    public CloudUser lastSuccessfulBackup(Backup lastSuccessfulBackup) {
        this.lastSuccessfulBackup = lastSuccessfulBackup;
        return this;
    }

    /**
     * Get lastSuccessfulBackup
     * @return lastSuccessfulBackup
     */
    
    @Schema(description = "")
    public Backup getLastSuccessfulBackup() {
        return lastSuccessfulBackup;
    }

    public void setLastSuccessfulBackup(Backup lastSuccessfulBackup) {
        this.lastSuccessfulBackup = lastSuccessfulBackup;
    }

    public CloudUser snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
        this.snapshotMgmtPolicy = snapshotMgmtPolicy;
        return this;
    }

    /**
     * Get snapshotMgmtPolicy
     * @return snapshotMgmtPolicy
     */
    
    @Schema(description = "")
    public SnapshotMgmtPolicy getSnapshotMgmtPolicy() {
        // Reads only snapshotMgmtPolicy, independent of snapshotPolicy.
        return snapshotMgmtPolicy;
    }

    public void setSnapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
        this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    }

    public CloudUser storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
        this.storageProviderIfPresent = storageProviderIfPresent;
        return this;
    }

    /**
     * Get storageProviderIfPresent
     * @return storageProviderIfPresent
     */
    
    @Schema(description = "")
    public StorageProvider getStorageProviderIfPresent() {
        // Despite the IfPresent suffix, this is a plain stored reference that is null when unset.
        return storageProviderIfPresent;
    }

    public void setStorageProviderIfPresent(StorageProvider storageProviderIfPresent) {
        this.storageProviderIfPresent = storageProviderIfPresent;
    }

    public CloudUser cloudType(Boolean cloudType) {
        this.cloudType = cloudType;
        return this;
    }

    /**
     * Get cloudType
     * @return cloudType
     */
    
    @Schema(description = "")
    public Boolean isCloudType() {
        // Returns the flag as stored, without reference to the type enum.
        return cloudType;
    }

    public void setCloudType(Boolean cloudType) {
        this.cloudType = cloudType;
    }

    public CloudUser ostype(Boolean ostype) {
        this.ostype = ostype;
        return this;
    }

    /**
     * Get ostype
     * @return ostype
     */
    
    @Schema(description = "")
    public Boolean isOstype() {
        return ostype;
    }

    public void setOstype(Boolean ostype) {
        this.ostype = ostype;
    }

    public CloudUser agentType(Boolean agentType) {
        this.agentType = agentType;
        return this;
    }

    /**
     * Get agentType
     * @return agentType
     */
    
    @Schema(description = "")
    public Boolean isAgentType() {
        return agentType;
    }

    public void setAgentType(Boolean agentType) {
        this.agentType = agentType;
    }

    public CloudUser lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
        this.lastStoredSnapshot = lastStoredSnapshot;
        return this;
    }

    /**
     * Get lastStoredSnapshot
     * @return lastStoredSnapshot
     */
    
    @Schema(description = "")
    public ProtectedEntitySnapshot getLastStoredSnapshot() {
        return lastStoredSnapshot;
    }

    public void setLastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
        this.lastStoredSnapshot = lastStoredSnapshot;
    }

    public CloudUser lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
        this.lastStoredSnapshots = lastStoredSnapshots;
        return this;
    }

    /**
     * Uses the same lazy creation as addGroupsItem: the first call on a null field makes an
     * ArrayList, and later calls append to whatever list is held.
     */
    public CloudUser addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
        if (this.lastStoredSnapshots == null) {
            this.lastStoredSnapshots = new ArrayList<ProtectedEntitySnapshot>();
        }
        // Appends at the end, so insertion order is kept and shows up in equals, which compares
        // lists in order.
        this.lastStoredSnapshots.add(lastStoredSnapshotsItem);
        return this;
    }

    /**
     * Get lastStoredSnapshots
     * @return lastStoredSnapshots
     */
    
    @Schema(description = "")
    public List<ProtectedEntitySnapshot> getLastStoredSnapshots() {
        // Returns the live list or null. Mutating it changes this object's hashCode.
        return lastStoredSnapshots;
    }

    public void setLastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
        this.lastStoredSnapshots = lastStoredSnapshots;
    }

    public CloudUser typeDeletable(Boolean typeDeletable) {
        this.typeDeletable = typeDeletable;
        return this;
    }

    /**
     * Get typeDeletable
     * @return typeDeletable
     */
    
    @Schema(description = "")
    public Boolean isTypeDeletable() {
        return typeDeletable;
    }

    public void setTypeDeletable(Boolean typeDeletable) {
        this.typeDeletable = typeDeletable;
    }

    public CloudUser bounded(Boolean bounded) {
        this.bounded = bounded;
        return this;
    }

    /**
     * Get bounded
     * @return bounded
     */
    
    @Schema(description = "")
    public Boolean isBounded() {
        return bounded;
    }

    public void setBounded(Boolean bounded) {
        this.bounded = bounded;
    }

    public CloudUser backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
        this.backupDestinationsByBackups = backupDestinationsByBackups;
        return this;
    }

    /**
     * Lazily creates the list the same way, so a chain such as
     * addBackupDestinationsByBackupsItem(a).addBackupDestinationsByBackupsItem(b) leaves [a, b].
     */
    public CloudUser addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
        if (this.backupDestinationsByBackups == null) {
            this.backupDestinationsByBackups = new ArrayList<BackupDestination>();
        }
        this.backupDestinationsByBackups.add(backupDestinationsByBackupsItem);
        return this;
    }

    /**
     * Get backupDestinationsByBackups
     * @return backupDestinationsByBackups
     */
    
    @Schema(description = "")
    public List<BackupDestination> getBackupDestinationsByBackups() {
        // Null until a list is set or an item is added.
        return backupDestinationsByBackups;
    }

    /**
     * Stores the given reference without copying it. Null resets the field so the next add starts
     * a fresh list.
     */
    public void setBackupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
        this.backupDestinationsByBackups = backupDestinationsByBackups;
    }

    public CloudUser nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * Get nameAndGuid
     * @return nameAndGuid
     */
    
    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        // Independent of guid and name, with no synchronisation between them.
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }


    /**
     * Checks identity first, then compares getClass(). A subclass instance therefore never equals
     * a CloudUser, even when every field matches.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check above has already passed.
        CloudUser cloudUser = (CloudUser) o;
        // Compares all 43 fields with Objects.equals, which counts two nulls as equal and
        // otherwise calls the field's own equals; && stops at the first mismatch. Lists compare
        // element by element in order, so [a, b] differs from [b, a], and a null list differs from
        // an empty one. Two fresh instances are equal because every field is null.
        return Objects.equals(this.guid, cloudUser.guid) &&
            Objects.equals(this.ver, cloudUser.ver) &&
            Objects.equals(this.name, cloudUser.name) &&
            Objects.equals(this.sshHost, cloudUser.sshHost) &&
            Objects.equals(this.sshPort, cloudUser.sshPort) &&
            Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, cloudUser.lastSuccessfulFullBackupSizeForFETB) &&
            Objects.equals(this.type, cloudUser.type) &&
            Objects.equals(this.lastSuccessfulFullBackup, cloudUser.lastSuccessfulFullBackup) &&
            Objects.equals(this.lastRestoreJob, cloudUser.lastRestoreJob) &&
            Objects.equals(this.lastSuccessfulIncBackup, cloudUser.lastSuccessfulIncBackup) &&
            Objects.equals(this.warningsPresent, cloudUser.warningsPresent) &&
            Objects.equals(this.buildInType, cloudUser.buildInType) &&
            Objects.equals(this.credential, cloudUser.credential) &&
            Objects.equals(this.averageProgress, cloudUser.averageProgress) &&
            Objects.equals(this.lastChainMarkedForDeletion, cloudUser.lastChainMarkedForDeletion) &&
            Objects.equals(this.specialOperation, cloudUser.specialOperation) &&
            Objects.equals(this.cloudBackupPolicy, cloudUser.cloudBackupPolicy) &&
            Objects.equals(this.cloudServiceProvider, cloudUser.cloudServiceProvider) &&
            Objects.equals(this.groups, cloudUser.groups) &&
            Objects.equals(this.cloudServiceProviderType, cloudUser.cloudServiceProviderType) &&
            Objects.equals(this.email, cloudUser.email) &&
            Objects.equals(this.externalSourceId, cloudUser.externalSourceId) &&
            Objects.equals(this.beingDeleted, cloudUser.beingDeleted) &&
            Objects.equals(this.present, cloudUser.present) &&
            Objects.equals(this.userPurpose, cloudUser.userPurpose) &&
            Objects.equals(this.nodeConfig, cloudUser.nodeConfig) &&
            Objects.equals(this.auditEntityName, cloudUser.auditEntityName) &&
            Objects.equals(this.backupPolicy, cloudUser.backupPolicy) &&
            Objects.equals(this.systemNotificationProvider, cloudUser.systemNotificationProvider) &&
            Objects.equals(this.snapshotPolicy, cloudUser.snapshotPolicy) &&
            Objects.equals(this.nameGuidAndType, cloudUser.nameGuidAndType) &&
            Objects.equals(this.lastSuccessfulBackup, cloudUser.lastSuccessfulBackup) &&
            Objects.equals(this.snapshotMgmtPolicy, cloudUser.snapshotMgmtPolicy) &&
            Objects.equals(this.storageProviderIfPresent, cloudUser.storageProviderIfPresent) &&
            Objects.equals(this.cloudType, cloudUser.cloudType) &&
            Objects.equals(this.ostype, cloudUser.ostype) &&
            Objects.equals(this.agentType, cloudUser.agentType) &&
            Objects.equals(this.lastStoredSnapshot, cloudUser.lastStoredSnapshot) &&
            Objects.equals(this.lastStoredSnapshots, cloudUser.lastStoredSnapshots) &&
            Objects.equals(this.typeDeletable, cloudUser.typeDeletable) &&
            Objects.equals(this.bounded, cloudUser.bounded) &&
            Objects.equals(this.backupDestinationsByBackups, cloudUser.backupDestinationsByBackups) &&
            Objects.equals(this.nameAndGuid, cloudUser.nameAndGuid);
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hash codes. All fields
     * are mutable, so changing one while the instance sits in a HashSet or serves as a HashMap key
     * changes its hash and makes it unreachable there.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the arguments into an array and folds them as 31*h + element hash,
        // starting from 1 and counting null as 0. A fresh instance therefore hashes to 31 raised
        // to the 43rd power, wrapped to int.
        return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, cloudBackupPolicy, cloudServiceProvider, groups, cloudServiceProviderType, email, externalSourceId, beingDeleted, present, userPurpose, nodeConfig, auditEntityName, backupPolicy, systemNotificationProvider, snapshotPolicy, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, storageProviderIfPresent, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, nameAndGuid);
    }

    /**
     * Builds a multi-line text with one line per field in declaration order, and nested values are
     * indented by toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header is followed by a newline, so each field line below starts on its own line.
        sb.append("class CloudUser {\n");
        
        // Each line writes four spaces, the field name, and the value through toIndentedString, so
        // a null field prints as null. For example, guid "g1" gives the line "    guid: g1".
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
        sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
        sb.append("    lastSuccessfulFullBackupSizeForFETB: ").append(toIndentedString(lastSuccessfulFullBackupSizeForFETB)).append("\n");
        // Enum fields print their wire string through the enum's toString, such as "    type: VM".
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
        sb.append("    lastRestoreJob: ").append(toIndentedString(lastRestoreJob)).append("\n");
        sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
        sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
        sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
        sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
        sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
        sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
        sb.append("    specialOperation: ").append(toIndentedString(specialOperation)).append("\n");
        sb.append("    cloudBackupPolicy: ").append(toIndentedString(cloudBackupPolicy)).append("\n");
        sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
        // A list prints through its own toString, for example [x, y]. Any newlines inside element
        // text get the extra indent.
        sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
        sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
        sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
        sb.append("    present: ").append(toIndentedString(present)).append("\n");
        sb.append("    userPurpose: ").append(toIndentedString(userPurpose)).append("\n");
        sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
        sb.append("    systemNotificationProvider: ").append(toIndentedString(systemNotificationProvider)).append("\n");
        sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    lastSuccessfulBackup: ").append(toIndentedString(lastSuccessfulBackup)).append("\n");
        sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
        sb.append("    storageProviderIfPresent: ").append(toIndentedString(storageProviderIfPresent)).append("\n");
        sb.append("    cloudType: ").append(toIndentedString(cloudType)).append("\n");
        sb.append("    ostype: ").append(toIndentedString(ostype)).append("\n");
        sb.append("    agentType: ").append(toIndentedString(agentType)).append("\n");
        sb.append("    lastStoredSnapshot: ").append(toIndentedString(lastStoredSnapshot)).append("\n");
        sb.append("    lastStoredSnapshots: ").append(toIndentedString(lastStoredSnapshots)).append("\n");
        sb.append("    typeDeletable: ").append(toIndentedString(typeDeletable)).append("\n");
        sb.append("    bounded: ").append(toIndentedString(bounded)).append("\n");
        sb.append("    backupDestinationsByBackups: ").append(toIndentedString(backupDestinationsByBackups)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        // No newline follows the closing brace, so when this text is nested in another object's
        // toString, the outer code adds its own line break.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text "null" so that toString is never called on a null reference.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline. A nested "class X {\n    a: 1\n}" becomes "class X
        // {\n        a: 1\n    }", placing its fields one level deeper under the label that
        // precedes it.
        return o.toString().replace("\n", "\n    ");
    }

}
