/*
 * Carries one page of filesystem encryption key records as a list plus a paging object, mapped by
 * Gson to the JSON keys keys_info and paging_info. The list starts as null rather than empty;
 * addKeysInfoItem creates it on first use, while keysInfo and setKeysInfo replace it with the
 * caller's own list. equals and hashCode work on the contents of both fields through Objects, and
 * toString prints them with nested indentation.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EncryptionKeysInfo
 */
@ApiModel(description = "Filesys Encryption Keys Information")

public class EncryptionKeysInfo   {
  @SerializedName("keys_info")
  private List<KeysInfo> keysInfo = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public EncryptionKeysInfo keysInfo(List<KeysInfo> keysInfo) {
    this.keysInfo = keysInfo;
    return this;
  }

  /**
   * Creates an ArrayList on the first add, so the field stays null until an item is added; after
   * two calls the list holds two entries in call order. If a list was stored earlier through
   * keysInfo or setKeysInfo, the item goes into that same list, so the caller's list changes too.
   */
  public EncryptionKeysInfo addKeysInfoItem(KeysInfo keysInfoItem) {
    if (this.keysInfo == null) {
      this.keysInfo = new ArrayList<>();
    }
    this.keysInfo.add(keysInfoItem);
    return this;
  }

   /**
   * Get keysInfo
   * @return keysInfo
  **/
  @ApiModelProperty(value = "")
  public List<KeysInfo> getKeysInfo() {
    return keysInfo;
  }

  public void setKeysInfo(List<KeysInfo> keysInfo) {
    this.keysInfo = keysInfo;
  }

  public EncryptionKeysInfo pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

   /**
   * Get pagingInfo
   * @return pagingInfo
  **/
  @ApiModelProperty(value = "")
  public Paging getPagingInfo() {
    return pagingInfo;
  }

  public void setPagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EncryptionKeysInfo encryptionKeysInfo = (EncryptionKeysInfo) o;
    // List equality is element by element in order, so the same keys in a different order make two
    // objects unequal.
    return Objects.equals(this.keysInfo, encryptionKeysInfo.keysInfo) &&
        Objects.equals(this.pagingInfo, encryptionKeysInfo.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keysInfo, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EncryptionKeysInfo {\n");

    sb.append("    keysInfo: ").append(toIndentedString(keysInfo)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
    // A null list or paging object prints as the text null; any other value has each line after
    // its first indented by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
