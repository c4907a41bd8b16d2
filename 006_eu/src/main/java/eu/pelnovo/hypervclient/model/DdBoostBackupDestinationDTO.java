package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A dedup appliance storage unit and the file on it that the host reads or writes; diskDefinitionJson describes the disk the file holds.
 */
public class DdBoostBackupDestinationDTO {
  @SerializedName("host")
  private String host = null;

  @SerializedName("accountName")
  private String accountName = null;

  @SerializedName("storageUnit")
  private String storageUnit = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("backupFileName")
  private String backupFileName = null;

  @SerializedName("diskPath")
  private String diskPath = null;

  @SerializedName("exportConfigurationPath")
  private String exportConfigurationPath = null;

  @SerializedName("diskDefinitionJson")
  private String diskDefinitionJson = null;

  public DdBoostBackupDestinationDTO host(String host) {
    this.host = host;
    return this;
  }

  @Schema(description = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public DdBoostBackupDestinationDTO accountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  @Schema(description = "")
  public String getAccountName() {
    return accountName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public DdBoostBackupDestinationDTO storageUnit(String storageUnit) {
    this.storageUnit = storageUnit;
    return this;
  }

  @Schema(description = "")
  public String getStorageUnit() {
    return storageUnit;
  }

  public void setStorageUnit(String storageUnit) {
    this.storageUnit = storageUnit;
  }

  public DdBoostBackupDestinationDTO password(String password) {
    this.password = password;
    return this;
  }

  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public DdBoostBackupDestinationDTO backupFileName(String backupFileName) {
    this.backupFileName = backupFileName;
    return this;
  }

  @Schema(description = "")
  public String getBackupFileName() {
    return backupFileName;
  }

  public void setBackupFileName(String backupFileName) {
    this.backupFileName = backupFileName;
  }

  public DdBoostBackupDestinationDTO diskPath(String diskPath) {
    this.diskPath = diskPath;
    return this;
  }

  @Schema(description = "")
  public String getDiskPath() {
    return diskPath;
  }

  public void setDiskPath(String diskPath) {
    this.diskPath = diskPath;
  }

  public DdBoostBackupDestinationDTO exportConfigurationPath(String exportConfigurationPath) {
    this.exportConfigurationPath = exportConfigurationPath;
    return this;
  }

  @Schema(description = "")
  public String getExportConfigurationPath() {
    return exportConfigurationPath;
  }

  public void setExportConfigurationPath(String exportConfigurationPath) {
    this.exportConfigurationPath = exportConfigurationPath;
  }

  public DdBoostBackupDestinationDTO diskDefinitionJson(String diskDefinitionJson) {
    this.diskDefinitionJson = diskDefinitionJson;
    return this;
  }

  @Schema(description = "")
  public String getDiskDefinitionJson() {
    return diskDefinitionJson;
  }

  public void setDiskDefinitionJson(String diskDefinitionJson) {
    this.diskDefinitionJson = diskDefinitionJson;
  }

  @Override
  public String toString() {
    return "class DdBoostBackupDestinationDTO {"
        + " host: " + host
        + " accountName: " + accountName
        + " storageUnit: " + storageUnit
        + " password: *"
        + " backupFileName: " + backupFileName
        + " diskPath: " + diskPath
        + " exportConfigurationPath: " + exportConfigurationPath
        + " diskDefinitionJson: " + diskDefinitionJson
        + " }";
  }
}
