/*
 * Holds the settings for a new mount target as a concrete MountTargetRequest that Jackson can read
 * and write directly. Each private field carries its JSON key, and the setters repeat it, so
 * reading and writing use the same name. MountTargetRequestDecorator subclasses can wrap an
 * instance to add further properties.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BasicMountTargetRequest implements MountTargetRequest {

  @JsonProperty("name")
  private String name;

  /**
   * The Java name differs from the JSON key: this value is sent and received as fileServerUuid.
   */
  @JsonProperty("fileServerUuid")
  private String fileServerExtId;

  /**
   * Boxed Boolean, so it can stay unset; under NON_NULL a null value is left out of the JSON
   * instead of being written as false.
   */
  @JsonProperty("enablePreviousVersion")
  private Boolean enablePreviousVersion;

  @JsonProperty("description")
  private String description;

  /**
   * Primitive int, so NON_NULL never drops it; an unset request sends 0.
   */
  @JsonProperty("maxSizeGib")
  private int maxSizeGib;

  @JsonProperty("protocol")
  private String protocol;

  /**
   * Stored by reference, so later changes to the caller's list show up here.
   */
  @JsonProperty("secondaryProtocol")
  private List<String> secondaryProtocol;

  @JsonProperty("path")
  private String path;

  @JsonProperty("type")
  private String type;

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getFileServerExtId() {
    return fileServerExtId;
  }

  @Override
  public Boolean getEnablePreviousVersion() {
    return enablePreviousVersion;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getMaxSizeGib() {
    return maxSizeGib;
  }

  @Override
  public String getProtocol() {
    return protocol;
  }

  @Override
  public List<String> getSecondaryProtocol() {
    return secondaryProtocol;
  }

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }
  @Override

  @JsonProperty("fileServerUuid")
  public void setFileServerExtId(String fileServerExtId) {
    this.fileServerExtId = fileServerExtId;
  }
  @Override

  @JsonProperty("enablePreviousVersion")
  public void setEnablePreviousVersion(Boolean enablePreviousVersion) {
    this.enablePreviousVersion = enablePreviousVersion;
  }
  @Override

  @JsonProperty("description")
  public void setDescription(String description) {
    this.description = description;
  }
  @Override

  @JsonProperty("maxSizeGib")
  public void setMaxSizeGib(int maxSizeGib) {
    this.maxSizeGib = maxSizeGib;
  }
  @Override

  @JsonProperty("protocol")
  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }
  @Override

  @JsonProperty("secondaryProtocol")
  public void setSecondaryProtocol(List<String> secondaryProtocol) {
    this.secondaryProtocol = secondaryProtocol;
  }
  @Override

  @JsonProperty("path")
  public void setPath(String path) {
    this.path = path;
  }

  @Override
  @JsonProperty("type")
  public void setType(String type) {
    this.type = type;
  }}
