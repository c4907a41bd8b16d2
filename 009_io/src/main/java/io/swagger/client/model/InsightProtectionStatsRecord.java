/*
 * Holds one row of protection counts: an entity type plus three Long counters. Every field starts
 * null. Each field is set through a chaining method or a void setter and read back through a
 * getter. The nested enum maps the type to and from its JSON string. equals, hashCode and toString
 * cover all four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class InsightProtectionStatsRecord {
  /**
   * Gets or Sets protectedEntityType
   */
  public enum ProtectedEntityTypeEnum {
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
     * The JSON string for each constant. Jackson reads and writes this value, not name(), although
     * the two match for every constant listed.
     */
    private String value;

    ProtectedEntityTypeEnum(String value) {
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
     * Jackson calls this when it reads the JSON. It scans the constants in declaration order and
     * needs an exact, case-sensitive match. An unknown text such as "vm" or "CLOUD_TEAM", or a
     * null text, falls through and returns null, so the field ends up null instead of throwing an
     * error.
     */
    @JsonCreator
    public static ProtectedEntityTypeEnum fromValue(String text) {
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null both before it is set and when fromValue matched nothing, so readers must allow for null.
   */
  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  /**
   * Boxed Long so that null can mean the key was absent. This class does not check or relate the
   * three counters to one another, and a negative value is stored as given.
   */
  @JsonProperty("noSchedule")
  private Long noSchedule = null;

  @JsonProperty("notProtected")
  private Long notProtected = null;

  @JsonProperty("protectedNo")
  private Long protectedNo = null;

  /**
   * Returns this so the setup can chain, for example new
   * InsightProtectionStatsRecord().protectedEntityType(ProtectedEntityTypeEnum.VM).protectedNo(5L).
   */
  public InsightProtectionStatsRecord protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   /**
   * Get protectedEntityType
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  /**
   * Overwrites the field with the given Long, null included, and returns this for chaining.
   */
  public InsightProtectionStatsRecord noSchedule(Long noSchedule) {
    this.noSchedule = noSchedule;
    return this;
  }

   /**
   * Get noSchedule
   * @return noSchedule
  **/
  @Schema(description = "")
  public Long getNoSchedule() {
    return noSchedule;
  }

  public void setNoSchedule(Long noSchedule) {
    this.noSchedule = noSchedule;
  }

  public InsightProtectionStatsRecord notProtected(Long notProtected) {
    this.notProtected = notProtected;
    return this;
  }

   /**
   * Get notProtected
   * @return notProtected
  **/
  @Schema(description = "")
  public Long getNotProtected() {
    return notProtected;
  }

  public void setNotProtected(Long notProtected) {
    this.notProtected = notProtected;
  }

  public InsightProtectionStatsRecord protectedNo(Long protectedNo) {
    this.protectedNo = protectedNo;
    return this;
  }

   /**
   * Get protectedNo
   * @return protectedNo
  **/
  @Schema(description = "")
  public Long getProtectedNo() {
    return protectedNo;
  }

  public void setProtectedNo(Long protectedNo) {
    this.protectedNo = protectedNo;
  }


  /**
   * Value equality over the type and the three counters. Long values are compared with equals, not
   * ==, so 5L matches 5L even when the boxes are different objects.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() test keeps a subclass from ever equalling a base instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InsightProtectionStatsRecord insightProtectionStatsRecord = (InsightProtectionStatsRecord) o;
    return Objects.equals(this.protectedEntityType, insightProtectionStatsRecord.protectedEntityType) &&
        Objects.equals(this.noSchedule, insightProtectionStatsRecord.noSchedule) &&
        Objects.equals(this.notProtected, insightProtectionStatsRecord.notProtected) &&
        Objects.equals(this.protectedNo, insightProtectionStatsRecord.protectedNo);
  }

  /**
   * Hashes the same four fields that equals compares, so equal records produce equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(protectedEntityType, noSchedule, notProtected, protectedNo);
  }


  /**
   * One labelled line per field. The enum prints through its toString, which gives the JSON
   * string.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InsightProtectionStatsRecord {\n");
    
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    noSchedule: ").append(toIndentedString(noSchedule)).append("\n");
    sb.append("    notProtected: ").append(toIndentedString(notProtected)).append("\n");
    sb.append("    protectedNo: ").append(toIndentedString(protectedNo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null.
    if (o == null) {
      return "null";
    }
    // Indents any later lines by four spaces so that multi-line values nest under their label. The
    // single-line values here pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
