package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * InventoryHypervisorManager
 */
public class InventoryHypervisorManager {
  @JsonProperty("internalId")
  private String internalId = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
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

  @JsonProperty("url")
  private String url = null;

  @JsonProperty("region")
  private String region = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("endpointInterfaceType")
  private String endpointInterfaceType = null;

  @JsonProperty("downloadImageFromGlance")
  private Boolean downloadImageFromGlance = null;

  public InventoryHypervisorManager internalId(String internalId) {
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

  public InventoryHypervisorManager type(TypeEnum type) {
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

  public InventoryHypervisorManager url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @Schema(description = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public InventoryHypervisorManager region(String region) {
    this.region = region;
    return this;
  }

   /**
   * Get region
   * @return region
  **/
  @Schema(description = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public InventoryHypervisorManager sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

   /**
   * Get sshKeyPath
   * @return sshKeyPath
  **/
  @Schema(description = "")
  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }

  public InventoryHypervisorManager endpointInterfaceType(String endpointInterfaceType) {
    this.endpointInterfaceType = endpointInterfaceType;
    return this;
  }

   /**
   * Get endpointInterfaceType
   * @return endpointInterfaceType
  **/
  @Schema(description = "")
  public String getEndpointInterfaceType() {
    return endpointInterfaceType;
  }

  public void setEndpointInterfaceType(String endpointInterfaceType) {
    this.endpointInterfaceType = endpointInterfaceType;
  }

  public InventoryHypervisorManager downloadImageFromGlance(Boolean downloadImageFromGlance) {
    this.downloadImageFromGlance = downloadImageFromGlance;
    return this;
  }

   /**
   * Get downloadImageFromGlance
   * @return downloadImageFromGlance
  **/
  @Schema(description = "")
  public Boolean isDownloadImageFromGlance() {
    return downloadImageFromGlance;
  }

  public void setDownloadImageFromGlance(Boolean downloadImageFromGlance) {
    this.downloadImageFromGlance = downloadImageFromGlance;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryHypervisorManager inventoryHypervisorManager = (InventoryHypervisorManager) o;
    return Objects.equals(this.internalId, inventoryHypervisorManager.internalId) &&
        Objects.equals(this.type, inventoryHypervisorManager.type) &&
        Objects.equals(this.url, inventoryHypervisorManager.url) &&
        Objects.equals(this.region, inventoryHypervisorManager.region) &&
        Objects.equals(this.sshKeyPath, inventoryHypervisorManager.sshKeyPath) &&
        Objects.equals(this.endpointInterfaceType, inventoryHypervisorManager.endpointInterfaceType) &&
        Objects.equals(this.downloadImageFromGlance, inventoryHypervisorManager.downloadImageFromGlance);
  }

  @Override
  public int hashCode() {
    return Objects.hash(internalId, type, url, region, sshKeyPath, endpointInterfaceType, downloadImageFromGlance);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryHypervisorManager {\n");
    
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    endpointInterfaceType: ").append(toIndentedString(endpointInterfaceType)).append("\n");
    sb.append("    downloadImageFromGlance: ").append(toIndentedString(downloadImageFromGlance)).append("\n");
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
