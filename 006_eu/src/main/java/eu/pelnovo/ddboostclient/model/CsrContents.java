/*
 * Carries the subject and extension fields of a certificate signing request as a Gson-mapped,
 * Swagger-documented data object. JSON keys use the csr_ snake_case form while Java fields are
 * camelCase, and the @SerializedName on each field joins the two. Each of the eleven fields has a
 * getter, a void setter and a fluent setter that returns this, so a request can be built in one
 * chained expression such as new CsrContents().csrCountry(c).csrCommonName(n). No field is marked
 * required or checked, so any may be null; equals, hashCode and toString each cover all eleven.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Contents of the Certificate Signing Request
 */
@ApiModel(description = "Contents of the Certificate Signing Request")

public class CsrContents  {
  
  /**
   * Boxed Integer so an absent strength stays null instead of 0; no range is enforced here.
   */
  @SerializedName("csr_key_strength")
  private Integer csrKeyStrength = null;

  /**
   * Subject fields are free-form strings; the class does no format or length checks on them.
   */
  @SerializedName("csr_country")
  private String csrCountry = null;

  @SerializedName("csr_state")
  private String csrState = null;

  @SerializedName("csr_city")
  private String csrCity = null;

  @SerializedName("csr_org_name")
  private String csrOrgName = null;

  @SerializedName("csr_org_unit")
  private String csrOrgUnit = null;

  @SerializedName("csr_common_name")
  private String csrCommonName = null;

  /**
   * Each extension value is stored as one String, which the class never parses or splits.
   */
  @SerializedName("csr_basic_constraint")
  private String csrBasicConstraint = null;

  @SerializedName("csr_key_usage")
  private String csrKeyUsage = null;

  @SerializedName("csr_extended_key_usage")
  private String csrExtendedKeyUsage = null;

  /**
   * The JSON key must stay csr_subject_alt_name for the server to see the value. Renaming the Java
   * field alone leaves the JSON unchanged as long as the annotation stays.
   */
  @SerializedName("csr_subject_alt_name")
  private String csrSubjectAltName = null;

   /**
   * Get csrKeyStrength
   * @return csrKeyStrength
  **/
  @ApiModelProperty(value = "")
  public Integer getCsrKeyStrength() {
    return csrKeyStrength;
  }

  public void setCsrKeyStrength(Integer csrKeyStrength) {
    this.csrKeyStrength = csrKeyStrength;
  }
  /**
   * Makes the same assignment as setCsrKeyStrength but returns this for chaining.
   */
  public CsrContents csrKeyStrength(Integer csrKeyStrength) {
    this.csrKeyStrength = csrKeyStrength;
    return this;
  }

   /**
   * Get csrCountry
   * @return csrCountry
  **/
  @ApiModelProperty(value = "")
  public String getCsrCountry() {
    return csrCountry;
  }

  public void setCsrCountry(String csrCountry) {
    this.csrCountry = csrCountry;
  }
  public CsrContents csrCountry(String csrCountry) {
    this.csrCountry = csrCountry;
    return this;
  }

   /**
   * Get csrState
   * @return csrState
  **/
  @ApiModelProperty(value = "")
  public String getCsrState() {
    return csrState;
  }

  public void setCsrState(String csrState) {
    this.csrState = csrState;
  }
  public CsrContents csrState(String csrState) {
    this.csrState = csrState;
    return this;
  }

   /**
   * Get csrCity
   * @return csrCity
  **/
  @ApiModelProperty(value = "")
  public String getCsrCity() {
    return csrCity;
  }

  public void setCsrCity(String csrCity) {
    this.csrCity = csrCity;
  }
  public CsrContents csrCity(String csrCity) {
    this.csrCity = csrCity;
    return this;
  }

   /**
   * Get csrOrgName
   * @return csrOrgName
  **/
  @ApiModelProperty(value = "")
  public String getCsrOrgName() {
    return csrOrgName;
  }

  public void setCsrOrgName(String csrOrgName) {
    this.csrOrgName = csrOrgName;
  }
  public CsrContents csrOrgName(String csrOrgName) {
    this.csrOrgName = csrOrgName;
    return this;
  }

   /**
   * Get csrOrgUnit
   * @return csrOrgUnit
  **/
  @ApiModelProperty(value = "")
  public String getCsrOrgUnit() {
    return csrOrgUnit;
  }

  public void setCsrOrgUnit(String csrOrgUnit) {
    this.csrOrgUnit = csrOrgUnit;
  }
  public CsrContents csrOrgUnit(String csrOrgUnit) {
    this.csrOrgUnit = csrOrgUnit;
    return this;
  }

   /**
   * Get csrCommonName
   * @return csrCommonName
  **/
  @ApiModelProperty(value = "")
  public String getCsrCommonName() {
    return csrCommonName;
  }

  public void setCsrCommonName(String csrCommonName) {
    this.csrCommonName = csrCommonName;
  }
  public CsrContents csrCommonName(String csrCommonName) {
    this.csrCommonName = csrCommonName;
    return this;
  }

   /**
   * Get csrBasicConstraint
   * @return csrBasicConstraint
  **/
  @ApiModelProperty(value = "")
  public String getCsrBasicConstraint() {
    return csrBasicConstraint;
  }

  public void setCsrBasicConstraint(String csrBasicConstraint) {
    this.csrBasicConstraint = csrBasicConstraint;
  }
  public CsrContents csrBasicConstraint(String csrBasicConstraint) {
    this.csrBasicConstraint = csrBasicConstraint;
    return this;
  }

   /**
   * Get csrKeyUsage
   * @return csrKeyUsage
  **/
  @ApiModelProperty(value = "")
  public String getCsrKeyUsage() {
    return csrKeyUsage;
  }

  public void setCsrKeyUsage(String csrKeyUsage) {
    this.csrKeyUsage = csrKeyUsage;
  }
  public CsrContents csrKeyUsage(String csrKeyUsage) {
    this.csrKeyUsage = csrKeyUsage;
    return this;
  }

   /**
   * Get csrExtendedKeyUsage
   * @return csrExtendedKeyUsage
  **/
  @ApiModelProperty(value = "")
  public String getCsrExtendedKeyUsage() {
    return csrExtendedKeyUsage;
  }

  public void setCsrExtendedKeyUsage(String csrExtendedKeyUsage) {
    this.csrExtendedKeyUsage = csrExtendedKeyUsage;
  }
  public CsrContents csrExtendedKeyUsage(String csrExtendedKeyUsage) {
    this.csrExtendedKeyUsage = csrExtendedKeyUsage;
    return this;
  }

   /**
   * Get csrSubjectAltName
   * @return csrSubjectAltName
  **/
  @ApiModelProperty(value = "")
  public String getCsrSubjectAltName() {
    return csrSubjectAltName;
  }

  public void setCsrSubjectAltName(String csrSubjectAltName) {
    this.csrSubjectAltName = csrSubjectAltName;
  }
  /**
   * Like the other fluent setters, this overwrites any earlier value, so calling it twice keeps
   * only the second.
   */
  public CsrContents csrSubjectAltName(String csrSubjectAltName) {
    this.csrSubjectAltName = csrSubjectAltName;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison means a subclass instance never equals a CsrContents, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CsrContents csrContents = (CsrContents) o;
    // Fields are compared in declaration order, and the chain stops at the first mismatch. Two
    // objects with every field null are equal.
    return Objects.equals(this.csrKeyStrength, csrContents.csrKeyStrength) &&
        Objects.equals(this.csrCountry, csrContents.csrCountry) &&
        Objects.equals(this.csrState, csrContents.csrState) &&
        Objects.equals(this.csrCity, csrContents.csrCity) &&
        Objects.equals(this.csrOrgName, csrContents.csrOrgName) &&
        Objects.equals(this.csrOrgUnit, csrContents.csrOrgUnit) &&
        Objects.equals(this.csrCommonName, csrContents.csrCommonName) &&
        Objects.equals(this.csrBasicConstraint, csrContents.csrBasicConstraint) &&
        Objects.equals(this.csrKeyUsage, csrContents.csrKeyUsage) &&
        Objects.equals(this.csrExtendedKeyUsage, csrContents.csrExtendedKeyUsage) &&
        Objects.equals(this.csrSubjectAltName, csrContents.csrSubjectAltName);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals, so equal requests hash alike. Changing a field while
    // the object is a HashMap key or HashSet member makes it unfindable.
    return Objects.hash(csrKeyStrength, csrCountry, csrState, csrCity, csrOrgName, csrOrgUnit, csrCommonName, csrBasicConstraint, csrKeyUsage, csrExtendedKeyUsage, csrSubjectAltName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field gets its own line: e.g. with only csrCountry set to "DE", the output has "
    // csrCountry: DE" and "null" for the other ten.
    sb.append("class CsrContents {\n");
    
    sb.append("    csrKeyStrength: ").append(toIndentedString(csrKeyStrength)).append("\n");
    sb.append("    csrCountry: ").append(toIndentedString(csrCountry)).append("\n");
    sb.append("    csrState: ").append(toIndentedString(csrState)).append("\n");
    sb.append("    csrCity: ").append(toIndentedString(csrCity)).append("\n");
    sb.append("    csrOrgName: ").append(toIndentedString(csrOrgName)).append("\n");
    sb.append("    csrOrgUnit: ").append(toIndentedString(csrOrgUnit)).append("\n");
    sb.append("    csrCommonName: ").append(toIndentedString(csrCommonName)).append("\n");
    sb.append("    csrBasicConstraint: ").append(toIndentedString(csrBasicConstraint)).append("\n");
    sb.append("    csrKeyUsage: ").append(toIndentedString(csrKeyUsage)).append("\n");
    sb.append("    csrExtendedKeyUsage: ").append(toIndentedString(csrExtendedKeyUsage)).append("\n");
    sb.append("    csrSubjectAltName: ").append(toIndentedString(csrSubjectAltName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Absent fields print as the text "null".
    if (o == null) {
      return "null";
    }
    // In strings containing newlines, every line after the first is indented by four spaces so it
    // stays inside the block.
    return o.toString().replace("\n", "\n    ");
  }

}
