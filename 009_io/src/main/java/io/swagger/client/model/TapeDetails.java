package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeDetails
 */
public class TapeDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("serialNumber")
  private String serialNumber = null;

  @JsonProperty("usedSpace")
  private Long usedSpace = null;

  @JsonProperty("totalSpace")
  private Long totalSpace = null;

  @JsonProperty("initialized")
  private Boolean initialized = null;

  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    READY("READY"),
    
    EJECTED("EJECTED"),
    
    NOT_PRESENT("NOT_PRESENT");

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

  @JsonProperty("tapeLibrary")
  private NameAndGuid tapeLibrary = null;

  @JsonProperty("tapePoolBackupDestination")
  private NameAndGuid tapePoolBackupDestination = null;

  @JsonProperty("tapeLocation")
  private NameAndGuid tapeLocation = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    REGULAR("REGULAR"),
    
    CLEANING("CLEANING");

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

  @JsonProperty("readOnly")
  private Boolean readOnly = null;

  @JsonProperty("capacityExhausted")
  private Boolean capacityExhausted = null;

  public TapeDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public TapeDetails name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public TapeDetails serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Get serialNumber
   * @return serialNumber
  **/
  @Schema(description = "")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public TapeDetails usedSpace(Long usedSpace) {
    this.usedSpace = usedSpace;
    return this;
  }

   /**
   * Get usedSpace
   * @return usedSpace
  **/
  @Schema(description = "")
  public Long getUsedSpace() {
    return usedSpace;
  }

  public void setUsedSpace(Long usedSpace) {
    this.usedSpace = usedSpace;
  }

  public TapeDetails totalSpace(Long totalSpace) {
    this.totalSpace = totalSpace;
    return this;
  }

   /**
   * Get totalSpace
   * @return totalSpace
  **/
  @Schema(description = "")
  public Long getTotalSpace() {
    return totalSpace;
  }

  public void setTotalSpace(Long totalSpace) {
    this.totalSpace = totalSpace;
  }

  public TapeDetails initialized(Boolean initialized) {
    this.initialized = initialized;
    return this;
  }

   /**
   * Get initialized
   * @return initialized
  **/
  @Schema(description = "")
  public Boolean isInitialized() {
    return initialized;
  }

  public void setInitialized(Boolean initialized) {
    this.initialized = initialized;
  }

  public TapeDetails state(StateEnum state) {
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

  public TapeDetails tapeLibrary(NameAndGuid tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
    return this;
  }

   /**
   * Get tapeLibrary
   * @return tapeLibrary
  **/
  @Schema(description = "")
  public NameAndGuid getTapeLibrary() {
    return tapeLibrary;
  }

  public void setTapeLibrary(NameAndGuid tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
  }

  public TapeDetails tapePoolBackupDestination(NameAndGuid tapePoolBackupDestination) {
    this.tapePoolBackupDestination = tapePoolBackupDestination;
    return this;
  }

   /**
   * Get tapePoolBackupDestination
   * @return tapePoolBackupDestination
  **/
  @Schema(description = "")
  public NameAndGuid getTapePoolBackupDestination() {
    return tapePoolBackupDestination;
  }

  public void setTapePoolBackupDestination(NameAndGuid tapePoolBackupDestination) {
    this.tapePoolBackupDestination = tapePoolBackupDestination;
  }

  public TapeDetails tapeLocation(NameAndGuid tapeLocation) {
    this.tapeLocation = tapeLocation;
    return this;
  }

   /**
   * Get tapeLocation
   * @return tapeLocation
  **/
  @Schema(description = "")
  public NameAndGuid getTapeLocation() {
    return tapeLocation;
  }

  public void setTapeLocation(NameAndGuid tapeLocation) {
    this.tapeLocation = tapeLocation;
  }

  public TapeDetails type(TypeEnum type) {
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

  public TapeDetails readOnly(Boolean readOnly) {
    this.readOnly = readOnly;
    return this;
  }

   /**
   * Get readOnly
   * @return readOnly
  **/
  @Schema(description = "")
  public Boolean isReadOnly() {
    return readOnly;
  }

  public void setReadOnly(Boolean readOnly) {
    this.readOnly = readOnly;
  }

  public TapeDetails capacityExhausted(Boolean capacityExhausted) {
    this.capacityExhausted = capacityExhausted;
    return this;
  }

   /**
   * Get capacityExhausted
   * @return capacityExhausted
  **/
  @Schema(description = "")
  public Boolean isCapacityExhausted() {
    return capacityExhausted;
  }

  public void setCapacityExhausted(Boolean capacityExhausted) {
    this.capacityExhausted = capacityExhausted;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeDetails tapeDetails = (TapeDetails) o;
    return Objects.equals(this.guid, tapeDetails.guid) &&
        Objects.equals(this.name, tapeDetails.name) &&
        Objects.equals(this.serialNumber, tapeDetails.serialNumber) &&
        Objects.equals(this.usedSpace, tapeDetails.usedSpace) &&
        Objects.equals(this.totalSpace, tapeDetails.totalSpace) &&
        Objects.equals(this.initialized, tapeDetails.initialized) &&
        Objects.equals(this.state, tapeDetails.state) &&
        Objects.equals(this.tapeLibrary, tapeDetails.tapeLibrary) &&
        Objects.equals(this.tapePoolBackupDestination, tapeDetails.tapePoolBackupDestination) &&
        Objects.equals(this.tapeLocation, tapeDetails.tapeLocation) &&
        Objects.equals(this.type, tapeDetails.type) &&
        Objects.equals(this.readOnly, tapeDetails.readOnly) &&
        Objects.equals(this.capacityExhausted, tapeDetails.capacityExhausted);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, serialNumber, usedSpace, totalSpace, initialized, state, tapeLibrary, tapePoolBackupDestination, tapeLocation, type, readOnly, capacityExhausted);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    usedSpace: ").append(toIndentedString(usedSpace)).append("\n");
    sb.append("    totalSpace: ").append(toIndentedString(totalSpace)).append("\n");
    sb.append("    initialized: ").append(toIndentedString(initialized)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    tapeLibrary: ").append(toIndentedString(tapeLibrary)).append("\n");
    sb.append("    tapePoolBackupDestination: ").append(toIndentedString(tapePoolBackupDestination)).append("\n");
    sb.append("    tapeLocation: ").append(toIndentedString(tapeLocation)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    readOnly: ").append(toIndentedString(readOnly)).append("\n");
    sb.append("    capacityExhausted: ").append(toIndentedString(capacityExhausted)).append("\n");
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
