/*
 * Carries the same seven password-age values as PwdAgeInfo, but Gson maps them to camelCase JSON
 * keys such as lastChangeDays. A document written with snake_case keys therefore fills none of
 * these fields, because Gson skips unknown keys by default and leaves every field null. Values are
 * set through chained fluent methods or through bean setters, and read back through getters.
 * equals, hashCode and toString all cover the seven fields together.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Detail information of the password age
 */
@ApiModel(description = "Detail information of the password age")
public class PwdAgeInfo2   {
  /**
   * The JSON key is identical to the Java field name; a null default marks a key that did not
   * appear in the input.
   */
  @SerializedName("lastChangeDays")
  private Long lastChangeDays = null;

  @SerializedName("minDaysBetweenChange")
  private Long minDaysBetweenChange = null;

  @SerializedName("maxDaysBetweenChange")
  private Long maxDaysBetweenChange = null;

  @SerializedName("warnDaysBeforeExpire")
  private Long warnDaysBeforeExpire = null;

  @SerializedName("disableDaysAfterExpire")
  private Long disableDaysAfterExpire = null;

  @SerializedName("disableDateDays")
  private Long disableDateDays = null;

  /**
   * Holds the account status as an Integer; the six day counts above it are Long.
   */
  @SerializedName("acctStatus")
  private Integer acctStatus = null;

  /**
   * Stores the value and returns the same instance, so one expression can set several fields, for
   * example new PwdAgeInfo2().minDaysBetweenChange(1L).maxDaysBetweenChange(90L).
   */
  public PwdAgeInfo2 lastChangeDays(Long lastChangeDays) {
    this.lastChangeDays = lastChangeDays;
    return this;
  }

   /**
   * Get lastChangeDays
   * @return lastChangeDays
  **/
  @ApiModelProperty("")
  public Long getLastChangeDays() {
    return lastChangeDays;
  }

  /**
   * Equivalent to the fluent lastChangeDays method, apart from the void return required by
   * bean-style tools.
   */
  public void setLastChangeDays(Long lastChangeDays) {
    this.lastChangeDays = lastChangeDays;
  }

  public PwdAgeInfo2 minDaysBetweenChange(Long minDaysBetweenChange) {
    this.minDaysBetweenChange = minDaysBetweenChange;
    return this;
  }

   /**
   * Get minDaysBetweenChange
   * @return minDaysBetweenChange
  **/
  @ApiModelProperty("")
  public Long getMinDaysBetweenChange() {
    return minDaysBetweenChange;
  }

  public void setMinDaysBetweenChange(Long minDaysBetweenChange) {
    this.minDaysBetweenChange = minDaysBetweenChange;
  }

  public PwdAgeInfo2 maxDaysBetweenChange(Long maxDaysBetweenChange) {
    this.maxDaysBetweenChange = maxDaysBetweenChange;
    return this;
  }

   /**
   * Get maxDaysBetweenChange
   * @return maxDaysBetweenChange
  **/
  @ApiModelProperty("")
  public Long getMaxDaysBetweenChange() {
    return maxDaysBetweenChange;
  }

  public void setMaxDaysBetweenChange(Long maxDaysBetweenChange) {
    this.maxDaysBetweenChange = maxDaysBetweenChange;
  }

  public PwdAgeInfo2 warnDaysBeforeExpire(Long warnDaysBeforeExpire) {
    this.warnDaysBeforeExpire = warnDaysBeforeExpire;
    return this;
  }

   /**
   * Get warnDaysBeforeExpire
   * @return warnDaysBeforeExpire
  **/
  @ApiModelProperty("")
  public Long getWarnDaysBeforeExpire() {
    return warnDaysBeforeExpire;
  }

  public void setWarnDaysBeforeExpire(Long warnDaysBeforeExpire) {
    this.warnDaysBeforeExpire = warnDaysBeforeExpire;
  }

  public PwdAgeInfo2 disableDaysAfterExpire(Long disableDaysAfterExpire) {
    this.disableDaysAfterExpire = disableDaysAfterExpire;
    return this;
  }

   /**
   * Get disableDaysAfterExpire
   * @return disableDaysAfterExpire
  **/
  @ApiModelProperty("")
  public Long getDisableDaysAfterExpire() {
    return disableDaysAfterExpire;
  }

  public void setDisableDaysAfterExpire(Long disableDaysAfterExpire) {
    this.disableDaysAfterExpire = disableDaysAfterExpire;
  }

  public PwdAgeInfo2 disableDateDays(Long disableDateDays) {
    this.disableDateDays = disableDateDays;
    return this;
  }

   /**
   * Get disableDateDays
   * @return disableDateDays
  **/
  @ApiModelProperty("")
  public Long getDisableDateDays() {
    return disableDateDays;
  }

  public void setDisableDateDays(Long disableDateDays) {
    this.disableDateDays = disableDateDays;
  }

  public PwdAgeInfo2 acctStatus(Integer acctStatus) {
    this.acctStatus = acctStatus;
    return this;
  }

   /**
   * Get acctStatus
   * @return acctStatus
  **/
  @ApiModelProperty("")
  public Integer getAcctStatus() {
    return acctStatus;
  }

  public void setAcctStatus(Integer acctStatus) {
    this.acctStatus = acctStatus;
  }


  /**
   * Value equality over all seven fields; a null field equals only a null field in the other
   * object.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because of the exact class check, an instance of this class is never equal to a PwdAgeInfo
    // with the same values, even though the two classes have identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PwdAgeInfo2 pwdAgeInfo2 = (PwdAgeInfo2) o;
    return Objects.equals(this.lastChangeDays, pwdAgeInfo2.lastChangeDays) &&
        Objects.equals(this.minDaysBetweenChange, pwdAgeInfo2.minDaysBetweenChange) &&
        Objects.equals(this.maxDaysBetweenChange, pwdAgeInfo2.maxDaysBetweenChange) &&
        Objects.equals(this.warnDaysBeforeExpire, pwdAgeInfo2.warnDaysBeforeExpire) &&
        Objects.equals(this.disableDaysAfterExpire, pwdAgeInfo2.disableDaysAfterExpire) &&
        Objects.equals(this.disableDateDays, pwdAgeInfo2.disableDateDays) &&
        Objects.equals(this.acctStatus, pwdAgeInfo2.acctStatus);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same fields and in the same order as equals, so objects that are equal
    // always hash alike.
    return Objects.hash(lastChangeDays, minDaysBetweenChange, maxDaysBetweenChange, warnDaysBeforeExpire, disableDaysAfterExpire, disableDateDays, acctStatus);
  }


  @Override
  public String toString()  {
    // Prints the class name, then each field on its own line indented by four spaces, and ends
    // with a closing brace on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class PwdAgeInfo2 {\n");
    
    sb.append("    lastChangeDays: ").append(toIndentedString(lastChangeDays)).append("\n");
    sb.append("    minDaysBetweenChange: ").append(toIndentedString(minDaysBetweenChange)).append("\n");
    sb.append("    maxDaysBetweenChange: ").append(toIndentedString(maxDaysBetweenChange)).append("\n");
    sb.append("    warnDaysBeforeExpire: ").append(toIndentedString(warnDaysBeforeExpire)).append("\n");
    sb.append("    disableDaysAfterExpire: ").append(toIndentedString(disableDaysAfterExpire)).append("\n");
    sb.append("    disableDateDays: ").append(toIndentedString(disableDateDays)).append("\n");
    sb.append("    acctStatus: ").append(toIndentedString(acctStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field appears as the text null instead of causing an exception.
    if (o == null) {
      return "null";
    }
    // Indents each line of a value after the first by four spaces; values that have no line breaks
    // pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
