/*
 * Holds the same eleven WinRM settings as CredentialWinRmSettingsRequest, but without the five
 * remove flags, as a mutable object whose fields Jackson maps to the JSON keys named in their
 * annotations. Each field can be set through a chaining fluent method or a JavaBean setter and
 * read through a getter; none of them validate or relate values, so nulls and any combination can
 * be stored. equals, hashCode and toString all cover exactly these eleven fields, and toString
 * uses toIndentedString to keep multi-line values aligned.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CredentialWinRmSettingsSecretDetails
 */
public class CredentialWinRmSettingsSecretDetails {
  /**
   * Boxed and initialised to null, so unset and false remain distinct states; the annotation fixes
   * the JSON key independently of the Java field name.
   */
  @JsonProperty("insecure")
  private Boolean insecure = null;

  /**
   * Stored as given; this class never checks its range or compares it with
   * callbackConnectTimeoutSeconds.
   */
  @JsonProperty("winRmTimeoutSeconds")
  private Integer winRmTimeoutSeconds = null;

  @JsonProperty("kerberosRealm")
  private String kerberosRealm = null;

  @JsonProperty("kerberosSpn")
  private String kerberosSpn = null;

  @JsonProperty("kerberosConfigContent")
  private String kerberosConfigContent = null;

  @JsonProperty("kerberosCredentialCache")
  private String kerberosCredentialCache = null;

  @JsonProperty("clientCertificate")
  private String clientCertificate = null;

  @JsonProperty("privateKey")
  private String privateKey = null;

  @JsonProperty("caCertificate")
  private String caCertificate = null;

  @JsonProperty("callbackConnectTimeoutSeconds")
  private Integer callbackConnectTimeoutSeconds = null;

  @JsonProperty("remoteTemporaryDirectory")
  private String remoteTemporaryDirectory = null;

  /**
   * Sets the field and returns this instance, so a chain such as new
   * CredentialWinRmSettingsSecretDetails().insecure(false).kerberosRealm(r) ends up with both
   * values on one object; the other fluent methods behave the same way.
   */
  public CredentialWinRmSettingsSecretDetails insecure(Boolean insecure) {
    this.insecure = insecure;
    return this;
  }

   /**
   * Get insecure
   * @return insecure
  **/
  @Schema(description = "")
  public Boolean isInsecure() {
    // A null result means the value was never set (or was set to null); unboxing it directly into
    // a primitive boolean throws NullPointerException.
    return insecure;
  }

  /**
   * Non-chaining counterpart of the fluent method above; both write the same field and the later
   * call wins.
   */
  public void setInsecure(Boolean insecure) {
    this.insecure = insecure;
  }

  public CredentialWinRmSettingsSecretDetails winRmTimeoutSeconds(Integer winRmTimeoutSeconds) {
    this.winRmTimeoutSeconds = winRmTimeoutSeconds;
    return this;
  }

   /**
   * Get winRmTimeoutSeconds
   * @return winRmTimeoutSeconds
  **/
  @Schema(description = "")
  public Integer getWinRmTimeoutSeconds() {
    return winRmTimeoutSeconds;
  }

  public void setWinRmTimeoutSeconds(Integer winRmTimeoutSeconds) {
    this.winRmTimeoutSeconds = winRmTimeoutSeconds;
  }

  public CredentialWinRmSettingsSecretDetails kerberosRealm(String kerberosRealm) {
    this.kerberosRealm = kerberosRealm;
    return this;
  }

   /**
   * Get kerberosRealm
   * @return kerberosRealm
  **/
  @Schema(description = "")
  public String getKerberosRealm() {
    return kerberosRealm;
  }

  public void setKerberosRealm(String kerberosRealm) {
    this.kerberosRealm = kerberosRealm;
  }

  public CredentialWinRmSettingsSecretDetails kerberosSpn(String kerberosSpn) {
    this.kerberosSpn = kerberosSpn;
    return this;
  }

   /**
   * Get kerberosSpn
   * @return kerberosSpn
  **/
  @Schema(description = "")
  public String getKerberosSpn() {
    return kerberosSpn;
  }

  public void setKerberosSpn(String kerberosSpn) {
    this.kerberosSpn = kerberosSpn;
  }

  public CredentialWinRmSettingsSecretDetails kerberosConfigContent(String kerberosConfigContent) {
    this.kerberosConfigContent = kerberosConfigContent;
    return this;
  }

   /**
   * Get kerberosConfigContent
   * @return kerberosConfigContent
  **/
  @Schema(description = "")
  public String getKerberosConfigContent() {
    return kerberosConfigContent;
  }

  public void setKerberosConfigContent(String kerberosConfigContent) {
    this.kerberosConfigContent = kerberosConfigContent;
  }

  public CredentialWinRmSettingsSecretDetails kerberosCredentialCache(String kerberosCredentialCache) {
    this.kerberosCredentialCache = kerberosCredentialCache;
    return this;
  }

   /**
   * Get kerberosCredentialCache
   * @return kerberosCredentialCache
  **/
  @Schema(description = "")
  public String getKerberosCredentialCache() {
    return kerberosCredentialCache;
  }

  public void setKerberosCredentialCache(String kerberosCredentialCache) {
    this.kerberosCredentialCache = kerberosCredentialCache;
  }

  public CredentialWinRmSettingsSecretDetails clientCertificate(String clientCertificate) {
    this.clientCertificate = clientCertificate;
    return this;
  }

   /**
   * Get clientCertificate
   * @return clientCertificate
  **/
  @Schema(description = "")
  public String getClientCertificate() {
    return clientCertificate;
  }

  public void setClientCertificate(String clientCertificate) {
    this.clientCertificate = clientCertificate;
  }

  /**
   * Stores the string unchanged, with no decoding or format check.
   */
  public CredentialWinRmSettingsSecretDetails privateKey(String privateKey) {
    this.privateKey = privateKey;
    return this;
  }

   /**
   * Get privateKey
   * @return privateKey
  **/
  @Schema(description = "")
  public String getPrivateKey() {
    return privateKey;
  }

  public void setPrivateKey(String privateKey) {
    this.privateKey = privateKey;
  }

  public CredentialWinRmSettingsSecretDetails caCertificate(String caCertificate) {
    this.caCertificate = caCertificate;
    return this;
  }

   /**
   * Get caCertificate
   * @return caCertificate
  **/
  @Schema(description = "")
  public String getCaCertificate() {
    return caCertificate;
  }

  public void setCaCertificate(String caCertificate) {
    this.caCertificate = caCertificate;
  }

  public CredentialWinRmSettingsSecretDetails callbackConnectTimeoutSeconds(Integer callbackConnectTimeoutSeconds) {
    this.callbackConnectTimeoutSeconds = callbackConnectTimeoutSeconds;
    return this;
  }

   /**
   * Get callbackConnectTimeoutSeconds
   * @return callbackConnectTimeoutSeconds
  **/
  @Schema(description = "")
  public Integer getCallbackConnectTimeoutSeconds() {
    return callbackConnectTimeoutSeconds;
  }

  public void setCallbackConnectTimeoutSeconds(Integer callbackConnectTimeoutSeconds) {
    this.callbackConnectTimeoutSeconds = callbackConnectTimeoutSeconds;
  }

  /**
   * Like every field here, reads back exactly what was stored, including null or an empty string.
   */
  public CredentialWinRmSettingsSecretDetails remoteTemporaryDirectory(String remoteTemporaryDirectory) {
    this.remoteTemporaryDirectory = remoteTemporaryDirectory;
    return this;
  }

   /**
   * Get remoteTemporaryDirectory
   * @return remoteTemporaryDirectory
  **/
  @Schema(description = "")
  public String getRemoteTemporaryDirectory() {
    return remoteTemporaryDirectory;
  }

  public void setRemoteTemporaryDirectory(String remoteTemporaryDirectory) {
    this.remoteTemporaryDirectory = remoteTemporaryDirectory;
  }


  /**
   * Equal only for the same concrete class with all eleven fields matching under Objects.equals,
   * where null equals null; a CredentialWinRmSettingsRequest with identical values is never equal
   * because its class differs.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same-reference shortcut that skips the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Rejects null and objects of any other class before the cast below, so the cast cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialWinRmSettingsSecretDetails credentialWinRmSettingsSecretDetails = (CredentialWinRmSettingsSecretDetails) o;
    return Objects.equals(this.insecure, credentialWinRmSettingsSecretDetails.insecure) &&
        Objects.equals(this.winRmTimeoutSeconds, credentialWinRmSettingsSecretDetails.winRmTimeoutSeconds) &&
        Objects.equals(this.kerberosRealm, credentialWinRmSettingsSecretDetails.kerberosRealm) &&
        Objects.equals(this.kerberosSpn, credentialWinRmSettingsSecretDetails.kerberosSpn) &&
        Objects.equals(this.kerberosConfigContent, credentialWinRmSettingsSecretDetails.kerberosConfigContent) &&
        Objects.equals(this.kerberosCredentialCache, credentialWinRmSettingsSecretDetails.kerberosCredentialCache) &&
        Objects.equals(this.clientCertificate, credentialWinRmSettingsSecretDetails.clientCertificate) &&
        Objects.equals(this.privateKey, credentialWinRmSettingsSecretDetails.privateKey) &&
        Objects.equals(this.caCertificate, credentialWinRmSettingsSecretDetails.caCertificate) &&
        Objects.equals(this.callbackConnectTimeoutSeconds, credentialWinRmSettingsSecretDetails.callbackConnectTimeoutSeconds) &&
        Objects.equals(this.remoteTemporaryDirectory, credentialWinRmSettingsSecretDetails.remoteTemporaryDirectory);
  }

  /**
   * Uses the same eleven fields as equals, which keeps equal objects at equal hashes; any change
   * to the field list must be made in both methods.
   */
  @Override
  public int hashCode() {
    // Objects.hash tolerates null elements, so an object with every field unset hashes without
    // throwing.
    return Objects.hash(insecure, winRmTimeoutSeconds, kerberosRealm, kerberosSpn, kerberosConfigContent, kerberosCredentialCache, clientCertificate, privateKey, caCertificate, callbackConnectTimeoutSeconds, remoteTemporaryDirectory);
  }


  /**
   * Produces a header line, one four-space-indented "name: value" line per field, and a closing
   * brace without a trailing newline.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CredentialWinRmSettingsSecretDetails {\n");
    
    // With insecure null, this line reads "    insecure: null", because toIndentedString turns a
    // null into the text "null".
    sb.append("    insecure: ").append(toIndentedString(insecure)).append("\n");
    sb.append("    winRmTimeoutSeconds: ").append(toIndentedString(winRmTimeoutSeconds)).append("\n");
    sb.append("    kerberosRealm: ").append(toIndentedString(kerberosRealm)).append("\n");
    sb.append("    kerberosSpn: ").append(toIndentedString(kerberosSpn)).append("\n");
    sb.append("    kerberosConfigContent: ").append(toIndentedString(kerberosConfigContent)).append("\n");
    sb.append("    kerberosCredentialCache: ").append(toIndentedString(kerberosCredentialCache)).append("\n");
    sb.append("    clientCertificate: ").append(toIndentedString(clientCertificate)).append("\n");
    sb.append("    privateKey: ").append(toIndentedString(privateKey)).append("\n");
    sb.append("    caCertificate: ").append(toIndentedString(caCertificate)).append("\n");
    sb.append("    callbackConnectTimeoutSeconds: ").append(toIndentedString(callbackConnectTimeoutSeconds)).append("\n");
    sb.append("    remoteTemporaryDirectory: ").append(toIndentedString(remoteTemporaryDirectory)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Guards against calling toString on an unset field, which would throw a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a value of "x\ny" appears as "x" and
    // then "    y", staying under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
