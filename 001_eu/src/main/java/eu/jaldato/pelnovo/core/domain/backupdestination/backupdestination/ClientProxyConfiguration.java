/*
 * Proxy settings for the S3 client, built through the generated builder and exposed only through
 * getters; builder fields left unset stay null, or 0 for the port.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ProxyAuthenticationMethod;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ClientProxyConfiguration {

    private String clientProxyDomain;
    private String clientProxyHost;
    private String clientProxyUsername;
    private String clientProxyPassword;
    private String clientProxyWorkstation;
    private String clientProxyProtocol;
    private int clientProxyPort;
    private List<ProxyAuthenticationMethod> clientProxyAuthenticationMethods;
}
