/*
 * Carries a request made of a list of protected entities, a tab string and a list of
 * CloudTaskOptions, bound to JSON by Jackson through the @JsonProperty keys. It follows the same
 * pattern as CloudTaskOptions: fields are null until set, fluent methods return this, the add*Item
 * methods create their list lazily, and equals, hashCode and toString cover all three fields.
 * Because cloudTaskOptionsList holds CloudTaskOptions objects, comparing, hashing or printing a
 * request also compares, hashes or prints each contained options object.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CloudTaskWithOptionsPerFeatureRequest
 */

public class CloudTaskWithOptionsPerFeatureRequest {
  @JsonProperty("protectedEntities")
  private List<NameGuidAndType> protectedEntities = null;

  @JsonProperty("tab")
  private String tab = null;

  /**
   * Each element is a full CloudTaskOptions, and the list may hold several of them; nothing in
   * this class checks for duplicate or null entries.
   */
  @JsonProperty("cloudTaskOptionsList")
  private List<CloudTaskOptions> cloudTaskOptionsList = null;

  public CloudTaskWithOptionsPerFeatureRequest protectedEntities(List<NameGuidAndType> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  /**
   * On the first call, replaces a null list with a new ArrayList; later calls append to whatever
   * list is held.
   */
  public CloudTaskWithOptionsPerFeatureRequest addProtectedEntitiesItem(NameGuidAndType protectedEntitiesItem) {
    if (this.protectedEntities == null) {
      this.protectedEntities = new ArrayList<NameGuidAndType>();
    }
    this.protectedEntities.add(protectedEntitiesItem);
    return this;
  }

   /**
   * Get protectedEntities
   * @return protectedEntities
  **/
  @Schema(description = "")
  public List<NameGuidAndType> getProtectedEntities() {
    return protectedEntities;
  }

  public void setProtectedEntities(List<NameGuidAndType> protectedEntities) {
    this.protectedEntities = protectedEntities;
  }

  public CloudTaskWithOptionsPerFeatureRequest tab(String tab) {
    this.tab = tab;
    return this;
  }

   /**
   * Get tab
   * @return tab
  **/
  @Schema(description = "")
  public String getTab() {
    return tab;
  }

  public void setTab(String tab) {
    this.tab = tab;
  }

  public CloudTaskWithOptionsPerFeatureRequest cloudTaskOptionsList(List<CloudTaskOptions> cloudTaskOptionsList) {
    this.cloudTaskOptionsList = cloudTaskOptionsList;
    return this;
  }

  /**
   * Appends to the held list, which may be a list the caller passed earlier to
   * cloudTaskOptionsList(); an item added here then also appears in the caller's list.
   */
  public CloudTaskWithOptionsPerFeatureRequest addCloudTaskOptionsListItem(CloudTaskOptions cloudTaskOptionsListItem) {
    if (this.cloudTaskOptionsList == null) {
      this.cloudTaskOptionsList = new ArrayList<CloudTaskOptions>();
    }
    this.cloudTaskOptionsList.add(cloudTaskOptionsListItem);
    return this;
  }

   /**
   * Get cloudTaskOptionsList
   * @return cloudTaskOptionsList
  **/
  @Schema(description = "")
  public List<CloudTaskOptions> getCloudTaskOptionsList() {
    return cloudTaskOptionsList;
  }

  public void setCloudTaskOptionsList(List<CloudTaskOptions> cloudTaskOptionsList) {
    this.cloudTaskOptionsList = cloudTaskOptionsList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudTaskWithOptionsPerFeatureRequest cloudTaskWithOptionsPerFeatureRequest = (CloudTaskWithOptionsPerFeatureRequest) o;
    // Delegates to List.equals, so the options lists must hold equal CloudTaskOptions in the same
    // order for two requests to be equal.
    return Objects.equals(this.protectedEntities, cloudTaskWithOptionsPerFeatureRequest.protectedEntities) &&
        Objects.equals(this.tab, cloudTaskWithOptionsPerFeatureRequest.tab) &&
        Objects.equals(this.cloudTaskOptionsList, cloudTaskWithOptionsPerFeatureRequest.cloudTaskOptionsList);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so a request's hash also depends on every field of
    // each contained CloudTaskOptions.
    return Objects.hash(protectedEntities, tab, cloudTaskOptionsList);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudTaskWithOptionsPerFeatureRequest {\n");
    
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    tab: ").append(toIndentedString(tab)).append("\n");
    // The nested CloudTaskOptions text spans several lines and toIndentedString indents each one
    // by four more spaces, so the nested fields print eight spaces in.
    sb.append("    cloudTaskOptionsList: ").append(toIndentedString(cloudTaskOptionsList)).append("\n");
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
