/*
 * Holds the WinRM connection settings of one credential record as a mutable object that Jackson
 * maps to and from JSON, each field bound to a key by its @JsonProperty annotation. Every one of
 * the seventeen properties has three accessors: a fluent method that assigns and returns the same
 * instance for chaining, a getter carrying a Swagger @Schema annotation, and a void setter. None
 * of them validates or copies its argument, and every field starts as null. equals, hashCode and
 * toString all walk the same seventeen fields, so a field added to the class must be added to all
 * three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every property null
 * and is filled through the setters or the fluent methods.
 */
public class CredentialWinRmSettings {
  /**
   * The JSON key comes from this annotation string, not from the Java field name, so renaming the
   * field leaves the wire format unchanged while editing the string changes it.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("credential")
  private Credential credential = null;

  /**
   * A wrapper Boolean has three states (null, TRUE, FALSE), so an unset value stays
   * distinguishable from an explicit false.
   */
  @JsonProperty("insecure")
  private Boolean insecure = null;

  /**
   * No range check is made here: zero, negative and null timeouts are all stored as given, and
   * null is kept distinct from 0.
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

  /**
   * The key is held as a plain String and is printed in full by toString along with the
   * certificate strings.
   */
  @JsonProperty("privateKey")
  private String privateKey = null;

  @JsonProperty("caCertificate")
  private String caCertificate = null;

  @JsonProperty("callbackConnectTimeoutSeconds")
  private Integer callbackConnectTimeoutSeconds = null;

  @JsonProperty("remoteTemporaryDirectory")
  private String remoteTemporaryDirectory = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Assigns and returns this rather than a copy, so new
   * CredentialWinRmSettings().guid("g").ver(2L) sets both fields on one object.
   */
  public CredentialWinRmSettings guid(String guid) {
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

  /**
   * Same effect as the fluent guid method but returns nothing, which is the setter shape
   * bean-style tools expect.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CredentialWinRmSettings ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public CredentialWinRmSettings credential(Credential credential) {
    this.credential = credential;
    return this;
  }

   /**
   * Get credential
   * @return credential
  **/
  @Schema(description = "")
  public Credential getCredential() {
    return credential;
  }

  public void setCredential(Credential credential) {
    this.credential = credential;
  }

  public CredentialWinRmSettings insecure(Boolean insecure) {
    this.insecure = insecure;
    return this;
  }

   /**
   * Get insecure
   * @return insecure
  **/
  @Schema(description = "")
  public Boolean isInsecure() {
    // Returns the boxed value, so a caller writing if (s.isInsecure()) gets a NullPointerException
    // when the property was never set.
    return insecure;
  }

  public void setInsecure(Boolean insecure) {
    this.insecure = insecure;
  }

  public CredentialWinRmSettings winRmTimeoutSeconds(Integer winRmTimeoutSeconds) {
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

  public CredentialWinRmSettings kerberosRealm(String kerberosRealm) {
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

  public CredentialWinRmSettings kerberosSpn(String kerberosSpn) {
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

  public CredentialWinRmSettings kerberosConfigContent(String kerberosConfigContent) {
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

  public CredentialWinRmSettings kerberosCredentialCache(String kerberosCredentialCache) {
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

  public CredentialWinRmSettings clientCertificate(String clientCertificate) {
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

  public CredentialWinRmSettings privateKey(String privateKey) {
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

  public CredentialWinRmSettings caCertificate(String caCertificate) {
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

  public CredentialWinRmSettings callbackConnectTimeoutSeconds(Integer callbackConnectTimeoutSeconds) {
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

  public CredentialWinRmSettings remoteTemporaryDirectory(String remoteTemporaryDirectory) {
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

  public CredentialWinRmSettings auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public CredentialWinRmSettings nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public CredentialWinRmSettings nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  /**
   * Two objects are equal only when both have exactly this runtime class and all seventeen fields
   * match; the getClass test means an instance of a subclass never equals an instance of this
   * class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other class ends the check with false before the cast, so the cast
    // below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialWinRmSettings credentialWinRmSettings = (CredentialWinRmSettings) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with only guid "a" set are
    // equal; setting insecure to Boolean.FALSE on one of them while the other stays null makes
    // them unequal.
    return Objects.equals(this.guid, credentialWinRmSettings.guid) &&
        Objects.equals(this.ver, credentialWinRmSettings.ver) &&
        Objects.equals(this.credential, credentialWinRmSettings.credential) &&
        Objects.equals(this.insecure, credentialWinRmSettings.insecure) &&
        Objects.equals(this.winRmTimeoutSeconds, credentialWinRmSettings.winRmTimeoutSeconds) &&
        Objects.equals(this.kerberosRealm, credentialWinRmSettings.kerberosRealm) &&
        Objects.equals(this.kerberosSpn, credentialWinRmSettings.kerberosSpn) &&
        Objects.equals(this.kerberosConfigContent, credentialWinRmSettings.kerberosConfigContent) &&
        Objects.equals(this.kerberosCredentialCache, credentialWinRmSettings.kerberosCredentialCache) &&
        Objects.equals(this.clientCertificate, credentialWinRmSettings.clientCertificate) &&
        Objects.equals(this.privateKey, credentialWinRmSettings.privateKey) &&
        Objects.equals(this.caCertificate, credentialWinRmSettings.caCertificate) &&
        Objects.equals(this.callbackConnectTimeoutSeconds, credentialWinRmSettings.callbackConnectTimeoutSeconds) &&
        Objects.equals(this.remoteTemporaryDirectory, credentialWinRmSettings.remoteTemporaryDirectory) &&
        Objects.equals(this.auditEntityName, credentialWinRmSettings.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, credentialWinRmSettings.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, credentialWinRmSettings.nameAndGuid);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects on equal hash codes in
   * HashMap and HashSet; a field compared in one method but not the other would break that rule.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null elements, so an instance with every field unset still hashes
    // without error.
    return Objects.hash(guid, ver, credential, insecure, winRmTimeoutSeconds, kerberosRealm, kerberosSpn, kerberosConfigContent, kerberosCredentialCache, clientCertificate, privateKey, caCertificate, callbackConnectTimeoutSeconds, remoteTemporaryDirectory, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  /**
   * Builds a multi-line listing with one "name: value" line per field, each line indented four
   * spaces under the class header and the whole closed by a brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CredentialWinRmSettings {\n");
    
    // Each value goes through toIndentedString, so a nested object whose own toString spans
    // several lines stays indented beneath its label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    insecure: ").append(toIndentedString(insecure)).append("\n");
    sb.append("    winRmTimeoutSeconds: ").append(toIndentedString(winRmTimeoutSeconds)).append("\n");
    sb.append("    kerberosRealm: ").append(toIndentedString(kerberosRealm)).append("\n");
    sb.append("    kerberosSpn: ").append(toIndentedString(kerberosSpn)).append("\n");
    sb.append("    kerberosConfigContent: ").append(toIndentedString(kerberosConfigContent)).append("\n");
    sb.append("    kerberosCredentialCache: ").append(toIndentedString(kerberosCredentialCache)).append("\n");
    sb.append("    clientCertificate: ").append(toIndentedString(clientCertificate)).append("\n");
    // The private key text appears verbatim in this output, as do the certificate and Kerberos
    // content strings on the lines around it.
    sb.append("    privateKey: ").append(toIndentedString(privateKey)).append("\n");
    sb.append("    caCertificate: ").append(toIndentedString(caCertificate)).append("\n");
    sb.append("    callbackConnectTimeoutSeconds: ").append(toIndentedString(callbackConnectTimeoutSeconds)).append("\n");
    sb.append("    remoteTemporaryDirectory: ").append(toIndentedString(remoteTemporaryDirectory)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is written as the text "null", so an unset field shows up on its line instead of being
    // skipped.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces: "a\nb" becomes "a\n    b", and the
    // first line stays next to its label.
    return o.toString().replace("\n", "\n    ");
  }
}
