/*
 * Carries a list of protected entities plus one OSTaskOptions value as a mutable bean that Jackson
 * maps to JSON by the @JsonProperty names. Each field can be set by a chained method returning
 * this or by a void setter, and the list can also be built one item at a time. equals, hashCode
 * and toString each read both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImportForAgentTaskRequest {

  @JsonProperty("protectedEntities")
  private List<NameGuidAndType> protectedEntities;

  @JsonProperty("osTaskOptions")
  private OSTaskOptions osTaskOptions;


  public ImportForAgentTaskRequest protectedEntities(List<NameGuidAndType> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  /**
   * Creates an ArrayList when no list is stored; otherwise it appends to the stored list, so a
   * list handed to protectedEntities or setProtectedEntities is modified in place.
   */
  public ImportForAgentTaskRequest addProtectedEntitiesItem(NameGuidAndType protectedEntitiesItem) {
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

  public ImportForAgentTaskRequest osTaskOptions(OSTaskOptions osTaskOptions) {
    this.osTaskOptions = osTaskOptions;
    return this;
  }

   /**
   * Get osTaskOptions
   * @return osTaskOptions
  **/
  @Schema(description = "")
  public OSTaskOptions getOsTaskOptions() {
    return osTaskOptions;
  }

  public void setOsTaskOptions(OSTaskOptions osTaskOptions) {
    this.osTaskOptions = osTaskOptions;
  }


  /**
   * Equal only for exactly the same class with both fields equal by Objects.equals; the list
   * comparison goes element by element in order, so it depends on NameGuidAndType's own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImportForAgentTaskRequest importForAgentTaskRequest = (ImportForAgentTaskRequest) o;
    return Objects.equals(this.protectedEntities, importForAgentTaskRequest.protectedEntities) &&
        Objects.equals(this.osTaskOptions, importForAgentTaskRequest.osTaskOptions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protectedEntities, osTaskOptions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImportForAgentTaskRequest {\n");
    
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    osTaskOptions: ").append(toIndentedString(osTaskOptions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for null and indents the continuation lines of nested output by four spaces, so
   * nested models stay visibly nested.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
