package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RecoveryPlanRuleVmDetails
 */
public class RecoveryPlanRuleVmDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets hvType
   */
  public enum HvTypeEnum {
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

    HvTypeEnum(String value) {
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
    public static HvTypeEnum fromValue(String input) {
      for (HvTypeEnum b : HvTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("hvType")
  private HvTypeEnum hvType = null;

  /**
   * Gets or Sets hvmType
   */
  public enum HvmTypeEnum {
    RHEV("RHEV"),
    
    RHV("RHV"),
    
    ORACLE("ORACLE"),
    
    NUTANIX("NUTANIX"),
    
    HYPERV("HYPERV"),
    
    AZURE("AZURE"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    AWS("AWS"),
    
    OPENSTACK("OPENSTACK"),
    
    VIRTUOZZO("VIRTUOZZO"),
    
    VCENTER("VCENTER"),
    
    FUSIONCOMPUTE("FUSIONCOMPUTE"),
    
    HC3("HC3"),
    
    GCP("GCP"),
    
    OPENNEBULA("OPENNEBULA"),
    
    NUTANIX_V4("NUTANIX_V4"),
    
    ZADARA("ZADARA"),
    
    PLATFORM9("PLATFORM9"),
    
    VERGE("VERGE"),
    
    FAKE_HVM("FAKE_HVM");

    private String value;

    HvmTypeEnum(String value) {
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
    public static HvmTypeEnum fromValue(String input) {
      for (HvmTypeEnum b : HvmTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("hvmType")
  private HvmTypeEnum hvmType = null;

  public RecoveryPlanRuleVmDetails guid(String guid) {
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

  public RecoveryPlanRuleVmDetails name(String name) {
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

  public RecoveryPlanRuleVmDetails hvType(HvTypeEnum hvType) {
    this.hvType = hvType;
    return this;
  }

   /**
   * Get hvType
   * @return hvType
  **/
  @Schema(description = "")
  public HvTypeEnum getHvType() {
    return hvType;
  }

  public void setHvType(HvTypeEnum hvType) {
    this.hvType = hvType;
  }

  public RecoveryPlanRuleVmDetails hvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
    return this;
  }

   /**
   * Get hvmType
   * @return hvmType
  **/
  @Schema(description = "")
  public HvmTypeEnum getHvmType() {
    return hvmType;
  }

  public void setHvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecoveryPlanRuleVmDetails recoveryPlanRuleVmDetails = (RecoveryPlanRuleVmDetails) o;
    return Objects.equals(this.guid, recoveryPlanRuleVmDetails.guid) &&
        Objects.equals(this.name, recoveryPlanRuleVmDetails.name) &&
        Objects.equals(this.hvType, recoveryPlanRuleVmDetails.hvType) &&
        Objects.equals(this.hvmType, recoveryPlanRuleVmDetails.hvmType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, hvType, hvmType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecoveryPlanRuleVmDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    hvType: ").append(toIndentedString(hvType)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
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
