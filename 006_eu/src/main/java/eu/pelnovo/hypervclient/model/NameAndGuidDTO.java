package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Name and guid of an object of the node's inventory.
 */
public class NameAndGuidDTO {
  @SerializedName("name")
  private String name = null;

  @SerializedName("guid")
  private String guid = null;

  public NameAndGuidDTO name(String name) {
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

  public NameAndGuidDTO guid(String guid) {
    this.guid = guid;
    return this;
  }

  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  @Override
  public String toString() {
    return "class NameAndGuidDTO {"
        + " name: " + name
        + " guid: " + guid
        + " }";
  }
}
