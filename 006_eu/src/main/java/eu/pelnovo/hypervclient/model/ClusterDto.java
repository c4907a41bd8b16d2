package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The failover cluster the Hyper-V host belongs to; an unset id means none.
 */
public class ClusterDto {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  public ClusterDto id(String id) {
    this.id = id;
    return this;
  }

  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ClusterDto name(String name) {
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

  @Override
  public String toString() {
    return "class ClusterDto {"
        + " id: " + id
        + " name: " + name
        + " }";
  }
}
