package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TrustedCertificateChainDetails
 */
public class TrustedCertificateChainDetails {
  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("backupDestination")
  private NameAndGuid backupDestination = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("trustedCertificates")
  private List<TrustedCertificateDetails> trustedCertificates = null;

  @JsonProperty("sourceHosts")
  private List<CertificateSourceHostDetails> sourceHosts = null;

  @JsonProperty("creationTime")
  private OffsetDateTime creationTime = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    X509("X509"),
    
    SSH_HOST_FINGERPRINT("SSH_HOST_FINGERPRINT");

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

  public TrustedCertificateChainDetails hypervisor(NameAndGuid hypervisor) {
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

  public TrustedCertificateChainDetails hypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public TrustedCertificateChainDetails backupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public NameAndGuid getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
  }

  public TrustedCertificateChainDetails storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public NameAndGuid getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
  }

  public TrustedCertificateChainDetails trustedCertificates(List<TrustedCertificateDetails> trustedCertificates) {
    this.trustedCertificates = trustedCertificates;
    return this;
  }

  public TrustedCertificateChainDetails addTrustedCertificatesItem(TrustedCertificateDetails trustedCertificatesItem) {
    if (this.trustedCertificates == null) {
      this.trustedCertificates = new ArrayList<TrustedCertificateDetails>();
    }
    this.trustedCertificates.add(trustedCertificatesItem);
    return this;
  }

   /**
   * Get trustedCertificates
   * @return trustedCertificates
  **/
  @Schema(description = "")
  public List<TrustedCertificateDetails> getTrustedCertificates() {
    return trustedCertificates;
  }

  public void setTrustedCertificates(List<TrustedCertificateDetails> trustedCertificates) {
    this.trustedCertificates = trustedCertificates;
  }

  public TrustedCertificateChainDetails sourceHosts(List<CertificateSourceHostDetails> sourceHosts) {
    this.sourceHosts = sourceHosts;
    return this;
  }

  public TrustedCertificateChainDetails addSourceHostsItem(CertificateSourceHostDetails sourceHostsItem) {
    if (this.sourceHosts == null) {
      this.sourceHosts = new ArrayList<CertificateSourceHostDetails>();
    }
    this.sourceHosts.add(sourceHostsItem);
    return this;
  }

   /**
   * Get sourceHosts
   * @return sourceHosts
  **/
  @Schema(description = "")
  public List<CertificateSourceHostDetails> getSourceHosts() {
    return sourceHosts;
  }

  public void setSourceHosts(List<CertificateSourceHostDetails> sourceHosts) {
    this.sourceHosts = sourceHosts;
  }

  public TrustedCertificateChainDetails creationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
    return this;
  }

   /**
   * Get creationTime
   * @return creationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
  }

  public TrustedCertificateChainDetails type(TypeEnum type) {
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
    TrustedCertificateChainDetails trustedCertificateChainDetails = (TrustedCertificateChainDetails) o;
    return Objects.equals(this.hypervisor, trustedCertificateChainDetails.hypervisor) &&
        Objects.equals(this.hypervisorManager, trustedCertificateChainDetails.hypervisorManager) &&
        Objects.equals(this.backupDestination, trustedCertificateChainDetails.backupDestination) &&
        Objects.equals(this.storageProvider, trustedCertificateChainDetails.storageProvider) &&
        Objects.equals(this.trustedCertificates, trustedCertificateChainDetails.trustedCertificates) &&
        Objects.equals(this.sourceHosts, trustedCertificateChainDetails.sourceHosts) &&
        Objects.equals(this.creationTime, trustedCertificateChainDetails.creationTime) &&
        Objects.equals(this.type, trustedCertificateChainDetails.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hypervisor, hypervisorManager, backupDestination, storageProvider, trustedCertificates, sourceHosts, creationTime, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrustedCertificateChainDetails {\n");
    
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    trustedCertificates: ").append(toIndentedString(trustedCertificates)).append("\n");
    sb.append("    sourceHosts: ").append(toIndentedString(sourceHosts)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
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
