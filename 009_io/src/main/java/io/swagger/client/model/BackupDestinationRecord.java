/*
 * Jackson-mapped model holding four nullable Long space totals and a destination type, each field
 * bound to a JSON key by @JsonProperty. Each field can be set through a fluent method that returns
 * this, so calls chain, or through a plain setter, and is read through a getter. The nested enum
 * converts type strings to constants and back for Jackson. equals, hashCode and toString all read
 * the same five fields, so any new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupDestinationRecord {
  
  /**
   * Every field starts null, so an unset total stays distinguishable from a reported zero.
   */
  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    ISP("ISP"),
    SWIFT("SWIFT"),
    NETBACKUP("NETBACKUP"),
    NETBACKUP_V2("NETBACKUP_V2"),
    NETWORKER("NETWORKER"),
    FILESYSTEM("FILESYSTEM"),
    VSTOR("VSTOR"),
    ISOLAYER("ISOLAYER"),
    SYNTHETICXFS("SYNTHETICXFS"),
    SYNTHETIC9LIVESDATA("SYNTHETIC9LIVESDATA"),
    SYNTHETICZFS("SYNTHETICZFS"),
    SYNTHETICDDBOOST("SYNTHETICDDBOOST"),
    S3("S3"),
    AZURE("AZURE"),
    GCS("GCS"),
    AVAMAR("AVAMAR"),
    DATAPROTECTOR("DATAPROTECTOR"),
    RUBRIK("RUBRIK"),
    TAPEPOOL("TAPEPOOL"),
    IMPOSSIBLECLOUD("IMPOSSIBLECLOUD");

    /**
     * Each constant here passes its own name as its wire string, so value and name() coincide for
     * every constant listed.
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
      return String.valueOf(value);
    }

    /**
     * Scans all constants in a loop and compares strings exactly, case included. An unknown or
     * null input returns null instead of throwing. For example, "S3" yields S3 while "s3" yields
     * null, which leaves the type field null.
     */
    @JsonCreator

    public static TypeEnum fromValue(String input) {

      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }

      return null;
    }
  }
  

  /**
   * Null both when the JSON omits type and when fromValue finds no match, so this field alone
   * cannot tell those two cases apart.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Assigns and returns this, e.g. new
   * BackupDestinationRecord().totalAvailableSpace(100L).type(TypeEnum.S3) sets two fields in one
   * expression and leaves the rest null.
   */
  public BackupDestinationRecord totalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

   /**
   * Get totalAvailableSpace
   * @return totalAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public BackupDestinationRecord totalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

   /**
   * Get totalUsedSpace
   * @return totalUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public BackupDestinationRecord totalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
    return this;
  }

   /**
   * Get totalDedupUsedSpace
   * @return totalDedupUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupUsedSpace() {
    return totalDedupUsedSpace;
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
  }

  public BackupDestinationRecord totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    return this;
  }

   /**
   * Get totalDedupAvailableSpace
   * @return totalDedupAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupAvailableSpace() {
    return totalDedupAvailableSpace;
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
  }

  public BackupDestinationRecord type(TypeEnum type) {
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


  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupDestinationRecord backupDestinationRecord = (BackupDestinationRecord) o;
    // Objects.equals treats two null fields as equal, so two freshly constructed records compare
    // equal.
    return Objects.equals(this.totalAvailableSpace, backupDestinationRecord.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, backupDestinationRecord.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, backupDestinationRecord.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, backupDestinationRecord.totalDedupAvailableSpace) &&
        Objects.equals(this.type, backupDestinationRecord.type);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal records always produce equal hashes,
    // as hash-based collections require.
    return Objects.hash(totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, type);
  }


  @Override
  public String toString() {
    // Writes one line per field between a header and a closing brace. Each value goes through
    // toIndentedString so that multi-line values nest under their label.
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupDestinationRecord {\n");
    
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace)).append("\n");
    sb.append("    totalDedupAvailableSpace: ").append(toIndentedString(totalDedupAvailableSpace)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of causing a call on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, e.g. "a\nb" becomes "a\n    b". The first line is left
    // unindented because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
