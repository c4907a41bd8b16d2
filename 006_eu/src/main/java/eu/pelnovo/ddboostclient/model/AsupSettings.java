/*
 * Groups a mail subject tag, a sendReport flag and two nested setting objects into one JSON
 * object. The nested objects are of types AsupAlertSummarySetting and
 * AsupDetailedAutoSupportSetting. Its JSON keys are camelCase and match the field names, unlike
 * the snake_case keys in AsupModify. Fluent setters return this, and getters return the stored
 * references unchanged. equals, hashCode and toString cover all four fields and rely on the nested
 * types for their parts.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Detailed settings for detailed Autosupport and Alert-Summary")
public class AsupSettings {
  /**
   * Gson uses this annotation string as the JSON key, so renaming the Java field leaves the JSON
   * unchanged, but editing the string changes it.
   */
  @SerializedName("mailSubjectTag")
  private String mailSubjectTag = null;

  /**
   * Nullable, so an absent value reads back as null rather than false.
   */
  @SerializedName("sendReport")
  private Boolean sendReport = null;

  @SerializedName("alertSummary")
  private AsupAlertSummarySetting alertSummary = null;

  @SerializedName("detailedAutoSupport")
  private AsupDetailedAutoSupportSetting detailedAutoSupport = null;


  public AsupSettings mailSubjectTag(String mailSubjectTag) {
    this.mailSubjectTag = mailSubjectTag;
    return this;
  }

  /**
   * Get mailSubjectTag
   *
   * @return mailSubjectTag
   **/
  @ApiModelProperty("")
  public String getMailSubjectTag() {
    return mailSubjectTag;
  }

  public void setMailSubjectTag(String mailSubjectTag) {
    this.mailSubjectTag = mailSubjectTag;
  }

  public AsupSettings sendReport(Boolean sendReport) {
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
    // Can return null, so check the result before unboxing it.
    return sendReport;
  }

  public void setSendReport(Boolean sendReport) {
    this.sendReport = sendReport;
  }

  /**
   * Stores the nested object by reference, so changes made to it afterwards appear in this object
   * and in any later serialization.
   */
  public AsupSettings alertSummary(AsupAlertSummarySetting alertSummary) {
    this.alertSummary = alertSummary;
    return this;
  }

  /**
   * Get alertSummary
   *
   * @return alertSummary
   **/
  @ApiModelProperty("")
  public AsupAlertSummarySetting getAlertSummary() {
    return alertSummary;
  }

  public void setAlertSummary(AsupAlertSummarySetting alertSummary) {
    this.alertSummary = alertSummary;
  }

  public AsupSettings detailedAutoSupport(AsupDetailedAutoSupportSetting detailedAutoSupport) {
    this.detailedAutoSupport = detailedAutoSupport;
    return this;
  }

  /**
   * Get detailedAutoSupport
   *
   * @return detailedAutoSupport
   **/
  @ApiModelProperty("")
  public AsupDetailedAutoSupportSetting getDetailedAutoSupport() {
    return detailedAutoSupport;
  }

  public void setDetailedAutoSupport(AsupDetailedAutoSupportSetting detailedAutoSupport) {
    this.detailedAutoSupport = detailedAutoSupport;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsupSettings asupSettings = (AsupSettings) o;
    // Nested settings are compared through their own equals, so two AsupSettings are equal only as
    // far as those types define equality.
    return Objects.equals(this.mailSubjectTag, asupSettings.mailSubjectTag) &&
        Objects.equals(this.sendReport, asupSettings.sendReport) &&
        Objects.equals(this.alertSummary, asupSettings.alertSummary) &&
        Objects.equals(this.detailedAutoSupport, asupSettings.detailedAutoSupport);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal settings get equal hash codes.
    return Objects.hash(mailSubjectTag, sendReport, alertSummary, detailedAutoSupport);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsupSettings {\n");

    sb.append("    mailSubjectTag: ").append(toIndentedString(mailSubjectTag)).append("\n");
    sb.append("    sendReport: ").append(toIndentedString(sendReport)).append("\n");
    // Multi-line output from a nested object is indented one more level by toIndentedString, which
    // gives a tree-shaped dump.
    sb.append("    alertSummary: ").append(toIndentedString(alertSummary)).append("\n");
    sb.append("    detailedAutoSupport: ").append(toIndentedString(detailedAutoSupport)).append("\n");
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
    // Each newline gains four spaces, so deeper nesting adds four more spaces per level.
    return o.toString().replace("\n", "\n    ");
  }

}
