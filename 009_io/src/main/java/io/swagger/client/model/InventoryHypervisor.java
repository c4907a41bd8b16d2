package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * InventoryHypervisor
 */
public class InventoryHypervisor {
  @JsonProperty("internalId")
  private String internalId = null;

  @JsonProperty("host")
  private String host = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    CITRIX("CITRIX"),
    
    XEN("XEN"),
    
    KVM("KVM"),
    
    OVM("OVM"),
    
    PROXMOX("PROXMOX"),
    
    NUTANIX("NUTANIX"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    ESXI("ESXI"),
    
    HYPERV("HYPERV"),
    
    FAKE_HV("FAKE_HV"),
    
    VERGE("VERGE");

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

  public InventoryHypervisor internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * Get internalId
   * @return internalId
  **/
  @Schema(description = "")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public InventoryHypervisor host(String host) {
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

  public InventoryHypervisor type(TypeEnum type) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryHypervisor inventoryHypervisor = (InventoryHypervisor) o;
    return Objects.equals(this.internalId, inventoryHypervisor.internalId) &&
        Objects.equals(this.host, inventoryHypervisor.host) &&
        Objects.equals(this.type, inventoryHypervisor.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(internalId, host, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryHypervisor {\n");
    
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
