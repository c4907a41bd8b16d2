package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * HypervisorStorageForRestoreListRecord
 */
public class HypervisorStorageForRestoreListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("storagePoolName")
  private String storagePoolName = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("clusters")
  private List<NameAndGuid> clusters = null;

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
    
    NONE("NONE"),
    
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
    
    PURE("PURE");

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

  public HypervisorStorageForRestoreListRecord guid(String guid) {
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

  public HypervisorStorageForRestoreListRecord name(String name) {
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

  public HypervisorStorageForRestoreListRecord uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public HypervisorStorageForRestoreListRecord storagePoolName(String storagePoolName) {
    this.storagePoolName = storagePoolName;
    return this;
  }

   /**
   * Get storagePoolName
   * @return storagePoolName
  **/
  @Schema(description = "")
  public String getStoragePoolName() {
    return storagePoolName;
  }

  public void setStoragePoolName(String storagePoolName) {
    this.storagePoolName = storagePoolName;
  }

  public HypervisorStorageForRestoreListRecord hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public HypervisorStorageForRestoreListRecord clusters(List<NameAndGuid> clusters) {
    this.clusters = clusters;
    return this;
  }

  public HypervisorStorageForRestoreListRecord addClustersItem(NameAndGuid clustersItem) {
    if (this.clusters == null) {
      this.clusters = new ArrayList<NameAndGuid>();
    }
    this.clusters.add(clustersItem);
    return this;
  }

   /**
   * Get clusters
   * @return clusters
  **/
  @Schema(description = "")
  public List<NameAndGuid> getClusters() {
    return clusters;
  }

  public void setClusters(List<NameAndGuid> clusters) {
    this.clusters = clusters;
  }

  public HypervisorStorageForRestoreListRecord type(TypeEnum type) {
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
    HypervisorStorageForRestoreListRecord hypervisorStorageForRestoreListRecord = (HypervisorStorageForRestoreListRecord) o;
    return Objects.equals(this.guid, hypervisorStorageForRestoreListRecord.guid) &&
        Objects.equals(this.name, hypervisorStorageForRestoreListRecord.name) &&
        Objects.equals(this.uuid, hypervisorStorageForRestoreListRecord.uuid) &&
        Objects.equals(this.storagePoolName, hypervisorStorageForRestoreListRecord.storagePoolName) &&
        Objects.equals(this.hypervisor, hypervisorStorageForRestoreListRecord.hypervisor) &&
        Objects.equals(this.clusters, hypervisorStorageForRestoreListRecord.clusters) &&
        Objects.equals(this.type, hypervisorStorageForRestoreListRecord.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, uuid, storagePoolName, hypervisor, clusters, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HypervisorStorageForRestoreListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    storagePoolName: ").append(toIndentedString(storagePoolName)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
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
