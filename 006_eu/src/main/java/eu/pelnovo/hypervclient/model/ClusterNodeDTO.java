package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A node of a failover cluster or of an SCVMM host group.
 */
public class ClusterNodeDTO {
  @SerializedName("computerName")
  private String computerName = null;

  @SerializedName("fullyQualifiedDomainName")
  private String fullyQualifiedDomainName = null;

  public ClusterNodeDTO computerName(String computerName) {
    this.computerName = computerName;
    return this;
  }

  @Schema(description = "")
  public String getComputerName() {
    return computerName;
  }

  public void setComputerName(String computerName) {
    this.computerName = computerName;
  }

  public ClusterNodeDTO fullyQualifiedDomainName(String fullyQualifiedDomainName) {
    this.fullyQualifiedDomainName = fullyQualifiedDomainName;
    return this;
  }

  @Schema(description = "")
  public String getFullyQualifiedDomainName() {
    return fullyQualifiedDomainName;
  }

  public void setFullyQualifiedDomainName(String fullyQualifiedDomainName) {
    this.fullyQualifiedDomainName = fullyQualifiedDomainName;
  }

  @Override
  public String toString() {
    return "class ClusterNodeDTO {"
        + " computerName: " + computerName
        + " fullyQualifiedDomainName: " + fullyQualifiedDomainName
        + " }";
  }
}
