package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FakeHvmInvSyncConfigurationDto
 */
public class FakeHvmInvSyncConfigurationDto {
  /**
   * Gets or Sets selectionType
   */
  public enum SelectionTypeEnum {
    RANDOM("RANDOM"),
    
    ROUND_ROBIN("ROUND_ROBIN");

    private String value;

    SelectionTypeEnum(String value) {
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
    public static SelectionTypeEnum fromValue(String input) {
      for (SelectionTypeEnum b : SelectionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("selectionType")
  private SelectionTypeEnum selectionType = null;

  @JsonProperty("apiResponseDtos")
  private List<ApiResponseDto> apiResponseDtos = null;

  public FakeHvmInvSyncConfigurationDto selectionType(SelectionTypeEnum selectionType) {
    this.selectionType = selectionType;
    return this;
  }

   /**
   * Get selectionType
   * @return selectionType
  **/
  @Schema(description = "")
  public SelectionTypeEnum getSelectionType() {
    return selectionType;
  }

  public void setSelectionType(SelectionTypeEnum selectionType) {
    this.selectionType = selectionType;
  }

  public FakeHvmInvSyncConfigurationDto apiResponseDtos(List<ApiResponseDto> apiResponseDtos) {
    this.apiResponseDtos = apiResponseDtos;
    return this;
  }

  public FakeHvmInvSyncConfigurationDto addApiResponseDtosItem(ApiResponseDto apiResponseDtosItem) {
    if (this.apiResponseDtos == null) {
      this.apiResponseDtos = new ArrayList<ApiResponseDto>();
    }
    this.apiResponseDtos.add(apiResponseDtosItem);
    return this;
  }

   /**
   * Get apiResponseDtos
   * @return apiResponseDtos
  **/
  @Schema(description = "")
  public List<ApiResponseDto> getApiResponseDtos() {
    return apiResponseDtos;
  }

  public void setApiResponseDtos(List<ApiResponseDto> apiResponseDtos) {
    this.apiResponseDtos = apiResponseDtos;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FakeHvmInvSyncConfigurationDto fakeHvmInvSyncConfigurationDto = (FakeHvmInvSyncConfigurationDto) o;
    return Objects.equals(this.selectionType, fakeHvmInvSyncConfigurationDto.selectionType) &&
        Objects.equals(this.apiResponseDtos, fakeHvmInvSyncConfigurationDto.apiResponseDtos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(selectionType, apiResponseDtos);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FakeHvmInvSyncConfigurationDto {\n");
    
    sb.append("    selectionType: ").append(toIndentedString(selectionType)).append("\n");
    sb.append("    apiResponseDtos: ").append(toIndentedString(apiResponseDtos)).append("\n");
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
