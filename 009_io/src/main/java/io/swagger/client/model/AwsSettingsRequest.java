/*
 * Collects four Long timeout values for Jackson to turn into JSON under fixed keys, and its
 * getters carry schema annotations that flag each value as required. Values are set through
 * chaining methods or void setters and read through getters. Equality, hashing and the printed
 * form cover all four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AwsSettingsRequest {
  @JsonProperty("awsSnapshotCreationTimeout")
  private Long awsSnapshotCreationTimeout = null;

  @JsonProperty("awsImageCreationTimeout")
  private Long awsImageCreationTimeout = null;

  @JsonProperty("awsVolumeActionsTimeout")
  private Long awsVolumeActionsTimeout = null;

  @JsonProperty("awsInstanceCreationTimeout")
  private Long awsInstanceCreationTimeout = null;

  /**
   * Returns this so a request can be filled in one chained expression, for example new
   * AwsSettingsRequest().awsSnapshotCreationTimeout(10L).awsVolumeActionsTimeout(20L).
   */
  public AwsSettingsRequest awsSnapshotCreationTimeout(Long awsSnapshotCreationTimeout) {
    this.awsSnapshotCreationTimeout = awsSnapshotCreationTimeout;
    return this;
  }

   /**
   * Get awsSnapshotCreationTimeout
   * @return awsSnapshotCreationTimeout
  **/
  @Schema(required = true, description = "")
  public Long getAwsSnapshotCreationTimeout() {
    return awsSnapshotCreationTimeout;
  }

  /**
   * Accepts null as well, which leaves the field unset again.
   */
  public void setAwsSnapshotCreationTimeout(Long awsSnapshotCreationTimeout) {
    this.awsSnapshotCreationTimeout = awsSnapshotCreationTimeout;
  }

  public AwsSettingsRequest awsImageCreationTimeout(Long awsImageCreationTimeout) {
    this.awsImageCreationTimeout = awsImageCreationTimeout;
    return this;
  }

   /**
   * Get awsImageCreationTimeout
   * @return awsImageCreationTimeout
  **/
  @Schema(required = true, description = "")
  public Long getAwsImageCreationTimeout() {
    return awsImageCreationTimeout;
  }

  public void setAwsImageCreationTimeout(Long awsImageCreationTimeout) {
    this.awsImageCreationTimeout = awsImageCreationTimeout;
  }

  public AwsSettingsRequest awsVolumeActionsTimeout(Long awsVolumeActionsTimeout) {
    this.awsVolumeActionsTimeout = awsVolumeActionsTimeout;
    return this;
  }

   /**
   * Get awsVolumeActionsTimeout
   * @return awsVolumeActionsTimeout
  **/
  @Schema(required = true, description = "")
  public Long getAwsVolumeActionsTimeout() {
    return awsVolumeActionsTimeout;
  }

  public void setAwsVolumeActionsTimeout(Long awsVolumeActionsTimeout) {
    this.awsVolumeActionsTimeout = awsVolumeActionsTimeout;
  }

  public AwsSettingsRequest awsInstanceCreationTimeout(Long awsInstanceCreationTimeout) {
    this.awsInstanceCreationTimeout = awsInstanceCreationTimeout;
    return this;
  }

   /**
   * Get awsInstanceCreationTimeout
   * @return awsInstanceCreationTimeout
  **/
  @Schema(required = true, description = "")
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
    // A null argument or an object of any other class, including a subclass, gives false before
    // the cast below is reached, so the cast cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AwsSettingsRequest awsSettingsRequest = (AwsSettingsRequest) o;
    // Compares field by field with null-safe Objects.equals; two requests with all fields unset
    // are equal.
    return Objects.equals(this.awsSnapshotCreationTimeout, awsSettingsRequest.awsSnapshotCreationTimeout) &&
        Objects.equals(this.awsImageCreationTimeout, awsSettingsRequest.awsImageCreationTimeout) &&
        Objects.equals(this.awsVolumeActionsTimeout, awsSettingsRequest.awsVolumeActionsTimeout) &&
        Objects.equals(this.awsInstanceCreationTimeout, awsSettingsRequest.awsInstanceCreationTimeout);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so requests that compare equal land in the same hash
    // bucket.
    return Objects.hash(awsSnapshotCreationTimeout, awsImageCreationTimeout, awsVolumeActionsTimeout, awsInstanceCreationTimeout);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AwsSettingsRequest {\n");
    
    // Unset values appear as null in the printed text, which keeps the output readable for partly
    // filled requests.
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
    // Indents every line after the first by 4 spaces; a Long never prints a line break, so its
    // text is returned as is.
    return o.toString().replace("\n", "\n    ");
  }

}
