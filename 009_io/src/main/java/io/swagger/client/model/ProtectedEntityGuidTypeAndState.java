package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ProtectedEntityGuidTypeAndState
 */
public class ProtectedEntityGuidTypeAndState {
  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    EXPORT("EXPORT"),
    
    IMPORT("IMPORT"),
    
    STORE("STORE"),
    
    RESTORE("RESTORE"),
    
    BACKUP_CLEANUP("BACKUP_CLEANUP"),
    
    STAGING_CLEANUP("STAGING_CLEANUP"),
    
    SNAPSHOT_CLEANUP("SNAPSHOT_CLEANUP"),
    
    INVENTORY_SYNC("INVENTORY_SYNC"),
    
    TAPE_MANAGER_INVENTORY_SYNC("TAPE_MANAGER_INVENTORY_SYNC"),
    
    BACKUP_DESTINATION_SYNC("BACKUP_DESTINATION_SYNC"),
    
    BACKUP_DESTINATION_INIT("BACKUP_DESTINATION_INIT"),
    
    MOUNT("MOUNT"),
    
    UNMOUNT("UNMOUNT"),
    
    LIVE_MIGRATION("LIVE_MIGRATION"),
    
    DELETE("DELETE"),
    
    SNAPSHOT("SNAPSHOT"),
    
    SNAPSHOT_REVERSION("SNAPSHOT_REVERSION"),
    
    CONNECTIVITY_TEST("CONNECTIVITY_TEST"),
    
    UPLOAD("UPLOAD"),
    
    EJECT_TAPE("EJECT_TAPE"),
    
    IMPORT_TAPE("IMPORT_TAPE"),
    
    SCOPED_INVENTORY_SYNC("SCOPED_INVENTORY_SYNC");

    private String value;

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    RUNNING("RUNNING"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    QUEUED("QUEUED"),
    
    FINISHED("FINISHED"),
    
    CANCELLED("CANCELLED");

    private String value;

    StateEnum(String value) {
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
    public static StateEnum fromValue(String input) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("state")
  private StateEnum state = null;

  public ProtectedEntityGuidTypeAndState protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

   /**
   * Get protectedEntityGuid
   * @return protectedEntityGuid
  **/
  @Schema(description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public ProtectedEntityGuidTypeAndState type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ProtectedEntityGuidTypeAndState state(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntityGuidTypeAndState protectedEntityGuidTypeAndState = (ProtectedEntityGuidTypeAndState) o;
    return Objects.equals(this.protectedEntityGuid, protectedEntityGuidTypeAndState.protectedEntityGuid) &&
        Objects.equals(this.type, protectedEntityGuidTypeAndState.type) &&
        Objects.equals(this.state, protectedEntityGuidTypeAndState.state);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protectedEntityGuid, type, state);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntityGuidTypeAndState {\n");
    
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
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
