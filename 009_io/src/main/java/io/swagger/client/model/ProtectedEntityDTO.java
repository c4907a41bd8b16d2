/*
 * Holds one protected entity's record as Jackson reads and writes it in JSON, with each field
 * bound to the JSON property of the same name. Every field starts as null, and the boxed types
 * such as Boolean and Long can stay null, so a property that was never set can be told apart from
 * false or zero. Two nested enums map constants to wire strings: Jackson writes them through
 * getValue and reads them back through fromValue. Each field has a chaining setter that returns
 * this, plus a plain getter and setter. equals, hashCode and toString all cover the same fourteen
 * fields in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

public class ProtectedEntityDTO   {
  /**
   * Any string is accepted here; nothing in this class checks its format or length.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Jackson uses the string passed to the constructor as the wire form, not the constant name;
     * the two match for every constant here.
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
     * Set only once, by the constructor, for each constant.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Serialization writes this string, so CLOUD_USER is written as "CLOUD_USER".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf prints "null" for a null value, but every constant here passes a non-null
      // string.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant.
     */
    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // Scans the constants in declaration order and requires an exact, case-sensitive match, so
      // "vm" matches nothing. A null text also matches nothing, because equals(null) is false.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unknown value gives null instead of an exception, so the type field silently stays
      // null.
      return null;
    }
  }

  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * This is a parsed timestamp, unlike lastSuccessfulFullBackup and lastSuccessfulIncBackup, which
   * are kept as the raw strings received.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * The two sizes are stored exactly as sent. No unit conversion or sign check is done, and the
   * code relates them to each other in no way.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * No range check is applied, so any Double, including NaN, can be stored.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Gets or Sets protection
   */
  public enum ProtectionEnum {
    /**
     * The wire strings follow the same rule as in TypeEnum, each equal to its constant name.
     */
    NO_SCHEDULE("NO_SCHEDULE"),
    
    NOT_PROTECTED("NOT_PROTECTED"),
    
    IS_PROTECTED("IS_PROTECTED");

    private String value;

    ProtectionEnum(String value) {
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
    public static ProtectionEnum fromValue(String text) {
      // Has the same exact-match scan as TypeEnum.fromValue, so unknown or null input returns
      // null.
      for (ProtectionEnum b : ProtectionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("protection")
  private ProtectionEnum protection = null;

  /**
   * Chaining form of setGuid, for example new ProtectedEntityDTO().guid("a").name("b") sets both
   * fields in one expression.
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

  /**
   * Has the same effect as guid(String) but returns nothing, which fits frameworks that expect
   * void setters.
   */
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
    // Returns the boxed value. Unboxing it into a boolean while it is still null throws
    // NullPointerException.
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
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  /**
   * The value is stored unparsed, so its format is whatever the sender used.
   */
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
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  /**
   * Follows the same chaining pattern as the other fluent setters. It returns this after the
   * assignment.
   */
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
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  public ProtectedEntityDTO protection(ProtectionEnum protection) {
    this.protection = protection;
    return this;
  }

   /**
   * Get protection
   * @return protection
  **/
  @Schema(description = "")
  public ProtectionEnum getProtection() {
    return protection;
  }

  public void setProtection(ProtectionEnum protection) {
    this.protection = protection;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Returns early for the same instance, so the field-by-field compare is skipped.
    if (this == o) {
      return true;
    }
    // Uses getClass instead of instanceof, so an instance of a subclass is never equal to a plain
    // ProtectedEntityDTO.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntityDTO protectedEntityDTO = (ProtectedEntityDTO) o;
    // Objects.equals is null-safe, so two unset fields count as equal. averageProgress is compared
    // with Double.equals, so NaN equals NaN while 0.0 differs from -0.0.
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
        Objects.equals(this.lastChainMarkedForDeletion, protectedEntityDTO.lastChainMarkedForDeletion) &&
        Objects.equals(this.protection, protectedEntityDTO.protection);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps the two consistent. Any setter call
    // changes the hash, so an instance should not be changed while it is a key in a hash-based
    // collection.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, protection);
  }


  @Override
  public String toString()  {
    // Builds one line per field inside a "class ProtectedEntityDTO { ... }" block, using four
    // spaces of indentation.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntityDTO {\n");
    
    // Each value goes through toIndentedString, so a nested multi-line value stays lined up under
    // its label.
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
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the word null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline. For example "a\nb" becomes "a\n    b", so every line
    // after the first lines up with the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
