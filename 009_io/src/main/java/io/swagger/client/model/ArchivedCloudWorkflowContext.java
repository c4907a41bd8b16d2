/*
 * Holds the name and GUID of a cloud service provider as a value object that Jackson reads and
 * writes under the keys named in each JsonProperty annotation. Callers fill it either by chaining
 * the fluent methods or through the bean getters and setters, which Jackson can also use. The
 * equals, hashCode and toString methods all work from the same two fields, so adding a field means
 * updating all three. Both fields start as null, and nothing checks, trims or validates what is
 * stored.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ArchivedCloudWorkflowContext {
  
  @JsonProperty("cloudServiceProviderName")
  private String cloudServiceProviderName = null;

  @JsonProperty("cloudServiceProviderGuid")
  private String cloudServiceProviderGuid = null;

  /**
   * Stores the name and returns this same instance, so calls chain: new
   * ArchivedCloudWorkflowContext().cloudServiceProviderName("a").cloudServiceProviderGuid("b")
   * sets both fields in one expression.
   */
  public ArchivedCloudWorkflowContext cloudServiceProviderName(String cloudServiceProviderName) {
    this.cloudServiceProviderName = cloudServiceProviderName;
    return this;
  }

  /**
   * Get cloudServiceProviderName
   * @return cloudServiceProviderName
  **/
@Schema(description = "")
  public String getCloudServiceProviderName() {
    return cloudServiceProviderName;
  }

  public void setCloudServiceProviderName(String cloudServiceProviderName) {
    this.cloudServiceProviderName = cloudServiceProviderName;
  }

  public ArchivedCloudWorkflowContext cloudServiceProviderGuid(String cloudServiceProviderGuid) {
    this.cloudServiceProviderGuid = cloudServiceProviderGuid;
    return this;
  }

  /**
   * Get cloudServiceProviderGuid
   * @return cloudServiceProviderGuid
  **/
@Schema(description = "")
  public String getCloudServiceProviderGuid() {
    return cloudServiceProviderGuid;
  }

  public void setCloudServiceProviderGuid(String cloudServiceProviderGuid) {
    this.cloudServiceProviderGuid = cloudServiceProviderGuid;
  }


  /**
   * The exact getClass comparison means a subclass instance is never equal to a plain instance,
   * even with identical values; Objects.equals treats two null fields as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArchivedCloudWorkflowContext archivedCloudWorkflowContext = (ArchivedCloudWorkflowContext) o;
    return Objects.equals(this.cloudServiceProviderName, archivedCloudWorkflowContext.cloudServiceProviderName) &&
        Objects.equals(this.cloudServiceProviderGuid, archivedCloudWorkflowContext.cloudServiceProviderGuid);
  }

  /**
   * Uses the same fields as equals so that equal objects hash alike; with both fields null,
   * Objects.hash gives 31*(31*1+0)+0 = 961.
   */
  @Override
  public int hashCode() {
    return Objects.hash(cloudServiceProviderName, cloudServiceProviderGuid);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ArchivedCloudWorkflowContext {\n");
    
    sb.append("    cloudServiceProviderName: ").append(toIndentedString(cloudServiceProviderName)).append("\n");
    sb.append("    cloudServiceProviderGuid: ").append(toIndentedString(cloudServiceProviderGuid)).append("\n");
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
    // Indents every line after the first, so a value "a\nb" becomes "a\n    b" and stays aligned
    // under its label in toString; a null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
