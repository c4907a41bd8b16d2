/*
 * Holds the request body for changing a filesystem encryption key manager as two nested parts, an
 * operations object and an info object, which Gson maps to the JSON keys key_manager_operations
 * and key_manager_info. Callers can chain the fluent methods, each of which stores its argument
 * and returns the same instance, or use the plain setters; both write the same field, so the last
 * write wins. equals, hashCode and toString all read the same two fields, so two instances built
 * from equal parts compare equal and hash alike.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * EncryptionKeyManagerModify
 */
@ApiModel(description = "Filesys Encryption Key Manager Modify")

public class EncryptionKeyManagerModify   {
  /**
   * Marked required in the Swagger annotation on its getter, but nothing in this class checks
   * that; it stays null until a caller sets it.
   */
  @SerializedName("key_manager_operations")
  private KeyManagerOperations keyManagerOperations = null;

  @SerializedName("key_manager_info")
  private KeyManagerInfo keyManagerInfo = null;

  /**
   * Stores the reference as given, with no copy, and returns this so calls chain, e.g. new
   * EncryptionKeyManagerModify().keyManagerOperations(ops).keyManagerInfo(info).
   */
  public EncryptionKeyManagerModify keyManagerOperations(KeyManagerOperations keyManagerOperations) {
    this.keyManagerOperations = keyManagerOperations;
    return this;
  }

   /**
   * Get keyManagerOperations
   * @return keyManagerOperations
  **/
  @ApiModelProperty(required = true, value = "")
  public KeyManagerOperations getKeyManagerOperations() {
    return keyManagerOperations;
  }

  public void setKeyManagerOperations(KeyManagerOperations keyManagerOperations) {
    this.keyManagerOperations = keyManagerOperations;
  }

  public EncryptionKeyManagerModify keyManagerInfo(KeyManagerInfo keyManagerInfo) {
    this.keyManagerInfo = keyManagerInfo;
    return this;
  }

   /**
   * Get keyManagerInfo
   * @return keyManagerInfo
  **/
  @ApiModelProperty(value = "")
  public KeyManagerInfo getKeyManagerInfo() {
    return keyManagerInfo;
  }

  public void setKeyManagerInfo(KeyManagerInfo keyManagerInfo) {
    this.keyManagerInfo = keyManagerInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, even with the same fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EncryptionKeyManagerModify encryptionKeyManagerModify = (EncryptionKeyManagerModify) o;
    return Objects.equals(this.keyManagerOperations, encryptionKeyManagerModify.keyManagerOperations) &&
        Objects.equals(this.keyManagerInfo, encryptionKeyManagerModify.keyManagerInfo);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hashes; a null field
    // adds 0 to the combined hash.
    return Objects.hash(keyManagerOperations, keyManagerInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EncryptionKeyManagerModify {\n");

    sb.append("    keyManagerOperations: ").append(toIndentedString(keyManagerOperations)).append("\n");
    sb.append("    keyManagerInfo: ").append(toIndentedString(keyManagerInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested object's lines sit under its
    // field label; for example "a\nb" becomes "a\n    b", and a null field prints as the text
    // null.
    return o.toString().replace("\n", "\n    ");
  }
}
