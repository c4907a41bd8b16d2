/*
 * Holds the filter and grouping options for an aggregated backup transfer-rate query as a
 * Jackson-bound bean, with each field mapped to the JSON key of the same name. You can fill it
 * through plain setters or through fluent methods with the same names, which return the instance
 * so calls chain in any order. Every field starts null, and nothing in the class rejects a null or
 * checks one field against another. Equality, hashing and the text form all cover the same seven
 * fields, so instances built from equal values compare equal and hash alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AggregatedBackupTransferRateQueryParameters {
  @JsonProperty("policyGuid")
  private String policyGuid = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("hypervisorGuid")
  private String hypervisorGuid = null;

  @JsonProperty("hypervisorManagerGuid")
  private String hypervisorManagerGuid = null;

  @JsonProperty("storageProviderGuid")
  private String storageProviderGuid = null;

  @JsonProperty("dateTimeRange")
  private DateTimeRange dateTimeRange = null;

  /**
   * Gets or Sets timeAggregationType
   */
  public enum TimeAggregationTypeEnum {
    /**
     * Each constant's wire string matches its name, and Jackson uses that string rather than the
     * ordinal, so reordering constants does not change the JSON.
     */
    DAY("DAY"),
    
    HOUR("HOUR"),
    
    MINUTE("MINUTE"),
    
    FIVE_MINUTES("FIVE_MINUTES"),
    
    MERGED("MERGED");

    /**
     * Fixed per constant by the constructor; getValue writes it on serialization and fromValue
     * matches against it on deserialization.
     */
    private String value;

    TimeAggregationTypeEnum(String value) {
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
     * Scans all constants and needs an exact, case-sensitive match. "DAY" yields DAY, but "day",
     * any unknown string or null falls through and returns null instead of throwing, so the field
     * ends up null.
     */
    @JsonCreator
    public static TimeAggregationTypeEnum fromValue(String input) {
      for (TimeAggregationTypeEnum b : TimeAggregationTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("timeAggregationType")
  private TimeAggregationTypeEnum timeAggregationType = null;

  /**
   * Get policyGuid
   * @return policyGuid
  **/
  @Schema(description = "")
  public String getPolicyGuid() {
    return policyGuid;
  }

  public void setPolicyGuid(String policyGuid) {
    this.policyGuid = policyGuid;
  }

  /**
   * Assigns the same field as the setter above and returns this, e.g. new
   * AggregatedBackupTransferRateQueryParameters().policyGuid("p").hypervisorGuid("h") fills two
   * fields in one expression.
   */
  public AggregatedBackupTransferRateQueryParameters policyGuid(String policyGuid) {
    this.policyGuid = policyGuid;
    return this;
  }

  /**
   * Get backupDestinationGuid
   * @return backupDestinationGuid
  **/
  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public AggregatedBackupTransferRateQueryParameters backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

  /**
   * Get hypervisorGuid
   * @return hypervisorGuid
  **/
  @Schema(description = "")
  public String getHypervisorGuid() {
    return hypervisorGuid;
  }

  public void setHypervisorGuid(String hypervisorGuid) {
    this.hypervisorGuid = hypervisorGuid;
  }

  public AggregatedBackupTransferRateQueryParameters hypervisorGuid(String hypervisorGuid) {
    this.hypervisorGuid = hypervisorGuid;
    return this;
  }

  /**
   * Get hypervisorManagerGuid
   * @return hypervisorManagerGuid
  **/
  @Schema(description = "")
  public String getHypervisorManagerGuid() {
    return hypervisorManagerGuid;
  }

  public void setHypervisorManagerGuid(String hypervisorManagerGuid) {
    this.hypervisorManagerGuid = hypervisorManagerGuid;
  }

  public AggregatedBackupTransferRateQueryParameters hypervisorManagerGuid(String hypervisorManagerGuid) {
    this.hypervisorManagerGuid = hypervisorManagerGuid;
    return this;
  }

  /**
   * Get storageProviderGuid
   * @return storageProviderGuid
  **/
  @Schema(description = "")
  public String getStorageProviderGuid() {
    return storageProviderGuid;
  }

  public void setStorageProviderGuid(String storageProviderGuid) {
    this.storageProviderGuid = storageProviderGuid;
  }

  public AggregatedBackupTransferRateQueryParameters storageProviderGuid(String storageProviderGuid) {
    this.storageProviderGuid = storageProviderGuid;
    return this;
  }

  /**
   * Get dateTimeRange
   * @return dateTimeRange
  **/
  @Schema(required = true, description = "")
  public DateTimeRange getDateTimeRange() {
    return dateTimeRange;
  }

  /**
   * The schema marks this range as required, but neither this setter nor the fluent method below
   * refuses null, so that requirement is not enforced anywhere in this class.
   */
  public void setDateTimeRange(DateTimeRange dateTimeRange) {
    this.dateTimeRange = dateTimeRange;
  }

  public AggregatedBackupTransferRateQueryParameters dateTimeRange(DateTimeRange dateTimeRange) {
    this.dateTimeRange = dateTimeRange;
    return this;
  }

  /**
   * Get timeAggregationType
   * @return timeAggregationType
  **/
  @Schema(description = "")
  public TimeAggregationTypeEnum getTimeAggregationType() {
    return timeAggregationType;
  }

  public void setTimeAggregationType(TimeAggregationTypeEnum timeAggregationType) {
    this.timeAggregationType = timeAggregationType;
  }

  public AggregatedBackupTransferRateQueryParameters timeAggregationType(TimeAggregationTypeEnum timeAggregationType) {
    this.timeAggregationType = timeAggregationType;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance with the same fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AggregatedBackupTransferRateQueryParameters aggregatedBackupTransferRateQueryParameters = (AggregatedBackupTransferRateQueryParameters) o;
    // Objects.equals counts two nulls as equal, so two freshly constructed instances with nothing
    // set compare equal.
    return Objects.equals(this.policyGuid, aggregatedBackupTransferRateQueryParameters.policyGuid) &&
        Objects.equals(this.backupDestinationGuid, aggregatedBackupTransferRateQueryParameters.backupDestinationGuid) &&
        Objects.equals(this.hypervisorGuid, aggregatedBackupTransferRateQueryParameters.hypervisorGuid) &&
        Objects.equals(this.hypervisorManagerGuid, aggregatedBackupTransferRateQueryParameters.hypervisorManagerGuid) &&
        Objects.equals(this.storageProviderGuid, aggregatedBackupTransferRateQueryParameters.storageProviderGuid) &&
        Objects.equals(this.dateTimeRange, aggregatedBackupTransferRateQueryParameters.dateTimeRange) &&
        Objects.equals(this.timeAggregationType, aggregatedBackupTransferRateQueryParameters.timeAggregationType);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes. A
    // field added to one method must be added to equals, hashCode and toString together.
    return Objects.hash(policyGuid, backupDestinationGuid, hypervisorGuid, hypervisorManagerGuid, storageProviderGuid, dateTimeRange, timeAggregationType);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AggregatedBackupTransferRateQueryParameters {\n");
    
    // Each field gets its own line indented by four spaces. Nested values pass through
    // toIndentedString so their inner lines line up under this block.
    sb.append("    policyGuid: ").append(toIndentedString(policyGuid)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    hypervisorGuid: ").append(toIndentedString(hypervisorGuid)).append("\n");
    sb.append("    hypervisorManagerGuid: ").append(toIndentedString(hypervisorManagerGuid)).append("\n");
    sb.append("    storageProviderGuid: ").append(toIndentedString(storageProviderGuid)).append("\n");
    sb.append("    dateTimeRange: ").append(toIndentedString(dateTimeRange)).append("\n");
    sb.append("    timeAggregationType: ").append(toIndentedString(timeAggregationType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null rather than causing a NullPointerException on
    // toString.
    if (o == null) {
      return "null";
    }
    // Only lines after the first are shifted: "a\nb" becomes "a\n    b", because the first line
    // already sits after the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
