/*
 * Carries a request to change filesystem encryption, mapped by Gson to the JSON keys operations,
 * encryption_enable_disable_info and algorithm_set_info. It uses the same pattern as the status
 * object: a fluent setter returning this, plus a plain getter and setter, for each of its three
 * fields. equals, hashCode and toString all cover those same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Filesys Encryption Modify")
public class FilesysEncryptionModify {

  @SerializedName("operations")
  private EncryptionOperations operations = null;

  @SerializedName("encryption_enable_disable_info")
  private EncryptionEnableDisable encryptionEnableDisableInfo = null;

  @SerializedName("algorithm_set_info")
  private EncryptionType algorithmSetInfo = null;

  public FilesysEncryptionModify operations(EncryptionOperations operations) {
    this.operations = operations;
    return this;
  }

  /**
   * The required flag lives only in the Swagger metadata; nothing in this class rejects a null
   * operations value when the object is built or serialized.
   */
  @ApiModelProperty(required = true, value = "")
  public EncryptionOperations getOperations() {
    return operations;
  }

  public void setOperations(EncryptionOperations operations) {
    this.operations = operations;
  }

  public FilesysEncryptionModify encryptionEnableDisableInfo(EncryptionEnableDisable encryptionEnableDisableInfo) {
    this.encryptionEnableDisableInfo = encryptionEnableDisableInfo;
    return this;
  }

  @ApiModelProperty("")
  public EncryptionEnableDisable getEncryptionEnableDisableInfo() {
    return encryptionEnableDisableInfo;
  }

  public void setEncryptionEnableDisableInfo(EncryptionEnableDisable encryptionEnableDisableInfo) {
    this.encryptionEnableDisableInfo = encryptionEnableDisableInfo;
  }

  public FilesysEncryptionModify algorithmSetInfo(EncryptionType algorithmSetInfo) {
    this.algorithmSetInfo = algorithmSetInfo;
    return this;
  }

  @ApiModelProperty("")
  public EncryptionType getAlgorithmSetInfo() {
    return algorithmSetInfo;
  }

  public void setAlgorithmSetInfo(EncryptionType algorithmSetInfo) {
    this.algorithmSetInfo = algorithmSetInfo;
  }


  /**
   * Two requests are equal only when they share the exact runtime class and all three fields match
   * under Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FilesysEncryptionModify filesysEncryptionModify = (FilesysEncryptionModify) o;
    return Objects.equals(this.operations, filesysEncryptionModify.operations) &&
        Objects.equals(this.encryptionEnableDisableInfo, filesysEncryptionModify.encryptionEnableDisableInfo) &&
        Objects.equals(this.algorithmSetInfo, filesysEncryptionModify.algorithmSetInfo);
  }

  /**
   * Hashes the same three fields that equals compares, so equal requests always produce equal
   * hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(operations, encryptionEnableDisableInfo, algorithmSetInfo);
  }


  /**
   * Prints each field on its own line, writing null for any unset field and indenting nested
   * multi-line values through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FilesysEncryptionModify {\n");

    sb.append("    operations: ").append(toIndentedString(operations)).append("\n");
    sb.append("    encryptionEnableDisableInfo: ").append(toIndentedString(encryptionEnableDisableInfo)).append("\n");
    sb.append("    algorithmSetInfo: ").append(toIndentedString(algorithmSetInfo)).append("\n");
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
    // Indents every line after the first by four spaces, so nested output stays aligned under its
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
