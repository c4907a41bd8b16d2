/*
 * Holds four nullable Long timeout values that Jackson maps to and from JSON under the keys given
 * in each @JsonProperty. Each value is written either through a chaining method that returns the
 * same instance or through a void setter, and read through a getter; both write paths assign the
 * field directly with no checks. equals, hashCode and toString all cover the same four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AwsSettings {
  @JsonProperty("awsSnapshotCreationTimeout")
  private Long awsSnapshotCreationTimeout = null;

  @JsonProperty("awsImageCreationTimeout")
  private Long awsImageCreationTimeout = null;

  @JsonProperty("awsVolumeActionsTimeout")
  private Long awsVolumeActionsTimeout = null;

  @JsonProperty("awsInstanceCreationTimeout")
  private Long awsInstanceCreationTimeout = null;

  /**
   * Returns this so calls can be chained, for example new
   * AwsSettings().awsSnapshotCreationTimeout(30L).awsImageCreationTimeout(60L) sets two fields on
   * one object.
   */
  public AwsSettings awsSnapshotCreationTimeout(Long awsSnapshotCreationTimeout) {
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

  public void setAwsSnapshotCreationTimeout(Long awsSnapshotCreationTimeout) {
    this.awsSnapshotCreationTimeout = awsSnapshotCreationTimeout;
  }

  public AwsSettings awsImageCreationTimeout(Long awsImageCreationTimeout) {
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

  public AwsSettings awsVolumeActionsTimeout(Long awsVolumeActionsTimeout) {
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

  public AwsSettings awsInstanceCreationTimeout(Long awsInstanceCreationTimeout) {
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
    // The identity check spares the field comparisons when an object is compared with itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of any subclass never
    // equals an AwsSettings, even when all four values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AwsSettings awsSettings = (AwsSettings) o;
    // Objects.equals treats two nulls as equal, so fields left unset on both sides still match.
    return Objects.equals(this.awsSnapshotCreationTimeout, awsSettings.awsSnapshotCreationTimeout) &&
        Objects.equals(this.awsImageCreationTimeout, awsSettings.awsImageCreationTimeout) &&
        Objects.equals(this.awsVolumeActionsTimeout, awsSettings.awsVolumeActionsTimeout) &&
        Objects.equals(this.awsInstanceCreationTimeout, awsSettings.awsInstanceCreationTimeout);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects always get equal hash codes, as
    // hash-based collections require.
    return Objects.hash(awsSnapshotCreationTimeout, awsImageCreationTimeout, awsVolumeActionsTimeout, awsInstanceCreationTimeout);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AwsSettings {\n");
    
    // Each field goes through toIndentedString, so an unset field prints as the text null instead
    // of throwing.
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
    // Shifts every line after the first 4 spaces right to sit under the field label; a Long prints
    // on one line, so here its text passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
