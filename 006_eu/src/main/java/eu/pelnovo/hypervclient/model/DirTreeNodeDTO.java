package eu.pelnovo.hypervclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.List;

/**
 * A file or directory on the host, with its children down to the requested depth.
 */
public class DirTreeNodeDTO {
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    FILE("FILE"),
    DIRECTORY("DIRECTORY"),
    DRIVE("DRIVE");

    private final String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(String.valueOf(value))) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration == null ? null : enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        return TypeEnum.fromValue(jsonReader.nextString());
      }
    }
  }

  @SerializedName("name")
  private String name = null;

  @SerializedName("fullName")
  private String fullName = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("hidden")
  private Boolean hidden = null;

  @SerializedName("elements")
  private List<DirTreeNodeDTO> elements = null;

  public DirTreeNodeDTO name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DirTreeNodeDTO fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  @Schema(description = "")
  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public DirTreeNodeDTO type(TypeEnum type) {
    this.type = type;
    return this;
  }

  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public DirTreeNodeDTO hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }

  @Schema(description = "")
  public Boolean isHidden() {
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  public DirTreeNodeDTO elements(List<DirTreeNodeDTO> elements) {
    this.elements = elements;
    return this;
  }

  @Schema(description = "")
  public List<DirTreeNodeDTO> getElements() {
    return elements;
  }

  public void setElements(List<DirTreeNodeDTO> elements) {
    this.elements = elements;
  }

  @Override
  public String toString() {
    return "class DirTreeNodeDTO {"
        + " name: " + name
        + " fullName: " + fullName
        + " type: " + type
        + " hidden: " + hidden
        + " elements: " + elements
        + " }";
  }
}
