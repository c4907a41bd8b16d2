/*
 * Describes one row of an application listing. A row has an identity (guid, name, type), backup
 * times and sizes, status flags, references to node, policy and command settings, environment
 * variables and the actions allowed on it. Each of the four nested enums maps a wire string to a
 * constant through @JsonValue and @JsonCreator. An unrecognized string yields null instead of an
 * error. Every field starts null and has a fluent setter, a getter and a plain setter, and each
 * list field also has an add...Item method that creates the list on first use. equals, hashCode
 * and toString each cover all 23 fields.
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

public class ApplicationListRecord   {
  
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant carries a string equal to its own name, and that string, not the constant, is
   * what appears in JSON.
   */
  public enum TypeEnum {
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

    TypeEnum(String value) {
      this.value = value;
    }
    /**
     * Jackson writes the enum through this value. A constant could be renamed without changing the
     * JSON, as long as its string stays the same.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf is used here, so a null value would print "null" instead of throwing.
      return String.valueOf(value);
    }

    /**
     * Finds the match by a linear scan with exact, case-sensitive equals. "VM" gives VM, but "vm"
     * or an unknown string gives null, and a null input also gives null because
     * b.value.equals(null) is false.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for(TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * OffsetDateTime keeps the offset from the wire text. To read it, the ObjectMapper needs support
   * for java.time types.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * The wrapper Boolean has three states, and null means the key was absent. Unboxing the result
   * of isBackupUpToDate into a primitive boolean throws NullPointerException when it is null.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * A Long wrapper, so an absent size stays null and can be told apart from a size of 0.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as a plain String, unlike lastBackup. No parsing happens, and equals compares it as text,
   * so two spellings of the same instant count as different.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * equals goes through Double.equals. Under it, NaN equals NaN, while 0.0 and -0.0 count as
   * different.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * This count is separate from the envVariables list. No code here keeps them in step, and
   * addEnvVariablesItem leaves the count unchanged.
   */
  @JsonProperty("envVariablesCount")
  private Integer envVariablesCount = null;

  /**
   * Works the same way as TypeEnum. A null buildInType can mean either a missing key or a string
   * that none of the constants carry.
   */
  public enum BuildInTypeEnum {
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

    /**
     * Scans values() for an exact string match and returns null when nothing matches, including
     * when input is null.
     */
    @JsonCreator
    public static BuildInTypeEnum fromValue(String input) {
      for(BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("appBackupPolicy")
  private AppBackupPolicyDetails appBackupPolicy = null;

  @JsonProperty("appCmdExecConfig")
  private AppCmdExecConfigListRecord appCmdExecConfig = null;

  /**
   * Stores references to the environment variables. The list is held as given, with no copy and no
   * check for duplicates or nulls.
   */
  @JsonProperty("envVariables")
  private List<NameAndGuid> envVariables = null;

  @JsonProperty("restoreStatus")
  private String restoreStatus = null;

  /**
   * The constants are the values allowed in the possibleActions list, matched by exact string.
   */
  public enum PossibleActionsEnum {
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
     * An unmatched action string gives null here, so a caller reading possibleActions should be
     * ready for null entries.
     */
    @JsonCreator
    public static PossibleActionsEnum fromValue(String input) {
      for(PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("rule")
  private NameAndGuid rule = null;

  /**
   * Three protection states, read and written as the strings shown.
   */
  public enum ProtectionEnum {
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

    /**
     * Matches case-sensitively. Any other string, or null, yields null.
     */
    @JsonCreator
    public static ProtectionEnum fromValue(String input) {
      for(ProtectionEnum b : ProtectionEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("protection")
  private ProtectionEnum protection = null;
  /**
   * The fluent setters return this so calls chain, for example new
   * ApplicationListRecord().guid("g").name("n"). The plain setters do the same assignment but
   * return nothing.
   */
  public ApplicationListRecord guid(String guid) {
    this.guid = guid;
    return this;
  }

  
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ApplicationListRecord name(String name) {
    this.name = name;
    return this;
  }

  
  @Schema(description = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public ApplicationListRecord type(TypeEnum type) {
    this.type = type;
    return this;
  }

  
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }
  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ApplicationListRecord lastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
    return this;
  }

  
  @Schema(description = "")
  public OffsetDateTime getLastBackup() {
    return lastBackup;
  }
  public void setLastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
  }

  public ApplicationListRecord backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    return backupUpToDate;
  }
  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public ApplicationListRecord restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isRestorable() {
    return restorable;
  }
  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  /**
   * Accepts null, which clears the size, and stores any value given. Nothing checks the range, so
   * a negative value is kept as is.
   */
  public ApplicationListRecord lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

  
  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() {
    return lastSuccessfulBackupSize;
  }
  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }

  public ApplicationListRecord lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    return this;
  }

  
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSize() {
    return lastSuccessfulFullBackupSize;
  }
  public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
  }

  public ApplicationListRecord warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    return warningsPresent;
  }
  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public ApplicationListRecord lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

  
  @Schema(description = "")
  public String getLastSuccessfulFullBackup() {
    return lastSuccessfulFullBackup;
  }
  public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  public ApplicationListRecord lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

  
  @Schema(description = "")
  public String getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }
  public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  /**
   * The value is stored as given. Nothing here clamps it to a range.
   */
  public ApplicationListRecord averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

  
  @Schema(description = "")
  public Double getAverageProgress() {
    return averageProgress;
  }
  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public ApplicationListRecord lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    return lastChainMarkedForDeletion;
  }
  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  public ApplicationListRecord envVariablesCount(Integer envVariablesCount) {
    this.envVariablesCount = envVariablesCount;
    return this;
  }

  
  @Schema(description = "")
  public Integer getEnvVariablesCount() {
    return envVariablesCount;
  }
  public void setEnvVariablesCount(Integer envVariablesCount) {
    this.envVariablesCount = envVariablesCount;
  }

  public ApplicationListRecord buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
    return this;
  }

  
  @Schema(description = "")
  public BuildInTypeEnum getBuildInType() {
    return buildInType;
  }
  public void setBuildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
  }

  public ApplicationListRecord nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }
  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public ApplicationListRecord appBackupPolicy(AppBackupPolicyDetails appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
    return this;
  }

  
  @Schema(description = "")
  public AppBackupPolicyDetails getAppBackupPolicy() {
    return appBackupPolicy;
  }
  public void setAppBackupPolicy(AppBackupPolicyDetails appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
  }

  public ApplicationListRecord appCmdExecConfig(AppCmdExecConfigListRecord appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

  
  @Schema(description = "")
  public AppCmdExecConfigListRecord getAppCmdExecConfig() {
    return appCmdExecConfig;
  }
  public void setAppCmdExecConfig(AppCmdExecConfigListRecord appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  /**
   * Replaces the whole list with the reference passed in, so a later addEnvVariablesItem appends
   * to the caller's own list object.
   */
  public ApplicationListRecord envVariables(List<NameAndGuid> envVariables) {
    this.envVariables = envVariables;
    return this;
  }

  /**
   * Creates the ArrayList only while the field is null. After that it appends to whatever list is
   * stored, which throws UnsupportedOperationException if that list is unmodifiable.
   */
  public ApplicationListRecord addEnvVariablesItem(NameAndGuid envVariablesItem) {
    if (this.envVariables == null) {
      this.envVariables = new ArrayList<>();
    }
    this.envVariables.add(envVariablesItem);
    return this;
  }

  
  @Schema(description = "")
  public List<NameAndGuid> getEnvVariables() {
    return envVariables;
  }
  public void setEnvVariables(List<NameAndGuid> envVariables) {
    this.envVariables = envVariables;
  }

  public ApplicationListRecord restoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
    return this;
  }

  
  @Schema(description = "")
  public String getRestoreStatus() {
    return restoreStatus;
  }
  public void setRestoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
  }

  public ApplicationListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Appends in call order with no check, so duplicates and null actions are both kept.
   */
  public ApplicationListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    return possibleActions;
  }
  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public ApplicationListRecord rule(NameAndGuid rule) {
    this.rule = rule;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getRule() {
    return rule;
  }
  public void setRule(NameAndGuid rule) {
    this.rule = rule;
  }

  public ApplicationListRecord protection(ProtectionEnum protection) {
    this.protection = protection;
    return this;
  }

  
  @Schema(description = "")
  public ProtectionEnum getProtection() {
    return protection;
  }
  public void setProtection(ProtectionEnum protection) {
    this.protection = protection;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so a subclass instance is never equal to this class even when all the fields
    // match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationListRecord applicationListRecord = (ApplicationListRecord) o;
    // Stops at the first field that differs. Lists are compared element by element in order, so
    // the same actions in a different order make two records unequal.
    return Objects.equals(this.guid, applicationListRecord.guid) &&
        Objects.equals(this.name, applicationListRecord.name) &&
        Objects.equals(this.type, applicationListRecord.type) &&
        Objects.equals(this.lastBackup, applicationListRecord.lastBackup) &&
        Objects.equals(this.backupUpToDate, applicationListRecord.backupUpToDate) &&
        Objects.equals(this.restorable, applicationListRecord.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, applicationListRecord.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, applicationListRecord.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, applicationListRecord.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, applicationListRecord.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, applicationListRecord.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, applicationListRecord.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, applicationListRecord.lastChainMarkedForDeletion) &&
        Objects.equals(this.envVariablesCount, applicationListRecord.envVariablesCount) &&
        Objects.equals(this.buildInType, applicationListRecord.buildInType) &&
        Objects.equals(this.nodeConfig, applicationListRecord.nodeConfig) &&
        Objects.equals(this.appBackupPolicy, applicationListRecord.appBackupPolicy) &&
        Objects.equals(this.appCmdExecConfig, applicationListRecord.appCmdExecConfig) &&
        Objects.equals(this.envVariables, applicationListRecord.envVariables) &&
        Objects.equals(this.restoreStatus, applicationListRecord.restoreStatus) &&
        Objects.equals(this.possibleActions, applicationListRecord.possibleActions) &&
        Objects.equals(this.rule, applicationListRecord.rule) &&
        Objects.equals(this.protection, applicationListRecord.protection);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps the two consistent. A new field
    // must be added to equals, hashCode and toString together.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, envVariablesCount, buildInType, nodeConfig, appBackupPolicy, appCmdExecConfig, envVariables, restoreStatus, possibleActions, rule, protection);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one line per field, nested objects included, so the output grows with the size of the
    // lists and of the nested toString results.
    sb.append("class ApplicationListRecord {\n");
    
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
    sb.append("    envVariablesCount: ").append(toIndentedString(envVariablesCount)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    appBackupPolicy: ").append(toIndentedString(appBackupPolicy)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    envVariables: ").append(toIndentedString(envVariables)).append("\n");
    sb.append("    restoreStatus: ").append(toIndentedString(restoreStatus)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes each line of a nested value's text four spaces further in. A two-line value "a\nb"
    // becomes "a\n    b", which lines it up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
