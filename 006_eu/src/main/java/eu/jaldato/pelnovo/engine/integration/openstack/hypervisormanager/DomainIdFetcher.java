/*
 * Resolves the OpenStack id of an authentication domain. A stored id is returned as is; otherwise
 * the domain is looked up by name through the connector's domain API. If that lookup throws for
 * any reason, including finding no match, the name is matched against the domains carried in the
 * connector's token instead. A blank result from the fallback raises
 * OpenstackCannotFetchDomainIdException, and fetch is the only entry point.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenstackCannotFetchDomainIdException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class DomainIdFetcher {

    private static final Logger logger = LogManager.getLogger();

    /**
     * A null domain is rejected before anything else. A non-null stored id short-circuits without
     * calling the connector.
     */
    public static String fetch(OpenstackConnectorProvider connector, AuthenticationDomain authenticationDomain) {
        if (authenticationDomain == null) {
            throw new OpenStackException("Authentication Domain not provided.");
        }
        if (authenticationDomain.getDomainId() != null) {
            return authenticationDomain.getDomainId();
        }

        logger.debug("Fetching domain id for domain with name {}", authenticationDomain.getName());
        String domainId;
        try {
            domainId = fetchDomainFromApi(connector, authenticationDomain.getName()).getExternalId();
        } catch (Exception exception) {
            logger.warn("Cannot list domains from openstack API", exception);
            domainId = fetchDomainIdFromToken(connector, authenticationDomain.getName());
        }
        // The token fallback yields an empty string when no token domain has the name, so a blank
        // value means neither path found the domain.
        if (domainId.isBlank()) {
            throw new OpenstackCannotFetchDomainIdException("Cannot fetch domain id");
        }
        logger.debug("Fetched domain id '{}' by name '{}'", domainId, authenticationDomain.getName());
        return domainId;
    }

    private static String fetchDomainIdFromToken(OpenstackConnectorProvider connector,
            String domainName) {
        // The first domain whose name matches wins, checked in the order token domain, user
        // domain, project domain. Duplicates are harmless because only the first match is used.
        return fetchDomainsFromToken(connector).stream()
                .filter(domain -> domain.name().equals(domainName))
                .findFirst()
                .map(TokenDomain::externalId)
                .orElse("");
    }

    /**
     * Collects up to three domains from the token: its own, the user's and the project's. An
     * absent user or project is skipped, and null domains are removed at the end, so the list may
     * be empty.
     */
    private static List<TokenDomain> fetchDomainsFromToken(OpenstackConnectorProvider connector) {
        List<TokenDomain> domains = new ArrayList<>();
        domains.add(connector.getToken().domain());

        TokenUser user = connector.getToken().user();
        if (user != null) {
            domains.add(user.domain());
        }

        TokenProject project = connector.getToken().project();
        if (project != null) {
            domains.add(project.domain());
        }

        return domains.stream().filter(Objects::nonNull)
                .toList();
    }

    private static DomainRecord fetchDomainFromApi(OpenstackConnectorProvider connector,
                                                      String domainName) {
        // If the API returns several domains with this name, only the first is used. An empty
        // result throws NoSuchElementException, which fetch treats as a reason to fall back.
        return connector.domain().getByName(domainName).stream()
                .findFirst()
                .orElseThrow();
    }

    private DomainIdFetcher() {
        //do not instantiate
    }
}
