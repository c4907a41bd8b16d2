/*
 * Holds one storage list record as exchanged in JSON. Jackson maps each private field to the key
 * named in its @JsonProperty, and the possibleActions list carries enum constants that travel as
 * their string values. Every field starts null, so a key missing from the input stays null, and
 * callers must check before unboxing the Boolean, Double and Long wrappers. Chained methods that
 * return this and void setters write the same fields. equals, hashCode and toString each cover all
 * sixteen fields in the same order, so adding a field means updating all three.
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

public class StorageListRecordDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("storageProvider")
  private NameGuidAndType storageProvider = null;

  @JsonProperty("storageBackupPolicy")
  private NameAndGuid storageBackupPolicy = null;

  /**
   * Boolean wrapper rather than boolean, so an absent key stays null instead of becoming false.
   * isWarningsPresent hands back this wrapper, and auto-unboxing a null into boolean throws
   * NullPointerException; the same holds for present, backupUpToDate and restorable.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Double rather than double, so "not reported" (null) stays distinct from 0.0.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restoreStatus")
  private String restoreStatus = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("size")
  private Long size = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Each constant carries the exact string used in JSON. getValue and fromValue go by this value
     * field, not the constant name, so renaming a constant while keeping its string leaves the
     * JSON form unchanged.
     */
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
      // Returns the JSON string rather than the constant name; the two are identical for every
      // constant here.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading a JSON string into the enum. It scans values() in order and
     * compares with equals, so matching is case-sensitive. "READ" gives READ, but "read" or any
     * unknown string gives null instead of an exception. A null input also gives null, because
     * b.value.equals(null) is false for every constant.
     */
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

  /**
   * Stays null until assigned or until the first addPossibleActionsItem call. equals treats null
   * and an empty list as different.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  /**
   * Fluent form of setGuid: it assigns and returns this so calls can be chained, e.g. new
   * StorageListRecordDto().guid(g).name(n). Every other chained method in this class follows the
   * same pattern.
   */
  public StorageListRecordDto guid(String guid) {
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

  public StorageListRecordDto uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public StorageListRecordDto name(String name) {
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

  public StorageListRecordDto storageProvider(NameGuidAndType storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public NameGuidAndType getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameGuidAndType storageProvider) {
    this.storageProvider = storageProvider;
  }

  public StorageListRecordDto storageBackupPolicy(NameAndGuid storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
    return this;
  }

   /**
   * Get storageBackupPolicy
   * @return storageBackupPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getStorageBackupPolicy() {
    return storageBackupPolicy;
  }

  public void setStorageBackupPolicy(NameAndGuid storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
  }

  public StorageListRecordDto warningsPresent(Boolean warningsPresent) {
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

  public StorageListRecordDto present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public StorageListRecordDto averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

   /**
   * Get averageProgress
   * @return averageProgress
  **/
  @Schema(description = "")
  public Double getAverageProgress() {
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public StorageListRecordDto backupUpToDate(Boolean backupUpToDate) {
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

  public StorageListRecordDto restoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
    return this;
  }

   /**
   * Get restoreStatus
   * @return restoreStatus
  **/
  @Schema(description = "")
  public String getRestoreStatus() {
    return restoreStatus;
  }

  public void setRestoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
  }

  public StorageListRecordDto restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

   /**
   * Get restorable
   * @return restorable
  **/
  @Schema(description = "")
  public Boolean isRestorable() {
    return restorable;
  }

  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  public StorageListRecordDto lastBackup(OffsetDateTime lastBackup) {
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

  public StorageListRecordDto lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

   /**
   * Get lastSuccessfulBackupSize
   * @return lastSuccessfulBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() {
    return lastSuccessfulBackupSize;
  }

  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }

  public StorageListRecordDto lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    return this;
  }

   /**
   * Get lastSuccessfulFullBackupSize
   * @return lastSuccessfulFullBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSize() {
    return lastSuccessfulFullBackupSize;
  }

  public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
  }

  public StorageListRecordDto size(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  /**
   * Stores the caller's list reference without copying, so later changes to that list show through
   * this record and the reverse.
   */
  public StorageListRecordDto possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be appended without setting the list first. If
   * a list was already stored through possibleActions or setPossibleActions, the item goes into
   * that same list object. A null item is passed to add as it is.
   */
  public StorageListRecordDto addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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
    // Returns the stored list itself, not a copy, so changes made through it alter this record and
    // its hashCode.
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a StorageListRecordDto. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageListRecordDto storageListRecordDto = (StorageListRecordDto) o;
    // Objects.equals counts two nulls as equal, so two records with no fields set are equal.
    // possibleActions goes through List.equals, where element order matters. averageProgress goes
    // through Double.equals, which treats NaN as equal to NaN but 0.0 as different from -0.0.
    return Objects.equals(this.guid, storageListRecordDto.guid) &&
        Objects.equals(this.uuid, storageListRecordDto.uuid) &&
        Objects.equals(this.name, storageListRecordDto.name) &&
        Objects.equals(this.storageProvider, storageListRecordDto.storageProvider) &&
        Objects.equals(this.storageBackupPolicy, storageListRecordDto.storageBackupPolicy) &&
        Objects.equals(this.warningsPresent, storageListRecordDto.warningsPresent) &&
        Objects.equals(this.present, storageListRecordDto.present) &&
        Objects.equals(this.averageProgress, storageListRecordDto.averageProgress) &&
        Objects.equals(this.backupUpToDate, storageListRecordDto.backupUpToDate) &&
        Objects.equals(this.restoreStatus, storageListRecordDto.restoreStatus) &&
        Objects.equals(this.restorable, storageListRecordDto.restorable) &&
        Objects.equals(this.lastBackup, storageListRecordDto.lastBackup) &&
        Objects.equals(this.lastSuccessfulBackupSize, storageListRecordDto.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, storageListRecordDto.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.size, storageListRecordDto.size) &&
        Objects.equals(this.possibleActions, storageListRecordDto.possibleActions);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal records hash alike. Every field is
    // mutable, so changing one after the record is stored as a HashMap key or HashSet element
    // leaves it under the wrong hash.
    return Objects.hash(guid, uuid, name, storageProvider, storageBackupPolicy, warningsPresent, present, averageProgress, backupUpToDate, restoreStatus, restorable, lastBackup, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, size, possibleActions);
  }


  @Override
  public String toString() {
    // Prints one field per line between braces. Each value passes through toIndentedString, so a
    // nested object's own multi-line text stays inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageListRecordDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    storageBackupPolicy: ").append(toIndentedString(storageBackupPolicy)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
    sb.append("    restoreStatus: ").append(toIndentedString(restoreStatus)).append("\n");
    sb.append("    restorable: ").append(toIndentedString(restorable)).append("\n");
    sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
    sb.append("    lastSuccessfulBackupSize: ").append(toIndentedString(lastSuccessfulBackupSize)).append("\n");
    sb.append("    lastSuccessfulFullBackupSize: ").append(toIndentedString(lastSuccessfulFullBackupSize)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // null yields the literal text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Example: nested text "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The
    // first line continues right after the field label, and the later lines sit one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
