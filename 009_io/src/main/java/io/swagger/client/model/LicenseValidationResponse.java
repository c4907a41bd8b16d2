/*
 * Carries a response made of a validity flag, an additional-agreement flag and a list of byte
 * arrays, mapped to JSON by Jackson annotations. Fields are filled through chaining methods or
 * setters, and equals, hashCode and toString all cover the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LicenseValidationResponse
 */




public class LicenseValidationResponse {
  /**
   * Boxed Boolean, so null (absent) is a third state beside true and false.
   */
  @JsonProperty("valid")
  private Boolean valid = null;

  @JsonProperty("hasAdditionalAgreement")
  private Boolean hasAdditionalAgreement = null;

  /**
   * Jackson, by default, writes and reads each byte[] element as a Base64 string, so in JSON this
   * is an array of strings.
   */
  @JsonProperty("additionalAgreement")
  private List<byte[]> additionalAgreement = null;

  public LicenseValidationResponse valid(Boolean valid) {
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

  public LicenseValidationResponse hasAdditionalAgreement(Boolean hasAdditionalAgreement) {
    this.hasAdditionalAgreement = hasAdditionalAgreement;
    return this;
  }

   /**
   * Get hasAdditionalAgreement
   * @return hasAdditionalAgreement
  **/
  @Schema(description = "")
  public Boolean isHasAdditionalAgreement() {
    return hasAdditionalAgreement;
  }

  public void setHasAdditionalAgreement(Boolean hasAdditionalAgreement) {
    this.hasAdditionalAgreement = hasAdditionalAgreement;
  }

  /**
   * Stores the given list by reference, not as a copy.
   */
  public LicenseValidationResponse additionalAgreement(List<byte[]> additionalAgreement) {
    this.additionalAgreement = additionalAgreement;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends the array as given, without copying it or
   * checking it for null.
   */
  public LicenseValidationResponse addAdditionalAgreementItem(byte[] additionalAgreementItem) {
    if (this.additionalAgreement == null) {
      this.additionalAgreement = new ArrayList<byte[]>();
    }
    this.additionalAgreement.add(additionalAgreementItem);
    return this;
  }

   /**
   * Get additionalAgreement
   * @return additionalAgreement
  **/
  @Schema(description = "")
  public List<byte[]> getAdditionalAgreement() {
    // Returns the stored list itself, so changes made through it change this object.
    return additionalAgreement;
  }

  public void setAdditionalAgreement(List<byte[]> additionalAgreement) {
    this.additionalAgreement = additionalAgreement;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicenseValidationResponse licenseValidationResponse = (LicenseValidationResponse) o;
    // Compares the three fields in order with Objects.equals; the list comparison goes element by
    // element with each element's own equals.
    return Objects.equals(this.valid, licenseValidationResponse.valid) &&
        Objects.equals(this.hasAdditionalAgreement, licenseValidationResponse.hasAdditionalAgreement) &&
        Objects.equals(this.additionalAgreement, licenseValidationResponse.additionalAgreement);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping the two methods consistent.
    return Objects.hash(valid, hasAdditionalAgreement, additionalAgreement);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LicenseValidationResponse {\n");
    
    sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
    sb.append("    hasAdditionalAgreement: ").append(toIndentedString(hasAdditionalAgreement)).append("\n");
    sb.append("    additionalAgreement: ").append(toIndentedString(additionalAgreement)).append("\n");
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
    // Indents nested lines by four spaces, as in the sibling model: "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
