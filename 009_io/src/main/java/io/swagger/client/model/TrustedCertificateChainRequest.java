package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TrustedCertificateChainRequest
 */
public class TrustedCertificateChainRequest {
  @JsonProperty("sourceId")
  private String sourceId = null;

  @JsonProperty("sourceHosts")
  private List<TrustedCertificateSourceHostRequest> sourceHosts = null;

  /**
   * Gets or Sets sourceType
   */
  public enum SourceTypeEnum {
    HYPERVISOR("HYPERVISOR"),
    
    HYPERVISOR_MANAGER("HYPERVISOR_MANAGER"),
    
    STORAGE_PROVIDER("STORAGE_PROVIDER"),
    
    BACKUP_DESTINATION("BACKUP_DESTINATION");

    private String value;

    SourceTypeEnum(String value) {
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
    public static SourceTypeEnum fromValue(String input) {
      for (SourceTypeEnum b : SourceTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("sourceType")
  private SourceTypeEnum sourceType = null;

  @JsonProperty("trustedCertificates")
  private List<TrustedCertificateRequest> trustedCertificates = null;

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

  public TrustedCertificateChainRequest sourceId(String sourceId) {
    this.sourceId = sourceId;
    return this;
  }

   /**
   * Get sourceId
   * @return sourceId
  **/
  @Schema(description = "")
  public String getSourceId() {
    return sourceId;
  }

  public void setSourceId(String sourceId) {
    this.sourceId = sourceId;
  }

  public TrustedCertificateChainRequest sourceHosts(List<TrustedCertificateSourceHostRequest> sourceHosts) {
    this.sourceHosts = sourceHosts;
    return this;
  }

  public TrustedCertificateChainRequest addSourceHostsItem(TrustedCertificateSourceHostRequest sourceHostsItem) {
    if (this.sourceHosts == null) {
      this.sourceHosts = new ArrayList<TrustedCertificateSourceHostRequest>();
    }
    this.sourceHosts.add(sourceHostsItem);
    return this;
  }

   /**
   * Get sourceHosts
   * @return sourceHosts
  **/
  @Schema(description = "")
  public List<TrustedCertificateSourceHostRequest> getSourceHosts() {
    return sourceHosts;
  }

  public void setSourceHosts(List<TrustedCertificateSourceHostRequest> sourceHosts) {
    this.sourceHosts = sourceHosts;
  }

  public TrustedCertificateChainRequest sourceType(SourceTypeEnum sourceType) {
    this.sourceType = sourceType;
    return this;
  }

   /**
   * Get sourceType
   * @return sourceType
  **/
  @Schema(description = "")
  public SourceTypeEnum getSourceType() {
    return sourceType;
  }

  public void setSourceType(SourceTypeEnum sourceType) {
    this.sourceType = sourceType;
  }

  public TrustedCertificateChainRequest trustedCertificates(List<TrustedCertificateRequest> trustedCertificates) {
    this.trustedCertificates = trustedCertificates;
    return this;
  }

  public TrustedCertificateChainRequest addTrustedCertificatesItem(TrustedCertificateRequest trustedCertificatesItem) {
    if (this.trustedCertificates == null) {
      this.trustedCertificates = new ArrayList<TrustedCertificateRequest>();
    }
    this.trustedCertificates.add(trustedCertificatesItem);
    return this;
  }

   /**
   * Get trustedCertificates
   * @return trustedCertificates
  **/
  @Schema(description = "")
  public List<TrustedCertificateRequest> getTrustedCertificates() {
    return trustedCertificates;
  }

  public void setTrustedCertificates(List<TrustedCertificateRequest> trustedCertificates) {
    this.trustedCertificates = trustedCertificates;
  }

  public TrustedCertificateChainRequest type(TypeEnum type) {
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
    TrustedCertificateChainRequest trustedCertificateChainRequest = (TrustedCertificateChainRequest) o;
    return Objects.equals(this.sourceId, trustedCertificateChainRequest.sourceId) &&
        Objects.equals(this.sourceHosts, trustedCertificateChainRequest.sourceHosts) &&
        Objects.equals(this.sourceType, trustedCertificateChainRequest.sourceType) &&
        Objects.equals(this.trustedCertificates, trustedCertificateChainRequest.trustedCertificates) &&
        Objects.equals(this.type, trustedCertificateChainRequest.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sourceId, sourceHosts, sourceType, trustedCertificates, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrustedCertificateChainRequest {\n");
    
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    sourceHosts: ").append(toIndentedString(sourceHosts)).append("\n");
    sb.append("    sourceType: ").append(toIndentedString(sourceType)).append("\n");
    sb.append("    trustedCertificates: ").append(toIndentedString(trustedCertificates)).append("\n");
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
