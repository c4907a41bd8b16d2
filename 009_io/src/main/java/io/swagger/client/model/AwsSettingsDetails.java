/*
 * Carries the same four nullable Long timeouts, under the same JSON keys as AwsSettings, so one
 * JSON body binds to either class. Values go in through chaining methods or void setters and come
 * out through getters, with no validation on the way. Value equality, hashing and the printed form
 * all depend on the four fields together.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AwsSettingsDetails {
  @JsonProperty("awsSnapshotCreationTimeout")
  private Long awsSnapshotCreationTimeout = null;

  @JsonProperty("awsImageCreationTimeout")
  private Long awsImageCreationTimeout = null;

  @JsonProperty("awsVolumeActionsTimeout")
  private Long awsVolumeActionsTimeout = null;

  @JsonProperty("awsInstanceCreationTimeout")
  private Long awsInstanceCreationTimeout = null;

  /**
   * Assigns and returns this, so one expression can set several timeouts; passing null clears the
   * value.
   */
  public AwsSettingsDetails awsSnapshotCreationTimeout(Long awsSnapshotCreationTimeout) {
    this.awsSnapshotCreationTimeout = awsSnapshotCreationTimeout;
    return this;
  }

   /**
   * Get awsSnapshotCreationTimeout
   * @return awsSnapshotCreationTimeout
  **/
  @Schema(description = "")
  public Long getAwsSnapshotCreationTimeout() {
    return awsSnapshotCreationTimeout;
  }

  /**
   * Same assignment as the chaining method but returns nothing, for callers and tools that expect
   * a plain setter.
   */
  public void setAwsSnapshotCreationTimeout(Long awsSnapshotCreationTimeout) {
    this.awsSnapshotCreationTimeout = awsSnapshotCreationTimeout;
  }

  public AwsSettingsDetails awsImageCreationTimeout(Long awsImageCreationTimeout) {
    this.awsImageCreationTimeout = awsImageCreationTimeout;
    return this;
  }

   /**
   * Get awsImageCreationTimeout
   * @return awsImageCreationTimeout
  **/
  @Schema(description = "")
  public Long getAwsImageCreationTimeout() {
    return awsImageCreationTimeout;
  }

  public void setAwsImageCreationTimeout(Long awsImageCreationTimeout) {
    this.awsImageCreationTimeout = awsImageCreationTimeout;
  }

  public AwsSettingsDetails awsVolumeActionsTimeout(Long awsVolumeActionsTimeout) {
    this.awsVolumeActionsTimeout = awsVolumeActionsTimeout;
    return this;
  }

   /**
   * Get awsVolumeActionsTimeout
   * @return awsVolumeActionsTimeout
  **/
  @Schema(description = "")
  public Long getAwsVolumeActionsTimeout() {
    return awsVolumeActionsTimeout;
  }

  public void setAwsVolumeActionsTimeout(Long awsVolumeActionsTimeout) {
    this.awsVolumeActionsTimeout = awsVolumeActionsTimeout;
  }

  public AwsSettingsDetails awsInstanceCreationTimeout(Long awsInstanceCreationTimeout) {
    this.awsInstanceCreationTimeout = awsInstanceCreationTimeout;
    return this;
  }

   /**
   * Get awsInstanceCreationTimeout
   * @return awsInstanceCreationTimeout
  **/
  @Schema(description = "")
  public Long getAwsInstanceCreationTimeout() {
    return awsInstanceCreationTimeout;
  }

  public void setAwsInstanceCreationTimeout(Long awsInstanceCreationTimeout) {
    this.awsInstanceCreationTimeout = awsInstanceCreationTimeout;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the classes are compared exactly, an AwsSettingsDetails never equals an AwsSettings,
    // even with identical timeout values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AwsSettingsDetails awsSettingsDetails = (AwsSettingsDetails) o;
    // All four comparisons must hold; the && chain stops at the first field that differs.
    return Objects.equals(this.awsSnapshotCreationTimeout, awsSettingsDetails.awsSnapshotCreationTimeout) &&
        Objects.equals(this.awsImageCreationTimeout, awsSettingsDetails.awsImageCreationTimeout) &&
        Objects.equals(this.awsVolumeActionsTimeout, awsSettingsDetails.awsVolumeActionsTimeout) &&
        Objects.equals(this.awsInstanceCreationTimeout, awsSettingsDetails.awsInstanceCreationTimeout);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null entries, so a fully unset instance still hashes without error.
    return Objects.hash(awsSnapshotCreationTimeout, awsImageCreationTimeout, awsVolumeActionsTimeout, awsInstanceCreationTimeout);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output starts with the class name, then one indented label-and-value line per field, and
    // closes with a brace.
    sb.append("class AwsSettingsDetails {\n");
    
    sb.append("    awsSnapshotCreationTimeout: ").append(toIndentedString(awsSnapshotCreationTimeout)).append("\n");
    sb.append("    awsImageCreationTimeout: ").append(toIndentedString(awsImageCreationTimeout)).append("\n");
    sb.append("    awsVolumeActionsTimeout: ").append(toIndentedString(awsVolumeActionsTimeout)).append("\n");
    sb.append("    awsInstanceCreationTimeout: ").append(toIndentedString(awsInstanceCreationTimeout)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A value whose text is "a\nb" would come out as "a\n    b", keeping its later lines indented
    // under the field.
    return o.toString().replace("\n", "\n    ");
  }

}
