package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FixedFakeInvSyncHypervisorStorageApiContentDto
 */
public class FixedFakeInvSyncHypervisorStorageApiContentDto extends FakeInvSyncContentDto {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  /**
   * Gets or Sets storageType
   */
  public enum StorageTypeEnum {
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

    StorageTypeEnum(String value) {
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
    public static StorageTypeEnum fromValue(String input) {
      for (StorageTypeEnum b : StorageTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("storageType")
  private StorageTypeEnum storageType = null;

  @JsonProperty("clusters")
  private List<String> clusters = null;

  @JsonProperty("hypervisor")
  private String hypervisor = null;

  @JsonProperty("usedSpace")
  private Long usedSpace = null;

  @JsonProperty("availableSpace")
  private Long availableSpace = null;

  public FixedFakeInvSyncHypervisorStorageApiContentDto name(String name) {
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

  public FixedFakeInvSyncHypervisorStorageApiContentDto uuid(String uuid) {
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

  public FixedFakeInvSyncHypervisorStorageApiContentDto storageType(StorageTypeEnum storageType) {
    this.storageType = storageType;
    return this;
  }

   /**
   * Get storageType
   * @return storageType
  **/
  @Schema(description = "")
  public StorageTypeEnum getStorageType() {
    return storageType;
  }

  public void setStorageType(StorageTypeEnum storageType) {
    this.storageType = storageType;
  }

  public FixedFakeInvSyncHypervisorStorageApiContentDto clusters(List<String> clusters) {
    this.clusters = clusters;
    return this;
  }

  public FixedFakeInvSyncHypervisorStorageApiContentDto addClustersItem(String clustersItem) {
    if (this.clusters == null) {
      this.clusters = new ArrayList<String>();
    }
    this.clusters.add(clustersItem);
    return this;
  }

   /**
   * Get clusters
   * @return clusters
  **/
  @Schema(description = "")
  public List<String> getClusters() {
    return clusters;
  }

  public void setClusters(List<String> clusters) {
    this.clusters = clusters;
  }

  public FixedFakeInvSyncHypervisorStorageApiContentDto hypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public String getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
  }

  public FixedFakeInvSyncHypervisorStorageApiContentDto usedSpace(Long usedSpace) {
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

  public FixedFakeInvSyncHypervisorStorageApiContentDto availableSpace(Long availableSpace) {
    this.availableSpace = availableSpace;
    return this;
  }

   /**
   * Get availableSpace
   * @return availableSpace
  **/
  @Schema(description = "")
  public Long getAvailableSpace() {
    return availableSpace;
  }

  public void setAvailableSpace(Long availableSpace) {
    this.availableSpace = availableSpace;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedFakeInvSyncHypervisorStorageApiContentDto fixedFakeInvSyncHypervisorStorageApiContentDto = (FixedFakeInvSyncHypervisorStorageApiContentDto) o;
    return Objects.equals(this.name, fixedFakeInvSyncHypervisorStorageApiContentDto.name) &&
        Objects.equals(this.uuid, fixedFakeInvSyncHypervisorStorageApiContentDto.uuid) &&
        Objects.equals(this.storageType, fixedFakeInvSyncHypervisorStorageApiContentDto.storageType) &&
        Objects.equals(this.clusters, fixedFakeInvSyncHypervisorStorageApiContentDto.clusters) &&
        Objects.equals(this.hypervisor, fixedFakeInvSyncHypervisorStorageApiContentDto.hypervisor) &&
        Objects.equals(this.usedSpace, fixedFakeInvSyncHypervisorStorageApiContentDto.usedSpace) &&
        Objects.equals(this.availableSpace, fixedFakeInvSyncHypervisorStorageApiContentDto.availableSpace) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid, storageType, clusters, hypervisor, usedSpace, availableSpace, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncHypervisorStorageApiContentDto {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    usedSpace: ").append(toIndentedString(usedSpace)).append("\n");
    sb.append("    availableSpace: ").append(toIndentedString(availableSpace)).append("\n");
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
