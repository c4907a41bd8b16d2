package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * UploadFiles
 */
public class UploadFiles {
  @JsonProperty("paths")
  private List<String> paths = null;

  @JsonProperty("basePath")
  private String basePath = null;

  @JsonProperty("host")
  private String host = null;

  /**
   * Gets or Sets commandType
   */
  public enum CommandTypeEnum {
    SSH("SSH"),
    
    POWERSHELL("POWERSHELL");

    private String value;

    CommandTypeEnum(String value) {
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
    public static CommandTypeEnum fromValue(String input) {
      for (CommandTypeEnum b : CommandTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("commandType")
  private CommandTypeEnum commandType = null;

  @JsonProperty("destinationPath")
  private String destinationPath = null;

  @JsonProperty("credentialGuid")
  private String credentialGuid = null;

  public UploadFiles paths(List<String> paths) {
    this.paths = paths;
    return this;
  }

  public UploadFiles addPathsItem(String pathsItem) {
    if (this.paths == null) {
      this.paths = new ArrayList<String>();
    }
    this.paths.add(pathsItem);
    return this;
  }

   /**
   * Get paths
   * @return paths
  **/
  @Schema(description = "")
  public List<String> getPaths() {
    return paths;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  public UploadFiles basePath(String basePath) {
    this.basePath = basePath;
    return this;
  }

   /**
   * Get basePath
   * @return basePath
  **/
  @Schema(description = "")
  public String getBasePath() {
    return basePath;
  }

  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  public UploadFiles host(String host) {
    this.host = host;
    return this;
  }

   /**
   * Get host
   * @return host
  **/
  @Schema(description = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public UploadFiles commandType(CommandTypeEnum commandType) {
    this.commandType = commandType;
    return this;
  }

   /**
   * Get commandType
   * @return commandType
  **/
  @Schema(description = "")
  public CommandTypeEnum getCommandType() {
    return commandType;
  }

  public void setCommandType(CommandTypeEnum commandType) {
    this.commandType = commandType;
  }

  public UploadFiles destinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
    return this;
  }

   /**
   * Get destinationPath
   * @return destinationPath
  **/
  @Schema(description = "")
  public String getDestinationPath() {
    return destinationPath;
  }

  public void setDestinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
  }

  public UploadFiles credentialGuid(String credentialGuid) {
    this.credentialGuid = credentialGuid;
    return this;
  }

   /**
   * Get credentialGuid
   * @return credentialGuid
  **/
  @Schema(description = "")
  public String getCredentialGuid() {
    return credentialGuid;
  }

  public void setCredentialGuid(String credentialGuid) {
    this.credentialGuid = credentialGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UploadFiles uploadFiles = (UploadFiles) o;
    return Objects.equals(this.paths, uploadFiles.paths) &&
        Objects.equals(this.basePath, uploadFiles.basePath) &&
        Objects.equals(this.host, uploadFiles.host) &&
        Objects.equals(this.commandType, uploadFiles.commandType) &&
        Objects.equals(this.destinationPath, uploadFiles.destinationPath) &&
        Objects.equals(this.credentialGuid, uploadFiles.credentialGuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(paths, basePath, host, commandType, destinationPath, credentialGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UploadFiles {\n");
    
    sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
    sb.append("    basePath: ").append(toIndentedString(basePath)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    commandType: ").append(toIndentedString(commandType)).append("\n");
    sb.append("    destinationPath: ").append(toIndentedString(destinationPath)).append("\n");
    sb.append("    credentialGuid: ").append(toIndentedString(credentialGuid)).append("\n");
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
