/*
 * Builds authenticated OpenStack SDK clients for one hypervisor manager and task, scoped to a VM's
 * project, a given project or the default project of the task's authentication domain.
 * createClient picks a path from a feature toggle. With the toggle on, credentials are resolved
 * first and a cached OSClientV3 is renewed and reused when one exists. Otherwise, or on a cache
 * miss, a new session is opened. Before connecting, the certificate wrapper gathers the base
 * certificate chain, because createBaseClient builds its SSL context from cached certificates;
 * after connecting, chains for five service endpoints are gathered. Authentication tries a
 * project-name scope first and falls back to a project-id scope.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver.OpenstackEndpointResolver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackCredentials;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackCredentialsFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackRestSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session.SdkSessionRefresher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session.SessionRefresher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session.authenticate.SdkSessionAuthenticator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session.authenticate.SessionAuthenticator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.system.date.LocalDateTimeProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.system.date.SystemLocalDateTimeProvider;

import java.lang.StackWalker.StackFrame;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.net.ssl.SSLContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.openstack4j.api.OSClient.OSClientV3;
import org.openstack4j.api.client.IOSClientBuilder;
import org.openstack4j.api.exceptions.AuthenticationException;
import org.openstack4j.core.transport.Config;
import org.openstack4j.model.common.Identifier;
import org.openstack4j.openstack.OSFactory;

import featuretoggle.FeatureToggleDefinitions;

/**
 * Each instance is bound to one hypervisor manager and task, set once through the of factories
 * because the constructor is private; one instance can build any number of clients.
 */
public class OpenStackClientFactory implements OpenStackClientFactoryUseCase {
    private static final Logger log = LogManager.getLogger(OpenStackClientFactory.class);
    private final HypervisorManager hypervisorManager;
    /**
     * Supplies the authentication domain used for validation and for the default-project path when
     * the scope holds neither a VM nor a project.
     */
    private final Task task;
    private final ToggleClient toggleClient;
    private final OpenstackRepository repository;
    /**
     * Shared certificate wrapper: its chain calls fill the certificate cache that createBaseClient
     * later reads when it builds the SSL context.
     */
    private final CertificateHandlingWrapper certificate;
    private final SessionRefresher sessionRefresher;
    /**
     * Passed to the OSClientCache singleton on every cache read and write.
     */
    private final LocalDateTimeProvider localDateTimeProvider;
    private final OpenstackCredentialsFactory credentialsFactory;
    private final SessionAuthenticator sessionAuthenticator;
    /**
     * Reused for every case where a VM, project or task lacks the project or authentication domain
     * needed to build credentials.
     */
    private static final String CLIENT_CREATION_EXCEPTION_MESSAGE = "Cannot create Openstack Client due to missing information of domain";

    @Override
    public OpenStackSdkClient createClient(ClientScope clientScope) throws OpenStackException {
        // The toggle is read on every call, so a change takes effect on the next client without
        // building a new factory.
        if(toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN))
            return createCacheableClient(clientScope);

        return createClientEagerly(clientScope);
    }

    /**
     * Credentials are resolved before any network call so they can yield the cache keys; the first
     * key with a cached client wins.
     */
    private OpenStackSdkClient createCacheableClient(ClientScope clientScope) {
        OpenstackCredentials openstackCredentials = extractCredentials(clientScope);
        List<OpenStackCacheClientKey> clientCacheKeys = OpenStackCacheClientKey.fromCredentials(openstackCredentials);
        Optional<OSClientV3> cachedClient = fetchClientFromCache(clientCacheKeys);
        // The cached path does no certificate work and skips the microversion header and region
        // setup done in connect; it only renews the session below.
        if(cachedClient.isPresent())
            return renewClient(cachedClient.get(), openstackCredentials);

        return createNewSession(openstackCredentials);
    }

    @NotNull
    private OpenStackSdkClient renewClient(OSClientV3 cachedClient, OpenstackCredentials openstackCredentials) {
        // Renews the cached session for the credentials' region before handing it out; the cached
        // OSClientV3 object itself is reused, not rebuilt.
        sessionRefresher.renewSession(cachedClient, openstackCredentials.getRegion());
        OpenStackSdkClient renewedSessionClient = OpenStackRestSdkClient.of(cachedClient, toggleClient);
        return OpenStackRestSdkClient.of(renewedSessionClient.getClient(), toggleClient);
    }

    @NotNull
    private Optional<OSClientV3> fetchClientFromCache(List<OpenStackCacheClientKey> clientCacheKeys) {
        // Keys are tried in list order and the stream stops at the first hit; an empty key list
        // gives Optional.empty, which leads to a new session.
        return clientCacheKeys.stream()
                .map(key -> OSClientCache.getInstance(localDateTimeProvider).get(key))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst();
    }

    private OpenStackSdkClient createNewSession(OpenstackCredentials openstackCredentials) {
        // The base chain must be cached first, because connect builds its SSL context only from
        // cached certificates.
        certificate.getOrCreateCertificateChain(hypervisorManager, task);
        return updateModuleEndpointCertificates(hypervisorManager,
                connect(certificate, openstackCredentials),
                task
        );
    }

    /**
     * Precedence is VM, then project, then the task's default project, the same order
     * extractCredentials uses; the two must stay in step so both toggle paths scope alike.
     */
    private OpenStackSdkClient createClientEagerly(ClientScope clientScope) {
        VirtualMachine vm = clientScope.getVm();
        Project project = clientScope.getProject();

        if (vm != null)
            return createClientWithVm(vm);

        if (project != null)
            return createClientWithProject(project);

        return createDefaultClient();
    }

    /**
     * Resolves credentials without connecting. A missing VM project or missing source
     * authentication domain raises OpenStackException here instead of at connect time.
     */
    public OpenstackCredentials extractCredentials(ClientScope clientScope) {
        VirtualMachine vm = clientScope.getVm();
        Project project = clientScope.getProject();

        if (vm != null)
            return extractFromVm(vm);

        if (project != null)
            return extractFromGivenProject(project);

        return extractFromDefaultTaskDomain();
    }

    private OpenstackCredentials extractFromDefaultTaskDomain() {
        // Validation runs before the repository lookup, so a domain owned by another hypervisor
        // manager fails before its credentials are built.
        validateIfAuthDomainIsCorrect(hypervisorManager, task);

        AuthenticationDomain authenticationDomain = repository.getAuthDomain(task.getAuthenticationDomain().getGuid());
        String defaultProjectName = authenticationDomain.getDefaultProjectName();
        Project project = new Project();
        project.setName(defaultProjectName);
        // The uuid is set to the project name, so an id-scoped fallback in connect sends the name
        // as the project id.
        project.setUuid(defaultProjectName);
        return credentialsFactory.credentials(project, hypervisorManager, authenticationDomain);
    }

    private OpenstackCredentials extractFromGivenProject(Project project) {
        // The project's own domain reference is used only for its guid; the full domain record is
        // reloaded from the repository.
        AuthenticationDomain authenticationDomain = Optional.ofNullable(project.getSourceAuthenticationDomain())
                .map(ad -> repository.getAuthDomain(ad.getGuid()))
                .orElseThrow(() -> new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE));

        return credentialsFactory.credentials(project, hypervisorManager, authenticationDomain);
    }

    private OpenstackCredentials extractFromVm(VirtualMachine vm) {
        if (vm.getProject() == null)
            throw new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE);

        // The VM's embedded project serves only for its guid; the stored project is loaded so its
        // source authentication domain comes from the repository.
        Project project = repository.getProject(vm.getProject().getGuid());
        AuthenticationDomain authenticationDomain = Optional.ofNullable(project.getSourceAuthenticationDomain())
                .map(ad -> repository.getAuthDomain(ad.getGuid()))
                .orElseThrow(() -> new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE));

        return credentialsFactory.credentials(project, hypervisorManager, authenticationDomain);
    }

    private OpenStackSdkClient createDefaultClient() {
        // Validation comes before the certificate chain call, so no certificate work is done for a
        // domain that belongs to another hypervisor manager.
        validateIfAuthDomainIsCorrect(hypervisorManager, task);

        certificate.getOrCreateCertificateChain(hypervisorManager, task);
        AuthenticationDomain authenticationDomain = repository.getAuthDomain(task.getAuthenticationDomain().getGuid());
        return updateModuleEndpointCertificates(
                hypervisorManager,
                createDefaultConnection(certificate, hypervisorManager, authenticationDomain),
                task
        );
    }

    private OpenStackSdkClient updateModuleEndpointCertificates(HypervisorManager hypervisorManager, OpenStackSdkClient client, Task task) {
        // Each of the five services is handled on its own, so their order does not affect the
        // result.
        List<OpenstackService> moduleList = List.of(
                OpenstackService.COMPUTE,
                OpenstackService.IMAGE,
                OpenstackService.BLOCK_STORAGE,
                OpenstackService.NETWORK,
                OpenstackService.IDENTITY
        );

        moduleList.forEach(module -> {
            try {
                // Objects.toString with a null default keeps an absent endpoint as null rather
                // than the text "null", so no chain is requested for a service without an
                // endpoint.
                String endpoint = Objects.toString(client.getEndpointForService(module), null);
                if (endpoint != null) {
                    log.debug("Handling endpoint: {}", endpoint);
                    certificate.getOrCreateCertificateChain(hypervisorManager, endpoint, task);
                }
            } catch (Exception e) {
                log.error("Failed to get endpoint for module {}: {}", module, e.getMessage());
            }
        });

        return client;
    }

    /**
     * Throws when the task has no authentication domain or when the domain's hypervisor manager
     * differs from the target; a domain tied to no manager passes. For example, target guid "a"
     * with domain manager guid "b" throws, while "a" and "a" pass.
     */
    private void validateIfAuthDomainIsCorrect(HypervisorManager hypervisorManager, Task task) {
        AuthenticationDomain authDomain = task.getAuthenticationDomain();
        if (authDomain == null)
            throw new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE);

        Optional<NameAndGuid> hvm = fetchHVMFromAuthenticationDomain(authDomain);
        if (hvm.isEmpty())
            return;

        String authDomainHvmGUID = hvm.get().getGuid();

        // Objects.equals also treats two null guids as a match, so that case passes.
        if (!Objects.equals(hypervisorManager.getGuid(), authDomainHvmGUID)) {
            String exceptionMessage = String.format(
                    "Authentication domain (guid: %s | name: %s | user: %s) belongs to HVM '%s' (guid: %s) does not belong to targeted HVM '%s' (guid: %s)",
                    authDomain.getGuid(),
                    authDomain.getName(),
                    authDomain.getUser(),
                    hvm.get().getName(),
                    authDomainHvmGUID,
                    hypervisorManager.getName(),
                    hypervisorManager.getGuid()
            );

            throw new OpenStackException(exceptionMessage);
        }
    }

    private Optional<NameAndGuid> fetchHVMFromAuthenticationDomain(AuthenticationDomain authenticationDomain) {
        NameAndGuid hvm;

        // When the task's domain object carries no manager reference, the stored record is
        // consulted; a null there too yields an empty Optional.
        if (authenticationDomain.getHvManager() == null)
            hvm = repository.getAuthDomain(authenticationDomain.getGuid()).getHvManager();
        else
            hvm = authenticationDomain.getHvManager();

        return Optional.ofNullable(hvm);
    }

    private OpenStackSdkClient createDefaultConnection(CertificateHandlingWrapper wrapper, HypervisorManager hvManager, AuthenticationDomain authenticationDomain) {
        String defaultProjectName = authenticationDomain.getDefaultProjectName();
        return connect(wrapper, defaultProjectName, hvManager, authenticationDomain);
    }

    private OpenStackSdkClient createClientWithVm(VirtualMachine vm) {
        if (vm.getProject() == null)
            throw new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE);

        Project project = repository.getProject(vm.getProject().getGuid());
        log.debug("Auth project: {}", project);
        return createClientWithProject(project);
    }

    private OpenStackSdkClient createClientWithProject(Project project) {
        certificate.getOrCreateCertificateChain(hypervisorManager, task);
        log.debug("Auth - Authentication domain: {}", project.getSourceAuthenticationDomain());

        NameAndGuid sourceDomain = project.getSourceAuthenticationDomain();
        if (sourceDomain == null)
            throw new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE);

        AuthenticationDomain authenticationDomain = repository.getAuthDomain(sourceDomain.getGuid());
        OpenstackCredentials openstackCredentials = credentialsFactory.credentials(project, hypervisorManager, authenticationDomain);

        return updateModuleEndpointCertificates(
                hypervisorManager,
                connect(certificate, openstackCredentials),
                task
        );
    }

    /**
     * The single name fills both name and uuid, so the name-scoped attempt and the id-scoped
     * fallback both use it.
     */
    private OpenStackSdkClient connect(CertificateHandlingWrapper wrapper, String projectName, HypervisorManager hvManager, AuthenticationDomain authenticationDomain) {
        Project project = new Project();
        project.setName(projectName);
        project.setUuid(projectName);
        OpenstackCredentials openstackCredentials = credentialsFactory.credentials(project, hvManager, authenticationDomain);
        return connect(wrapper, openstackCredentials);
    }

    private OpenStackSdkClient connect(CertificateHandlingWrapper wrapper, OpenstackCredentials credentials) {
        OSClientV3 client;

        try {
            // Only AuthenticationException triggers the id-scoped retry; any other failure of the
            // name-scoped attempt propagates to the caller unwrapped.
            client = authenticateScopedToProjectName(wrapper, credentials);

            // The cache key records which scope succeeded: the name key here, the id key in the
            // fallback; nothing is cached while the toggle is off.
            if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN))
                OSClientCache
                        .getInstance(localDateTimeProvider)
                        .put(OpenStackCacheClientKey.fromCredentialsByProjectName(credentials), client);
        } catch (AuthenticationException ex) {
            try {
                client = authenticateScopedToProjectId(wrapper, credentials);

                if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN))
                    OSClientCache
                            .getInstance(localDateTimeProvider)
                            .put(OpenStackCacheClientKey.fromCredentialsByProjectId(credentials), client);
            } catch (Exception e) {
                // Any failure of the fallback, including a second AuthenticationException, becomes
                // ExternalAPIException, and the first exception is dropped.
                throw new ExternalAPIException(e);
            }
        }
        OpenStackSdkClient sdkClient = OpenStackRestSdkClient.of(client, toggleClient);
        // Fresh sessions get the microversion header, and the region is applied only when the
        // credentials carry one; otherwise the client's default stays.
        sdkClient.setApiMicroversionHeader();

        if (credentials.getRegion() != null)
            sdkClient.useRegion(credentials.getRegion());

        return sdkClient;
    }

    private OSClientV3 authenticateScopedToProjectName(CertificateHandlingWrapper wrapper, OpenstackCredentials credentials) {
        try {
            log.debug(
                    "Authentication scoped by project name - url: '{}' | region: '{}' | domain: '{}' | project: '{}' | user: '{}' | execution source: '{}'",
                    credentials.getUrl(),
                    credentials.getRegion(),
                    credentials.getDomain().getId(),
                    credentials.getProject().getName(),
                    credentials.getUser(),
                    fetchExecutionSourceOfExternalClass()
            );

            // Name scoping passes the credentials' domain along with the project name; the
            // id-scoped variant below passes no domain.
            Identifier projectName = Identifier.byName(credentials.getProject().getName());
            IOSClientBuilder.V3 authBuilder = createBaseClient(wrapper, credentials).scopeToProject(projectName, credentials.getDomain());
            return sessionAuthenticator.authenticate(authBuilder);
        }
        catch(Throwable throwable) {
            throw throwable;
        }
    }

    private OSClientV3 authenticateScopedToProjectId(CertificateHandlingWrapper wrapper, OpenstackCredentials credentials) {
        try {
            log.debug(
                    "Authentication scoped by project id - url: '{}' | region: '{}' | domain: '{}' | project: '{}' | user: '{}' | execution source: '{}'",
                    credentials.getUrl(),
                    credentials.getRegion(),
                    credentials.getDomain().getId(),
                    credentials.getProject().getUuid(),
                    credentials.getUser(),
                    fetchExecutionSourceOfExternalClass()
            );

            Identifier projectId = Identifier.byId(credentials.getProject().getUuid());
            // Scopes by project id alone, with no domain.
            IOSClientBuilder.V3 authBuilder = createBaseClient(wrapper, credentials).scopeToProject(projectId);
            return sessionAuthenticator.authenticate(authBuilder);
        }
        catch(Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Returns the first of up to ten frames that is neither in this class nor in a method whose
     * name contains "connect". On the default eager path the frames are this walker, this method,
     * the authenticate method, both connect overloads, createDefaultConnection,
     * createDefaultClient, createClientEagerly and createClient, so the outside caller is the
     * tenth frame; one more private hop on that path would leave the result empty.
     */
    private String fetchExecutionSourceOfExternalClass() {
        for(StackFrame stackFrame: getLast10ExecutionStackFrames()) {
            if (stackFrame == null || isOpenStackClientFactoryClass(stackFrame) || isConnectionMethod(stackFrame))
                continue;

            return createMethodReference(stackFrame);
        }

        // Empty string when all ten frames were skipped or fewer frames exist.
        return "";
    }

    private List<StackFrame> getLast10ExecutionStackFrames() {
        // The walked stream starts at this method, the frame calling walk, so this class's own
        // frames use up part of the ten-frame limit.
        return StackWalker.getInstance().walk(stackFrameStream -> stackFrameStream.limit(10).toList());
    }

    private boolean isConnectionMethod(StackFrame stackFrame) {
        if (stackFrame.getMethodName() == null)
            return false;

        // The check is a case-insensitive substring match, so frames of other classes with names
        // such as reconnect or disconnect are skipped too.
        return stackFrame.getMethodName().toLowerCase().contains("connect");
    }

    private boolean isOpenStackClientFactoryClass(StackFrame stackFrame) {
        if (stackFrame.getClassName() == null)
            return false;

        // Compares the exact binary class name, so only frames whose class is this factory itself
        // are skipped.
        return stackFrame.getClassName().equals(OpenStackClientFactory.class.getName());
    }

    private String createMethodReference(StackFrame stackFrame) {
        // Gives text such as Foo.java#run:42; String.format prints a missing file name as null.
        return String.format("%s#%s:%s", stackFrame.getFileName(), stackFrame.getMethodName(), stackFrame.getLineNumber());
    }

    private IOSClientBuilder.V3 createBaseClient(CertificateHandlingWrapper wrapper, OpenstackCredentials credentials) {
        // Reads only already cached certificates, which is why every path gathers the certificate
        // chain before it connects.
        SSLContext sslContext = wrapper.createAndInitializeSSLContextUsingCachedCertificates();
        Config config = Config.newConfig();
        config.withSSLContext(sslContext);
        // Endpoints from the service catalog are resolved by the custom OpenstackEndpointResolver
        // instead of the library default.
        config.withEndpointURLResolver(new OpenstackEndpointResolver());

        // The perspective selects which endpoint interface type from the credentials the client
        // uses.
        return OSFactory.builderV3().endpoint(credentials.getUrl())
                .withConfig(config)
                .credentials(credentials.getUser(), credentials.getPassword(), credentials.getDomain())
                .perspective(credentials.getInterfaceType());
    }

    /**
     * Uses the system clock, the SDK session refresher and the SDK authenticator; the credentials
     * factory shares the given repository.
     */
    public static OpenStackClientFactory of(HypervisorManager hypervisorManager, Task task, OpenstackRepository repository, CertificateHandlingWrapper certificate, ToggleClient toggleClient) {
        OpenstackCredentialsFactory credsFactory = new OpenstackCredentialsFactory(repository);
        return new OpenStackClientFactory(hypervisorManager, task, toggleClient, repository, certificate, new SdkSessionRefresher(), new SystemLocalDateTimeProvider(), credsFactory, new SdkSessionAuthenticator());
    }

    /**
     * Lets the caller supply the session refresher, clock and authenticator; the credentials
     * factory is still built from the given repository.
     */
    public static OpenStackClientFactory of(HypervisorManager hypervisorManager, Task task, OpenstackRepository repository, CertificateHandlingWrapper certificate, ToggleClient toggleClient, SessionRefresher sessionRefresher, LocalDateTimeProvider localDateTimeProvider, SessionAuthenticator sessionAuthenticator) {
        OpenstackCredentialsFactory credsFactory = new OpenstackCredentialsFactory(repository);
        return new OpenStackClientFactory(hypervisorManager, task, toggleClient, repository, certificate, sessionRefresher, localDateTimeProvider, credsFactory, sessionAuthenticator);
    }

    private OpenStackClientFactory(HypervisorManager hypervisorManager, Task task, ToggleClient toggleClient, OpenstackRepository repository, CertificateHandlingWrapper certificate, SessionRefresher sessionRefresher, LocalDateTimeProvider localDateTimeProvider, OpenstackCredentialsFactory credentialsFactory, SessionAuthenticator sessionAuthenticator) {
        this.hypervisorManager = hypervisorManager;
        this.task = task;
        this.toggleClient = toggleClient;
        this.repository = repository;
        this.certificate = certificate;
        this.sessionRefresher = sessionRefresher;
        this.localDateTimeProvider = localDateTimeProvider;
        this.credentialsFactory = credentialsFactory;
        this.sessionAuthenticator = sessionAuthenticator;
    }
}
