/*
 * Holds a WinRM settings record as a mutable Jackson-mapped object of eleven properties, five of
 * them Boolean flags named has… that take the place of the five content strings held by
 * CredentialWinRmSettings. No code in this class sets those flags from any content; they carry
 * whatever value is assigned to them or read from JSON. Each property has a fluent method
 * returning the same instance, an annotated getter and a void setter, none of which validates its
 * input. equals, hashCode and toString all cover the same eleven fields, so any new field must be
 * added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so every property starts null until a setter
 * or a fluent method assigns it.
 */
public class CredentialWinRmSettingsDetails {
  /**
   * The annotation string fixes the JSON key, independent of the Java field name and of the
   * is-prefixed getter name.
   */
  @JsonProperty("insecure")
  private Boolean insecure = null;

  /**
   * Stored without any range check, so zero, negative and null values all pass through unchanged.
   */
  @JsonProperty("winRmTimeoutSeconds")
  private Integer winRmTimeoutSeconds = null;

  @JsonProperty("kerberosRealm")
  private String kerberosRealm = null;

  @JsonProperty("kerberosSpn")
  private String kerberosSpn = null;

  @JsonProperty("callbackConnectTimeoutSeconds")
  private Integer callbackConnectTimeoutSeconds = null;

  @JsonProperty("remoteTemporaryDirectory")
  private String remoteTemporaryDirectory = null;

  /**
   * These flags are wrapper Booleans, so null (never set) stays distinct from FALSE, and nothing
   * here ties them to the presence of any content.
   */
  @JsonProperty("hasKerberosConfigContent")
  private Boolean hasKerberosConfigContent = null;

  @JsonProperty("hasKerberosCredentialCache")
  private Boolean hasKerberosCredentialCache = null;

  @JsonProperty("hasClientCertificate")
  private Boolean hasClientCertificate = null;

  @JsonProperty("hasPrivateKey")
  private Boolean hasPrivateKey = null;

  @JsonProperty("hasCaCertificate")
  private Boolean hasCaCertificate = null;

  /**
   * Mutates this object and returns it, so new
   * CredentialWinRmSettingsDetails().insecure(true).kerberosRealm("R") builds one instance rather
   * than copies.
   */
  public CredentialWinRmSettingsDetails insecure(Boolean insecure) {
    this.insecure = insecure;
    return this;
  }

   /**
   * Get insecure
   * @return insecure
  **/
  @Schema(description = "")
  public Boolean isInsecure() {
    // Returns the boxed value, so using it directly in a condition throws NullPointerException
    // when the property is unset.
    return insecure;
  }

  /**
   * Same assignment as the fluent method, with a void return in the form bean-style tools expect.
   */
  public void setInsecure(Boolean insecure) {
    this.insecure = insecure;
  }

  public CredentialWinRmSettingsDetails winRmTimeoutSeconds(Integer winRmTimeoutSeconds) {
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

  public CredentialWinRmSettingsDetails kerberosRealm(String kerberosRealm) {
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

  public CredentialWinRmSettingsDetails kerberosSpn(String kerberosSpn) {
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

  public CredentialWinRmSettingsDetails callbackConnectTimeoutSeconds(Integer callbackConnectTimeoutSeconds) {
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

  public CredentialWinRmSettingsDetails remoteTemporaryDirectory(String remoteTemporaryDirectory) {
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

  public CredentialWinRmSettingsDetails hasKerberosConfigContent(Boolean hasKerberosConfigContent) {
    this.hasKerberosConfigContent = hasKerberosConfigContent;
    return this;
  }

   /**
   * Get hasKerberosConfigContent
   * @return hasKerberosConfigContent
  **/
  @Schema(description = "")
  public Boolean isHasKerberosConfigContent() {
    // Returns null when the flag was never assigned, so a caller must check for null before
    // treating the result as true or false.
    return hasKerberosConfigContent;
  }

  public void setHasKerberosConfigContent(Boolean hasKerberosConfigContent) {
    this.hasKerberosConfigContent = hasKerberosConfigContent;
  }

  public CredentialWinRmSettingsDetails hasKerberosCredentialCache(Boolean hasKerberosCredentialCache) {
    this.hasKerberosCredentialCache = hasKerberosCredentialCache;
    return this;
  }

   /**
   * Get hasKerberosCredentialCache
   * @return hasKerberosCredentialCache
  **/
  @Schema(description = "")
  public Boolean isHasKerberosCredentialCache() {
    return hasKerberosCredentialCache;
  }

  public void setHasKerberosCredentialCache(Boolean hasKerberosCredentialCache) {
    this.hasKerberosCredentialCache = hasKerberosCredentialCache;
  }

  public CredentialWinRmSettingsDetails hasClientCertificate(Boolean hasClientCertificate) {
    this.hasClientCertificate = hasClientCertificate;
    return this;
  }

   /**
   * Get hasClientCertificate
   * @return hasClientCertificate
  **/
  @Schema(description = "")
  public Boolean isHasClientCertificate() {
    return hasClientCertificate;
  }

  public void setHasClientCertificate(Boolean hasClientCertificate) {
    this.hasClientCertificate = hasClientCertificate;
  }

  public CredentialWinRmSettingsDetails hasPrivateKey(Boolean hasPrivateKey) {
    this.hasPrivateKey = hasPrivateKey;
    return this;
  }

   /**
   * Get hasPrivateKey
   * @return hasPrivateKey
  **/
  @Schema(description = "")
  public Boolean isHasPrivateKey() {
    return hasPrivateKey;
  }

  public void setHasPrivateKey(Boolean hasPrivateKey) {
    this.hasPrivateKey = hasPrivateKey;
  }

  public CredentialWinRmSettingsDetails hasCaCertificate(Boolean hasCaCertificate) {
    this.hasCaCertificate = hasCaCertificate;
    return this;
  }

   /**
   * Get hasCaCertificate
   * @return hasCaCertificate
  **/
  @Schema(description = "")
  public Boolean isHasCaCertificate() {
    return hasCaCertificate;
  }

  public void setHasCaCertificate(Boolean hasCaCertificate) {
    this.hasCaCertificate = hasCaCertificate;
  }


  /**
   * Equal only for the same runtime class with all eleven fields matching, where two nulls count
   * as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialWinRmSettingsDetails credentialWinRmSettingsDetails = (CredentialWinRmSettingsDetails) o;
    // Example: two instances that differ only in hasPrivateKey, one TRUE and one null, are
    // unequal, because Objects.equals(TRUE, null) is false.
    return Objects.equals(this.insecure, credentialWinRmSettingsDetails.insecure) &&
        Objects.equals(this.winRmTimeoutSeconds, credentialWinRmSettingsDetails.winRmTimeoutSeconds) &&
        Objects.equals(this.kerberosRealm, credentialWinRmSettingsDetails.kerberosRealm) &&
        Objects.equals(this.kerberosSpn, credentialWinRmSettingsDetails.kerberosSpn) &&
        Objects.equals(this.callbackConnectTimeoutSeconds, credentialWinRmSettingsDetails.callbackConnectTimeoutSeconds) &&
        Objects.equals(this.remoteTemporaryDirectory, credentialWinRmSettingsDetails.remoteTemporaryDirectory) &&
        Objects.equals(this.hasKerberosConfigContent, credentialWinRmSettingsDetails.hasKerberosConfigContent) &&
        Objects.equals(this.hasKerberosCredentialCache, credentialWinRmSettingsDetails.hasKerberosCredentialCache) &&
        Objects.equals(this.hasClientCertificate, credentialWinRmSettingsDetails.hasClientCertificate) &&
        Objects.equals(this.hasPrivateKey, credentialWinRmSettingsDetails.hasPrivateKey) &&
        Objects.equals(this.hasCaCertificate, credentialWinRmSettingsDetails.hasCaCertificate);
  }

  @Override
  public int hashCode() {
    // Combines exactly the fields equals compares, which keeps equal instances on equal hash
    // codes; Objects.hash tolerates the null fields.
    return Objects.hash(insecure, winRmTimeoutSeconds, kerberosRealm, kerberosSpn, callbackConnectTimeoutSeconds, remoteTemporaryDirectory, hasKerberosConfigContent, hasKerberosCredentialCache, hasClientCertificate, hasPrivateKey, hasCaCertificate);
  }


  /**
   * Lists one "name: value" line per field under a class header and closes with a brace; only the
   * flags are printed for the five content properties, not any content.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CredentialWinRmSettingsDetails {\n");
    
    sb.append("    insecure: ").append(toIndentedString(insecure)).append("\n");
    sb.append("    winRmTimeoutSeconds: ").append(toIndentedString(winRmTimeoutSeconds)).append("\n");
    sb.append("    kerberosRealm: ").append(toIndentedString(kerberosRealm)).append("\n");
    sb.append("    kerberosSpn: ").append(toIndentedString(kerberosSpn)).append("\n");
    sb.append("    callbackConnectTimeoutSeconds: ").append(toIndentedString(callbackConnectTimeoutSeconds)).append("\n");
    sb.append("    remoteTemporaryDirectory: ").append(toIndentedString(remoteTemporaryDirectory)).append("\n");
    sb.append("    hasKerberosConfigContent: ").append(toIndentedString(hasKerberosConfigContent)).append("\n");
    sb.append("    hasKerberosCredentialCache: ").append(toIndentedString(hasKerberosCredentialCache)).append("\n");
    sb.append("    hasClientCertificate: ").append(toIndentedString(hasClientCertificate)).append("\n");
    sb.append("    hasPrivateKey: ").append(toIndentedString(hasPrivateKey)).append("\n");
    sb.append("    hasCaCertificate: ").append(toIndentedString(hasCaCertificate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the literal text "null", so every field keeps its line in the output.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a multi-line value stays under its label; "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
