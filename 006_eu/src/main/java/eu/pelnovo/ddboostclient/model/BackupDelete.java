/*
 * Holds the request body for deleting a backup: the host, directory and export fields also found
 * in the create request plus the activity ID, with no type or backup ID. Gson maps its four fields
 * to JSON by their @SerializedName keys; callers fill them through chained setters that return
 * this or through void setters. equals, hashCode and toString each cover all four fields, so they
 * must change together.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Delete backup")
public class BackupDelete {
  /**
   * All fields default to null; nothing in the class checks the required flags, so an incomplete
   * JSON body still deserializes.
   */
  @SerializedName("parentActivityId")
  private String parentActivityId = null;

  @SerializedName("ddDirectoryPath")
  private String ddDirectoryPath = null;

  @SerializedName("ddHost")
  private String ddHost = null;

  @SerializedName("ddNfsExportName")
  private String ddNfsExportName = null;

  /**
   * Returns this after storing the value so calls can be chained; it and setParentActivityId write
   * the same field.
   */
  public BackupDelete parentActivityId(String parentActivityId) {
    this.parentActivityId = parentActivityId;
    return this;
  }

   /**
   * Activity ID of PPDM delete job
   * @return parentActivityId
  **/
  @ApiModelProperty(required = true, value = "Activity ID of PPDM delete job")
  public String getParentActivityId() {
    return parentActivityId;
  }

  public void setParentActivityId(String parentActivityId) {
    this.parentActivityId = parentActivityId;
  }

  public BackupDelete ddDirectoryPath(String ddDirectoryPath) {
    this.ddDirectoryPath = ddDirectoryPath;
    return this;
  }

   /**
   * PowerProtect Data Domain directory of backup to delete
   * @return ddDirectoryPath
  **/
  @ApiModelProperty(required = true, value = "PowerProtect Data Domain directory of backup to delete")
  public String getDdDirectoryPath() {
    return ddDirectoryPath;
  }

  public void setDdDirectoryPath(String ddDirectoryPath) {
    this.ddDirectoryPath = ddDirectoryPath;
  }

  public BackupDelete ddHost(String ddHost) {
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

  public BackupDelete ddNfsExportName(String ddNfsExportName) {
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
    // An exact class match is required, so a Backup holding the same four values is never equal to
    // a BackupDelete.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupDelete backupDelete = (BackupDelete) o;
    // Null-safe comparison field by field; the && chain stops at the first field that differs.
    return Objects.equals(this.parentActivityId, backupDelete.parentActivityId) &&
        Objects.equals(this.ddDirectoryPath, backupDelete.ddDirectoryPath) &&
        Objects.equals(this.ddHost, backupDelete.ddHost) &&
        Objects.equals(this.ddNfsExportName, backupDelete.ddNfsExportName);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so equal instances hash alike; Objects.hash accepts null
    // fields.
    return Objects.hash(parentActivityId, ddDirectoryPath, ddHost, ddNfsExportName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupDelete {\n");
    
    sb.append("    parentActivityId: ").append(toIndentedString(parentActivityId)).append("\n");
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
    // A null field prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first right by four spaces so multi-line values line up inside
    // the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
