package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * TrustedCertificateDetails
 */
public class TrustedCertificateDetails {
  @JsonProperty("value")
  private String value = null;

  @JsonProperty("notAfter")
  private OffsetDateTime notAfter = null;

  public TrustedCertificateDetails value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public TrustedCertificateDetails notAfter(OffsetDateTime notAfter) {
    this.notAfter = notAfter;
    return this;
  }

   /**
   * Get notAfter
   * @return notAfter
  **/
  @Schema(description = "")
  public OffsetDateTime getNotAfter() {
    return notAfter;
  }

  public void setNotAfter(OffsetDateTime notAfter) {
    this.notAfter = notAfter;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrustedCertificateDetails trustedCertificateDetails = (TrustedCertificateDetails) o;
    return Objects.equals(this.value, trustedCertificateDetails.value) &&
        Objects.equals(this.notAfter, trustedCertificateDetails.notAfter);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value, notAfter);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrustedCertificateDetails {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    notAfter: ").append(toIndentedString(notAfter)).append("\n");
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
