/*
 * Describes the local side of a file replication as a mutable Gson-mapped data object: host name,
 * storage unit, remaining logical amount and a nested replication status. Fluent methods and
 * setters write the same four fields. equals, hashCode and toString each cover exactly those four,
 * so they must change together.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "File Replication Details of the local system")
public class FileReplicationLocalSystemDetails {
  @SerializedName("hostname")
  private String hostname = null;

  @SerializedName("storage_unit")
  private String storageUnit = null;

  /**
   * Boxed and null until set or filled from JSON, so unboxing an absent value throws.
   */
  @SerializedName("logical_remaining")
  private Long logicalRemaining = null;

  /**
   * A nested model, so equality, hashing and printing of this class call that type's own equals,
   * hashCode and toString.
   */
  @SerializedName("repl_system_status")
  private FileReplSystemStatus replSystemStatus = null;

  public FileReplicationLocalSystemDetails hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

   /**
   * Get hostname
   * @return hostname
  **/
  @ApiModelProperty("")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public FileReplicationLocalSystemDetails storageUnit(String storageUnit) {
    this.storageUnit = storageUnit;
    return this;
  }

   /**
   * Get storageUnit
   * @return storageUnit
  **/
  @ApiModelProperty("")
  public String getStorageUnit() {
    return storageUnit;
  }

  public void setStorageUnit(String storageUnit) {
    this.storageUnit = storageUnit;
  }

  public FileReplicationLocalSystemDetails logicalRemaining(Long logicalRemaining) {
    this.logicalRemaining = logicalRemaining;
    return this;
  }

   /**
   * Get logicalRemaining
   * @return logicalRemaining
  **/
  @ApiModelProperty("")
  public Long getLogicalRemaining() {
    return logicalRemaining;
  }

  public void setLogicalRemaining(Long logicalRemaining) {
    this.logicalRemaining = logicalRemaining;
  }

  /**
   * Stores the reference it is given, so later changes made through that status object also show
   * up here.
   */
  public FileReplicationLocalSystemDetails replSystemStatus(FileReplSystemStatus replSystemStatus) {
    this.replSystemStatus = replSystemStatus;
    return this;
  }

   /**
   * Get replSystemStatus
   * @return replSystemStatus
  **/
  @ApiModelProperty("")
  public FileReplSystemStatus getReplSystemStatus() {
    return replSystemStatus;
  }

  public void setReplSystemStatus(FileReplSystemStatus replSystemStatus) {
    this.replSystemStatus = replSystemStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    // A subclass instance is never equal to this class because getClass must match exactly.
    if (o == null || getClass() != o.getClass())
      return false;
    FileReplicationLocalSystemDetails fileReplicationLocalSystemDetails = (FileReplicationLocalSystemDetails) o;
    // Null fields on both sides count as equal, so a partly filled response can equal another
    // partly filled one.
    return Objects.equals(this.hostname, fileReplicationLocalSystemDetails.hostname) &&
        Objects.equals(this.storageUnit, fileReplicationLocalSystemDetails.storageUnit) &&
        Objects.equals(this.logicalRemaining, fileReplicationLocalSystemDetails.logicalRemaining) &&
        Objects.equals(this.replSystemStatus, fileReplicationLocalSystemDetails.replSystemStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hostname, storageUnit, logicalRemaining, replSystemStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileReplicationLocalSystemDetails {\n");
    
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    storageUnit: ").append(toIndentedString(storageUnit)).append("\n");
    sb.append("    logicalRemaining: ").append(toIndentedString(logicalRemaining)).append("\n");
    // The nested status goes through toIndentedString, so its own multi-line output is shifted
    // four more spaces to sit inside this block.
    sb.append("    replSystemStatus: ").append(toIndentedString(replSystemStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // An absent value prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
