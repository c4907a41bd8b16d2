package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DetailedInventoryHypervisorStorage
 */
public class DetailedInventoryHypervisorStorage {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("clusters")
  private List<InventoryCluster> clusters = null;

  @JsonProperty("hypervisorManager")
  private InventoryHypervisorManager hypervisorManager = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    UNDEFINED("UNDEFINED"),
    
    FILE("FILE"),
    
    LVM("LVM"),
    
    LVM_THIN("LVM_THIN"),
    
    AWS_EBS("AWS_EBS"),
    
    GCE_PD("GCE_PD"),
    
    GLUSTERFS("GLUSTERFS"),
    
    OPENSTACK_CINDER("OPENSTACK_CINDER"),
    
    OPENSTACK_VOLUME_TYPE("OPENSTACK_VOLUME_TYPE"),
    
    GCP_DISK_TYPE("GCP_DISK_TYPE"),
    
    VSPHERE("VSPHERE"),
    
    CEPH("CEPH"),
    
    QUOBYTE("QUOBYTE"),
    
    AZURE_DISK("AZURE_DISK"),
    
    AZURE_FILE("AZURE_FILE"),
    
    PORTWORX_VOLUME("PORTWORX_VOLUME"),
    
    SCALEIO("SCALEIO"),
    
    STORAGEOS("STORAGEOS"),
    
    OPENNEBULA_SYSTEM_DS("OPENNEBULA_SYSTEM_DS"),
    
    OPENNEBULA_IMAGE_DS("OPENNEBULA_IMAGE_DS"),
    
    OPENNEBULA_FILE_DS("OPENNEBULA_FILE_DS"),
    
    OPENNEBULA_BACKUP_DS("OPENNEBULA_BACKUP_DS"),
    
    LOCAL("LOCAL"),
    
    BTRFS("BTRFS"),
    
    CEPHFS("CEPHFS"),
    
    CIFS("CIFS"),
    
    DIR("DIR"),
    
    ESXI("ESXI"),
    
    ISCI("ISCI"),
    
    ISCI_DIRECT("ISCI_DIRECT"),
    
    NFS("NFS"),
    
    PBS("PBS"),
    
    ZFS("ZFS"),
    
    ZFSPOOL("ZFSPOOL"),
    
    PURE("PURE"),
    
    NONE("NONE");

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

  public DetailedInventoryHypervisorStorage externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public DetailedInventoryHypervisorStorage name(String name) {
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

  public DetailedInventoryHypervisorStorage clusters(List<InventoryCluster> clusters) {
    this.clusters = clusters;
    return this;
  }

  public DetailedInventoryHypervisorStorage addClustersItem(InventoryCluster clustersItem) {
    if (this.clusters == null) {
      this.clusters = new ArrayList<InventoryCluster>();
    }
    this.clusters.add(clustersItem);
    return this;
  }

   /**
   * Get clusters
   * @return clusters
  **/
  @Schema(description = "")
  public List<InventoryCluster> getClusters() {
    return clusters;
  }

  public void setClusters(List<InventoryCluster> clusters) {
    this.clusters = clusters;
  }

  public DetailedInventoryHypervisorStorage hypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public InventoryHypervisorManager getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public DetailedInventoryHypervisorStorage type(TypeEnum type) {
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
    DetailedInventoryHypervisorStorage detailedInventoryHypervisorStorage = (DetailedInventoryHypervisorStorage) o;
    return Objects.equals(this.externalId, detailedInventoryHypervisorStorage.externalId) &&
        Objects.equals(this.name, detailedInventoryHypervisorStorage.name) &&
        Objects.equals(this.clusters, detailedInventoryHypervisorStorage.clusters) &&
        Objects.equals(this.hypervisorManager, detailedInventoryHypervisorStorage.hypervisorManager) &&
        Objects.equals(this.type, detailedInventoryHypervisorStorage.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, name, clusters, hypervisorManager, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventoryHypervisorStorage {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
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
