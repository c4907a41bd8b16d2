package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * LicenseResponse
 */
public class LicenseResponse {
  @JsonProperty("valid")
  private Boolean valid = null;

  @JsonProperty("validUntil")
  private OffsetDateTime validUntil = null;

  @JsonProperty("invalidReason")
  private String invalidReason = null;

  @JsonProperty("props")
  private Map<String, String> props = null;

  public LicenseResponse valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

   /**
   * Get valid
   * @return valid
  **/
  @Schema(description = "")
  public Boolean isValid() {
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }

  public LicenseResponse validUntil(OffsetDateTime validUntil) {
    this.validUntil = validUntil;
    return this;
  }

   /**
   * Get validUntil
   * @return validUntil
  **/
  @Schema(description = "")
  public OffsetDateTime getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(OffsetDateTime validUntil) {
    this.validUntil = validUntil;
  }

  public LicenseResponse invalidReason(String invalidReason) {
    this.invalidReason = invalidReason;
    return this;
  }

   /**
   * Get invalidReason
   * @return invalidReason
  **/
  @Schema(description = "")
  public String getInvalidReason() {
    return invalidReason;
  }

  public void setInvalidReason(String invalidReason) {
    this.invalidReason = invalidReason;
  }

  public LicenseResponse props(Map<String, String> props) {
    this.props = props;
    return this;
  }

  public LicenseResponse putPropsItem(String key, String propsItem) {
    if (this.props == null) {
      this.props = new HashMap<String, String>();
    }
    this.props.put(key, propsItem);
    return this;
  }

   /**
   * Get props
   * @return props
  **/
  @Schema(description = "")
  public Map<String, String> getProps() {
    return props;
  }

  public void setProps(Map<String, String> props) {
    this.props = props;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicenseResponse licenseResponse = (LicenseResponse) o;
    return Objects.equals(this.valid, licenseResponse.valid) &&
        Objects.equals(this.validUntil, licenseResponse.validUntil) &&
        Objects.equals(this.invalidReason, licenseResponse.invalidReason) &&
        Objects.equals(this.props, licenseResponse.props);
  }

  @Override
  public int hashCode() {
    return Objects.hash(valid, validUntil, invalidReason, props);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LicenseResponse {\n");
    
    sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(validUntil)).append("\n");
    sb.append("    invalidReason: ").append(toIndentedString(invalidReason)).append("\n");
    sb.append("    props: ").append(toIndentedString(props)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
