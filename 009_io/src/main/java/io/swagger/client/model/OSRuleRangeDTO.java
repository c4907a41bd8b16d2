package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OSRuleRangeDTO
 */
public class OSRuleRangeDTO {
  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    INCLUDE("INCLUDE"),
    
    EXCLUDE("EXCLUDE");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  @JsonProperty("directory")
  private String directory = null;

  @JsonProperty("recursive")
  private Boolean recursive = null;

  @JsonProperty("includeMountedFileSystems")
  private Boolean includeMountedFileSystems = null;

  @JsonProperty("filters")
  private List<OSRuleFilterDTO> filters = null;

  public OSRuleRangeDTO type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public OSRuleRangeDTO protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

   /**
   * Get protectedEntityGuid
   * @return protectedEntityGuid
  **/
  @Schema(description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public OSRuleRangeDTO directory(String directory) {
    this.directory = directory;
    return this;
  }

   /**
   * Get directory
   * @return directory
  **/
  @Schema(description = "")
  public String getDirectory() {
    return directory;
  }

  public void setDirectory(String directory) {
    this.directory = directory;
  }

  public OSRuleRangeDTO recursive(Boolean recursive) {
    this.recursive = recursive;
    return this;
  }

   /**
   * Get recursive
   * @return recursive
  **/
  @Schema(description = "")
  public Boolean isRecursive() {
    return recursive;
  }

  public void setRecursive(Boolean recursive) {
    this.recursive = recursive;
  }

  public OSRuleRangeDTO includeMountedFileSystems(Boolean includeMountedFileSystems) {
    this.includeMountedFileSystems = includeMountedFileSystems;
    return this;
  }

   /**
   * Get includeMountedFileSystems
   * @return includeMountedFileSystems
  **/
  @Schema(description = "")
  public Boolean isIncludeMountedFileSystems() {
    return includeMountedFileSystems;
  }

  public void setIncludeMountedFileSystems(Boolean includeMountedFileSystems) {
    this.includeMountedFileSystems = includeMountedFileSystems;
  }

  public OSRuleRangeDTO filters(List<OSRuleFilterDTO> filters) {
    this.filters = filters;
    return this;
  }

  public OSRuleRangeDTO addFiltersItem(OSRuleFilterDTO filtersItem) {
    if (this.filters == null) {
      this.filters = new ArrayList<OSRuleFilterDTO>();
    }
    this.filters.add(filtersItem);
    return this;
  }

   /**
   * Get filters
   * @return filters
  **/
  @Schema(description = "")
  public List<OSRuleFilterDTO> getFilters() {
    return filters;
  }

  public void setFilters(List<OSRuleFilterDTO> filters) {
    this.filters = filters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSRuleRangeDTO oSRuleRangeDTO = (OSRuleRangeDTO) o;
    return Objects.equals(this.type, oSRuleRangeDTO.type) &&
        Objects.equals(this.protectedEntityGuid, oSRuleRangeDTO.protectedEntityGuid) &&
        Objects.equals(this.directory, oSRuleRangeDTO.directory) &&
        Objects.equals(this.recursive, oSRuleRangeDTO.recursive) &&
        Objects.equals(this.includeMountedFileSystems, oSRuleRangeDTO.includeMountedFileSystems) &&
        Objects.equals(this.filters, oSRuleRangeDTO.filters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, protectedEntityGuid, directory, recursive, includeMountedFileSystems, filters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSRuleRangeDTO {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    directory: ").append(toIndentedString(directory)).append("\n");
    sb.append("    recursive: ").append(toIndentedString(recursive)).append("\n");
    sb.append("    includeMountedFileSystems: ").append(toIndentedString(includeMountedFileSystems)).append("\n");
    sb.append("    filters: ").append(toIndentedString(filters)).append("\n");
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
