package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FixedFakeInvSyncHypervisorApiContentDto
 */
public class FixedFakeInvSyncHypervisorApiContentDto extends FakeInvSyncContentDto {
  @JsonProperty("host")
  private String host = null;

  @JsonProperty("cluster")
  private String cluster = null;

  @JsonProperty("dataCenter")
  private String dataCenter = null;

  public FixedFakeInvSyncHypervisorApiContentDto host(String host) {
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

  public FixedFakeInvSyncHypervisorApiContentDto cluster(String cluster) {
    this.cluster = cluster;
    return this;
  }

   /**
   * Get cluster
   * @return cluster
  **/
  @Schema(description = "")
  public String getCluster() {
    return cluster;
  }

  public void setCluster(String cluster) {
    this.cluster = cluster;
  }

  public FixedFakeInvSyncHypervisorApiContentDto dataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public String getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedFakeInvSyncHypervisorApiContentDto fixedFakeInvSyncHypervisorApiContentDto = (FixedFakeInvSyncHypervisorApiContentDto) o;
    return Objects.equals(this.host, fixedFakeInvSyncHypervisorApiContentDto.host) &&
        Objects.equals(this.cluster, fixedFakeInvSyncHypervisorApiContentDto.cluster) &&
        Objects.equals(this.dataCenter, fixedFakeInvSyncHypervisorApiContentDto.dataCenter) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(host, cluster, dataCenter, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncHypervisorApiContentDto {\n");
    
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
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
