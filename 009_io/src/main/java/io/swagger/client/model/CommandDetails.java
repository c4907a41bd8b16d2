package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CommandDetails
 */
public class CommandDetails {
  @JsonProperty("commandArgs")
  private List<String> commandArgs = null;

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

  /**
   * Gets or Sets executionStage
   */
  public enum ExecutionStageEnum {
    PRE("PRE"),
    
    POST("POST");

    private String value;

    ExecutionStageEnum(String value) {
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
    public static ExecutionStageEnum fromValue(String input) {
      for (ExecutionStageEnum b : ExecutionStageEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("executionStage")
  private ExecutionStageEnum executionStage = null;

  public CommandDetails commandArgs(List<String> commandArgs) {
    this.commandArgs = commandArgs;
    return this;
  }

  public CommandDetails addCommandArgsItem(String commandArgsItem) {
    if (this.commandArgs == null) {
      this.commandArgs = new ArrayList<String>();
    }
    this.commandArgs.add(commandArgsItem);
    return this;
  }

   /**
   * Get commandArgs
   * @return commandArgs
  **/
  @Schema(description = "")
  public List<String> getCommandArgs() {
    return commandArgs;
  }

  public void setCommandArgs(List<String> commandArgs) {
    this.commandArgs = commandArgs;
  }

  public CommandDetails commandType(CommandTypeEnum commandType) {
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

  public CommandDetails executionStage(ExecutionStageEnum executionStage) {
    this.executionStage = executionStage;
    return this;
  }

   /**
   * Get executionStage
   * @return executionStage
  **/
  @Schema(description = "")
  public ExecutionStageEnum getExecutionStage() {
    return executionStage;
  }

  public void setExecutionStage(ExecutionStageEnum executionStage) {
    this.executionStage = executionStage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommandDetails commandDetails = (CommandDetails) o;
    return Objects.equals(this.commandArgs, commandDetails.commandArgs) &&
        Objects.equals(this.commandType, commandDetails.commandType) &&
        Objects.equals(this.executionStage, commandDetails.executionStage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(commandArgs, commandType, executionStage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommandDetails {\n");
    
    sb.append("    commandArgs: ").append(toIndentedString(commandArgs)).append("\n");
    sb.append("    commandType: ").append(toIndentedString(commandType)).append("\n");
    sb.append("    executionStage: ").append(toIndentedString(executionStage)).append("\n");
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
