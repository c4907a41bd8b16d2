/*
 * Builds a ClientProxyConfiguration from separate proxy settings, passing the strings and port
 * straight into its builder. The authentication method names are converted to
 * ProxyAuthenticationMethod constants first. Both members are interface methods with bodies, so an
 * implementing class needs no code of its own.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ClientProxyConfiguration;
import eu.jaldato.pelnovo.core.enums.ProxyAuthenticationMethod;

import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;

@Mapper
public interface ClientProxyConfigurationMapper {

    /**
     * The port is a primitive int, so it can never be null here. A null authenticationMethods list
     * throws before the builder is finished, because the helper streams it directly.
     */
    default ClientProxyConfiguration map(String proxyDomain,
                                         String proxyHost,
                                         String proxyUsername,
                                         String proxyPassword,
                                         String proxyWorkstation,
                                         String protocol,
                                         int port,
                                         List<String> authenticationMethods){
        return ClientProxyConfiguration.builder()
                                       .clientProxyAuthenticationMethods(mapClientProxyAuthenticationMethods(authenticationMethods))
                                       .clientProxyDomain(proxyDomain)
                                       .clientProxyHost(proxyHost)
                                       .clientProxyUsername(proxyUsername)
                                       .clientProxyPassword(proxyPassword)
                                       .clientProxyWorkstation(proxyWorkstation)
                                       .clientProxyProtocol(protocol)
                                       .clientProxyPort(port)
                                       .build();
    }

    /**
     * Each name must match a constant exactly, including case, because Enum.valueOf is used. An
     * unknown name throws IllegalArgumentException and a null element throws NullPointerException.
     * The output keeps the input order and any duplicates.
     */
    private List<ProxyAuthenticationMethod> mapClientProxyAuthenticationMethods(List<String> clientProxyAuthenticationMethods) {
        return clientProxyAuthenticationMethods.stream()
                                               .map(ProxyAuthenticationMethod::valueOf)
                                               .collect(Collectors.toList());
    }
}
