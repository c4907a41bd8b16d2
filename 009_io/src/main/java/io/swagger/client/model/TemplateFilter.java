/*
 * Holds two strings, a template pattern and a template mask, bound to the JSON keys
 * "templatePattern" and "templateMask" by Jackson. The class stores them without validation.
 * Fluent methods and setters write the fields, and equals, hashCode and toString all cover both of
 * them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TemplateFilter {

  @JsonProperty("templatePattern")
  private String templatePattern = null;

  @JsonProperty("templateMask")
  private String templateMask = null;

  /**
   * Returns this for chaining, e.g. new TemplateFilter().templatePattern(p).templateMask(m) fills
   * both fields in one expression.
   */
  public TemplateFilter templatePattern(String templatePattern) {
    this.templatePattern = templatePattern;
    return this;
  }

  @Schema(description = "")
  public String getTemplatePattern() {
    return templatePattern;
  }

  public void setTemplatePattern(String templatePattern) {
    this.templatePattern = templatePattern;
  }

  public TemplateFilter templateMask(String templateMask) {
    this.templateMask = templateMask;
    return this;
  }

  @Schema(description = "")
  public String getTemplateMask() {
    return templateMask;
  }

  public void setTemplateMask(String templateMask) {
    this.templateMask = templateMask;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other class, including a subclass, compares unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TemplateFilter templateFilter = (TemplateFilter) o;
    return Objects.equals(templatePattern, templateFilter.templatePattern) &&
        Objects.equals(templateMask, templateFilter.templateMask);
  }

  @Override
  public int hashCode() {
    // Hashes both fields, matching equals, so a filter with both fields null still gets a stable
    // hash.
    return Objects.hash(templatePattern, templateMask);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TemplateFilter {\n");

    sb.append("    templatePattern: ").append(toIndentedString(templatePattern)).append("\n");
    sb.append("    templateMask: ").append(toIndentedString(templateMask)).append("\n");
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
    // Shifts every line after the first four spaces right so a multi-line value stays nested under
    // its label in the toString output.
    return o.toString().replace("\n", "\n    ");
  }

}
