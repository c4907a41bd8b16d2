/*
 * Carries a list of protected entities, a tab string and one CloudTaskOptions value as a mutable
 * bean that Jackson maps to JSON by the @JsonProperty names. Values are set through chained
 * methods returning this, through void setters, or, for the list, one item at a time. Nothing is
 * checked, so any field may be null. equals, hashCode and toString each read all three fields, so
 * a new field must be added to each of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImportForCloudTaskRequest {

  @JsonProperty("protectedEntities")
  private List<NameGuidAndType> protectedEntities;

  @JsonProperty("tab")
  private String tab;

  @JsonProperty("cloudTaskOptions")
  private CloudTaskOptions cloudTaskOptions;


  public ImportForCloudTaskRequest protectedEntities(List<NameGuidAndType> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  /**
   * Creates the ArrayList on first use; when a list is already stored, the item is appended to
   * that same object, which changes any list the caller passed in earlier.
   */
  public ImportForCloudTaskRequest addProtectedEntitiesItem(NameGuidAndType protectedEntitiesItem) {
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

  /**
   * tab is stored and compared exactly as given; equals is case-sensitive here, so "A" and "a"
   * make two unequal requests.
   */
  public ImportForCloudTaskRequest tab(String tab) {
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

  public ImportForCloudTaskRequest cloudTaskOptions(CloudTaskOptions cloudTaskOptions) {
    this.cloudTaskOptions = cloudTaskOptions;
    return this;
  }

   /**
   * Get cloudTaskOptions
   * @return cloudTaskOptions
  **/
  @Schema(description = "")
  public CloudTaskOptions getCloudTaskOptions() {
    return cloudTaskOptions;
  }

  public void setCloudTaskOptions(CloudTaskOptions cloudTaskOptions) {
    this.cloudTaskOptions = cloudTaskOptions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImportForCloudTaskRequest importForCloudTaskRequest = (ImportForCloudTaskRequest) o;
    return Objects.equals(this.protectedEntities, importForCloudTaskRequest.protectedEntities) &&
        Objects.equals(this.tab, importForCloudTaskRequest.tab) &&
        Objects.equals(this.cloudTaskOptions, importForCloudTaskRequest.cloudTaskOptions);
  }

  /**
   * Hashes the same three fields that equals compares; changing any of them after the object goes
   * into a hash-based collection leaves it filed under the old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(protectedEntities, tab, cloudTaskOptions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImportForCloudTaskRequest {\n");
    
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    tab: ").append(toIndentedString(tab)).append("\n");
    sb.append("    cloudTaskOptions: ").append(toIndentedString(cloudTaskOptions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Maps null to "null" and shifts each following line of a nested value's text four spaces right.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
