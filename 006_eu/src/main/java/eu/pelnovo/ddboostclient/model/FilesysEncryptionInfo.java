/*
 * Holds the filesystem encryption status as a Gson-mapped data object: each field binds to the
 * snake_case JSON key named in its @SerializedName, so reading JSON fills the matching fields and
 * writing emits them under those keys. Every property has a fluent setter that returns this for
 * chaining, plus a plain getter and setter, and the two list properties also get add…Item methods
 * that create the list on first use. All nineteen fields start as null, and nothing here checks or
 * requires any of them. equals, hashCode and toString each walk the same nineteen fields, so a new
 * field must be added to all three to keep them consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Filesys Encryption Status")
public class FilesysEncryptionInfo {

  /**
   * Starts null rather than empty, and equals treats a null list and an empty list as different,
   * so an object built with addEncryptionInfoItem never equals one whose list was left unset.
   */
  @SerializedName("encryption_info")
  private List<EncryptionInfo> encryptionInfo = null;

  @SerializedName("algorithm_info")
  private AlgorithmInfo algorithmInfo = null;

  @SerializedName("filesys_lock_info")
  private String filesysLockInfo = null;

  @SerializedName("key_manager_in_use")
  private String keyManagerInUse = null;

  @SerializedName("key_manager_server")
  private String keyManagerServer = null;

  /**
   * A boxed Integer, so null marks a port that was never set or absent from the JSON; no range
   * check is made on values that are stored.
   */
  @SerializedName("key_manager_port")
  private Integer keyManagerPort = null;

  @SerializedName("key_manager_fips_mode")
  private KeyManagerFipsMode keyManagerFipsMode = null;

  @SerializedName("key_manager_key_class")
  private String keyManagerKeyClass = null;

  @SerializedName("key_manager_kmip_user")
  private String keyManagerKmipUser = null;

  @SerializedName("key_rotation_period")
  private KeyManagerKeyRotationPolicy keyRotationPeriod = null;

  /**
   * Stored exactly as received, with no conversion or validation; the same holds for
   * nextKeyRotationDate.
   */
  @SerializedName("last_key_rotation_date")
  private Long lastKeyRotationDate = null;

  @SerializedName("next_key_rotation_date")
  private Long nextKeyRotationDate = null;

  /**
   * The Boolean wrapper gives three states, with null meaning unset, and the other Boolean fields
   * below work the same way.
   */
  @SerializedName("key_rotation_without_fs_restart")
  private Boolean keyRotationWithoutFsRestart = null;

  @SerializedName("system_wide_encryption")
  private Boolean systemWideEncryption = null;

  @SerializedName("cloud_tier_wide_encryption")
  private Boolean cloudTierWideEncryption = null;

  @SerializedName("active_tier_wide_encryption")
  private Boolean activeTierWideEncryption = null;

  @SerializedName("action_needed")
  private String actionNeeded = null;

  @SerializedName("abort_or_apply_change_status")
  private String abortOrApplyChangeStatus = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Stores the caller's list reference itself rather than a copy, so later changes the caller
   * makes to that list show up in this object, in its equals result and in its hashCode.
   */
  public FilesysEncryptionInfo encryptionInfo(List<EncryptionInfo> encryptionInfo) {
    this.encryptionInfo = encryptionInfo;
    return this;
  }

  /**
   * Appends to whatever list is currently held, including one passed to encryptionInfo or
   * setEncryptionInfo, so a fixed-size or unmodifiable list supplied earlier makes add throw
   * UnsupportedOperationException.
   */
  public FilesysEncryptionInfo addEncryptionInfoItem(EncryptionInfo encryptionInfoItem) {
    if (this.encryptionInfo == null) {
      // The list is created only when none exists, so the first add works on a fresh object; a
      // null item is still appended as an element.
      this.encryptionInfo = new ArrayList<>();
    }
    this.encryptionInfo.add(encryptionInfoItem);
    return this;
  }

  /**
   * Returns the internal list, not a copy, and returns null if nothing was set or added; changes
   * made through the returned list alter this object directly.
   */
  @ApiModelProperty("")
  public List<EncryptionInfo> getEncryptionInfo() {
    return encryptionInfo;
  }

  public void setEncryptionInfo(List<EncryptionInfo> encryptionInfo) {
    this.encryptionInfo = encryptionInfo;
  }

  public FilesysEncryptionInfo algorithmInfo(AlgorithmInfo algorithmInfo) {
    this.algorithmInfo = algorithmInfo;
    return this;
  }

  @ApiModelProperty("")
  public AlgorithmInfo getAlgorithmInfo() {
    return algorithmInfo;
  }

  public void setAlgorithmInfo(AlgorithmInfo algorithmInfo) {
    this.algorithmInfo = algorithmInfo;
  }

  public FilesysEncryptionInfo filesysLockInfo(String filesysLockInfo) {
    this.filesysLockInfo = filesysLockInfo;
    return this;
  }

  @ApiModelProperty("")
  public String getFilesysLockInfo() {
    return filesysLockInfo;
  }

  public void setFilesysLockInfo(String filesysLockInfo) {
    this.filesysLockInfo = filesysLockInfo;
  }

  public FilesysEncryptionInfo keyManagerInUse(String keyManagerInUse) {
    this.keyManagerInUse = keyManagerInUse;
    return this;
  }

  @ApiModelProperty("")
  public String getKeyManagerInUse() {
    return keyManagerInUse;
  }

  public void setKeyManagerInUse(String keyManagerInUse) {
    this.keyManagerInUse = keyManagerInUse;
  }

  public FilesysEncryptionInfo keyManagerServer(String keyManagerServer) {
    this.keyManagerServer = keyManagerServer;
    return this;
  }

  @ApiModelProperty("")
  public String getKeyManagerServer() {
    return keyManagerServer;
  }

  public void setKeyManagerServer(String keyManagerServer) {
    this.keyManagerServer = keyManagerServer;
  }

  /**
   * Like the other fluent setters, this accepts null, which resets the field to its unset state.
   */
  public FilesysEncryptionInfo keyManagerPort(Integer keyManagerPort) {
    this.keyManagerPort = keyManagerPort;
    return this;
  }

  @ApiModelProperty("")
  public Integer getKeyManagerPort() {
    return keyManagerPort;
  }

  public void setKeyManagerPort(Integer keyManagerPort) {
    this.keyManagerPort = keyManagerPort;
  }

  public FilesysEncryptionInfo keyManagerFipsMode(KeyManagerFipsMode keyManagerFipsMode) {
    this.keyManagerFipsMode = keyManagerFipsMode;
    return this;
  }

  @ApiModelProperty("")
  public KeyManagerFipsMode getKeyManagerFipsMode() {
    return keyManagerFipsMode;
  }

  public void setKeyManagerFipsMode(KeyManagerFipsMode keyManagerFipsMode) {
    this.keyManagerFipsMode = keyManagerFipsMode;
  }

  public FilesysEncryptionInfo keyManagerKeyClass(String keyManagerKeyClass) {
    this.keyManagerKeyClass = keyManagerKeyClass;
    return this;
  }

  @ApiModelProperty("")
  public String getKeyManagerKeyClass() {
    return keyManagerKeyClass;
  }

  public void setKeyManagerKeyClass(String keyManagerKeyClass) {
    this.keyManagerKeyClass = keyManagerKeyClass;
  }

  public FilesysEncryptionInfo keyManagerKmipUser(String keyManagerKmipUser) {
    this.keyManagerKmipUser = keyManagerKmipUser;
    return this;
  }

  @ApiModelProperty("")
  public String getKeyManagerKmipUser() {
    return keyManagerKmipUser;
  }

  public void setKeyManagerKmipUser(String keyManagerKmipUser) {
    this.keyManagerKmipUser = keyManagerKmipUser;
  }

  public FilesysEncryptionInfo keyRotationPeriod(KeyManagerKeyRotationPolicy keyRotationPeriod) {
    this.keyRotationPeriod = keyRotationPeriod;
    return this;
  }

  @ApiModelProperty("")
  public KeyManagerKeyRotationPolicy getKeyRotationPeriod() {
    return keyRotationPeriod;
  }

  public void setKeyRotationPeriod(KeyManagerKeyRotationPolicy keyRotationPeriod) {
    this.keyRotationPeriod = keyRotationPeriod;
  }

  public FilesysEncryptionInfo lastKeyRotationDate(Long lastKeyRotationDate) {
    this.lastKeyRotationDate = lastKeyRotationDate;
    return this;
  }

  @ApiModelProperty("")
  public Long getLastKeyRotationDate() {
    return lastKeyRotationDate;
  }

  public void setLastKeyRotationDate(Long lastKeyRotationDate) {
    this.lastKeyRotationDate = lastKeyRotationDate;
  }

  public FilesysEncryptionInfo nextKeyRotationDate(Long nextKeyRotationDate) {
    this.nextKeyRotationDate = nextKeyRotationDate;
    return this;
  }

  @ApiModelProperty("")
  public Long getNextKeyRotationDate() {
    return nextKeyRotationDate;
  }

  public void setNextKeyRotationDate(Long nextKeyRotationDate) {
    this.nextKeyRotationDate = nextKeyRotationDate;
  }

  public FilesysEncryptionInfo keyRotationWithoutFsRestart(Boolean keyRotationWithoutFsRestart) {
    this.keyRotationWithoutFsRestart = keyRotationWithoutFsRestart;
    return this;
  }

  /**
   * Uses the is prefix but returns a Boolean that may be null, so assigning the result to a
   * primitive boolean throws NullPointerException when the value is unset.
   */
  @ApiModelProperty("")
  public Boolean isKeyRotationWithoutFsRestart() {
    return keyRotationWithoutFsRestart;
  }

  public void setKeyRotationWithoutFsRestart(Boolean keyRotationWithoutFsRestart) {
    this.keyRotationWithoutFsRestart = keyRotationWithoutFsRestart;
  }

  public FilesysEncryptionInfo systemWideEncryption(Boolean systemWideEncryption) {
    this.systemWideEncryption = systemWideEncryption;
    return this;
  }

  @ApiModelProperty("")
  public Boolean isSystemWideEncryption() {
    return systemWideEncryption;
  }

  public void setSystemWideEncryption(Boolean systemWideEncryption) {
    this.systemWideEncryption = systemWideEncryption;
  }

  public FilesysEncryptionInfo cloudTierWideEncryption(Boolean cloudTierWideEncryption) {
    this.cloudTierWideEncryption = cloudTierWideEncryption;
    return this;
  }

  @ApiModelProperty("")
  public Boolean isCloudTierWideEncryption() {
    return cloudTierWideEncryption;
  }

  public void setCloudTierWideEncryption(Boolean cloudTierWideEncryption) {
    this.cloudTierWideEncryption = cloudTierWideEncryption;
  }

  public FilesysEncryptionInfo activeTierWideEncryption(Boolean activeTierWideEncryption) {
    this.activeTierWideEncryption = activeTierWideEncryption;
    return this;
  }

  @ApiModelProperty("")
  public Boolean isActiveTierWideEncryption() {
    return activeTierWideEncryption;
  }

  public void setActiveTierWideEncryption(Boolean activeTierWideEncryption) {
    this.activeTierWideEncryption = activeTierWideEncryption;
  }

  public FilesysEncryptionInfo actionNeeded(String actionNeeded) {
    this.actionNeeded = actionNeeded;
    return this;
  }

  @ApiModelProperty("")
  public String getActionNeeded() {
    return actionNeeded;
  }

  public void setActionNeeded(String actionNeeded) {
    this.actionNeeded = actionNeeded;
  }

  public FilesysEncryptionInfo abortOrApplyChangeStatus(String abortOrApplyChangeStatus) {
    this.abortOrApplyChangeStatus = abortOrApplyChangeStatus;
    return this;
  }

  @ApiModelProperty("")
  public String getAbortOrApplyChangeStatus() {
    return abortOrApplyChangeStatus;
  }

  public void setAbortOrApplyChangeStatus(String abortOrApplyChangeStatus) {
    this.abortOrApplyChangeStatus = abortOrApplyChangeStatus;
  }

  public FilesysEncryptionInfo link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Follows the same lazy pattern as addEncryptionInfoItem: it creates an ArrayList only when link
   * is null, then appends the item and returns this for chaining.
   */
  public FilesysEncryptionInfo addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<>();
    }
    this.link.add(linkItem);
    return this;
  }

  /**
   * Exposes the held list itself, so callers adding to it bypass addLinkItem but still change
   * equality and hashing.
   */
  @ApiModelProperty("")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }


  /**
   * Compares by exact runtime class, so an instance of a subclass is never equal to this class.
   * Each field goes through Objects.equals, so two nulls count as equal, and the lists use
   * List.equals, which compares their elements pairwise in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FilesysEncryptionInfo filesysEncryptionInfo = (FilesysEncryptionInfo) o;
    // The && chain stops at the first field that differs; every one of the nineteen fields must
    // match for the result to be true.
    return Objects.equals(this.encryptionInfo, filesysEncryptionInfo.encryptionInfo) &&
        Objects.equals(this.algorithmInfo, filesysEncryptionInfo.algorithmInfo) &&
        Objects.equals(this.filesysLockInfo, filesysEncryptionInfo.filesysLockInfo) &&
        Objects.equals(this.keyManagerInUse, filesysEncryptionInfo.keyManagerInUse) &&
        Objects.equals(this.keyManagerServer, filesysEncryptionInfo.keyManagerServer) &&
        Objects.equals(this.keyManagerPort, filesysEncryptionInfo.keyManagerPort) &&
        Objects.equals(this.keyManagerFipsMode, filesysEncryptionInfo.keyManagerFipsMode) &&
        Objects.equals(this.keyManagerKeyClass, filesysEncryptionInfo.keyManagerKeyClass) &&
        Objects.equals(this.keyManagerKmipUser, filesysEncryptionInfo.keyManagerKmipUser) &&
        Objects.equals(this.keyRotationPeriod, filesysEncryptionInfo.keyRotationPeriod) &&
        Objects.equals(this.lastKeyRotationDate, filesysEncryptionInfo.lastKeyRotationDate) &&
        Objects.equals(this.nextKeyRotationDate, filesysEncryptionInfo.nextKeyRotationDate) &&
        Objects.equals(this.keyRotationWithoutFsRestart, filesysEncryptionInfo.keyRotationWithoutFsRestart) &&
        Objects.equals(this.systemWideEncryption, filesysEncryptionInfo.systemWideEncryption) &&
        Objects.equals(this.cloudTierWideEncryption, filesysEncryptionInfo.cloudTierWideEncryption) &&
        Objects.equals(this.activeTierWideEncryption, filesysEncryptionInfo.activeTierWideEncryption) &&
        Objects.equals(this.actionNeeded, filesysEncryptionInfo.actionNeeded) &&
        Objects.equals(this.abortOrApplyChangeStatus, filesysEncryptionInfo.abortOrApplyChangeStatus) &&
        Objects.equals(this.link, filesysEncryptionInfo.link);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects with equal hashes.
   * Because the lists are hashed by their contents, changing a list after the object is placed in
   * a HashSet or used as a HashMap key leaves it stored under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(encryptionInfo, algorithmInfo, filesysLockInfo, keyManagerInUse, keyManagerServer, keyManagerPort, keyManagerFipsMode, keyManagerKeyClass, keyManagerKmipUser, keyRotationPeriod, lastKeyRotationDate, nextKeyRotationDate, keyRotationWithoutFsRestart, systemWideEncryption, cloudTierWideEncryption, activeTierWideEncryption, actionNeeded, abortOrApplyChangeStatus, link);
  }


  /**
   * Emits one "name: value" line per field inside braces, with each nested value passed through
   * toIndentedString. For example, a nested value whose toString is "class X {\n    a: 1\n}"
   * appears with its inner lines shifted right by four more spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FilesysEncryptionInfo {\n");

    // A null field prints as the word null, because toIndentedString returns that string rather
    // than calling toString on a null reference.
    sb.append("    encryptionInfo: ").append(toIndentedString(encryptionInfo)).append("\n");
    sb.append("    algorithmInfo: ").append(toIndentedString(algorithmInfo)).append("\n");
    sb.append("    filesysLockInfo: ").append(toIndentedString(filesysLockInfo)).append("\n");
    sb.append("    keyManagerInUse: ").append(toIndentedString(keyManagerInUse)).append("\n");
    sb.append("    keyManagerServer: ").append(toIndentedString(keyManagerServer)).append("\n");
    sb.append("    keyManagerPort: ").append(toIndentedString(keyManagerPort)).append("\n");
    sb.append("    keyManagerFipsMode: ").append(toIndentedString(keyManagerFipsMode)).append("\n");
    sb.append("    keyManagerKeyClass: ").append(toIndentedString(keyManagerKeyClass)).append("\n");
    sb.append("    keyManagerKmipUser: ").append(toIndentedString(keyManagerKmipUser)).append("\n");
    sb.append("    keyRotationPeriod: ").append(toIndentedString(keyRotationPeriod)).append("\n");
    sb.append("    lastKeyRotationDate: ").append(toIndentedString(lastKeyRotationDate)).append("\n");
    sb.append("    nextKeyRotationDate: ").append(toIndentedString(nextKeyRotationDate)).append("\n");
    sb.append("    keyRotationWithoutFsRestart: ").append(toIndentedString(keyRotationWithoutFsRestart)).append("\n");
    sb.append("    systemWideEncryption: ").append(toIndentedString(systemWideEncryption)).append("\n");
    sb.append("    cloudTierWideEncryption: ").append(toIndentedString(cloudTierWideEncryption)).append("\n");
    sb.append("    activeTierWideEncryption: ").append(toIndentedString(activeTierWideEncryption)).append("\n");
    sb.append("    actionNeeded: ").append(toIndentedString(actionNeeded)).append("\n");
    sb.append("    abortOrApplyChangeStatus: ").append(toIndentedString(abortOrApplyChangeStatus)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Guards against calling toString on null, which would otherwise throw NullPointerException
    // for any unset field.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so only the lines after the first are indented. For
    // example, "a\nb" becomes "a\n    b", which lines the nested lines up under the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
