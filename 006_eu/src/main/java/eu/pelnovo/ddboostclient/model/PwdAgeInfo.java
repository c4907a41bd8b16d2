/*
 * Holds password-age settings as seven nullable numbers that Gson reads from and writes to JSON
 * whose keys are snake_case, such as last_change_days. Each value can be set in two ways: a fluent
 * method that returns the same instance so calls can be chained, or a plain bean setter. A getter
 * reads each value back. equals and hashCode compare all seven fields by value, and toString
 * prints one field per line, indenting nested multi-line text through toIndentedString. Values are
 * stored exactly as given, with no range check.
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
public class PwdAgeInfo   {
  /**
   * Every field is a boxed type that starts as null, so a key missing from the JSON stays null
   * instead of becoming 0, and callers must check for null before unboxing.
   */
  @SerializedName("last_change_days")
  private Long lastChangeDays = null;

  @SerializedName("min_days_between_change")
  private Long minDaysBetweenChange = null;

  @SerializedName("max_days_between_change")
  private Long maxDaysBetweenChange = null;

  @SerializedName("warn_days_before_expire")
  private Long warnDaysBeforeExpire = null;

  @SerializedName("disable_days_after_expire")
  private Long disableDaysAfterExpire = null;

  @SerializedName("disable_date_days")
  private Long disableDateDays = null;

  /**
   * The account status is an Integer, while the six day counts above are Long.
   */
  @SerializedName("acct_status")
  private Integer acctStatus = null;

  /**
   * Assigns the field and returns this, so values can be chained, for example new
   * PwdAgeInfo().lastChangeDays(3L).acctStatus(1); the effect is the same as calling the matching
   * setter.
   */
  public PwdAgeInfo lastChangeDays(Long lastChangeDays) {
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
   * Performs the same assignment as the fluent lastChangeDays method but returns nothing, in the
   * bean style.
   */
  public void setLastChangeDays(Long lastChangeDays) {
    this.lastChangeDays = lastChangeDays;
  }

  public PwdAgeInfo minDaysBetweenChange(Long minDaysBetweenChange) {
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

  public PwdAgeInfo maxDaysBetweenChange(Long maxDaysBetweenChange) {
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

  public PwdAgeInfo warnDaysBeforeExpire(Long warnDaysBeforeExpire) {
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

  public PwdAgeInfo disableDaysAfterExpire(Long disableDaysAfterExpire) {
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

  public PwdAgeInfo disableDateDays(Long disableDateDays) {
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

  public PwdAgeInfo acctStatus(Integer acctStatus) {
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
   * Two instances are equal when all seven fields match under Objects.equals, which treats two
   * nulls as equal, so two freshly built objects compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // this one, and neither is a PwdAgeInfo2 holding the same numbers.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PwdAgeInfo pwdAgeInfo = (PwdAgeInfo) o;
    return Objects.equals(this.lastChangeDays, pwdAgeInfo.lastChangeDays) &&
        Objects.equals(this.minDaysBetweenChange, pwdAgeInfo.minDaysBetweenChange) &&
        Objects.equals(this.maxDaysBetweenChange, pwdAgeInfo.maxDaysBetweenChange) &&
        Objects.equals(this.warnDaysBeforeExpire, pwdAgeInfo.warnDaysBeforeExpire) &&
        Objects.equals(this.disableDaysAfterExpire, pwdAgeInfo.disableDaysAfterExpire) &&
        Objects.equals(this.disableDateDays, pwdAgeInfo.disableDateDays) &&
        Objects.equals(this.acctStatus, pwdAgeInfo.acctStatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, which keeps equal objects' hashes equal;
    // the fields are mutable, so changing one after storing the object in a hash-based collection
    // changes its hash.
    return Objects.hash(lastChangeDays, minDaysBetweenChange, maxDaysBetweenChange, warnDaysBeforeExpire, disableDaysAfterExpire, disableDateDays, acctStatus);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with the class name on the first line, then one indented "name:
    // value" line per field, and a null field printed as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class PwdAgeInfo {\n");
    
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
    // Returns the literal text "null" so that toString never calls a method on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so nested text "a\nb" becomes "a\n    b" and its
    // later lines line up under the parent field.
    return o.toString().replace("\n", "\n    ");
  }
}
