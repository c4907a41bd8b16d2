/*
 * Holds two independent lists, one of CloudProtectedObjectDetailsForUI entries and one of
 * ChatMemberForUI entries, which Jackson reads and writes under the @JsonProperty names. Each list
 * can be replaced whole through its fluent method or setter, or grown one item at a time through
 * its add method. The equals, hashCode and toString methods all read the same two fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CloudProtectedObjectsDetailsForUI {
  
  /**
   * Starts as null rather than empty, so the getter returns null until a list is set or an item is
   * added.
   */
  @JsonProperty("cloudProtectedObjectDetailsList")
  private List<CloudProtectedObjectDetailsForUI> cloudProtectedObjectDetailsList = null;

  @JsonProperty("chatMembersForUI")
  private List<ChatMemberForUI> chatMembersForUI = null;

  public CloudProtectedObjectsDetailsForUI cloudProtectedObjectDetailsList(List<CloudProtectedObjectDetailsForUI> cloudProtectedObjectDetailsList) {
    // Stores the caller's list reference itself without copying it, so later add calls append to
    // that same list object.
    this.cloudProtectedObjectDetailsList = cloudProtectedObjectDetailsList;
    return this;
  }

  public CloudProtectedObjectsDetailsForUI addCloudProtectedObjectDetailsListItem(CloudProtectedObjectDetailsForUI cloudProtectedObjectDetailsListItem) {
    // Creates the list only on the first add, so adding works on a fresh object; a list that was
    // set earlier is appended to, not replaced.
    if (this.cloudProtectedObjectDetailsList == null) {
      this.cloudProtectedObjectDetailsList = new ArrayList<>();
    }
    this.cloudProtectedObjectDetailsList.add(cloudProtectedObjectDetailsListItem);
    return this;
  }

   /**
   * Get cloudProtectedObjectDetailsList
   * @return cloudProtectedObjectDetailsList
  **/
  @Schema(description = "")
  public List<CloudProtectedObjectDetailsForUI> getCloudProtectedObjectDetailsList() {
    return cloudProtectedObjectDetailsList;
  }

  public void setCloudProtectedObjectDetailsList(List<CloudProtectedObjectDetailsForUI> cloudProtectedObjectDetailsList) {
    this.cloudProtectedObjectDetailsList = cloudProtectedObjectDetailsList;
  }

  public CloudProtectedObjectsDetailsForUI chatMembersForUI(List<ChatMemberForUI> chatMembersForUI) {
    this.chatMembersForUI = chatMembersForUI;
    return this;
  }

  public CloudProtectedObjectsDetailsForUI addChatMembersForUIItem(ChatMemberForUI chatMembersForUIItem) {
    // Same lazy creation as for the other list; the two lists never share storage, so adding here
    // leaves the details list untouched.
    if (this.chatMembersForUI == null) {
      this.chatMembersForUI = new ArrayList<>();
    }
    this.chatMembersForUI.add(chatMembersForUIItem);
    return this;
  }

   /**
   * Get chatMembersForUI
   * @return chatMembersForUI
  **/
  @Schema(description = "")
  public List<ChatMemberForUI> getChatMembersForUI() {
    return chatMembersForUI;
  }

  public void setChatMembersForUI(List<ChatMemberForUI> chatMembersForUI) {
    this.chatMembersForUI = chatMembersForUI;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudProtectedObjectsDetailsForUI cloudProtectedObjectsDetailsForUI = (CloudProtectedObjectsDetailsForUI) o;
    return Objects.equals(this.cloudProtectedObjectDetailsList, cloudProtectedObjectsDetailsForUI.cloudProtectedObjectDetailsList) &&
        Objects.equals(this.chatMembersForUI, cloudProtectedObjectsDetailsForUI.chatMembersForUI);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(cloudProtectedObjectDetailsList, chatMembersForUI);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudProtectedObjectsDetailsForUI {\n");
    
    sb.append("    cloudProtectedObjectDetailsList: ").append(toIndentedString(cloudProtectedObjectDetailsList)).append("\n");
    sb.append("    chatMembersForUI: ").append(toIndentedString(chatMembersForUI)).append("\n");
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
    // Indents every line after the first by four spaces so a nested model's multi-line text sits
    // inside this one; for example "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n
    // }".
    return o.toString().replace("\n", "\n    ");
  }

}
