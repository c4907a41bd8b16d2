/*
 * Groups the inputs of a passphrase operation: an Integer minLength and two strings, oldPphrase
 * and newPphrase, mapped to snake_case JSON keys. Each field has a setter and a chainable method
 * that returns this. No field is marked required or checked here, so the caller decides which ones
 * to fill. SystemModify30 carries this object in its pphraseRequest field.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "System passphrase modify operations")
public class SystemPphraseRequest {
  /**
   * This field is boxed so that null means "not given". It has no range check, so zero or negative
   * lengths are stored as passed.
   */
  @SerializedName("min_length")
  private Integer minLength = null;

  @SerializedName("old_pphrase")
  private String oldPphrase = null;

  @SerializedName("new_pphrase")
  private String newPphrase = null;

   /**
   * Get minLength
   * @return minLength
  **/
  @ApiModelProperty(value = "")
  public Integer getMinLength() {
    return minLength;
  }

  public void setMinLength(Integer minLength) {
    this.minLength = minLength;
  }

  /**
   * This assigns the same field as setMinLength and returns this, so calls such as new
   * SystemPphraseRequest().minLength(n).newPphrase(p) can be chained.
   */
  public SystemPphraseRequest minLength(Integer minLength) {
    this.minLength = minLength;
    return this;
  }


   /**
   * Get oldPphrase
   * @return oldPphrase
  **/
  @ApiModelProperty(value = "")
  public String getOldPphrase() {
    return oldPphrase;
  }

  public void setOldPphrase(String oldPphrase) {
    this.oldPphrase = oldPphrase;
  }

  public SystemPphraseRequest oldPphrase(String oldPphrase) {
    this.oldPphrase = oldPphrase;
    return this;
  }


   /**
   * Get newPphrase
   * @return newPphrase
  **/
  @ApiModelProperty(value = "")
  public String getNewPphrase() {
    return newPphrase;
  }

  public void setNewPphrase(String newPphrase) {
    this.newPphrase = newPphrase;
  }

  public SystemPphraseRequest newPphrase(String newPphrase) {
    this.newPphrase = newPphrase;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() means a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemPphraseRequest systemPphraseRequest = (SystemPphraseRequest) o;
    // Both passphrase strings are part of equality and are compared by exact, case-sensitive
    // content. Two nulls count as equal.
    return Objects.equals(this.minLength, systemPphraseRequest.minLength) &&
        Objects.equals(this.oldPphrase, systemPphraseRequest.oldPphrase) &&
        Objects.equals(this.newPphrase, systemPphraseRequest.newPphrase);
  }

  @Override
  public int hashCode() {
    // This hashes the same three fields that equals compares.
    return Objects.hash(minLength, oldPphrase, newPphrase);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemPphraseRequest {\n");
    
    // toString prints all three fields, including both passphrase strings as plain text.
    sb.append("    minLength: ").append(toIndentedString(minLength)).append("\n");
    sb.append("    oldPphrase: ").append(toIndentedString(oldPphrase)).append("\n");
    sb.append("    newPphrase: ").append(toIndentedString(newPphrase)).append("\n");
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
    // Every newline gets four spaces after it, which keeps multi-line values indented inside the
    // block.
    return o.toString().replace("\n", "\n    ");
  }
}
