/*
 * Mutable bean for WinRM connection options: a TLS flag, timeouts, Kerberos values, certificate
 * and key text, and a remote temporary directory. Every field is a wrapper or String, so each one
 * reads null until its setter is called. Setters store values exactly as given.
 */
package eu.jaldato.pelnovo.engine.api.domain;

public class WinRmSettings {
    /**
     * Boolean rather than boolean, so an unset value is null and distinct from an explicit false.
     */
    private Boolean insecure;
    /**
     * No range check, so zero, negative or null values reach callers unchanged.
     */
    private Integer winRmTimeoutSeconds;
    private String kerberosRealm;
    private String kerberosSpn;
    private String kerberosConfigContent;
    private String kerberosCredentialCache;
    private String clientCertificate;
    private String privateKey;
    private String caCertificate;
    /**
     * Kept separate from winRmTimeoutSeconds and likewise unchecked and nullable.
     */
    private Integer callbackConnectTimeoutSeconds;
    /**
     * Stored as given; the path is not normalized or validated.
     */
    private String remoteTemporaryDirectory;

    public Boolean getInsecure() {
        return insecure;
    }

    public Integer getWinRmTimeoutSeconds() {
        return winRmTimeoutSeconds;
    }

    public String getKerberosRealm() {
        return kerberosRealm;
    }

    public String getKerberosSpn() {
        return kerberosSpn;
    }

    public String getKerberosConfigContent() {
        return kerberosConfigContent;
    }

    public String getKerberosCredentialCache() {
        return kerberosCredentialCache;
    }

    public String getClientCertificate() {
        return clientCertificate;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getCaCertificate() {
        return caCertificate;
    }

    public Integer getCallbackConnectTimeoutSeconds() {
        return callbackConnectTimeoutSeconds;
    }

    public String getRemoteTemporaryDirectory() {
        return remoteTemporaryDirectory;
    }

    public void setInsecure(Boolean insecure) {
        this.insecure = insecure;
    }

    public void setWinRmTimeoutSeconds(Integer winRmTimeoutSeconds) {
        this.winRmTimeoutSeconds = winRmTimeoutSeconds;
    }

    public void setKerberosRealm(String kerberosRealm) {
        this.kerberosRealm = kerberosRealm;
    }

    public void setKerberosSpn(String kerberosSpn) {
        this.kerberosSpn = kerberosSpn;
    }

    public void setKerberosConfigContent(String kerberosConfigContent) {
        this.kerberosConfigContent = kerberosConfigContent;
    }

    public void setKerberosCredentialCache(String kerberosCredentialCache) {
        this.kerberosCredentialCache = kerberosCredentialCache;
    }

    public void setClientCertificate(String clientCertificate) {
        this.clientCertificate = clientCertificate;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public void setCaCertificate(String caCertificate) {
        this.caCertificate = caCertificate;
    }

    public void setCallbackConnectTimeoutSeconds(Integer callbackConnectTimeoutSeconds) {
        this.callbackConnectTimeoutSeconds = callbackConnectTimeoutSeconds;
    }

    public void setRemoteTemporaryDirectory(String remoteTemporaryDirectory) {
        this.remoteTemporaryDirectory = remoteTemporaryDirectory;
    }
}
