/*
 * Holds the state of one protected entity as a mutable bean whose fields Jackson reads and writes
 * under the keys given in @JsonProperty, so the JSON names stay fixed even if a Java name changes.
 * Every field starts null, which stands for a value that is absent. Callers set values either
 * through the chaining methods, which return this so calls can be strung together, or through the
 * plain setters. The nested TypeEnum converts the type string to a constant and back. equals,
 * hashCode and toString each walk the same thirteen fields, so a new field must be added to all
 * three to keep them in step.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

public class ProtectedEntityDTO {

  @JsonProperty("guid")
  private String guid = null;

  /**
   * Name of the Protected Entity
   */

  @JsonProperty("name")
  private String name = null;

  /**
   * Type of the Protected Entity
   */
  public enum TypeEnum {
    /**
     * Each constant carries its wire string, which here matches the constant name; getValue and
     * fromValue use this string and never name(), so renaming a constant alone leaves the JSON
     * unchanged.
     */
    VM("VM"),

    APP("APP"),

    STORAGE("STORAGE"),

    CLOUD_USER("CLOUD_USER"),

    CLOUD_SITE("CLOUD_SITE"),

    CLOUD_GROUP("CLOUD_GROUP"),

    CLOUD_TEAMS("CLOUD_TEAMS"),

    CLOUD("CLOUD"),

    OS_AGENT("OS_AGENT"),

    OS("OS");

    /**
     * Set once by the constructor; it is not final, but nothing in the enum reassigns it.
     */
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
      // String.valueOf would give "null" for a null value, but every constant passes a non-null
      // string.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant; it scans values() in declaration
     * order with a case-sensitive equals, so "VM" matches and "vm" matches nothing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown input falls through to null instead of throwing. Null input also ends here,
      // because equals(null) is false. A DTO carrying an unrecognised type therefore deserialises
      // with type null.
      return null;
    }
  }

  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Last backup time
   */

  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Backup up to date
   */

  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  /**
   * Restorable
   */

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Last successful backup size
   */

  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  /**
   * Last successful full backup size
   */

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  /**
   * Warnings present
   */

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Last successful full backup
   */

  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  /**
   * Last successful incremental backup
   */

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Average progress
   */

  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  /**
   * Last backup chain marked for deletion
   */

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;


  /**
   * Assigns the field and returns this, so an instance can be built in one expression, e.g. new
   * ProtectedEntityDTO().guid(g).name(n).type(TypeEnum.VM); setGuid does the same assignment
   * without returning anything.
   */
  public ProtectedEntityDTO guid(String guid) {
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


  public ProtectedEntityDTO name(String name) {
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


  public ProtectedEntityDTO type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/

  @Schema(description = "")
  public TypeEnum getType() {
    // Null both when no type was set and when the JSON held a string that fromValue did not
    // recognise; the two cases cannot be told apart here.
    return type;
  }


  public void setType(TypeEnum type) {
    this.type = type;
  }


  public ProtectedEntityDTO lastBackup(OffsetDateTime lastBackup) {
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


  public ProtectedEntityDTO backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

  /**
   * Get backupUpToDate
   * @return backupUpToDate
   **/

  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the Boolean wrapper, so it can be null; unboxing it into a boolean, as in if
    // (dto.isBackupUpToDate()), throws NullPointerException when the value was absent.
    return backupUpToDate;
  }


  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }


  public ProtectedEntityDTO restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

  /**
   * Get restorable
   * @return restorable
   **/

  @Schema(description = "")
  public Boolean isRestorable() {
    // Same nullable-Boolean rule as isBackupUpToDate: test for null before unboxing.
    return restorable;
  }


  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }


  public ProtectedEntityDTO lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

  /**
   * Get lastSuccessfulBackupSize
   * @return lastSuccessfulBackupSize
   **/

  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() {
    // A null here means the size was absent, which is distinct from a size of 0.
    return lastSuccessfulBackupSize;
  }


  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }


  public ProtectedEntityDTO lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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


  public ProtectedEntityDTO warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

  /**
   * Get warningsPresent
   * @return warningsPresent
   **/

  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Nullable like the other Boolean flags; null does not mean false.
    return warningsPresent;
  }


  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }


  public ProtectedEntityDTO lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

  /**
   * Get lastSuccessfulFullBackup
   * @return lastSuccessfulFullBackup
   **/

  @Schema(description = "")
  public String getLastSuccessfulFullBackup() {
    // Kept as a plain String with no parsing, unlike lastBackup, which is held as an
    // OffsetDateTime.
    return lastSuccessfulFullBackup;
  }


  public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }


  public ProtectedEntityDTO lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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


  public ProtectedEntityDTO averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

  /**
   * Get averageProgress
   * @return averageProgress
   **/

  @Schema(description = "")
  public Double getAverageProgress() {
    // Nullable Double; because equals compares it with Double.equals, NaN counts as equal to NaN
    // and 0.0 differs from -0.0.
    return averageProgress;
  }


  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }


  public ProtectedEntityDTO lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

  /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
   **/

  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    // Nullable like the other Boolean flags; unboxing an absent value throws.
    return lastChainMarkedForDeletion;
  }


  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so a subclass instance never
    // equals a base instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntityDTO protectedEntityDTO = (ProtectedEntityDTO) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed DTOs with every field
    // null compare equal.
    return Objects.equals(this.guid, protectedEntityDTO.guid) &&
            Objects.equals(this.name, protectedEntityDTO.name) &&
            Objects.equals(this.type, protectedEntityDTO.type) &&
            Objects.equals(this.lastBackup, protectedEntityDTO.lastBackup) &&
            Objects.equals(this.backupUpToDate, protectedEntityDTO.backupUpToDate) &&
            Objects.equals(this.restorable, protectedEntityDTO.restorable) &&
            Objects.equals(this.lastSuccessfulBackupSize, protectedEntityDTO.lastSuccessfulBackupSize) &&
            Objects.equals(this.lastSuccessfulFullBackupSize, protectedEntityDTO.lastSuccessfulFullBackupSize) &&
            Objects.equals(this.warningsPresent, protectedEntityDTO.warningsPresent) &&
            Objects.equals(this.lastSuccessfulFullBackup, protectedEntityDTO.lastSuccessfulFullBackup) &&
            Objects.equals(this.lastSuccessfulIncBackup, protectedEntityDTO.lastSuccessfulIncBackup) &&
            Objects.equals(this.averageProgress, protectedEntityDTO.averageProgress) &&
            Objects.equals(this.lastChainMarkedForDeletion, protectedEntityDTO.lastChainMarkedForDeletion);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. The object
    // is mutable, so changing a field after adding it to a HashSet or HashMap key changes its hash
    // and it can no longer be found.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion);
  }


  @Override
  public String toString() {
    // Builds one line per field, each indented four spaces inside a "class ProtectedEntityDTO {"
    // block, with null fields printed as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntityDTO {\n");

    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
    sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
    sb.append("    restorable: ").append(toIndentedString(restorable)).append("\n");
    sb.append("    lastSuccessfulBackupSize: ").append(toIndentedString(lastSuccessfulBackupSize)).append("\n");
    sb.append("    lastSuccessfulFullBackupSize: ").append(toIndentedString(lastSuccessfulFullBackupSize)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
    sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints absent fields as the literal word null rather than failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so a nested object's multi-line text
    // such as "class X {\n    a: 1\n}" lines up under the field that holds it.
    return o.toString().replace("\n", "\n    ");
  }

}
