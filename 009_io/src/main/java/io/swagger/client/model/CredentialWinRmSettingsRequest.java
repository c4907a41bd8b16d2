/*
 * Holds the WinRM connection settings carried in a credential request as a plain mutable object:
 * eleven settings values plus five Boolean remove flags, which Jackson maps to JSON keys through
 * the field annotations. Each field has three accessors: a fluent method that sets it and returns
 * the same instance for chaining, a getter, and a JavaBean setter. None of them validate or
 * cross-check values, so any combination, including all nulls, can be built. equals, hashCode and
 * toString all cover the same sixteen fields, and toString goes through toIndentedString so that
 * nested and multi-line values stay aligned.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CredentialWinRmSettingsRequest
 */
public class CredentialWinRmSettingsRequest {
  /**
   * Boxed Boolean that starts as null, so an unset value stays distinct from false; Jackson reads
   * and writes it under the key named in the annotation. The other fields follow the same pattern.
   */
  @JsonProperty("insecure")
  private Boolean insecure = null;

  /**
   * No range is checked anywhere in this class, so zero, negative and null timeouts are stored
   * exactly as given.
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
   * First of five Boolean flags, each named after one of the content fields above; this class only
   * stores and compares them, so what a flag means and what happens when the matching field is
   * also set is decided by the code that reads the request.
   */
  @JsonProperty("removeKerberosConfigContent")
  private Boolean removeKerberosConfigContent = null;

  @JsonProperty("removeKerberosCredentialCache")
  private Boolean removeKerberosCredentialCache = null;

  @JsonProperty("removeClientCertificate")
  private Boolean removeClientCertificate = null;

  @JsonProperty("removePrivateKey")
  private Boolean removePrivateKey = null;

  @JsonProperty("removeCaCertificate")
  private Boolean removeCaCertificate = null;

  /**
   * Fluent setter that assigns the value and returns this same instance so calls can be chained,
   * for example new CredentialWinRmSettingsRequest().insecure(true).winRmTimeoutSeconds(30); every
   * fluent method below works the same way.
   */
  public CredentialWinRmSettingsRequest insecure(Boolean insecure) {
    this.insecure = insecure;
    return this;
  }

   /**
   * Get insecure
   * @return insecure
  **/
  @Schema(description = "")
  public Boolean isInsecure() {
    // Returns the boxed value as stored, so a caller that unboxes it into a primitive boolean
    // while it is still null gets a NullPointerException.
    return insecure;
  }

  /**
   * JavaBean-style setter paired with the is-getter; it changes the same field as the fluent form
   * but returns nothing, so it cannot be chained.
   */
  public void setInsecure(Boolean insecure) {
    this.insecure = insecure;
  }

  public CredentialWinRmSettingsRequest winRmTimeoutSeconds(Integer winRmTimeoutSeconds) {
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
    // Overwrites any earlier value, including one set through the fluent method; the last call of
    // either form wins.
    this.winRmTimeoutSeconds = winRmTimeoutSeconds;
  }

  public CredentialWinRmSettingsRequest kerberosRealm(String kerberosRealm) {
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

  public CredentialWinRmSettingsRequest kerberosSpn(String kerberosSpn) {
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

  public CredentialWinRmSettingsRequest kerberosConfigContent(String kerberosConfigContent) {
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

  public CredentialWinRmSettingsRequest kerberosCredentialCache(String kerberosCredentialCache) {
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

  public CredentialWinRmSettingsRequest clientCertificate(String clientCertificate) {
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
   * Stores the string unchanged; no parsing or format check happens here.
   */
  public CredentialWinRmSettingsRequest privateKey(String privateKey) {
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

  public CredentialWinRmSettingsRequest caCertificate(String caCertificate) {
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

  /**
   * Independent of winRmTimeoutSeconds; setting one does not change the other.
   */
  public CredentialWinRmSettingsRequest callbackConnectTimeoutSeconds(Integer callbackConnectTimeoutSeconds) {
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

  public CredentialWinRmSettingsRequest remoteTemporaryDirectory(String remoteTemporaryDirectory) {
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
   * Like the other remove flags, this only records the Boolean; nothing here clears
   * kerberosConfigContent when it is true.
   */
  public CredentialWinRmSettingsRequest removeKerberosConfigContent(Boolean removeKerberosConfigContent) {
    this.removeKerberosConfigContent = removeKerberosConfigContent;
    return this;
  }

   /**
   * Get removeKerberosConfigContent
   * @return removeKerberosConfigContent
  **/
  @Schema(description = "")
  public Boolean isRemoveKerberosConfigContent() {
    return removeKerberosConfigContent;
  }

  public void setRemoveKerberosConfigContent(Boolean removeKerberosConfigContent) {
    this.removeKerberosConfigContent = removeKerberosConfigContent;
  }

  public CredentialWinRmSettingsRequest removeKerberosCredentialCache(Boolean removeKerberosCredentialCache) {
    this.removeKerberosCredentialCache = removeKerberosCredentialCache;
    return this;
  }

   /**
   * Get removeKerberosCredentialCache
   * @return removeKerberosCredentialCache
  **/
  @Schema(description = "")
  public Boolean isRemoveKerberosCredentialCache() {
    return removeKerberosCredentialCache;
  }

  public void setRemoveKerberosCredentialCache(Boolean removeKerberosCredentialCache) {
    this.removeKerberosCredentialCache = removeKerberosCredentialCache;
  }

  public CredentialWinRmSettingsRequest removeClientCertificate(Boolean removeClientCertificate) {
    this.removeClientCertificate = removeClientCertificate;
    return this;
  }

   /**
   * Get removeClientCertificate
   * @return removeClientCertificate
  **/
  @Schema(description = "")
  public Boolean isRemoveClientCertificate() {
    return removeClientCertificate;
  }

  public void setRemoveClientCertificate(Boolean removeClientCertificate) {
    this.removeClientCertificate = removeClientCertificate;
  }

  /**
   * Setting this to true leaves privateKey unchanged in this object; both values are kept and sent
   * as they stand.
   */
  public CredentialWinRmSettingsRequest removePrivateKey(Boolean removePrivateKey) {
    this.removePrivateKey = removePrivateKey;
    return this;
  }

   /**
   * Get removePrivateKey
   * @return removePrivateKey
  **/
  @Schema(description = "")
  public Boolean isRemovePrivateKey() {
    return removePrivateKey;
  }

  public void setRemovePrivateKey(Boolean removePrivateKey) {
    this.removePrivateKey = removePrivateKey;
  }

  public CredentialWinRmSettingsRequest removeCaCertificate(Boolean removeCaCertificate) {
    this.removeCaCertificate = removeCaCertificate;
    return this;
  }

   /**
   * Get removeCaCertificate
   * @return removeCaCertificate
  **/
  @Schema(description = "")
  public Boolean isRemoveCaCertificate() {
    return removeCaCertificate;
  }

  public void setRemoveCaCertificate(Boolean removeCaCertificate) {
    this.removeCaCertificate = removeCaCertificate;
  }


  /**
   * Equal only when o has the same concrete class and all sixteen fields match under
   * Objects.equals, where two nulls count as equal; because it uses getClass rather than
   * instanceof, a subclass instance never equals a base instance.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that skips the sixteen field comparisons when both references point to the
    // same object.
    if (this == o) {
      return true;
    }
    // Rejects null and any other runtime class before the cast below, so the cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialWinRmSettingsRequest credentialWinRmSettingsRequest = (CredentialWinRmSettingsRequest) o;
    // Short-circuits at the first field that differs, in declaration order.
    return Objects.equals(this.insecure, credentialWinRmSettingsRequest.insecure) &&
        Objects.equals(this.winRmTimeoutSeconds, credentialWinRmSettingsRequest.winRmTimeoutSeconds) &&
        Objects.equals(this.kerberosRealm, credentialWinRmSettingsRequest.kerberosRealm) &&
        Objects.equals(this.kerberosSpn, credentialWinRmSettingsRequest.kerberosSpn) &&
        Objects.equals(this.kerberosConfigContent, credentialWinRmSettingsRequest.kerberosConfigContent) &&
        Objects.equals(this.kerberosCredentialCache, credentialWinRmSettingsRequest.kerberosCredentialCache) &&
        Objects.equals(this.clientCertificate, credentialWinRmSettingsRequest.clientCertificate) &&
        Objects.equals(this.privateKey, credentialWinRmSettingsRequest.privateKey) &&
        Objects.equals(this.caCertificate, credentialWinRmSettingsRequest.caCertificate) &&
        Objects.equals(this.callbackConnectTimeoutSeconds, credentialWinRmSettingsRequest.callbackConnectTimeoutSeconds) &&
        Objects.equals(this.remoteTemporaryDirectory, credentialWinRmSettingsRequest.remoteTemporaryDirectory) &&
        Objects.equals(this.removeKerberosConfigContent, credentialWinRmSettingsRequest.removeKerberosConfigContent) &&
        Objects.equals(this.removeKerberosCredentialCache, credentialWinRmSettingsRequest.removeKerberosCredentialCache) &&
        Objects.equals(this.removeClientCertificate, credentialWinRmSettingsRequest.removeClientCertificate) &&
        Objects.equals(this.removePrivateKey, credentialWinRmSettingsRequest.removePrivateKey) &&
        Objects.equals(this.removeCaCertificate, credentialWinRmSettingsRequest.removeCaCertificate);
  }

  /**
   * Hashes the same sixteen fields that equals compares, so equal objects always get equal hashes;
   * a field added to one method must be added to the other, or hash-based collections will
   * misplace objects.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null elements, so a request with every field unset still hashes without
    // error.
    return Objects.hash(insecure, winRmTimeoutSeconds, kerberosRealm, kerberosSpn, kerberosConfigContent, kerberosCredentialCache, clientCertificate, privateKey, caCertificate, callbackConnectTimeoutSeconds, remoteTemporaryDirectory, removeKerberosConfigContent, removeKerberosCredentialCache, removeClientCertificate, removePrivateKey, removeCaCertificate);
  }


  /**
   * Builds a multi-line text form with one "name: value" line per field, each indented four
   * spaces, between a header line and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CredentialWinRmSettingsRequest {\n");
    
    // With insecure set to true and everything else null, the output starts "class
    // CredentialWinRmSettingsRequest {", then "    insecure: true", then "    winRmTimeoutSeconds:
    // null".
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
    sb.append("    removeKerberosConfigContent: ").append(toIndentedString(removeKerberosConfigContent)).append("\n");
    sb.append("    removeKerberosCredentialCache: ").append(toIndentedString(removeKerberosCredentialCache)).append("\n");
    sb.append("    removeClientCertificate: ").append(toIndentedString(removeClientCertificate)).append("\n");
    sb.append("    removePrivateKey: ").append(toIndentedString(removePrivateKey)).append("\n");
    sb.append("    removeCaCertificate: ").append(toIndentedString(removeCaCertificate)).append("\n");
    // The closing brace is not followed by a newline, so an enclosing object's toIndentedString
    // adds no trailing indentation.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for unset fields instead of calling toString on a null reference,
    // which would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so that the later lines of a multi-line value stay
    // nested under their field; for example, "a\nb" prints as "a" and then "    b" on the next
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
