/*
 * Holds the request body for creating a backup as a mutable bean that Gson maps to and from JSON
 * through the @SerializedName keys on its six fields. Each property can be filled by a chained
 * call such as new Backup().backupId(x).ddHost(h), which returns the same instance, or by a void
 * setter; both write the same field. equals, hashCode and toString each read all six fields, so a
 * field added later must be added to all three to keep equal objects hashing alike.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Create backup")
public class Backup {
  /**
   * Every field starts as null, and a JSON key absent on input leaves it null; the required flags
   * on the getters are metadata only and nothing in this class rejects a missing value.
   */
  @SerializedName("parentActivityId")
  private String parentActivityId = null;

  @SerializedName("backupType")
  private BackupType backupType = null;

  @SerializedName("backupId")
  private String backupId = null;

  @SerializedName("ddDirectoryPath")
  private String ddDirectoryPath = null;

  @SerializedName("ddHost")
  private String ddHost = null;

  @SerializedName("ddNfsExportName")
  private String ddNfsExportName = null;

  /**
   * Chaining setter: stores the value as given, null included, and returns this so several
   * properties can be set in one expression.
   */
  public Backup parentActivityId(String parentActivityId) {
    this.parentActivityId = parentActivityId;
    return this;
  }

   /**
   * Activity ID of PPDM backup job
   * @return parentActivityId
  **/
  @ApiModelProperty(required = true, value = "Activity ID of PPDM backup job")
  public String getParentActivityId() {
    return parentActivityId;
  }

  /**
   * Same effect as parentActivityId(String) but returns nothing, for code that expects bean-style
   * setters.
   */
  public void setParentActivityId(String parentActivityId) {
    this.parentActivityId = parentActivityId;
  }

  /**
   * The BackupType value is held by reference; equality and text output here defer to its own
   * equals and toString.
   */
  public Backup backupType(BackupType backupType) {
    this.backupType = backupType;
    return this;
  }

   /**
   * Get backupType
   * @return backupType
  **/
  @ApiModelProperty(value = "")
  public BackupType getBackupType() {
    return backupType;
  }

  public void setBackupType(BackupType backupType) {
    this.backupType = backupType;
  }

  public Backup backupId(String backupId) {
    this.backupId = backupId;
    return this;
  }

   /**
   * Backup ID as generated from date-time of backup request
   * @return backupId
  **/
  @ApiModelProperty(required = true, value = "Backup ID as generated from date-time of backup request")
  public String getBackupId() {
    return backupId;
  }

  public void setBackupId(String backupId) {
    this.backupId = backupId;
  }

  public Backup ddDirectoryPath(String ddDirectoryPath) {
    this.ddDirectoryPath = ddDirectoryPath;
    return this;
  }

   /**
   * PowerProtect Data Domain directory in which to store the backup
   * @return ddDirectoryPath
  **/
  @ApiModelProperty(required = true, value = "PowerProtect Data Domain directory in which to store the backup")
  public String getDdDirectoryPath() {
    return ddDirectoryPath;
  }

  public void setDdDirectoryPath(String ddDirectoryPath) {
    this.ddDirectoryPath = ddDirectoryPath;
  }

  public Backup ddHost(String ddHost) {
    this.ddHost = ddHost;
    return this;
  }

   /**
   * PowerProtect Data Domain network address
   * @return ddHost
  **/
  @ApiModelProperty(required = true, value = "PowerProtect Data Domain network address")
  public String getDdHost() {
    return ddHost;
  }

  public void setDdHost(String ddHost) {
    this.ddHost = ddHost;
  }

  public Backup ddNfsExportName(String ddNfsExportName) {
    this.ddNfsExportName = ddNfsExportName;
    return this;
  }

   /**
   * PowerProtect Data Domain NFS Export Name
   * @return ddNfsExportName
  **/
  @ApiModelProperty(required = true, value = "PowerProtect Data Domain NFS Export Name")
  public String getDdNfsExportName() {
    return ddNfsExportName;
  }

  public void setDdNfsExportName(String ddNfsExportName) {
    this.ddNfsExportName = ddNfsExportName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a plain Backup, which
    // keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Backup backup = (Backup) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with no fields set compare
    // equal.
    return Objects.equals(this.parentActivityId, backup.parentActivityId) &&
        Objects.equals(this.backupType, backup.backupType) &&
        Objects.equals(this.backupId, backup.backupId) &&
        Objects.equals(this.ddDirectoryPath, backup.ddDirectoryPath) &&
        Objects.equals(this.ddHost, backup.ddHost) &&
        Objects.equals(this.ddNfsExportName, backup.ddNfsExportName);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal instances give equal hash codes.
    return Objects.hash(parentActivityId, backupType, backupId, ddDirectoryPath, ddHost, ddNfsExportName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Backup {\n");
    
    // Each field goes on its own line indented four spaces; a null field prints as the word null.
    sb.append("    parentActivityId: ").append(toIndentedString(parentActivityId)).append("\n");
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    sb.append("    backupId: ").append(toIndentedString(backupId)).append("\n");
    sb.append("    ddDirectoryPath: ").append(toIndentedString(ddDirectoryPath)).append("\n");
    sb.append("    ddHost: ").append(toIndentedString(ddHost)).append("\n");
    sb.append("    ddNfsExportName: ").append(toIndentedString(ddNfsExportName)).append("\n");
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
    // Indents continuation lines of a multi-line value: a value whose toString is "a\nb" prints as
    // "a\n    b", so a nested object's lines stay under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
