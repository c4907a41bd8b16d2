package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ContentEntry
 */
public class ContentEntry {
  /**
   * Gets or Sets stepType
   */
  public enum StepTypeEnum {
    FIXED("FIXED"),
    
    GENERATED("GENERATED");

    private String value;

    StepTypeEnum(String value) {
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
    public static StepTypeEnum fromValue(String input) {
      for (StepTypeEnum b : StepTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("stepType")
  private StepTypeEnum stepType = null;

  @JsonProperty("content")
  private List<FakeInvSyncContentDto> content = null;

  public ContentEntry stepType(StepTypeEnum stepType) {
    this.stepType = stepType;
    return this;
  }

   /**
   * Get stepType
   * @return stepType
  **/
  @Schema(description = "")
  public StepTypeEnum getStepType() {
    return stepType;
  }

  public void setStepType(StepTypeEnum stepType) {
    this.stepType = stepType;
  }

  public ContentEntry content(List<FakeInvSyncContentDto> content) {
    this.content = content;
    return this;
  }

  public ContentEntry addContentItem(FakeInvSyncContentDto contentItem) {
    if (this.content == null) {
      this.content = new ArrayList<FakeInvSyncContentDto>();
    }
    this.content.add(contentItem);
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @Schema(description = "")
  public List<FakeInvSyncContentDto> getContent() {
    return content;
  }

  public void setContent(List<FakeInvSyncContentDto> content) {
    this.content = content;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentEntry contentEntry = (ContentEntry) o;
    return Objects.equals(this.stepType, contentEntry.stepType) &&
        Objects.equals(this.content, contentEntry.content);
  }

  @Override
  public int hashCode() {
    return Objects.hash(stepType, content);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentEntry {\n");
    
    sb.append("    stepType: ").append(toIndentedString(stepType)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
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
