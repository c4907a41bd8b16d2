/*
 * Mutable holder for a client-side proxy setup: where to connect (host, port, protocol), the
 * credentials (domain, username, password, workstation) and the accepted authentication methods.
 * It has no logic, and each setter simply stores its argument.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.ProxyAuthenticationMethod;

import java.util.List;

public class ClientProxyConfiguration {

    private String clientProxyDomain;
    private String clientProxyHost;
    private String clientProxyUsername;
    private String clientProxyPassword;
    private String clientProxyWorkstation;
    private String clientProxyProtocol;
    /**
     * Stays 0 until setClientProxyPort is called, because no default is assigned. Any range check
     * has to be done by the caller.
     */
    private int clientProxyPort;
    /**
     * Null until set. The getter hands out the same list that was stored, so changes made through
     * either the caller's list or the returned one are seen here.
     */
    private List<ProxyAuthenticationMethod> clientProxyAuthenticationMethods;

    public String getClientProxyDomain() {
        return clientProxyDomain;
    }

    public String getClientProxyHost() {
        return clientProxyHost;
    }

    public String getClientProxyUsername() {
        return clientProxyUsername;
    }

    public String getClientProxyPassword() {
        return clientProxyPassword;
    }

    public String getClientProxyWorkstation() {
        return clientProxyWorkstation;
    }

    public String getClientProxyProtocol() {
        return clientProxyProtocol;
    }

    public int getClientProxyPort() {
        return clientProxyPort;
    }

    public List<ProxyAuthenticationMethod> getClientProxyAuthenticationMethods() {
        return clientProxyAuthenticationMethods;
    }

    public void setClientProxyDomain(String clientProxyDomain) {
        this.clientProxyDomain = clientProxyDomain;
    }

    public void setClientProxyHost(String clientProxyHost) {
        this.clientProxyHost = clientProxyHost;
    }

    public void setClientProxyUsername(String clientProxyUsername) {
        this.clientProxyUsername = clientProxyUsername;
    }

    public void setClientProxyPassword(String clientProxyPassword) {
        this.clientProxyPassword = clientProxyPassword;
    }

    public void setClientProxyWorkstation(String clientProxyWorkstation) {
        this.clientProxyWorkstation = clientProxyWorkstation;
    }

    public void setClientProxyProtocol(String clientProxyProtocol) {
        this.clientProxyProtocol = clientProxyProtocol;
    }

    public void setClientProxyPort(int clientProxyPort) {
        this.clientProxyPort = clientProxyPort;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setClientProxyAuthenticationMethods(List<ProxyAuthenticationMethod> clientProxyAuthenticationMethods) {
        this.clientProxyAuthenticationMethods = clientProxyAuthenticationMethods;
    }
}
