package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * HyperVTaskOptions
 */
public class HyperVTaskOptions {
  @JsonProperty("isNameChangedByUser")
  private Boolean isNameChangedByUser = null;

  public HyperVTaskOptions isNameChangedByUser(Boolean isNameChangedByUser) {
    this.isNameChangedByUser = isNameChangedByUser;
    return this;
  }

   /**
   * Get isNameChangedByUser
   * @return isNameChangedByUser
  **/
  @Schema(description = "")
  public Boolean isIsNameChangedByUser() {
    return isNameChangedByUser;
  }

  public void setIsNameChangedByUser(Boolean isNameChangedByUser) {
    this.isNameChangedByUser = isNameChangedByUser;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HyperVTaskOptions hyperVTaskOptions = (HyperVTaskOptions) o;
    return Objects.equals(this.isNameChangedByUser, hyperVTaskOptions.isNameChangedByUser);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isNameChangedByUser);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HyperVTaskOptions {\n");
    
    sb.append("    isNameChangedByUser: ").append(toIndentedString(isNameChangedByUser)).append("\n");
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
