package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RemoteAccessKeyList
 */
public class RemoteAccessKeyList {
  @JsonProperty("accessKeys")
  private List<RemoteAccessKey> accessKeys = null;

  public RemoteAccessKeyList accessKeys(List<RemoteAccessKey> accessKeys) {
    this.accessKeys = accessKeys;
    return this;
  }

  public RemoteAccessKeyList addAccessKeysItem(RemoteAccessKey accessKeysItem) {
    if (this.accessKeys == null) {
      this.accessKeys = new ArrayList<RemoteAccessKey>();
    }
    this.accessKeys.add(accessKeysItem);
    return this;
  }

   /**
   * Get accessKeys
   * @return accessKeys
  **/
  @Schema(description = "")
  public List<RemoteAccessKey> getAccessKeys() {
    return accessKeys;
  }

  public void setAccessKeys(List<RemoteAccessKey> accessKeys) {
    this.accessKeys = accessKeys;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteAccessKeyList remoteAccessKeyList = (RemoteAccessKeyList) o;
    return Objects.equals(this.accessKeys, remoteAccessKeyList.accessKeys);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accessKeys);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteAccessKeyList {\n");
    
    sb.append("    accessKeys: ").append(toIndentedString(accessKeys)).append("\n");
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
