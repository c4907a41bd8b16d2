/*
 * Holds two string lists that Gson reads and writes under the JSON keys alerts_summary_emails and
 * asup_detailed_emails. Each list starts null and is created only when the first item goes in
 * through an add…Item method. The fluent methods return this, so calls can be chained. equals,
 * hashCode and toString all read both lists, so two instances match only when both lists hold
 * equal elements in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Asup schedule settings")
public class AsupEmailDetails {
  /**
   * Stays null until it is set or its first item is added. With Gson's default settings, a null
   * list is left out of the JSON instead of being written as an empty array.
   */
  @SerializedName("alerts_summary_emails")
  private List<String> alertsSummaryEmails = null;

  @SerializedName("asup_detailed_emails")
  private List<String> asupDetailedEmails = null;


  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through this
   * object.
   */
  public AsupEmailDetails alertsSummaryEmails(List<String> alertsSummaryEmails) {
    this.alertsSummaryEmails = alertsSummaryEmails;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so items can be added without setting a list first. If
   * a list was supplied earlier, the item is appended to that same list, so it must accept
   * additions. Duplicates and null items are kept as given.
   */
  public AsupEmailDetails addAlertsSummaryEmailsItem(String alertsSummaryEmailsItem) {
    if (this.alertsSummaryEmails == null) {
      this.alertsSummaryEmails = new ArrayList<>();
    }
    this.alertsSummaryEmails.add(alertsSummaryEmailsItem);
    return this;
  }

  /**
   *
   *
   * @return alertsSummaryEmails
   **/
  @ApiModelProperty("")
  public List<String> getAlertsSummaryEmails() {
    // Returns the stored list directly, or null if nothing was set or added.
    return alertsSummaryEmails;
  }

  public void setAlertsSummaryEmails(List<String> alertsSummaryEmails) {
    this.alertsSummaryEmails = alertsSummaryEmails;
  }

  public AsupEmailDetails asupDetailedEmails(List<String> asupDetailedEmails) {
    this.asupDetailedEmails = asupDetailedEmails;
    return this;
  }

  /**
   * Builds the detailed list lazily, the same way addAlertsSummaryEmailsItem builds its list.
   */
  public AsupEmailDetails addAsupDetailedEmailsItem(String asupDetailedEmailsItem) {
    if (this.asupDetailedEmails == null) {
      this.asupDetailedEmails = new ArrayList<>();
    }
    this.asupDetailedEmails.add(asupDetailedEmailsItem);
    return this;
  }

  /**
   *
   *
   * @return asupDetailedEmails
   **/
  @ApiModelProperty("")
  public List<String> getAsupDetailedEmails() {
    return asupDetailedEmails;
  }

  public void setAsupDetailedEmails(List<String> asupDetailedEmails) {
    this.asupDetailedEmails = asupDetailedEmails;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsupEmailDetails asupEmailDetails = (AsupEmailDetails) o;
    // A null list equals only another null list, so null and an empty list count as different.
    // Reordered elements also make the objects unequal.
    return Objects.equals(this.alertsSummaryEmails, asupEmailDetails.alertsSummaryEmails) &&
        Objects.equals(this.asupDetailedEmails, asupEmailDetails.asupDetailedEmails);
  }

  @Override
  public int hashCode() {
    return Objects.hash(alertsSummaryEmails, asupDetailedEmails);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsupEmailDetails {\n");

    sb.append("    alertsSummaryEmails: ").append(toIndentedString(alertsSummaryEmails)).append("\n");
    sb.append("    asupDetailedEmails: ").append(toIndentedString(asupDetailedEmails)).append("\n");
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
    // Indents every line after the first by four spaces, so nested output lines up under its
    // label. For example, "a", newline, "b" becomes "a", newline, four spaces, "b".
    return o.toString().replace("\n", "\n    ");
  }

}
