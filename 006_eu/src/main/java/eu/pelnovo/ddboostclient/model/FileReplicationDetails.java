/*
 * Describes one file replication context as the server reports it: an id, byte and file counters,
 * a sync time and a sample timestamp, status and direction, nested objects for the last 24 hours
 * and for the local and remote systems, and a link. Gson binds each field to the snake_case key in
 * its SerializedName annotation. Every field, nested ones included, starts null and stays null
 * until it is set or present in the JSON. The fluent methods return this for chaining and write
 * the same fields as the void setters. equals and hashCode cover all fourteen fields and call the
 * nested values' own equals and hashCode, and toString indents each nested value's text under its
 * label.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * FileReplicationDetails
 */
@ApiModel(description = "File Replication detail")
public class FileReplicationDetails {
  @SerializedName("id")
  private String id = null;

  @SerializedName("active_files")
  private Long activeFiles = null;

  @SerializedName("logical_replicated")
  private Long logicalReplicated = null;

  /**
   * Kept as the raw string from the JSON and not parsed into a date, while timestamp is a Long, so
   * comparing the two needs a conversion on one side.
   */
  @SerializedName("last_sync_time")
  private String lastSyncTime = null;

  @SerializedName("logical_compression_bytes")
  private Long logicalCompressionBytes = null;

  @SerializedName("network_bytes")
  private Long networkBytes = null;

  /**
   * Stored as a FileReplStatus; equals, hashCode and toString for this object rely on that type's
   * own implementations.
   */
  @SerializedName("repl_status")
  private FileReplStatus replStatus = null;

  @SerializedName("direction")
  private FileReplDirection direction = null;

  /**
   * Nested objects are stored by reference and not copied, so the caller and this object share one
   * instance, and a change made through either is visible to both.
   */
  @SerializedName("last_24hrs")
  private FileReplicationLast24hrsDetails last24hrs = null;

  @SerializedName("local_system")
  private FileReplicationLocalSystemDetails localSystem = null;

  @SerializedName("remote_system")
  private FileReplicationRemoteSystemDetails remoteSystem = null;

  @SerializedName("timestamp")
  private Long timestamp = null;

  /**
   * A String here, kept exactly as received and never computed from logicalCompressionBytes or
   * networkBytes, unlike the Double with the same key in FileReplicationHistoricalStatsDetails.
   */
  @SerializedName("compression_ratio")
  private String compressionRatio = null;

  /**
   * Like the other nested fields, this is null when the response has no link key.
   */
  @SerializedName("link")
  private RestLinkRep link = null;

  public FileReplicationDetails id(String id) {
    // Fluent form of setId; returning this lets calls chain, as in new
    // FileReplicationDetails().id(x).activeFiles(y).
    this.id = id;
    return this;
  }

 /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public FileReplicationDetails activeFiles(Long activeFiles) {
    this.activeFiles = activeFiles;
    return this;
  }

  /**
   * Get activeFiles
   * @return activeFiles
  **/
  @ApiModelProperty("")
  public Long getActiveFiles() {
    // Returns null when unset, so callers that unbox it into a long must check for null first.
    return activeFiles;
  }

  public void setActiveFiles(Long activeFiles) {
    this.activeFiles = activeFiles;
  }

  public FileReplicationDetails logicalReplicated(Long logicalReplicated) {
    this.logicalReplicated = logicalReplicated;
    return this;
  }

  /**
   * Get logicalReplicated
   * @return logicalReplicated
  **/
  @ApiModelProperty("")
  public Long getLogicalReplicated() {
    return logicalReplicated;
  }

  public void setLogicalReplicated(Long logicalReplicated) {
    this.logicalReplicated = logicalReplicated;
  }

  public FileReplicationDetails lastSyncTime(String lastSyncTime) {
    this.lastSyncTime = lastSyncTime;
    return this;
  }

  /**
   * Get lastSyncTime
   * @return lastSyncTime
  **/
  @ApiModelProperty("")
  public String getLastSyncTime() {
    return lastSyncTime;
  }

  public void setLastSyncTime(String lastSyncTime) {
    this.lastSyncTime = lastSyncTime;
  }

  public FileReplicationDetails logicalCompressionBytes(Long logicalCompressionBytes) {
    this.logicalCompressionBytes = logicalCompressionBytes;
    return this;
  }

  /**
   * Get logicalCompressionBytes
   * @return logicalCompressionBytes
  **/
  @ApiModelProperty("")
  public Long getLogicalCompressionBytes() {
    return logicalCompressionBytes;
  }

  public void setLogicalCompressionBytes(Long logicalCompressionBytes) {
    this.logicalCompressionBytes = logicalCompressionBytes;
  }

  public FileReplicationDetails networkBytes(Long networkBytes) {
    this.networkBytes = networkBytes;
    return this;
  }

  /**
   * Get networkBytes
   * @return networkBytes
  **/
  @ApiModelProperty("")
  public Long getNetworkBytes() {
    return networkBytes;
  }

  public void setNetworkBytes(Long networkBytes) {
    this.networkBytes = networkBytes;
  }

  public FileReplicationDetails replStatus(FileReplStatus replStatus) {
    this.replStatus = replStatus;
    return this;
  }

  /**
   * Get replStatus
   * @return replStatus
  **/
  @ApiModelProperty("")
  public FileReplStatus getReplStatus() {
    return replStatus;
  }

  public void setReplStatus(FileReplStatus replStatus) {
    this.replStatus = replStatus;
  }

  public FileReplicationDetails direction(FileReplDirection direction) {
    this.direction = direction;
    return this;
  }

  /**
   * Get direction
   * @return direction
  **/
  @ApiModelProperty("")
  public FileReplDirection getDirection() {
    return direction;
  }

  public void setDirection(FileReplDirection direction) {
    this.direction = direction;
  }

  public FileReplicationDetails last24hrs(FileReplicationLast24hrsDetails last24hrs) {
    this.last24hrs = last24hrs;
    return this;
  }

  /**
   * Get last24hrs
   * @return last24hrs
  **/
  @ApiModelProperty("")
  public FileReplicationLast24hrsDetails getLast24hrs() {
    return last24hrs;
  }

  public void setLast24hrs(FileReplicationLast24hrsDetails last24hrs) {
    this.last24hrs = last24hrs;
  }

  /**
   * Stores the given reference as is, and a null argument clears the field.
   */
  public FileReplicationDetails localSystem(FileReplicationLocalSystemDetails localSystem) {
    this.localSystem = localSystem;
    return this;
  }

  /**
   * Get localSystem
   * @return localSystem
  **/
  @ApiModelProperty("")
  public FileReplicationLocalSystemDetails getLocalSystem() {
    return localSystem;
  }

  public void setLocalSystem(FileReplicationLocalSystemDetails localSystem) {
    this.localSystem = localSystem;
  }

  public FileReplicationDetails remoteSystem(FileReplicationRemoteSystemDetails remoteSystem) {
    this.remoteSystem = remoteSystem;
    return this;
  }

  /**
   * Get remoteSystem
   * @return remoteSystem
  **/
  @ApiModelProperty("")
  public FileReplicationRemoteSystemDetails getRemoteSystem() {
    return remoteSystem;
  }

  public void setRemoteSystem(FileReplicationRemoteSystemDetails remoteSystem) {
    this.remoteSystem = remoteSystem;
  }

  public FileReplicationDetails timestamp(Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Get timestamp
   * @return timestamp
  **/
  @ApiModelProperty("")
  public Long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  public FileReplicationDetails compressionRatio(String compressionRatio) {
    this.compressionRatio = compressionRatio;
    return this;
  }

  /**
   * Get compressionRatio
   * @return compressionRatio
  **/
  @ApiModelProperty("")
  public String getCompressionRatio() {
    return compressionRatio;
  }

  public void setCompressionRatio(String compressionRatio) {
    this.compressionRatio = compressionRatio;
  }

  public FileReplicationDetails link(RestLinkRep link) {
    this.link = link;
    return this;
  }

  /**
   * Get link
   * @return link
  **/
  @ApiModelProperty("")
  public RestLinkRep getLink() {
    return link;
  }

  public void setLink(RestLinkRep link) {
    this.link = link;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test means an instance of a subclass is never equal to a plain instance, even
    // when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileReplicationDetails fileReplicationDetails = (FileReplicationDetails) o;
    // Compares the fields in declaration order and stops at the first mismatch; two nulls count as
    // equal, and the nested fields compare through their own equals.
    return Objects.equals(this.id, fileReplicationDetails.id) &&
        Objects.equals(this.activeFiles, fileReplicationDetails.activeFiles) &&
        Objects.equals(this.logicalReplicated, fileReplicationDetails.logicalReplicated) &&
        Objects.equals(this.lastSyncTime, fileReplicationDetails.lastSyncTime) &&
        Objects.equals(this.logicalCompressionBytes, fileReplicationDetails.logicalCompressionBytes) &&
        Objects.equals(this.networkBytes, fileReplicationDetails.networkBytes) &&
        Objects.equals(this.replStatus, fileReplicationDetails.replStatus) &&
        Objects.equals(this.direction, fileReplicationDetails.direction) &&
        Objects.equals(this.last24hrs, fileReplicationDetails.last24hrs) &&
        Objects.equals(this.localSystem, fileReplicationDetails.localSystem) &&
        Objects.equals(this.remoteSystem, fileReplicationDetails.remoteSystem) &&
        Objects.equals(this.timestamp, fileReplicationDetails.timestamp) &&
        Objects.equals(this.compressionRatio, fileReplicationDetails.compressionRatio) &&
        Objects.equals(this.link, fileReplicationDetails.link);
  }

  @Override
  public int hashCode() {
    // Hashes all fourteen fields, so changing any of them after the object has been put in a
    // HashSet or used as a HashMap key changes its hash and the collection can no longer find it.
    return Objects.hash(id, activeFiles, logicalReplicated, lastSyncTime, logicalCompressionBytes, networkBytes, replStatus, direction, last24hrs, localSystem, remoteSystem, timestamp, compressionRatio, link);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileReplicationDetails {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    activeFiles: ").append(toIndentedString(activeFiles)).append("\n");
    sb.append("    logicalReplicated: ").append(toIndentedString(logicalReplicated)).append("\n");
    sb.append("    lastSyncTime: ").append(toIndentedString(lastSyncTime)).append("\n");
    sb.append("    logicalCompressionBytes: ").append(toIndentedString(logicalCompressionBytes)).append("\n");
    sb.append("    networkBytes: ").append(toIndentedString(networkBytes)).append("\n");
    sb.append("    replStatus: ").append(toIndentedString(replStatus)).append("\n");
    sb.append("    direction: ").append(toIndentedString(direction)).append("\n");
    // Nested values come out indented; if last24hrs prints as "class X {\n    a: 1\n}", this line
    // adds "    last24hrs: class X {\n        a: 1\n    }".
    sb.append("    last24hrs: ").append(toIndentedString(last24hrs)).append("\n");
    sb.append("    localSystem: ").append(toIndentedString(localSystem)).append("\n");
    sb.append("    remoteSystem: ").append(toIndentedString(remoteSystem)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    compressionRatio: ").append(toIndentedString(compressionRatio)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
    // Only line breaks are rewritten, so a single-line value such as a Long or a plain id passes
    // through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
