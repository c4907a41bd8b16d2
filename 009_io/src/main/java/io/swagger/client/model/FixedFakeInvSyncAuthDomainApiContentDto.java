package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FixedFakeInvSyncAuthDomainApiContentDto
 */
public class FixedFakeInvSyncAuthDomainApiContentDto extends FakeInvSyncContentDto {
  @JsonProperty("id")
  private String id = null;

  @JsonProperty("name")
  private String name = null;

  public FixedFakeInvSyncAuthDomainApiContentDto id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public FixedFakeInvSyncAuthDomainApiContentDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedFakeInvSyncAuthDomainApiContentDto fixedFakeInvSyncAuthDomainApiContentDto = (FixedFakeInvSyncAuthDomainApiContentDto) o;
    return Objects.equals(this.id, fixedFakeInvSyncAuthDomainApiContentDto.id) &&
        Objects.equals(this.name, fixedFakeInvSyncAuthDomainApiContentDto.name) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncAuthDomainApiContentDto {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
