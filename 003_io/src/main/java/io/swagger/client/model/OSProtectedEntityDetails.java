/*
 * Holds one protected entity's details as a mutable JSON data object: identity and type, backup
 * status and sizes, SSH connection settings, credential, agent, policy and rules. Jackson maps
 * each private field to the JSON property named in its @JsonProperty annotation, and the nested
 * TypeEnum converts the type string in both directions. Every field starts null, so a property
 * missing from the JSON stays null. Each field has a chaining method that returns this, plus a
 * getter and setter. equals, hashCode and toString all read the same full set of fields, so any
 * field added later must be added to all three.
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
 * Instances are plain mutable holders with no synchronization and no validation; any value,
 * including null, is accepted by every setter.
 */
public class OSProtectedEntityDetails   {
  
  /**
   * Stored as given; the code checks neither the identifier's format nor whether it is unique.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries its wire string, which here matches the constant's own name;
     * serialization writes that string and fromValue reads it back.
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
     * Set once by the constructor from the literal each constant passes, so it is never null in
     * practice.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name; the two are identical for every
      // constant here, but only the value field is used. String.valueOf would print "null" rather
      // than throw if value were ever null.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant. It scans the constants in
     * declaration order with a case-sensitive match. For example, "OS_AGENT" matches the ninth
     * constant, while "os_agent" or an unknown string falls through to null instead of throwing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // The constant's value is on the left of equals, so a null input just compares false and
        // the method returns null instead of raising NullPointerException.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Returning null means an unrecognized type leaves the owning object's type field null
      // rather than failing the whole parse.
      return null;
    }

    /**
     * Jackson writes this string when serializing, so JSON output uses the wire value, not the
     * enum's name().
     */
    @JsonValue
    public String getValue() { return value; }

  }

  /**
   * Null both when the JSON omits "type" and when it holds a string fromValue does not recognize;
   * callers cannot tell those cases apart from this field alone.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Unlike the two lastSuccessful*Backup fields below, this one is typed as a date-time, so
   * Jackson must be able to convert it to and from OffsetDateTime.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Boolean wrappers here and below have three states: true, false, and null when absent. Unboxing
   * one into a primitive boolean throws NullPointerException when it is null.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Long wrapper, so an absent size is null, not zero; callers doing arithmetic must check for
   * null first.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as a raw String, not a date-time type, so no parsing or format check happens on read or
   * write.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * No range is enforced; any Double, including null, is accepted.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Stored as given with no port-range check; null means no port was supplied.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Serialized as a nested JSON object through CredentialDetails' own mapping; toString includes
   * it via that type's toString.
   */
  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * Stays null until rules(...), setRules(...) or addRulesItem(...) is called, so getRules may
   * return null rather than an empty list.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("locked")
  private Boolean locked = null;

  @JsonProperty("beingDeleted")
  private Boolean beingDeleted = null;

  @JsonProperty("osAgent")
  private OSAgentDetails osAgent = null;

  @JsonProperty("policy")
  private CloudBackupPolicyDetailsWithoutPE policy = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("totalBackupSize")
  private Long totalBackupSize = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * Chaining form of setGuid: new OSProtectedEntityDetails().guid("g").name("n") sets both fields
   * and yields the same instance. The other chaining methods below follow this pattern.
   */
  public OSProtectedEntityDetails guid(String guid) {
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

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public OSProtectedEntityDetails name(String name) {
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

  public OSProtectedEntityDetails type(TypeEnum type) {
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

  public OSProtectedEntityDetails lastBackup(OffsetDateTime lastBackup) {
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

  public OSProtectedEntityDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

  /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // The getter uses the "is" prefix but returns a Boolean wrapper, so the result may be null;
    // the same holds for the other is* getters in this class.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public OSProtectedEntityDetails restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

  /**
   * Get restorable
   * @return restorable
  **/
  @Schema(description = "")
  public Boolean isRestorable() {
    return restorable;
  }

  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  public OSProtectedEntityDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public OSProtectedEntityDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public OSProtectedEntityDetails warningsPresent(Boolean warningsPresent) {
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

  public OSProtectedEntityDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public OSProtectedEntityDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public OSProtectedEntityDetails averageProgress(Double averageProgress) {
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

  public OSProtectedEntityDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public OSProtectedEntityDetails sshHost(String sshHost) {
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

  public OSProtectedEntityDetails sshPort(Integer sshPort) {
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

  public OSProtectedEntityDetails credential(CredentialDetails credential) {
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

  public OSProtectedEntityDetails sshKeyPath(String sshKeyPath) {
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

  public OSProtectedEntityDetails backupCount(Integer backupCount) {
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
   * Stores the caller's list reference, not a copy, so later changes to that list show up in this
   * object and in its equals and hashCode.
   */
  public OSProtectedEntityDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Appends one rule and creates the list on first use. If the stored list came from the caller
   * and does not support add, such as one from Arrays.asList, the add throws
   * UnsupportedOperationException.
   */
  public OSProtectedEntityDetails addRulesItem(NameAndGuid rulesItem) {
    // Lazy creation lets callers add rules without first calling setRules; after it, rules is
    // never null.
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    // No duplicate check: adding the same rule twice stores it twice, and a null item is stored as
    // well.
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    // Returns the live list, not a copy, so changes made through it alter this object's state
    // directly.
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public OSProtectedEntityDetails locked(Boolean locked) {
    this.locked = locked;
    return this;
  }

  /**
   * Get locked
   * @return locked
  **/
  @Schema(description = "")
  public Boolean isLocked() {
    return locked;
  }

  public void setLocked(Boolean locked) {
    this.locked = locked;
  }

  public OSProtectedEntityDetails beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

  /**
   * Get beingDeleted
   * @return beingDeleted
  **/
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    return beingDeleted;
  }

  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  public OSProtectedEntityDetails osAgent(OSAgentDetails osAgent) {
    this.osAgent = osAgent;
    return this;
  }

  /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public OSAgentDetails getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(OSAgentDetails osAgent) {
    this.osAgent = osAgent;
  }

  public OSProtectedEntityDetails policy(CloudBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
    return this;
  }

  /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public CloudBackupPolicyDetailsWithoutPE getPolicy() {
    return policy;
  }

  public void setPolicy(CloudBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
  }

  public OSProtectedEntityDetails present(Boolean present) {
    this.present = present;
    return this;
  }

  /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public OSProtectedEntityDetails totalBackupSize(Long totalBackupSize) {
    this.totalBackupSize = totalBackupSize;
    return this;
  }

  /**
   * Get totalBackupSize
   * @return totalBackupSize
  **/
  @Schema(description = "")
  public Long getTotalBackupSize() {
    return totalBackupSize;
  }

  public void setTotalBackupSize(Long totalBackupSize) {
    this.totalBackupSize = totalBackupSize;
  }

  public OSProtectedEntityDetails description(String description) {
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
   * Two instances are equal when every field is pairwise equal; nested objects and the rules list
   * compare through their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSProtectedEntityDetails osProtectedEntityDetails = (OSProtectedEntityDetails) o;
    // Objects.equals treats two nulls as equal, so two freshly built objects with all fields null
    // are equal. The rules lists compare element by element in order, so the same rules in a
    // different order make the objects unequal.
    return Objects.equals(this.guid, osProtectedEntityDetails.guid) &&
        Objects.equals(this.name, osProtectedEntityDetails.name) &&
        Objects.equals(this.type, osProtectedEntityDetails.type) &&
        Objects.equals(this.lastBackup, osProtectedEntityDetails.lastBackup) &&
        Objects.equals(this.backupUpToDate, osProtectedEntityDetails.backupUpToDate) &&
        Objects.equals(this.restorable, osProtectedEntityDetails.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, osProtectedEntityDetails.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, osProtectedEntityDetails.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, osProtectedEntityDetails.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, osProtectedEntityDetails.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, osProtectedEntityDetails.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, osProtectedEntityDetails.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, osProtectedEntityDetails.lastChainMarkedForDeletion) &&
        Objects.equals(this.sshHost, osProtectedEntityDetails.sshHost) &&
        Objects.equals(this.sshPort, osProtectedEntityDetails.sshPort) &&
        Objects.equals(this.credential, osProtectedEntityDetails.credential) &&
        Objects.equals(this.sshKeyPath, osProtectedEntityDetails.sshKeyPath) &&
        Objects.equals(this.backupCount, osProtectedEntityDetails.backupCount) &&
        Objects.equals(this.rules, osProtectedEntityDetails.rules) &&
        Objects.equals(this.locked, osProtectedEntityDetails.locked) &&
        Objects.equals(this.beingDeleted, osProtectedEntityDetails.beingDeleted) &&
        Objects.equals(this.osAgent, osProtectedEntityDetails.osAgent) &&
        Objects.equals(this.policy, osProtectedEntityDetails.policy) &&
        Objects.equals(this.present, osProtectedEntityDetails.present) &&
        Objects.equals(this.totalBackupSize, osProtectedEntityDetails.totalBackupSize) &&
        Objects.equals(this.description, osProtectedEntityDetails.description);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects' hashes equal. Changing
   * any field, or the rules list in place, after storing the object in a HashSet or HashMap key
   * changes its hash and strands it there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, locked, beingDeleted, osAgent, policy, present, totalBackupSize, description);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field, in declaration order, wrapped
   * in "class OSProtectedEntityDetails { ... }".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSProtectedEntityDetails {\n");
    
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
    // The credential is printed through its own toString, so whatever that type includes appears
    // in this output as well.
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    locked: ").append(toIndentedString(locked)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    totalBackupSize: ").append(toIndentedString(totalBackupSize)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text "null", so the dump never throws on unset fields.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces so nested objects line up under their
    // field label; for example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
