/*
 * Carries one autosupport change request: an AsupOps operation plus optional values the operation
 * may use. These are a subject tag, a schedule string, an emails list and a send_report flag. Only
 * operation is marked required in the API annotation, and nothing here enforces that, so any mix
 * of fields can be set. The fluent setters return this for chaining, and addEmailsItem creates the
 * list lazily. equals, hashCode and toString cover all five fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Autosupport settings")
public class AsupModify {
  @SerializedName("operation")
  private AsupOps operation = null;

  @SerializedName("subject_tag")
  private String subjectTag = null;

  @SerializedName("schedule")
  private String schedule = null;

  @SerializedName("emails")
  private List<String> emails = null;

  @SerializedName("send_report")
  private Boolean sendReport = null;


  /**
   * Marked required in the API description but not checked here. Gson writes it through the
   * AsupOps adapter as its lowercase wire string, not as the constant name.
   */
  public AsupModify operation(AsupOps operation) {
    this.operation = operation;
    return this;
  }

  /**
   * Get operation
   *
   * @return operation
   **/
  @ApiModelProperty(required = true, value = "")
  public AsupOps getOperation() {
    return operation;
  }

  public void setOperation(AsupOps operation) {
    this.operation = operation;
  }

  public AsupModify subjectTag(String subjectTag) {
    this.subjectTag = subjectTag;
    return this;
  }

  /**
   * Mail subject tag
   *
   * @return subjectTag
   **/
  @ApiModelProperty("")
  public String getSubjectTag() {
    return subjectTag;
  }

  public void setSubjectTag(String subjectTag) {
    this.subjectTag = subjectTag;
  }

  public AsupModify schedule(String schedule) {
    this.schedule = schedule;
    return this;
  }

  /**
   * Get schedule
   *
   * @return schedule
   **/
  @ApiModelProperty("")
  public String getSchedule() {
    return schedule;
  }

  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }

  public AsupModify emails(List<String> emails) {
    this.emails = emails;
    return this;
  }

  /**
   * Creates the list on the first call. Otherwise it appends to whatever list was set before, so a
   * list passed to emails(...) must accept additions.
   */
  public AsupModify addEmailsItem(String emailsItem) {
    if (this.emails == null) {
      this.emails = new ArrayList<>();
    }
    this.emails.add(emailsItem);
    return this;
  }

  /**
   *
   *
   * @return emails
   **/
  @ApiModelProperty("")
  public List<String> getEmails() {
    // Returns the stored list itself, so any change the caller makes alters this request.
    return emails;
  }

  public void setEmails(List<String> emails) {
    this.emails = emails;
  }

  public AsupModify sendReport(Boolean sendReport) {
    this.sendReport = sendReport;
    return this;
  }

  /**
   * Get sendReport
   *
   * @return sendReport
   **/
  @ApiModelProperty("")
  public Boolean isSendReport() {
    // The flag is a Boolean rather than a boolean, so an unset value stays null. With Gson's
    // default settings it is then left out of the JSON instead of being sent as false.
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
    AsupModify asupModify = (AsupModify) o;
    // All five fields take part. The emails list compares element by element in order, so the same
    // recipients in a different order make two requests unequal.
    return Objects.equals(this.operation, asupModify.operation) &&
        Objects.equals(this.subjectTag, asupModify.subjectTag) &&
        Objects.equals(this.schedule, asupModify.schedule) &&
        Objects.equals(this.emails, asupModify.emails) &&
        Objects.equals(this.sendReport, asupModify.sendReport);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests get the same hash code.
    return Objects.hash(operation, subjectTag, schedule, emails, sendReport);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsupModify {\n");

    // The operation prints through AsupOps.toString, which gives its wire value, such as
    // set_subject_tag, rather than the constant name.
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    subjectTag: ").append(toIndentedString(subjectTag)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
