/*
 * Holds autosupport settings: a schedule, a subject tag, email details and a send-report flag, all
 * optional and null until set. Gson maps them from the JSON keys given by @SerializedName. Each
 * field has a fluent setter that returns this, a getter and a setter. equals, hashCode and
 * toString cover all four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Autosupport information
 */
@ApiModel(description = "Autosupport information")
public class AsupDetailsInfos {
  @SerializedName("schedule")
  private AsupSchdeuleDetails schedule = null;

  /**
   * This key uses a hyphen while "send_report" uses an underscore. Each key must match the payload
   * exactly, or Gson skips that JSON entry and the field stays null.
   */
  @SerializedName("subject-tag")
  private String subjectTag = null;

  @SerializedName("emails")
  private AsupEmailDetails emails = null;

  @SerializedName("send_report")
  private Boolean sendReport = null;

  /**
   * Chaining example: new AsupDetailsInfos().subjectTag("t").sendReport(true) sets two fields and
   * leaves schedule and emails null.
   */
  public AsupDetailsInfos schedule(AsupSchdeuleDetails schedule) {
    this.schedule = schedule;
    return this;
  }

   /**
   * Get schedule
   * @return schedule
  **/
  @ApiModelProperty(value = "")
  public AsupSchdeuleDetails getSchedule() {
    return schedule;
  }

  public void setSchedule(AsupSchdeuleDetails schedule) {
    this.schedule = schedule;
  }

  public AsupDetailsInfos subjectTag(String subjectTag) {
    this.subjectTag = subjectTag;
    return this;
  }

   /**
   * Get subjectTag
   * @return subjectTag
  **/
  @ApiModelProperty(value = "")
  public String getSubjectTag() {
    return subjectTag;
  }

  public void setSubjectTag(String subjectTag) {
    this.subjectTag = subjectTag;
  }

  public AsupDetailsInfos emails(AsupEmailDetails emails) {
    this.emails = emails;
    return this;
  }

   /**
   * Get emails
   * @return emails
  **/
  @ApiModelProperty(value = "")
  public AsupEmailDetails getEmails() {
    return emails;
  }

  public void setEmails(AsupEmailDetails emails) {
    this.emails = emails;
  }

  public AsupDetailsInfos sendReport(Boolean sendReport) {
    this.sendReport = sendReport;
    return this;
  }

   /**
   * Get sendReport
   * @return sendReport
  **/
  @ApiModelProperty(value = "")
  public Boolean isSendReport() {
    // Returns the boxed Boolean, which is null until set; assigning that null straight to a
    // boolean throws NullPointerException.
    return sendReport;
  }

  public void setSendReport(Boolean sendReport) {
    this.sendReport = sendReport;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsupDetailsInfos asupDetailsInfos = (AsupDetailsInfos) o;
    // The nested schedule and emails are compared by their own equals, and two nulls count as
    // equal.
    return Objects.equals(this.schedule, asupDetailsInfos.schedule) &&
        Objects.equals(this.subjectTag, asupDetailsInfos.subjectTag) &&
        Objects.equals(this.emails, asupDetailsInfos.emails) &&
        Objects.equals(this.sendReport, asupDetailsInfos.sendReport);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects hash alike.
    return Objects.hash(schedule, subjectTag, emails, sendReport);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsupDetailsInfos {\n");
    
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
    sb.append("    subjectTag: ").append(toIndentedString(subjectTag)).append("\n");
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
    sb.append("    sendReport: ").append(toIndentedString(sendReport)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Every line after the first in a nested value's text is shifted four spaces, so a multi-line
    // schedule or emails block lines up under its field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
