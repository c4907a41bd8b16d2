/*
 * Holds an mtree's retention lock information as a plain data object that Gson reads from and
 * writes to JSON, using the key in each SerializedName annotation. Each of the five fields has a
 * chaining setter that returns this, a getter and a void setter. All three read or write the same
 * field with no checks, so any field may stay null. equals, hashCode and toString all walk the
 * same five fields, so a new field must be added to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Mtree retention lock information")
public class RetentionLockDetails {

  /**
   * Gson matches the key retentionaLockStatus letter for letter, so a payload key spelled any
   * other way leaves this field null.
   */
  @SerializedName("retentionaLockStatus")
  private RetentionLockStatus20 retentionaLockStatus = null;

  @SerializedName("retentionLockMode")
  private RetentionLockMode20 retentionLockMode = null;

  /**
   * Boxed Long rather than long, so an absent period stays null instead of reading as 0; this
   * class does not fix the unit.
   */
  @SerializedName("retentionLockMinPeriod")
  private Long retentionLockMinPeriod = null;

  @SerializedName("retentionLockMaxPeriod")
  private Long retentionLockMaxPeriod = null;

  @SerializedName("retentionLockUuid")
  private String retentionLockUuid = null;

  /**
   * Returns this so calls chain, for example new
   * RetentionLockDetails().retentionLockMode(m).retentionLockMinPeriod(1L), with each step writing
   * one field of the same instance.
   */
  public RetentionLockDetails retentionaLockStatus(
      RetentionLockStatus20 retentionaLockStatus) {
    this.retentionaLockStatus = retentionaLockStatus;
    return this;
  }

  /**
   * Get retentionaLockStatus
   *
   * @return retentionaLockStatus
   **/
  @ApiModelProperty(value = "")
  public RetentionLockStatus20 getRetentionaLockStatus() {
    return retentionaLockStatus;
  }

  public void setRetentionaLockStatus(
      RetentionLockStatus20 retentionaLockStatus) {
    this.retentionaLockStatus = retentionaLockStatus;
  }

  public RetentionLockDetails retentionLockMode(RetentionLockMode20 retentionLockMode) {
    this.retentionLockMode = retentionLockMode;
    return this;
  }

  /**
   * Get retentionLockMode
   *
   * @return retentionLockMode
   **/
  @ApiModelProperty(value = "")
  public RetentionLockMode20 getRetentionLockMode() {
    return retentionLockMode;
  }

  public void setRetentionLockMode(RetentionLockMode20 retentionLockMode) {
    this.retentionLockMode = retentionLockMode;
  }

  public RetentionLockDetails retentionLockMinPeriod(Long retentionLockMinPeriod) {
    this.retentionLockMinPeriod = retentionLockMinPeriod;
    return this;
  }

  /**
   * Get retentionLockMinPeriod
   *
   * @return retentionLockMinPeriod
   **/
  @ApiModelProperty(value = "")
  public Long getRetentionLockMinPeriod() {
    return retentionLockMinPeriod;
  }

  public void setRetentionLockMinPeriod(Long retentionLockMinPeriod) {
    this.retentionLockMinPeriod = retentionLockMinPeriod;
  }

  public RetentionLockDetails retentionLockMaxPeriod(Long retentionLockMaxPeriod) {
    this.retentionLockMaxPeriod = retentionLockMaxPeriod;
    return this;
  }

  /**
   * Get retentionLockMaxPeriod
   *
   * @return retentionLockMaxPeriod
   **/
  @ApiModelProperty(value = "")
  public Long getRetentionLockMaxPeriod() {
    return retentionLockMaxPeriod;
  }

  public void setRetentionLockMaxPeriod(Long retentionLockMaxPeriod) {
    this.retentionLockMaxPeriod = retentionLockMaxPeriod;
  }

  public RetentionLockDetails retentionLockUuid(String retentionLockUuid) {
    this.retentionLockUuid = retentionLockUuid;
    return this;
  }

  /**
   * Get retentionLockUuid
   *
   * @return retentionLockUuid
   **/
  @ApiModelProperty(value = "")
  public String getRetentionLockUuid() {
    return retentionLockUuid;
  }

  public void setRetentionLockUuid(String retentionLockUuid) {
    this.retentionLockUuid = retentionLockUuid;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check returns early when an object is compared with itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // RetentionLockDetails, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetentionLockDetails retentionLockDetails = (RetentionLockDetails) o;
    // Objects.equals treats two nulls as equal, so two newly built instances with every field
    // unset compare equal.
    return Objects.equals(this.retentionaLockStatus, retentionLockDetails.retentionaLockStatus)
           && Objects.equals(this.retentionLockMode, retentionLockDetails.retentionLockMode)
           && Objects.equals(this.retentionLockMinPeriod,
        retentionLockDetails.retentionLockMinPeriod)
           && Objects.equals(this.retentionLockMaxPeriod,
        retentionLockDetails.retentionLockMaxPeriod)
           && Objects.equals(this.retentionLockUuid, retentionLockDetails.retentionLockUuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances give equal hash codes,
    // as HashMap and HashSet require.
    return Objects
        .hash(retentionaLockStatus, retentionLockMode, retentionLockMinPeriod, retentionLockMaxPeriod,
            retentionLockUuid);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    // The output has a class header and then one line per field, for example "
    // retentionLockMinPeriod: 1", or "    retentionLockUuid: null" for an unset id.
    sb.append("class RetentionLockDetails {\n");

    sb.append("    retentionaLockStatus: ").append(toIndentedString(retentionaLockStatus)).append("\n");
    sb.append("    retentionLockMode: ").append(toIndentedString(retentionLockMode)).append("\n");
    sb.append("    retentionLockMinPeriod: ").append(toIndentedString(retentionLockMinPeriod)).append("\n");
    sb.append("    retentionLockMaxPeriod: ").append(toIndentedString(retentionLockMaxPeriod)).append("\n");
    sb.append("    retentionLockUuid: ").append(toIndentedString(retentionLockUuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field is printed as the text null instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each line break in the nested value, so "a\nb" becomes "a\n    b" and
    // a multi-line nested object lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
