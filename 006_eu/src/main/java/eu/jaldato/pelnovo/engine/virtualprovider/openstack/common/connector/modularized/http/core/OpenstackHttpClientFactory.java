/*
 * Creates OpenstackHttpClient instances for one configured OpenStack identity endpoint, scoped
 * either to a project id or to an authentication domain's default project name. Each client gets a
 * HttpClientSession that holds this factory and a cache key. getSession resolves such a key
 * through the session cache and hands it authenticate as the supplier to call when a Keystone
 * login is needed. The key combines project, scope type, domain, region, identity URL, user,
 * password and endpoint interface type. The request executor and toggle client are shared by every
 * client built here, while session objects and microversion headers are created per client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OkHttpRequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackHttpSession;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackHttpSessionCache;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackHttpSessionCacheKey;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.date.SystemLocalDateTimeProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.net.URL;
import java.util.Objects;

/**
 * Holds the collaborators that createClient passes into every client and the session cache that
 * getSession consults.
 */
@SuppressWarnings({"PMD.UnnecessaryModifier", "PMD.UseObjectForClearerAPI", "PMD.TooFewBranchesForASwitchStatement"})
public class OpenstackHttpClientFactory {

    private final OpenstackHypervisorManagerConfig hypervisorManagerConfig;
    private final OpenstackAuthenticationDomainRepository authenticationDomainRepository;
    private final RequestExecutor requestExecutor;
    private final ToggleClient toggleClient;
    private final OpenstackNodeConfiguration nodeConfiguration;
    // In create() this comes from OpenstackHttpSessionCache.getInstance with a system clock
    // provider, not a newly constructed cache.
    private final OpenstackHttpSessionCache sessionCache;

    // Convenience wiring: builds an OkHttp client with the given timeout from the certificate
    // operations, wraps it in an OkHttpRequestExecutor and takes the cache from getInstance.
    public static OpenstackHttpClientFactory create(OpenstackCertificateOperations certificateOperations,
                                                    OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                    OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                                                    ToggleClient toggleClient,
                                                    OpenstackNodeConfiguration nodeConfiguration,
                                                    long timeoutInSeconds) {
        OkHttpRequestExecutor executor = new OkHttpRequestExecutor(certificateOperations.createOkHttpClient(timeoutInSeconds));

        return new OpenstackHttpClientFactory(hypervisorManagerConfig,
                authenticationDomainRepository,
                executor,
                toggleClient,
                nodeConfiguration,
                OpenstackHttpSessionCache.getInstance(new SystemLocalDateTimeProvider()));
    }

    // Takes every collaborator directly, so callers can supply any RequestExecutor and session
    // cache instead of the OkHttp defaults chosen by create().
    public OpenstackHttpClientFactory(OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                      OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                                      RequestExecutor requestExecutor,
                                      ToggleClient toggleClient,
                                      OpenstackNodeConfiguration nodeConfiguration,
                                      OpenstackHttpSessionCache sessionCache) {
        this.hypervisorManagerConfig = hypervisorManagerConfig;
        this.authenticationDomainRepository = authenticationDomainRepository;
        this.requestExecutor = requestExecutor;
        this.toggleClient = toggleClient;
        this.nodeConfiguration = nodeConfiguration;
        this.sessionCache = sessionCache;
    }

    // Project-id-scoped client with no Nova version override; the null reaches
    // OpenStackMicroversionHeaders unchanged.
    public OpenstackHttpClient createClient(OpenstackAuthenticationDomain authenticationDomain, String projectId) {
        return createClient(authenticationDomain, projectId, null);
    }

    public OpenstackHttpClient createClient(OpenstackAuthenticationDomain authenticationDomain,
                                            String projectId,
                                            String novaVersionOverride) {
        // A null domain fails here with a NullPointerException; a null, empty or blank project id
        // such as "  " fails with IllegalArgumentException.
        Objects.requireNonNull(authenticationDomain, "Authentication domain is required");
        if (projectId == null || projectId.isBlank()) {
            throw new IllegalArgumentException("Project external ID is required");
        }
        return createClient(authenticationDomain, projectId, OpenstackHttpSessionCacheKey.ProjectScope.ID, novaVersionOverride);
    }

    // Scopes the client by the domain's default project name instead of a project id, with no Nova
    // version override.
    public OpenstackHttpClient createDefaultClient(OpenstackAuthenticationDomain authenticationDomain) {
        Objects.requireNonNull(authenticationDomain, "Authentication domain is required");
        String projectName = authenticationDomain.getDefaultProjectName();
        if (projectName == null || projectName.isBlank()) {
            throw new IllegalArgumentException("Default project name is required");
        }
        return createClient(authenticationDomain, projectName, OpenstackHttpSessionCacheKey.ProjectScope.NAME, null);
    }

    // Only builds the key and the client objects; no login happens here, since authentication is
    // left to getSession when the session is resolved.
    private OpenstackHttpClient createClient(OpenstackAuthenticationDomain authenticationDomain,
                                             String projectNameOrId,
                                             OpenstackHttpSessionCacheKey.ProjectScope projectScope,
                                             String novaVersionOverride) {
        // The password is read from the repository by domain guid each time a client is created,
        // not from the domain object, and becomes part of the cache key.
        String password = authenticationDomainRepository.getPassword(authenticationDomain.getGuid());
        OpenstackHttpSessionCacheKey cacheKey = new OpenstackHttpSessionCacheKey(projectNameOrId,
                projectScope,
                authenticationDomain.getDomainId(),
                hypervisorManagerConfig.getRegion(),
                hypervisorManagerConfig.getUrl().toExternalForm(),
                authenticationDomain.getUser(),
                password,
                hypervisorManagerConfig.getEndpointInterfaceType());
        // Every call creates a new HttpClientSession and microversion header object, while
        // requestExecutor and toggleClient are the same instances for all clients.
        return new OpenstackHttpClient(
                new HttpClientSession(this, cacheKey),
                requestExecutor,
                new OpenStackMicroversionHeaders(nodeConfiguration, novaVersionOverride),
                toggleClient);
    }

    // The lambda captures the key, so any login the cache triggers uses exactly the user,
    // password, domain and project stored in that key.
    OpenstackHttpSession getSession(OpenstackHttpSessionCacheKey cacheKey) {
        return sessionCache.getOrAuthenticate(cacheKey, () -> authenticate(cacheKey));
    }

    private OpenstackHttpSession authenticate(OpenstackHttpSessionCacheKey cacheKey) {
        URL identityEndpoint = hypervisorManagerConfig.getUrl();
        // A fresh session for the identity endpoint is built for each login, so no earlier token
        // is carried into the Keystone call.
        KeystoneController keystone = new KeystoneController(OpenstackHttpSession.createSession(identityEndpoint),
                new RequestBuilder(),
                requestExecutor,
                new ResponseParser());
        // NAME scope, which only createDefaultClient uses, logs in by project name; ID scope, from
        // the public createClient overloads, logs in by project id.
        AuthenticationResponse response = cacheKey.projectScope() == OpenstackHttpSessionCacheKey.ProjectScope.NAME
                ? keystone.loginToProjectName(cacheKey.user(),
                        cacheKey.password(),
                        cacheKey.domainId(),
                        cacheKey.projectNameOrId())
                : keystone.login(cacheKey.user(),
                        cacheKey.password(),
                        cacheKey.domainId(),
                        cacheKey.projectNameOrId());
        // Converts the login response into a session, passing the key's region and interface type
        // along with the identity endpoint.
        return OpenstackHttpSession.fromAuthenticationResponse(response,
                cacheKey.region(),
                cacheKey.interfaceType(),
                identityEndpoint);
    }

    // Resolves the project's source authentication domain by guid, then builds an id-scoped client
    // with the project's uuid.
    public OpenstackHttpClient createClient(OpenstackProject project) {
        Objects.requireNonNull(project, "Project is required");
        NameAndGuid sourceDomain = project.getSourceAuthenticationDomain();
        if (sourceDomain == null) {
            throw new IllegalArgumentException("Project source authentication domain is required");
        }

        OpenstackAuthenticationDomain authenticationDomain = authenticationDomainRepository.get(sourceDomain.getGuid());
        // If the repository returns null, the requireNonNull in createClient raises a
        // NullPointerException; a blank uuid raises IllegalArgumentException.
        return createClient(authenticationDomain, project.getUuid());
    }
}
