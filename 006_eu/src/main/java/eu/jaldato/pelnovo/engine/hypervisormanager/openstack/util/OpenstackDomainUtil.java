package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenstackCannotFetchDomainIdException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.identity.v3.Domain;
import org.openstack4j.model.identity.v3.Project;
import org.openstack4j.model.identity.v3.User;

/**
 * Resolves the Keystone domain id for a task's authentication domain. It tries the identity API
 * first, then the current token.
 */
public class OpenstackDomainUtil {
    private static final Logger logger = LogManager.getLogger();

    /**
     * The function fetches the domain ID for a given OpenStack SDK client and task.
     * 
     * @param client OpenStackSdkClient object used
     * to communicate with the OpenStack API and retrieve information about domains,
     * projects, and so on.
     * 
     * @param domainTask A task contains the necessary data for fetching the domain ID,
     * such as the authentication domain or the name of the domain to search within.
     * 
     * @returns The method returns the domain id of the authentication domain.
     */
    public static String fetchDomainId(OpenStackSdkClient client, Task domainTask) {
        // A task without an authentication domain fails here, before any API call.
        if (domainTask.getAuthenticationDomain() == null) {
            throw new OpenStackException("Authentication Domain not provided.");
        }

        AuthenticationDomain authenticationDomain = domainTask.getAuthenticationDomain();
        // An explicit domain id wins outright; the name is ignored and no request is sent.
        if (authenticationDomain.getDomainId() != null) {
            return authenticationDomain.getDomainId();
        }

        logger.debug("Fetching domain id for domain with name {}", authenticationDomain.getName());

        String domainId = "";
        // Any exception from the API lookup falls back to the domains carried by the token. That
        // includes NoSuchElementException when no domain has this name.
        try {
            domainId = fetchDomainFromApi(client, authenticationDomain.getName()).getId();
        } catch (Exception openstackExc) {
            logger.warn("Cannot list domains from openstack API", openstackExc);
            domainId = fetchDomainIdFromToken(client, authenticationDomain.getName());
        }

        // The token fallback yields "" when nothing matches. That case surfaces here as
        // OpenstackCannotFetchDomainIdException.
        if (domainId.isBlank()) {
            throw new OpenstackCannotFetchDomainIdException("Cannot fetch domain id");
        }

        logger.debug("Fetched domain id '{}' by name '{}'", domainId, authenticationDomain.getName());
        return domainId;
    }

/**
 * The function fetches the ID of a domain based on the name of the domain.
 * 
 * @param client This is an instance of the OpenStackSdkClient
 * class, which is used to interact with the OpenStack API.
 * 
 * @param domainName `domainName` is a `String` parameter that represents the name
 * of the domain for which we want to fetch the ID.
 * 
 * @returns The method `fetchDomainIdFromToken` returns a `String` which represents
 * the ID of the domain with the given `domainName`. If no domain with the given
 * name is found, an empty string is returned.
 */
    private static String fetchDomainIdFromToken(OpenStackSdkClient client, String domainName) {
        // Matching is exact and case-sensitive. When several domains share the name, the first
        // wins in order: token, user, project.
        return fetchDomainsFromToken(client).stream()
                .filter(domain -> domain.getName().equals(domainName))
                .findFirst()
                .map(Domain::getId)
                .orElse("");
    }

    /**
     * This Java function fetches a list of domains from an OpenStack client's token.
     * 
     * @param client The parameter "client" is an instance of the OpenStackSdkClient
     * class, which is used to interact with the OpenStack API. It contains
     * information about the current session and token used for authentication.
     * 
     * @returns The method `fetchDomainsFromToken` returns a list of `Domain` objects
     * obtained from the `client`'s token. The returned list does not contain any null
     * values.
     */
    private static List<Domain> fetchDomainsFromToken(OpenStackSdkClient client) {
        // The token's own domain is added first. User and project domains follow only when those
        // objects exist, and null domains are dropped at the end.
        List<Domain> domains = new ArrayList<>();
        domains.add(client.getToken().getDomain());

        User user = client.getToken().getUser();
        if (user != null) {
            domains.add(user.getDomain());
        }

        Project project = client.getToken().getProject();
        if (project != null) {
            domains.add(project.getDomain());
        }

        return domains.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

  /**
   * The function fetches a domain from an OpenStack API client by its name.
   * 
   * @param client An instance of the OpenStack SDK client, which is used to interact
   * with the OpenStack API.
   * 
   * @param domainName `domainName` is a String representing the name of the domain
   * that we want to fetch from the OpenStack API.
   * 
   * @returns The method is returning a `Domain` object, which is obtained by
   * querying an OpenStack SDK client for a domain with the specified name. If no
   * such domain is found, the method will throw a `NoSuchElementException`.
   */
    private static Domain fetchDomainFromApi(OpenStackSdkClient client, String domainName) {
        // getByName may return several domains; only the first is used. An empty result throws,
        // which sends the caller to the token fallback.
        return client.identity().domains().getByName(domainName)
                .stream()
                .findFirst()
                .orElseThrow();
    }

    private OpenstackDomainUtil() {}
}
