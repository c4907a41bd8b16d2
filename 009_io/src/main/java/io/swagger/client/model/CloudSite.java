/*
 * CloudSite is a mutable JSON data model for one site record. Its fields are bound to JSON keys
 * through Jackson annotations, and five nested enums convert between their constants and fixed
 * wire strings. Each property has three accessors: a fluent method that assigns and returns this
 * for chaining, a getter, and a plain setter. The list properties also have an add method that
 * creates the list on first use. Two instances are equal only when every field matches, and
 * hashCode and toString read the same set of fields. The parent and children fields let sites link
 * to other sites.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * CloudSite
 */

public class CloudSite {
  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant's wire string is spelled exactly like the constant name. The JSON form and the
     * Java name therefore match, but fromValue compares the stored string, not the constant's
     * name.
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
     * Holds the string Jackson writes and reads for this constant. Every constructor call below
     * passes a literal, so it is never null.
     */
    private String value;

    /**
     * Runs once per constant when the enum class loads and stores the literal passed in that
     * constant's declaration.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Since value is always a literal, this returns the same text as getValue. String.valueOf
     * would only matter if value were null.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // values() returns a new array on each call, so every lookup is a linear scan over the ten
      // constants.
      for (TypeEnum b : TypeEnum.values()) {
        // The equals call is made on the constant's own non-null string. A null input therefore
        // compares false for each constant and falls through to the null return without throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for null input or any string that matches no constant, so callers must expect a
      // null type.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Ten constants, each with a wire string identical to its name. They use the same
     * serialize-by-value and lookup-by-exact-string scheme as TypeEnum.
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

    /**
     * Stores the literal given in each constant declaration, which becomes the JSON form.
     */
    BuildInTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson serializes the constant as this bare string.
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
     * Exact, case-sensitive scan over the ten constants. It returns null for unmatched or null
     * input instead of failing.
     */
    @JsonCreator
    public static BuildInTypeEnum fromValue(String input) {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        // Calling equals on the stored string keeps a null input from throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Null here means the incoming buildInType string matched no constant.
      return null;
    }
  }  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Gets or Sets specialOperation
   */
  public enum SpecialOperationEnum {
    /**
     * The only constant, so fromValue returns it only for this exact string and null for anything
     * else.
     */
    DISCARD_METADATA_DATABASES("DISCARD_METADATA_DATABASES");

    private String value;

    /**
     * Stores the literal that Jackson writes and reads for the constant.
     */
    SpecialOperationEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson emits this string as the JSON value of specialOperation.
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
     * With one constant, the loop runs once. The result is either that constant or null.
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
   * Gets or Sets cloudServiceProviderType
   */
  public enum CloudServiceProviderTypeEnum {
    /**
     * The only provider type. Any other incoming string deserializes to null through fromValue.
     */
    MICROSOFT365("MICROSOFT365");

    private String value;

    /**
     * Keeps the wire string given in the declaration.
     */
    CloudServiceProviderTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this string.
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
     * Same exact-match lookup as the other enums here. There is one candidate, and null is
     * returned on no match.
     */
    @JsonCreator
    public static CloudServiceProviderTypeEnum fromValue(String input) {
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  /**
   * Gets or Sets siteType
   */
  public enum SiteTypeEnum {
    /**
     * Four site kinds, each serialized as a string equal to its name.
     */
    GROUP("GROUP"),
    
    TEAMS("TEAMS"),
    
    PERSONAL("PERSONAL"),
    
    COMMUNICATION("COMMUNICATION");

    private String value;

    /**
     * Stores the literal used as the JSON form.
     */
    SiteTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson serializes the constant through this getter.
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
     * Linear, case-sensitive lookup over the four constants. Unmatched or null input yields null.
     */
    @JsonCreator
    public static SiteTypeEnum fromValue(String input) {
      for (SiteTypeEnum b : SiteTypeEnum.values()) {
        // The comparison starts from the constant's non-null string, so null input is safe to
        // pass.
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("siteType")
  private SiteTypeEnum siteType = null;

  /**
   * Each field starts as null and keeps that value until a fluent method, setter, or Jackson
   * assigns it. A null field therefore means the value was never supplied.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long, so an absent value stays null instead of defaulting to zero.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Boxed Integer with no range check anywhere in this class. Any int, including zero or negative,
   * is stored as given.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Boxed Long. Nothing here relates it to the sizes carried by the Backup fields below.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * This, lastSuccessfulIncBackup, and lastSuccessfulBackup are three separate Backup references.
   * Setting one does not change the others.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private Backup lastSuccessfulFullBackup = null;

  @JsonProperty("lastRestoreJob")
  private RestoreJob lastRestoreJob = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private Backup lastSuccessfulIncBackup = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Held by reference, and it also appears in toString output through the nested object's own
   * toString.
   */
  @JsonProperty("credential")
  private Credential credential = null;

  /**
   * Boxed Double with no bounds enforced by this class.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("cloudBackupPolicy")
  private CloudBackupPolicy cloudBackupPolicy = null;

  @JsonProperty("cloudServiceProvider")
  private CloudServiceProvider cloudServiceProvider = null;

  @JsonProperty("cloudGroup")
  private CloudGroup cloudGroup = null;

  /**
   * Points to another CloudSite, so sites can form a chain or tree. Setting the parent does not
   * add this site to that parent's children list, or the reverse.
   */
  @JsonProperty("parent")
  private CloudSite parent = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("beingDeleted")
  private Boolean beingDeleted = null;

  @JsonProperty("webUrl")
  private String webUrl = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Jackson's default encoding for a byte array is a Base64 string in JSON.
   */
  @JsonProperty("metadata")
  private byte[] metadata = null;

  /**
   * Stays null until children or setChildren assigns a list, or addChildrenItem creates one.
   */
  @JsonProperty("children")
  private List<CloudSite> children = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  /**
   * snapshotPolicy and snapshotMgmtPolicy share a type but are separate fields, each with its own
   * JSON key.
   */
  @JsonProperty("snapshotPolicy")
  private SnapshotMgmtPolicy snapshotPolicy = null;

  /**
   * Stored independently. No code here derives it from the guid, name, or type fields, and
   * nameAndGuid below is handled the same way.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  @JsonProperty("snapshotMgmtPolicy")
  private SnapshotMgmtPolicy snapshotMgmtPolicy = null;

  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  /**
   * Boxed Boolean flag, read through isCloudType. Null means the value was never set.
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
   * A list distinct from the single lastStoredSnapshot field above. Neither is updated from the
   * other.
   */
  @JsonProperty("lastStoredSnapshots")
  private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;

  @JsonProperty("typeDeletable")
  private Boolean typeDeletable = null;

  @JsonProperty("bounded")
  private Boolean bounded = null;

  /**
   * Starts null. The add method creates an ArrayList on first use.
   */
  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid. It returns this so calls can chain, as in new
   * CloudSite().guid("a").name("b").ver(1L).
   */
  public CloudSite guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored reference, or null when unset.
    return guid;
  }

  /**
   * JavaBean setter with the same effect as guid(String) but no return value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Fluent assignment of the boxed version. Null is accepted and clears it.
   */
  public CloudSite ver(Long ver) {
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

  public CloudSite name(String name) {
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
   * Stores the host string exactly as passed. No trimming or validation happens here.
   */
  public CloudSite sshHost(String sshHost) {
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
   * Accepts any Integer, including null, and returns this for chaining.
   */
  public CloudSite sshPort(Integer sshPort) {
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

  public CloudSite lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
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
   * Stores a TypeEnum constant or null. Deserialized unknown strings reach here as null through
   * TypeEnum.fromValue.
   */
  public CloudSite type(TypeEnum type) {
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
   * Replaces the reference outright. The Backup object is shared with the caller, not copied.
   */
  public CloudSite lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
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

  public CloudSite lastRestoreJob(RestoreJob lastRestoreJob) {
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

  public CloudSite lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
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

  public CloudSite warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the boxed value. Unboxing it to boolean when it was never set throws
    // NullPointerException.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  /**
   * Assigns the enum directly. Only the ten BuildInTypeEnum constants or null can be stored.
   */
  public CloudSite buildInType(BuildInTypeEnum buildInType) {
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
   * Keeps the caller's Credential instance by reference.
   */
  public CloudSite credential(Credential credential) {
    this.credential = credential;
    return this;
  }

   /**
   * Get credential
   * @return credential
  **/
  @Schema(description = "")
  public Credential getCredential() {
    return credential;
  }

  public void setCredential(Credential credential) {
    this.credential = credential;
  }

  /**
   * Any Double is stored, including null or values outside any particular range.
   */
  public CloudSite averageProgress(Double averageProgress) {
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

  public CloudSite lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

   /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
  **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    // Boxed result that may be null, so test it against null before unboxing.
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  /**
   * The enum has one constant, so the stored value is either that constant or null.
   */
  public CloudSite specialOperation(SpecialOperationEnum specialOperation) {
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

  public CloudSite cloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
    this.cloudBackupPolicy = cloudBackupPolicy;
    return this;
  }

   /**
   * Get cloudBackupPolicy
   * @return cloudBackupPolicy
  **/
  @Schema(description = "")
  public CloudBackupPolicy getCloudBackupPolicy() {
    return cloudBackupPolicy;
  }

  public void setCloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
    this.cloudBackupPolicy = cloudBackupPolicy;
  }

  public CloudSite cloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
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

  /**
   * Stores the provider type enum. It is separate from the cloudServiceProvider object field and
   * not checked against it.
   */
  public CloudSite cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
    return this;
  }

   /**
   * Get cloudServiceProviderType
   * @return cloudServiceProviderType
  **/
  @Schema(description = "")
  public CloudServiceProviderTypeEnum getCloudServiceProviderType() {
    return cloudServiceProviderType;
  }

  public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
  }

  public CloudSite cloudGroup(CloudGroup cloudGroup) {
    this.cloudGroup = cloudGroup;
    return this;
  }

   /**
   * Get cloudGroup
   * @return cloudGroup
  **/
  @Schema(description = "")
  public CloudGroup getCloudGroup() {
    return cloudGroup;
  }

  public void setCloudGroup(CloudGroup cloudGroup) {
    this.cloudGroup = cloudGroup;
  }

  /**
   * Links this site to another CloudSite and returns this. The parent's children list is not
   * touched.
   */
  public CloudSite parent(CloudSite parent) {
    this.parent = parent;
    return this;
  }

   /**
   * Get parent
   * @return parent
  **/
  @Schema(description = "")
  public CloudSite getParent() {
    // Returns the linked parent or null. Following getParent repeatedly walks up the chain until a
    // null is reached.
    return parent;
  }

  /**
   * Only this side of the link changes. Keeping parent and children consistent is up to the
   * caller.
   */
  public void setParent(CloudSite parent) {
    this.parent = parent;
  }

  public CloudSite externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

   /**
   * Get externalSourceId
   * @return externalSourceId
  **/
  @Schema(description = "")
  public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  public CloudSite beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

   /**
   * Get beingDeleted
   * @return beingDeleted
  **/
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    // May return null, which is different from false for callers that test it.
    return beingDeleted;
  }

  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  public CloudSite webUrl(String webUrl) {
    this.webUrl = webUrl;
    return this;
  }

   /**
   * Get webUrl
   * @return webUrl
  **/
  @Schema(description = "")
  public String getWebUrl() {
    return webUrl;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }

  public CloudSite present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Boxed value, and null when the present flag was never supplied.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  /**
   * Keeps the caller's array reference. Later changes to that array's bytes show up in this
   * object, and in equals and hashCode.
   */
  public CloudSite metadata(byte[] metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public byte[] getMetadata() {
    // Hands out the internal array itself, so writing into it changes this object's state.
    return metadata;
  }

  public void setMetadata(byte[] metadata) {
    this.metadata = metadata;
  }

  /**
   * Replaces the whole list reference with the one given, which may be null or immutable.
   */
  public CloudSite children(List<CloudSite> children) {
    this.children = children;
    return this;
  }

  public CloudSite addChildrenItem(CloudSite childrenItem) {
    // Creates the list lazily, so adding works even when children was never assigned.
    if (this.children == null) {
      this.children = new ArrayList<CloudSite>();
    }
    // Appends to whatever list is stored. If setChildren supplied an unmodifiable list, this add
    // throws UnsupportedOperationException.
    this.children.add(childrenItem);
    return this;
  }

   /**
   * Get children
   * @return children
  **/
  @Schema(description = "")
  public List<CloudSite> getChildren() {
    // Returns the live list, not a copy, so additions made through it are seen by this object.
    return children;
  }

  /**
   * Stores the reference as given. Passing null clears the list, and a later addChildrenItem
   * creates a new one.
   */
  public void setChildren(List<CloudSite> children) {
    this.children = children;
  }

  /**
   * Assigns one of the four SiteTypeEnum constants or null.
   */
  public CloudSite siteType(SiteTypeEnum siteType) {
    this.siteType = siteType;
    return this;
  }

   /**
   * Get siteType
   * @return siteType
  **/
  @Schema(description = "")
  public SiteTypeEnum getSiteType() {
    return siteType;
  }

  public void setSiteType(SiteTypeEnum siteType) {
    this.siteType = siteType;
  }

  /**
   * Stores the NodeConfig reference given, without copying.
   */
  public CloudSite nodeConfig(NodeConfig nodeConfig) {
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

  public CloudSite auditEntityName(String auditEntityName) {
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

  public CloudSite backupPolicy(BackupPolicy backupPolicy) {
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

  public CloudSite systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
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

  /**
   * Sets snapshotPolicy only. snapshotMgmtPolicy is a separate field with its own accessors.
   */
  public CloudSite snapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

   /**
   * Get snapshotPolicy
   * @return snapshotPolicy
  **/
  @Schema(description = "")
  public SnapshotMgmtPolicy getSnapshotPolicy() {
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public CloudSite nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public CloudSite lastSuccessfulBackup(Backup lastSuccessfulBackup) {
    this.lastSuccessfulBackup = lastSuccessfulBackup;
    return this;
  }

   /**
   * Get lastSuccessfulBackup
   * @return lastSuccessfulBackup
  **/
  @Schema(description = "")
  public Backup getLastSuccessfulBackup() {
    return lastSuccessfulBackup;
  }

  public void setLastSuccessfulBackup(Backup lastSuccessfulBackup) {
    this.lastSuccessfulBackup = lastSuccessfulBackup;
  }

  /**
   * Independent of snapshotPolicy, even though both hold a SnapshotMgmtPolicy.
   */
  public CloudSite snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

   /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
  **/
  @Schema(description = "")
  public SnapshotMgmtPolicy getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public CloudSite storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
    this.storageProviderIfPresent = storageProviderIfPresent;
    return this;
  }

   /**
   * Get storageProviderIfPresent
   * @return storageProviderIfPresent
  **/
  @Schema(description = "")
  public StorageProvider getStorageProviderIfPresent() {
    return storageProviderIfPresent;
  }

  public void setStorageProviderIfPresent(StorageProvider storageProviderIfPresent) {
    this.storageProviderIfPresent = storageProviderIfPresent;
  }

  /**
   * Boxed flag assignment. Null is allowed and is kept as unset.
   */
  public CloudSite cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

   /**
   * Get cloudType
   * @return cloudType
  **/
  @Schema(description = "")
  public Boolean isCloudType() {
    return cloudType;
  }

  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  public CloudSite ostype(Boolean ostype) {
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

  public CloudSite agentType(Boolean agentType) {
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

  /**
   * Sets the single snapshot reference. It has no effect on the lastStoredSnapshots list.
   */
  public CloudSite lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
    this.lastStoredSnapshot = lastStoredSnapshot;
    return this;
  }

   /**
   * Get lastStoredSnapshot
   * @return lastStoredSnapshot
  **/
  @Schema(description = "")
  public ProtectedEntitySnapshot getLastStoredSnapshot() {
    return lastStoredSnapshot;
  }

  public void setLastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
    this.lastStoredSnapshot = lastStoredSnapshot;
  }

  /**
   * Replaces the list reference, which addLastStoredSnapshotsItem will later append to.
   */
  public CloudSite lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  public CloudSite addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
    // Lazily creates an ArrayList the first time an item is added to a null list.
    if (this.lastStoredSnapshots == null) {
      this.lastStoredSnapshots = new ArrayList<ProtectedEntitySnapshot>();
    }
    // The item is appended even when it is null, because ArrayList accepts null elements.
    this.lastStoredSnapshots.add(lastStoredSnapshotsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshots
   * @return lastStoredSnapshots
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshot> getLastStoredSnapshots() {
    // Returns the live list, so changes made through it alter this object.
    return lastStoredSnapshots;
  }

  public void setLastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
  }

  public CloudSite typeDeletable(Boolean typeDeletable) {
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

  public CloudSite bounded(Boolean bounded) {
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

  /**
   * Replaces the destination list reference with the caller's list.
   */
  public CloudSite backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  public CloudSite addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
    // Creates the list on first use, so a fresh object can start with add calls.
    if (this.backupDestinationsByBackups == null) {
      this.backupDestinationsByBackups = new ArrayList<BackupDestination>();
    }
    // Appends in call order. Duplicates are kept because a List does not dedupe.
    this.backupDestinationsByBackups.add(backupDestinationsByBackupsItem);
    return this;
  }

   /**
   * Get backupDestinationsByBackups
   * @return backupDestinationsByBackups
  **/
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinationsByBackups() {
    return backupDestinationsByBackups;
  }

  public void setBackupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
  }

  /**
   * Stores the NameAndGuid value independently of the guid and name fields.
   */
  public CloudSite nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Value equality over every field of the class, in the same order hashCode uses.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-circuit. The same instance is always equal to itself without comparing any
    // fields.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals a plain
    // CloudSite.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudSite cloudSite = (CloudSite) o;
    // The chain stops at the first mismatching field. Objects.equals treats two nulls as equal.
    // metadata uses Arrays.equals, so two distinct arrays with identical bytes match. parent and
    // children are compared by calling CloudSite.equals on the linked sites.
    return Objects.equals(this.guid, cloudSite.guid) &&
        Objects.equals(this.ver, cloudSite.ver) &&
        Objects.equals(this.name, cloudSite.name) &&
        Objects.equals(this.sshHost, cloudSite.sshHost) &&
        Objects.equals(this.sshPort, cloudSite.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, cloudSite.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, cloudSite.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudSite.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, cloudSite.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudSite.lastSuccessfulIncBackup) &&
        Objects.equals(this.warningsPresent, cloudSite.warningsPresent) &&
        Objects.equals(this.buildInType, cloudSite.buildInType) &&
        Objects.equals(this.credential, cloudSite.credential) &&
        Objects.equals(this.averageProgress, cloudSite.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudSite.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, cloudSite.specialOperation) &&
        Objects.equals(this.cloudBackupPolicy, cloudSite.cloudBackupPolicy) &&
        Objects.equals(this.cloudServiceProvider, cloudSite.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudSite.cloudServiceProviderType) &&
        Objects.equals(this.cloudGroup, cloudSite.cloudGroup) &&
        Objects.equals(this.parent, cloudSite.parent) &&
        Objects.equals(this.externalSourceId, cloudSite.externalSourceId) &&
        Objects.equals(this.beingDeleted, cloudSite.beingDeleted) &&
        Objects.equals(this.webUrl, cloudSite.webUrl) &&
        Objects.equals(this.present, cloudSite.present) &&
        Arrays.equals(this.metadata, cloudSite.metadata) &&
        Objects.equals(this.children, cloudSite.children) &&
        Objects.equals(this.siteType, cloudSite.siteType) &&
        Objects.equals(this.nodeConfig, cloudSite.nodeConfig) &&
        Objects.equals(this.auditEntityName, cloudSite.auditEntityName) &&
        Objects.equals(this.backupPolicy, cloudSite.backupPolicy) &&
        Objects.equals(this.systemNotificationProvider, cloudSite.systemNotificationProvider) &&
        Objects.equals(this.snapshotPolicy, cloudSite.snapshotPolicy) &&
        Objects.equals(this.nameGuidAndType, cloudSite.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, cloudSite.lastSuccessfulBackup) &&
        Objects.equals(this.snapshotMgmtPolicy, cloudSite.snapshotMgmtPolicy) &&
        Objects.equals(this.storageProviderIfPresent, cloudSite.storageProviderIfPresent) &&
        Objects.equals(this.cloudType, cloudSite.cloudType) &&
        Objects.equals(this.ostype, cloudSite.ostype) &&
        Objects.equals(this.agentType, cloudSite.agentType) &&
        Objects.equals(this.lastStoredSnapshot, cloudSite.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, cloudSite.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, cloudSite.typeDeletable) &&
        Objects.equals(this.bounded, cloudSite.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, cloudSite.backupDestinationsByBackups) &&
        Objects.equals(this.nameAndGuid, cloudSite.nameAndGuid);
  }

  /**
   * Consistent with equals: the same fields feed the hash. Equal instances therefore hash alike,
   * which keeps them usable as HashMap keys or HashSet members.
   */
  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the bytes of metadata, matching the content comparison in equals.
    // Objects.hash tolerates null fields.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, cloudBackupPolicy, cloudServiceProvider, cloudServiceProviderType, cloudGroup, parent, externalSourceId, beingDeleted, webUrl, present, Arrays.hashCode(metadata), children, siteType, nodeConfig, auditEntityName, backupPolicy, systemNotificationProvider, snapshotPolicy, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, storageProviderIfPresent, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, nameAndGuid);
  }

  /**
   * Builds a multi-line dump with one line per field in declaration order, wrapped in "class
   * CloudSite {" and "}".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line, with the opening brace that the final append closes.
    sb.append("class CloudSite {\n");
    
    // Each field is passed through toIndentedString, so null values print as the word null.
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
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    specialOperation: ").append(toIndentedString(specialOperation)).append("\n");
    sb.append("    cloudBackupPolicy: ").append(toIndentedString(cloudBackupPolicy)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    cloudGroup: ").append(toIndentedString(cloudGroup)).append("\n");
    // The parent's own toString is expanded inline, so each site up the parent chain is printed
    // indented inside this one.
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    webUrl: ").append(toIndentedString(webUrl)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    // A byte array's toString is Object's identity form, so this line shows the array reference,
    // not its bytes.
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    // Each child site's full dump is nested here, further indented one level per depth.
    sb.append("    children: ").append(toIndentedString(children)).append("\n");
    sb.append("    siteType: ").append(toIndentedString(siteType)).append("\n");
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
    // Closes the block opened by the header. The result has no trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Gives the fixed text null for absent values, so nothing here calls a method on null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four extra spaces, so nested dumps line up under their
    // field name. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
