package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RecoveryPlanRuleRequest
 */
public class RecoveryPlanRuleRequest {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("vms")
  private List<NameAndGuid> vms = null;

  /**
   * Gets or Sets hypervisorType
   */
  public enum HypervisorTypeEnum {
    CITRIX("CITRIX"),
    
    XEN("XEN"),
    
    KVM("KVM"),
    
    OVM("OVM"),
    
    PROXMOX("PROXMOX"),
    
    NUTANIX("NUTANIX"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    ESXI("ESXI"),
    
    HYPERV("HYPERV"),
    
    FAKE_HV("FAKE_HV"),
    
    VERGE("VERGE");

    private String value;

    HypervisorTypeEnum(String value) {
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
    public static HypervisorTypeEnum fromValue(String input) {
      for (HypervisorTypeEnum b : HypervisorTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("hypervisorType")
  private HypervisorTypeEnum hypervisorType = null;

  /**
   * Gets or Sets hypervisorManagerType
   */
  public enum HypervisorManagerTypeEnum {
    RHEV("RHEV"),
    
    RHV("RHV"),
    
    ORACLE("ORACLE"),
    
    NUTANIX("NUTANIX"),
    
    HYPERV("HYPERV"),
    
    AZURE("AZURE"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    AWS("AWS"),
    
    OPENSTACK("OPENSTACK"),
    
    VIRTUOZZO("VIRTUOZZO"),
    
    VCENTER("VCENTER"),
    
    FUSIONCOMPUTE("FUSIONCOMPUTE"),
    
    HC3("HC3"),
    
    GCP("GCP"),
    
    OPENNEBULA("OPENNEBULA"),
    
    NUTANIX_V4("NUTANIX_V4"),
    
    ZADARA("ZADARA"),
    
    PLATFORM9("PLATFORM9"),
    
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
  }
  @JsonProperty("hypervisorManagerType")
  private HypervisorManagerTypeEnum hypervisorManagerType = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  /**
   * Gets or Sets backupSelection
   */
  public enum BackupSelectionEnum {
    LAST_SUCCESSFUL("LAST_SUCCESSFUL"),
    
    LAST("LAST"),
    
    ANY("ANY");

    private String value;

    BackupSelectionEnum(String value) {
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
    public static BackupSelectionEnum fromValue(String input) {
      for (BackupSelectionEnum b : BackupSelectionEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("backupSelection")
  private BackupSelectionEnum backupSelection = null;

  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("restoreClusterId")
  private String restoreClusterId = null;

  @JsonProperty("restoreProject")
  private NameAndGuid restoreProject = null;

  @JsonProperty("restoreAccessKey")
  private NameAndGuid restoreAccessKey = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("baseImage")
  private BaseImageDTO baseImage = null;

  @JsonProperty("dataCenter")
  private DataCenterRequest dataCenter = null;

  /**
   * Gets or Sets restoredDiskAllocationFormat
   */
  public enum RestoredDiskAllocationFormatEnum {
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
  }
  @JsonProperty("restoredDiskAllocationFormat")
  private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;

  /**
   * Gets or Sets nameGenerationMethod
   */
  public enum NameGenerationMethodEnum {
    AUTO_GENERATED("AUTO_GENERATED"),
    
    ORIGINAL_NAME("ORIGINAL_NAME"),
    
    ORIGINAL_NAME_WITH_SNAPSHOT_TIMESTAMP("ORIGINAL_NAME_WITH_SNAPSHOT_TIMESTAMP");

    private String value;

    NameGenerationMethodEnum(String value) {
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
    public static NameGenerationMethodEnum fromValue(String input) {
      for (NameGenerationMethodEnum b : NameGenerationMethodEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("nameGenerationMethod")
  private NameGenerationMethodEnum nameGenerationMethod = null;

  public RecoveryPlanRuleRequest guid(String guid) {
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

  public RecoveryPlanRuleRequest name(String name) {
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

  public RecoveryPlanRuleRequest active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public RecoveryPlanRuleRequest policy(NameAndGuid policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public NameAndGuid getPolicy() {
    return policy;
  }

  public void setPolicy(NameAndGuid policy) {
    this.policy = policy;
  }

  public RecoveryPlanRuleRequest position(Integer position) {
    this.position = position;
    return this;
  }

   /**
   * Get position
   * @return position
  **/
  @Schema(description = "")
  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public RecoveryPlanRuleRequest vms(List<NameAndGuid> vms) {
    this.vms = vms;
    return this;
  }

  public RecoveryPlanRuleRequest addVmsItem(NameAndGuid vmsItem) {
    if (this.vms == null) {
      this.vms = new ArrayList<NameAndGuid>();
    }
    this.vms.add(vmsItem);
    return this;
  }

   /**
   * Get vms
   * @return vms
  **/
  @Schema(description = "")
  public List<NameAndGuid> getVms() {
    return vms;
  }

  public void setVms(List<NameAndGuid> vms) {
    this.vms = vms;
  }

  public RecoveryPlanRuleRequest hypervisorType(HypervisorTypeEnum hypervisorType) {
    this.hypervisorType = hypervisorType;
    return this;
  }

   /**
   * Get hypervisorType
   * @return hypervisorType
  **/
  @Schema(description = "")
  public HypervisorTypeEnum getHypervisorType() {
    return hypervisorType;
  }

  public void setHypervisorType(HypervisorTypeEnum hypervisorType) {
    this.hypervisorType = hypervisorType;
  }

  public RecoveryPlanRuleRequest hypervisorManagerType(HypervisorManagerTypeEnum hypervisorManagerType) {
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

  public RecoveryPlanRuleRequest hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public RecoveryPlanRuleRequest hypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public RecoveryPlanRuleRequest node(NameAndGuid node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public NameAndGuid getNode() {
    return node;
  }

  public void setNode(NameAndGuid node) {
    this.node = node;
  }

  public RecoveryPlanRuleRequest backupSelection(BackupSelectionEnum backupSelection) {
    this.backupSelection = backupSelection;
    return this;
  }

   /**
   * Get backupSelection
   * @return backupSelection
  **/
  @Schema(description = "")
  public BackupSelectionEnum getBackupSelection() {
    return backupSelection;
  }

  public void setBackupSelection(BackupSelectionEnum backupSelection) {
    this.backupSelection = backupSelection;
  }

  public RecoveryPlanRuleRequest restoreStorageId(String restoreStorageId) {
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

  public RecoveryPlanRuleRequest restoreClusterId(String restoreClusterId) {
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

  public RecoveryPlanRuleRequest restoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
    return this;
  }

   /**
   * Get restoreProject
   * @return restoreProject
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreProject() {
    return restoreProject;
  }

  public void setRestoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
  }

  public RecoveryPlanRuleRequest restoreAccessKey(NameAndGuid restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
    return this;
  }

   /**
   * Get restoreAccessKey
   * @return restoreAccessKey
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreAccessKey() {
    return restoreAccessKey;
  }

  public void setRestoreAccessKey(NameAndGuid restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
  }

  public RecoveryPlanRuleRequest restorePath(String restorePath) {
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

  public RecoveryPlanRuleRequest overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

   /**
   * Get overwrite
   * @return overwrite
  **/
  @Schema(description = "")
  public Boolean isOverwrite() {
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public RecoveryPlanRuleRequest baseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
    return this;
  }

   /**
   * Get baseImage
   * @return baseImage
  **/
  @Schema(description = "")
  public BaseImageDTO getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
  }

  public RecoveryPlanRuleRequest dataCenter(DataCenterRequest dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public DataCenterRequest getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(DataCenterRequest dataCenter) {
    this.dataCenter = dataCenter;
  }

  public RecoveryPlanRuleRequest restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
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

  public RecoveryPlanRuleRequest nameGenerationMethod(NameGenerationMethodEnum nameGenerationMethod) {
    this.nameGenerationMethod = nameGenerationMethod;
    return this;
  }

   /**
   * Get nameGenerationMethod
   * @return nameGenerationMethod
  **/
  @Schema(description = "")
  public NameGenerationMethodEnum getNameGenerationMethod() {
    return nameGenerationMethod;
  }

  public void setNameGenerationMethod(NameGenerationMethodEnum nameGenerationMethod) {
    this.nameGenerationMethod = nameGenerationMethod;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecoveryPlanRuleRequest recoveryPlanRuleRequest = (RecoveryPlanRuleRequest) o;
    return Objects.equals(this.guid, recoveryPlanRuleRequest.guid) &&
        Objects.equals(this.name, recoveryPlanRuleRequest.name) &&
        Objects.equals(this.active, recoveryPlanRuleRequest.active) &&
        Objects.equals(this.policy, recoveryPlanRuleRequest.policy) &&
        Objects.equals(this.position, recoveryPlanRuleRequest.position) &&
        Objects.equals(this.vms, recoveryPlanRuleRequest.vms) &&
        Objects.equals(this.hypervisorType, recoveryPlanRuleRequest.hypervisorType) &&
        Objects.equals(this.hypervisorManagerType, recoveryPlanRuleRequest.hypervisorManagerType) &&
        Objects.equals(this.hypervisor, recoveryPlanRuleRequest.hypervisor) &&
        Objects.equals(this.hypervisorManager, recoveryPlanRuleRequest.hypervisorManager) &&
        Objects.equals(this.node, recoveryPlanRuleRequest.node) &&
        Objects.equals(this.backupSelection, recoveryPlanRuleRequest.backupSelection) &&
        Objects.equals(this.restoreStorageId, recoveryPlanRuleRequest.restoreStorageId) &&
        Objects.equals(this.restoreClusterId, recoveryPlanRuleRequest.restoreClusterId) &&
        Objects.equals(this.restoreProject, recoveryPlanRuleRequest.restoreProject) &&
        Objects.equals(this.restoreAccessKey, recoveryPlanRuleRequest.restoreAccessKey) &&
        Objects.equals(this.restorePath, recoveryPlanRuleRequest.restorePath) &&
        Objects.equals(this.overwrite, recoveryPlanRuleRequest.overwrite) &&
        Objects.equals(this.baseImage, recoveryPlanRuleRequest.baseImage) &&
        Objects.equals(this.dataCenter, recoveryPlanRuleRequest.dataCenter) &&
        Objects.equals(this.restoredDiskAllocationFormat, recoveryPlanRuleRequest.restoredDiskAllocationFormat) &&
        Objects.equals(this.nameGenerationMethod, recoveryPlanRuleRequest.nameGenerationMethod);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, active, policy, position, vms, hypervisorType, hypervisorManagerType, hypervisor, hypervisorManager, node, backupSelection, restoreStorageId, restoreClusterId, restoreProject, restoreAccessKey, restorePath, overwrite, baseImage, dataCenter, restoredDiskAllocationFormat, nameGenerationMethod);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecoveryPlanRuleRequest {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
    sb.append("    hypervisorType: ").append(toIndentedString(hypervisorType)).append("\n");
    sb.append("    hypervisorManagerType: ").append(toIndentedString(hypervisorManagerType)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    backupSelection: ").append(toIndentedString(backupSelection)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
    sb.append("    restoreAccessKey: ").append(toIndentedString(restoreAccessKey)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    nameGenerationMethod: ").append(toIndentedString(nameGenerationMethod)).append("\n");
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
