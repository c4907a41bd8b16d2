package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A virtual hard disk of a VM: its file, type (fixed or dynamic), controller slot and maximum size in bytes; backupFile and restorePath say which node file it is restored from.
 */
public class VmDiskDTO {
  @SerializedName("instanceId")
  private String instanceId = null;

  @SerializedName("virtualDiskId")
  private String virtualDiskId = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("diskName")
  private String diskName = null;

  @SerializedName("type")
  private Integer type = null;

  @SerializedName("maxInternalSize")
  private Long maxInternalSize = null;

  @SerializedName("slot")
  private String slot = null;

  @SerializedName("controllerId")
  private Integer controllerId = null;

  @SerializedName("backupFile")
  private String backupFile = null;

  @SerializedName("restorePath")
  private String restorePath = null;

  public VmDiskDTO instanceId(String instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  @Schema(description = "")
  public String getInstanceId() {
    return instanceId;
  }

  public void setInstanceId(String instanceId) {
    this.instanceId = instanceId;
  }

  public VmDiskDTO virtualDiskId(String virtualDiskId) {
    this.virtualDiskId = virtualDiskId;
    return this;
  }

  @Schema(description = "")
  public String getVirtualDiskId() {
    return virtualDiskId;
  }

  public void setVirtualDiskId(String virtualDiskId) {
    this.virtualDiskId = virtualDiskId;
  }

  public VmDiskDTO path(String path) {
    this.path = path;
    return this;
  }

  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public VmDiskDTO diskName(String diskName) {
    this.diskName = diskName;
    return this;
  }

  @Schema(description = "")
  public String getDiskName() {
    return diskName;
  }

  public void setDiskName(String diskName) {
    this.diskName = diskName;
  }

  public VmDiskDTO type(Integer type) {
    this.type = type;
    return this;
  }

  @Schema(description = "")
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public VmDiskDTO maxInternalSize(Long maxInternalSize) {
    this.maxInternalSize = maxInternalSize;
    return this;
  }

  @Schema(description = "")
  public Long getMaxInternalSize() {
    return maxInternalSize;
  }

  public void setMaxInternalSize(Long maxInternalSize) {
    this.maxInternalSize = maxInternalSize;
  }

  public VmDiskDTO slot(String slot) {
    this.slot = slot;
    return this;
  }

  @Schema(description = "")
  public String getSlot() {
    return slot;
  }

  public void setSlot(String slot) {
    this.slot = slot;
  }

  public VmDiskDTO controllerId(Integer controllerId) {
    this.controllerId = controllerId;
    return this;
  }

  @Schema(description = "")
  public Integer getControllerId() {
    return controllerId;
  }

  public void setControllerId(Integer controllerId) {
    this.controllerId = controllerId;
  }

  public VmDiskDTO backupFile(String backupFile) {
    this.backupFile = backupFile;
    return this;
  }

  @Schema(description = "")
  public String getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(String backupFile) {
    this.backupFile = backupFile;
  }

  public VmDiskDTO restorePath(String restorePath) {
    this.restorePath = restorePath;
    return this;
  }

  @Schema(description = "")
  public String getRestorePath() {
    return restorePath;
  }

  public void setRestorePath(String restorePath) {
    this.restorePath = restorePath;
  }

  @Override
  public String toString() {
    return "class VmDiskDTO {"
        + " instanceId: " + instanceId
        + " virtualDiskId: " + virtualDiskId
        + " path: " + path
        + " diskName: " + diskName
        + " type: " + type
        + " maxInternalSize: " + maxInternalSize
        + " slot: " + slot
        + " controllerId: " + controllerId
        + " backupFile: " + backupFile
        + " restorePath: " + restorePath
        + " }";
  }
}
