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
 * OSAgentDetails
 */
public class OSAgentDetails {
  @JsonProperty("policy")
  private OSBackupPolicyDetailsWithoutPE policy = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  @JsonProperty("sshPort")
  private Integer sshPort = null;

  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  /**
   * Gets or Sets type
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
    
    OS("OS"),
    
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

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("backupCount")
  private Integer backupCount = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    INVENTORY_SYNC("INVENTORY_SYNC"),
    
    READ("READ"),
    
    WRITE("WRITE"),
    
    HV_READ("HV_READ"),
    
    HVM_READ("HVM_READ"),
    
    SERVICE_PROVIDER_READ("SERVICE_PROVIDER_READ"),
    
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
    public static PossibleActionsEnum fromValue(String input) {
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Gets or Sets osType
   */
  public enum OsTypeEnum {
    WINDOWS("WINDOWS"),
    
    LINUX("LINUX"),
    
    MACOS("MACOS");

    private String value;

    OsTypeEnum(String value) {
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
    public static OsTypeEnum fromValue(String input) {
      for (OsTypeEnum b : OsTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("osType")
  private OsTypeEnum osType = null;

  /**
   * Gets or Sets osVariant
   */
  public enum OsVariantEnum {
    SERVER("SERVER"),
    
    DESKTOP("DESKTOP");

    private String value;

    OsVariantEnum(String value) {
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
    public static OsVariantEnum fromValue(String input) {
      for (OsVariantEnum b : OsVariantEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("osVariant")
  private OsVariantEnum osVariant = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  public OSAgentDetails policy(OSBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public OSBackupPolicyDetailsWithoutPE getPolicy() {
    return policy;
  }

  public void setPolicy(OSBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
  }

  public OSAgentDetails guid(String guid) {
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

  public OSAgentDetails name(String name) {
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

  public OSAgentDetails sshHost(String sshHost) {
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

  public OSAgentDetails sshPort(Integer sshPort) {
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

  public OSAgentDetails credential(CredentialDetails credential) {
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

  public OSAgentDetails sshKeyPath(String sshKeyPath) {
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

  public OSAgentDetails type(TypeEnum type) {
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

  public OSAgentDetails lastBackup(OffsetDateTime lastBackup) {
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

  public OSAgentDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public OSAgentDetails backupCount(Integer backupCount) {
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

  public OSAgentDetails warningsPresent(Boolean warningsPresent) {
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

  public OSAgentDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public OSAgentDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public OSAgentDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  public OSAgentDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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

  public OSAgentDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  public OSAgentDetails addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public OSAgentDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public OSAgentDetails osType(OsTypeEnum osType) {
    this.osType = osType;
    return this;
  }

   /**
   * Get osType
   * @return osType
  **/
  @Schema(description = "")
  public OsTypeEnum getOsType() {
    return osType;
  }

  public void setOsType(OsTypeEnum osType) {
    this.osType = osType;
  }

  public OSAgentDetails osVariant(OsVariantEnum osVariant) {
    this.osVariant = osVariant;
    return this;
  }

   /**
   * Get osVariant
   * @return osVariant
  **/
  @Schema(description = "")
  public OsVariantEnum getOsVariant() {
    return osVariant;
  }

  public void setOsVariant(OsVariantEnum osVariant) {
    this.osVariant = osVariant;
  }

  public OSAgentDetails nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSAgentDetails oSAgentDetails = (OSAgentDetails) o;
    return Objects.equals(this.policy, oSAgentDetails.policy) &&
        Objects.equals(this.guid, oSAgentDetails.guid) &&
        Objects.equals(this.name, oSAgentDetails.name) &&
        Objects.equals(this.sshHost, oSAgentDetails.sshHost) &&
        Objects.equals(this.sshPort, oSAgentDetails.sshPort) &&
        Objects.equals(this.credential, oSAgentDetails.credential) &&
        Objects.equals(this.sshKeyPath, oSAgentDetails.sshKeyPath) &&
        Objects.equals(this.type, oSAgentDetails.type) &&
        Objects.equals(this.lastBackup, oSAgentDetails.lastBackup) &&
        Objects.equals(this.backupUpToDate, oSAgentDetails.backupUpToDate) &&
        Objects.equals(this.backupCount, oSAgentDetails.backupCount) &&
        Objects.equals(this.warningsPresent, oSAgentDetails.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, oSAgentDetails.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, oSAgentDetails.lastSuccessfulIncBackup) &&
        Objects.equals(this.possibleActions, oSAgentDetails.possibleActions) &&
        Objects.equals(this.rules, oSAgentDetails.rules) &&
        Objects.equals(this.lastChainMarkedForDeletion, oSAgentDetails.lastChainMarkedForDeletion) &&
        Objects.equals(this.osType, oSAgentDetails.osType) &&
        Objects.equals(this.osVariant, oSAgentDetails.osVariant) &&
        Objects.equals(this.nodeConfig, oSAgentDetails.nodeConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(policy, guid, name, sshHost, sshPort, credential, sshKeyPath, type, lastBackup, backupUpToDate, backupCount, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, possibleActions, rules, lastChainMarkedForDeletion, osType, osVariant, nodeConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSAgentDetails {\n");
    
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
    sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
    sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    osVariant: ").append(toIndentedString(osVariant)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
