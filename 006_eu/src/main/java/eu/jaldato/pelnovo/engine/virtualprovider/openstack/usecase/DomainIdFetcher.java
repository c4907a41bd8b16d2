/*
 * Resolves an OpenStack domain name to its identifier for a given SDK client. fetch is the only
 * entry point: it returns an identifier already set on the domain without any API call, then tries
 * the identity API, and falls back to matching the name against the domains carried by the
 * client's current token. An empty result from either path ends in
 * OpenstackCannotFetchDomainIdException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenstackCannotFetchDomainIdException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.identity.v3.Domain;
import org.openstack4j.model.identity.v3.Project;
import org.openstack4j.model.identity.v3.User;

/**
 * Fetches the domain identifier of a provided Openstack domain in various ways.
 * Preferred way is to fetch entire domain from the Openstack API and get the identifier.
 * If provided credentials are insufficient to allow listing domains, lookup on a list of domains
 * visible by logged user is being done.
 * If this also fails, an exception is thrown.
 */
class DomainIdFetcher {
    private static final Logger log = LogManager.getLogger();

    public static String fetch(OpenStackSdkClient client, AuthenticationDomain domain) {
        if (domain == null) {
            throw new OpenStackException("Authentication Domain not provided.");
        }
        // A preset identifier short-circuits the lookup, so the name is never checked against
        // OpenStack in that case.
        if (domain.getDomainId() != null) {
            return domain.getDomainId();
        }

        log.debug("Fetching domain id for domain with name {}", domain.getName());
        String domainId;
        // Any exception is caught here, including the NoSuchElementException that
        // fetchDomainFromApi throws when no domain has that name, so the token lookup also covers
        // an unknown name, not only missing permissions.
        try {
            domainId = fetchDomainFromApi(client, domain.getName()).getId();
        } catch (Exception e) {
            log.warn("Cannot list domains from openstack API", e);
            domainId = fetchDomainIdFromToken(client, domain.getName());
        }

        // Only the token path can yield the empty string, when none of the token's domains has a
        // matching name.
        if (domainId.isBlank()) {
            throw new OpenstackCannotFetchDomainIdException("Cannot fetch domain id");
        }
        log.debug("Fetched domain id '{}' by name '{}'", domainId, domain.getName());
        return domainId;
    }

    private static String fetchDomainIdFromToken(OpenStackSdkClient client, String domainName) {
        return fetchDomainsFromToken(client).stream()
                .filter(domain -> domain.getName().equals(domainName))
                .findFirst()
                .map(Domain::getId)
                .orElse("");
    }

    private static List<Domain> fetchDomainsFromToken(OpenStackSdkClient client) {
        List<Domain> domains = new ArrayList<>();
        // The token's own domain, the user's domain and the project's domain may overlap or be
        // null; duplicates are harmless because fetchDomainIdFromToken takes the first match, and
        // nulls are removed below.
        domains.add(client.getToken().getDomain());

        User tokenUser = client.getToken().getUser();
        if (tokenUser != null) {
            domains.add(tokenUser.getDomain());
        }

        Project tokenProject = client.getToken().getProject();
        if (tokenProject != null) {
            domains.add(tokenProject.getDomain());
        }

        return domains.stream()
                .filter(Objects::nonNull)
                .toList();
    }
    private static Domain fetchDomainFromApi(OpenStackSdkClient client, String domainName) {
        // orElseThrow throws NoSuchElementException on an empty result, which fetch relies on to
        // switch to the token path.
        return client.identity().domains()
                .getByName(domainName)
                .stream()
                .findFirst()
                .orElseThrow();

    }

    /**
     * Private so the class is used only through its static methods.
     */
    private DomainIdFetcher() {
    }

}
