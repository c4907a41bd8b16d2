/*
 * Pairs a passphrase minimum length with a status value of type PphraseStatus, which Gson reads
 * from and writes to JSON under snake_case keys. Both fields start null and can be set by chaining
 * methods or by void setters. equals, hashCode and toString all cover both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PphraseInfo   {
  
  /**
   * Stored as received; nothing here checks that it is positive or non-null.
   */
  @SerializedName("pphrase_min_length")
  private Integer pphraseMinLength = null;

  @SerializedName("pphrase_status")
  private PphraseStatus pphraseStatus = null;

  public PphraseInfo pphraseMinLength(Integer pphraseMinLength) {
    this.pphraseMinLength = pphraseMinLength;
    return this;
  }

   /**
   * Get pphraseMinLength
   * @return pphraseMinLength
  **/
  @ApiModelProperty(value = "")
  public Integer getPphraseMinLength() {
    return pphraseMinLength;
  }

  public void setPphraseMinLength(Integer pphraseMinLength) {
    this.pphraseMinLength = pphraseMinLength;
  }

  /**
   * Returns this, so both fields can be set in one chained expression, e.g. new
   * PphraseInfo().pphraseMinLength(8).pphraseStatus(s).
   */
  public PphraseInfo pphraseStatus(PphraseStatus pphraseStatus) {
    this.pphraseStatus = pphraseStatus;
    return this;
  }

   /**
   * Get pphraseStatus
   * @return pphraseStatus
  **/
  @ApiModelProperty(value = "")
  public PphraseStatus getPphraseStatus() {
    return pphraseStatus;
  }

  public void setPphraseStatus(PphraseStatus pphraseStatus) {
    this.pphraseStatus = pphraseStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PphraseInfo pphraseInfo = (PphraseInfo) o;
    // pphraseStatus is compared through PphraseStatus's own equals, so the result depends on how
    // that type defines equality.
    return Objects.equals(this.pphraseMinLength, pphraseInfo.pphraseMinLength) &&
        Objects.equals(this.pphraseStatus, pphraseInfo.pphraseStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pphraseMinLength, pphraseStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PphraseInfo {\n");
    
    sb.append("    pphraseMinLength: ").append(toIndentedString(pphraseMinLength)).append("\n");
    sb.append("    pphraseStatus: ").append(toIndentedString(pphraseStatus)).append("\n");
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
    // Indents any extra lines in the status value's text by four spaces so they nest under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
