/*
 * Builds authenticated OpenStack SDK clients for one hypervisor manager and task. Each client is
 * built either from a client scope (VM, project or project reference) or from explicit
 * credentials. With the auth-domain autoscan toggle on, or when credentials are passed in, it
 * looks in the OSClientCache for a client under keys derived from the credentials and renews its
 * session. Otherwise it authenticates a new session, first scoped by project name, then by project
 * id. New clients then get the microversion header, the region and certificate handling, which
 * follows a second toggle read through the Registry. Credentials combine the chosen project, the
 * hypervisor manager and an authentication domain reloaded from its repository; the task's default
 * domain is checked against the targeted hypervisor manager.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory;

import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackCacheClientKey.fromCredentials;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService.BLOCK_STORAGE;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService.COMPUTE;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService.IDENTITY;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService.IMAGE;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService.NETWORK;
import static featuretoggle.FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver.OpenstackEndpointResolver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackRestSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.SdkSessionRefresher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.SessionRefresher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.authenticate.SdkSessionAuthenticator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.authenticate.SessionAuthenticator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.date.LocalDateTimeProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.date.SystemLocalDateTimeProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackCredentials;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackCredentialsFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.lang.StackWalker.StackFrame;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.net.ssl.SSLContext;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.openstack4j.api.OSClient;
import org.openstack4j.api.client.IOSClientBuilder.V3;
import org.openstack4j.api.exceptions.AuthenticationException;
import org.openstack4j.core.transport.Config;
import org.openstack4j.model.common.Identifier;
import org.openstack4j.openstack.OSFactory;

/**
 * Instances come only from the static of methods, because the constructor is private.
 */
public class OpenStackSdkClientFactory implements OpenStackSdkClientFactoryUseCase {

  private static final Logger log = LogManager.getLogger(OpenStackSdkClientFactory.class);

  /**
   * The targeted hypervisor manager; the task's authentication domain must not belong to a
   * different one, and it is passed into every credential set.
   */
  private final OpenstackHypervisorManagerConfig hypervisorManager;

  /**
   * Supplies the default authentication domain, used when a scope resolves to no project.
   */
  private final OpenstackTask task;

  /**
   * Read only for the autoscan toggle; the certificate-handling toggle is read through the
   * Registry client instead.
   */
  private final ToggleClient toggleClient;

  private final OpenstackAuthenticationDomainRepository authenticationDomainRepository;

  private final OpenstackProjectRepository projectRepository;

  private final OpenstackCertificateOperations certificate;

  private final SessionRefresher sessionRefresher;

  /**
   * Handed to OSClientCache.getInstance on every cache lookup and store.
   */
  private final LocalDateTimeProvider localDateTimeProvider;

  private final OpenstackCredentialsFactory credentialsFactory;

  private final SessionAuthenticator sessionAuthenticator;

  /**
   * Shared by every failure caused by a missing VM project or a missing authentication domain.
   */
  private static final String CLIENT_CREATION_EXCEPTION_MESSAGE = "Cannot create Openstack Client due to missing information of domain";

  @Override
  public OpenStackSdkClient createClient(ClientScope clientScope) throws OpenStackException {
    // The toggle decides whether a scope goes through credential resolution and the cache, or
    // straight to a fresh connection with no cache lookup.
    if (toggleClient.isEnabled(OPENSTACK_AUTH_DOMAIN_AUTOSCAN)) {
      return createCacheableClient(clientScope);
    }

    return createClientEagerly(clientScope);
  }

  @Override
  public OpenStackSdkClient createClient(OpenstackCredentials openstackCredentials)
    throws OpenStackException {
    // Explicit credentials always use the cache lookup, whatever the toggle says. A client created
    // here is stored only when autoscan is on, because connect checks the toggle again.
    return fetchOrCreateClient(openstackCredentials);
  }

  private OpenStackSdkClient createCacheableClient(ClientScope clientScope) {
    var openstackCredentials = extractCredentials(clientScope);
    return fetchOrCreateClient(openstackCredentials);
  }

  private OpenStackSdkClient fetchOrCreateClient(OpenstackCredentials openstackCredentials) {
    // The first key in list order that has a cached client wins; findFirst stops the lookups at
    // that key.
    List<OpenStackCacheClientKey> clientCacheKeys =
      fromCredentials(openstackCredentials);
    Optional<OSClient.OSClientV3> cachedClient = fetchClientFromCache(clientCacheKeys);

    // A cache hit is reused after its session is renewed. A miss runs the full connect, which may
    // store the new client.
    return cachedClient
      .map(osClientV3 -> renewClient(osClientV3, openstackCredentials))
      .orElseGet(() -> createNewSession(openstackCredentials));
  }

  @NotNull
  private OpenStackSdkClient renewClient(OSClient.OSClientV3 cachedClient, OpenstackCredentials openstackCredentials) {
    // The session is renewed for the credentials' region before wrapping. Unlike connect, this
    // path sets no microversion header, region or certificate registration.
    sessionRefresher.renewSession(cachedClient, openstackCredentials.getRegion());
    var renewedSessionClient = OpenStackRestSdkClient.of(cachedClient);
    return OpenStackRestSdkClient.of(renewedSessionClient.getClient());
  }

  @NotNull
  private Optional<OSClient.OSClientV3> fetchClientFromCache(
    List<OpenStackCacheClientKey> clientCacheKeys) {
    // getInstance is called once per key examined, not once per lookup.
    return clientCacheKeys.stream()
      .map(key -> OSClientCache.getInstance(localDateTimeProvider).get(key))
      .filter(Optional::isPresent)
      .map(Optional::get)
      .findFirst();
  }

  private OpenStackSdkClient createNewSession(OpenstackCredentials openstackCredentials) {
    // Old certificate handling: the default certificate chain is prepared before any endpoint is
    // contacted.
    if (!shouldUseNewCertificateHandling()) {
      certificate.getOrCreateCertificateChain();
    }
    return updateModuleEndpointCertificates(connect(openstackCredentials));
  }
  private boolean shouldUseNewCertificateHandling() {
    // Evaluated anew on each call, so one connection reads it several times (here, in connect
    // twice, in createBaseClient and in updateModuleEndpointCertificates).
    return Registry.featureToggleClient()
      .isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS);
  }

  private OpenStackSdkClient createClientEagerly(ClientScope clientScope) {
    // Without a project the client authenticates against the task's default domain and default
    // project.
    var project = scopedProject(clientScope);
    if (project != null) {
      return createClientWithProject(project);
    }

    return createDefaultClient();
  }

  /**
   * Resolves credentials without connecting; the same precedence as createClientEagerly applies,
   * so both paths pick the same project.
   */
  public OpenstackCredentials extractCredentials(ClientScope clientScope) {
    var project = scopedProject(clientScope);
    if (project != null) {
      return extractFromGivenProject(project);
    }

    return extractFromDefaultTaskDomain();
  }

  /**
   * The project a scope names: a VM's project is loaded from the repository by the guid the VM
   * references (a VM without one cannot be authenticated), then the given project, then the
   * project reference, loaded by its guid. Null for a scope with no source.
   */
  private OpenstackProject scopedProject(ClientScope clientScope) {
    if (clientScope.getVm() != null) {
      return projectOfVm(clientScope.getVm().getProject());
    }
    if (clientScope.getOpenstackVm() != null) {
      return projectOfVm(clientScope.getOpenstackVm().getProject());
    }
    if (clientScope.getProject() != null) {
      return clientScope.getProject();
    }
    if (clientScope.getProjectReference() != null) {
      return projectRepository.get(clientScope.getProjectReference().getGuid());
    }
    return null;
  }

  private OpenstackProject projectOfVm(NameAndGuid vmProject) {
    // A VM whose project reference is null cannot be scoped, so this fails instead of falling back
    // to the task's domain.
    if (vmProject == null) {
      throw new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE);
    }
    var project = projectRepository.get(vmProject.getGuid());
    log.debug("Auth project: {}", project);
    return project;
  }

  private OpenstackCredentials extractFromDefaultTaskDomain() {
    // Validation runs before the repository lookup, so a task without a domain, or with one owned
    // by another hypervisor manager, fails early.
    validateIfAuthDomainIsCorrect(hypervisorManager, task);
    // The domain is reloaded by guid, so the credentials use the stored record rather than the
    // task's copy.
    OpenstackAuthenticationDomain authenticationDomain =
      authenticationDomainRepository.get(this.task.getAuthenticationDomain().getGuid());

    return credentialsFactory.credentials(defaultProject(authenticationDomain), hypervisorManager, authenticationDomain);
  }

  /**
   * Synthetic project: the domain's default project name fills both name and uuid. For a default
   * name of "demo", name and uuid are both "demo", so the id-scoped retry in connect sends "demo"
   * as the project id.
   */
  private static OpenstackProject defaultProject(OpenstackAuthenticationDomain authenticationDomain) {
    var project = new OpenstackProject();
    project.setName(authenticationDomain.getDefaultProjectName());
    project.setUuid(authenticationDomain.getDefaultProjectName());
    return project;
  }

  private OpenstackCredentials extractFromGivenProject(OpenstackProject project) {
    // The project's source domain is required and is reloaded by guid; a null reference throws
    // before the repository is called.
    var authenticationDomain = Optional.ofNullable(project.getSourceAuthenticationDomain())
      .map(ad -> authenticationDomainRepository.get(ad.getGuid()))
      .orElseThrow(() -> new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE));

    return credentialsFactory.credentials(project, hypervisorManager, authenticationDomain);
  }

  /**
   * Same credentials as extractFromDefaultTaskDomain, but under the old handling it also prepares
   * the default certificate chain and then connects.
   */
  private OpenStackSdkClient createDefaultClient() {
    validateIfAuthDomainIsCorrect(hypervisorManager, task);
    if (!shouldUseNewCertificateHandling()) {
      certificate.getOrCreateCertificateChain();
    }
    OpenstackAuthenticationDomain authenticationDomain = authenticationDomainRepository.get(this.task.getAuthenticationDomain().getGuid());
    return updateModuleEndpointCertificates(
      connect(credentialsFactory.credentials(defaultProject(authenticationDomain), hypervisorManager, authenticationDomain)));
  }

  /**
   * Old handling only: for each of the five services, the endpoint the client reports gets its own
   * certificate chain. A failure on one module is logged and skipped, so the rest are still
   * handled and the client is still returned.
   */
  private OpenStackSdkClient updateModuleEndpointCertificates(OpenStackSdkClient client) {
    if (!shouldUseNewCertificateHandling()) {
      List<OpenstackService> moduleList = List.of(COMPUTE, IMAGE, BLOCK_STORAGE, NETWORK, IDENTITY);
      moduleList.forEach(module -> {
        try {
          // Objects.toString with a null default keeps a missing endpoint null rather than the
          // text "null", so it is skipped.
          String endpoint = Objects.toString(client.getEndpointForService(module), null);
          if (endpoint != null) {
            log.debug("Handling endpoint: {}", endpoint);
            certificate.getOrCreateCertificateChain(endpoint);
          }
        } catch (Exception e) {
          log.error("Failed to get endpoint for module {}: {}", module, e.getMessage());
        }
      });
    }
    return client;
  }

  /**
   * Endpoints come back in the fixed service order, with missing or failing ones dropped. If IMAGE
   * throws and the rest resolve, the list has four entries: compute, block storage, network,
   * identity.
   */
  public List<String> getListOfEndpoints(OpenStackSdkClient client) {
    List<OpenstackService> moduleList = List.of(COMPUTE, IMAGE, BLOCK_STORAGE, NETWORK, IDENTITY);
    return moduleList.stream()
      .map(module -> getEndpointForService(client, module))
      .filter(Objects::nonNull)
      .toList();
  }

  /**
   * Any exception is logged and turned into null, so one broken service catalogue entry never
   * aborts the list.
   */
  private String getEndpointForService(OpenStackSdkClient client, OpenstackService service) {
    try {
      return Objects.toString(client.getEndpointForService(service), null);
    } catch (Exception e) {
      log.error("Failed to get endpoint for module {}: {}", service, e.getMessage());
      return null;
    }
  }

  /**
   * Checks the task's domain, not the domain the credentials end up using; the project-scoped
   * paths skip this check.
   */
  private void validateIfAuthDomainIsCorrect(OpenstackHypervisorManagerConfig hypervisorManager, OpenstackTask task) {
    OpenstackAuthenticationDomain authDomain = task.getAuthenticationDomain();

    if (authDomain == null) {
      throw new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE);
    }

    Optional<NameAndGuid> hvm = fetchHVMFromAuthenticationDomain(authDomain);

    // A domain with no hypervisor manager recorded is accepted for any target.
    if (hvm.isEmpty()) {
      return;
    }

    String authDomainHvmGUID = hvm.get().getGuid();

    // Objects.equals treats two null guids as a match. A target guid "h1" against a domain guid
    // "h2" throws with both names and guids in the message.
    if (!Objects.equals(hypervisorManager.getGuid(), authDomainHvmGUID)) {
      String exceptionMessage = String.format(
        "Authentication domain (guid: %s | name: %s | user: %s) belongs to HVM '%s' (guid: %s) does not belong to targeted HVM '%s' (guid: %s)",
        authDomain.getGuid(), authDomain.getName(), authDomain.getUser(), hvm.get().getName(),
        authDomainHvmGUID,
        hypervisorManager.getName(), hypervisorManager.getGuid());
      throw new OpenStackException(exceptionMessage);
    }
  }

  private Optional<NameAndGuid> fetchHVMFromAuthenticationDomain(
    OpenstackAuthenticationDomain authenticationDomain) {
    NameAndGuid hvm;

    // The task may carry a partial domain without its hypervisor manager, so the stored record is
    // consulted; when it is present, the domain is not loaded a second time.
    if (authenticationDomain.getHvManager() == null) {
      hvm = authenticationDomainRepository.get(authenticationDomain.getGuid()).getHvManager();
    } else {
      hvm = authenticationDomain.getHvManager();
    }

    return Optional.ofNullable(hvm);
  }

  private OpenStackSdkClient createClientWithProject(OpenstackProject project) {
    // Under old handling the default chain is prepared even when the source-domain check below
    // then throws.
    if (!shouldUseNewCertificateHandling()) {
      certificate.getOrCreateCertificateChain();
    }
    log.debug("Auth - Authentication domain: {}", project.getSourceAuthenticationDomain());

    var sourceDomain = project.getSourceAuthenticationDomain();

    if (sourceDomain == null) {
      throw new OpenStackException(CLIENT_CREATION_EXCEPTION_MESSAGE);
    }

    OpenstackAuthenticationDomain authenticationDomain = authenticationDomainRepository.get(
      sourceDomain.getGuid());

    var openstackCredentials = credentialsFactory.credentials(project, hypervisorManager,
      authenticationDomain);
    return updateModuleEndpointCertificates(connect(openstackCredentials));
  }

  private OpenStackSdkClient connect(OpenstackCredentials credentials) {
    // New handling registers the certificate source before authentication, then again with the
    // discovered endpoints after it.
    if (shouldUseNewCertificateHandling()) {
      certificate.registerCertificateSource();
    }

    OSClient.OSClientV3 client;

    try {
      // Only an AuthenticationException from this attempt leads to the id-scoped retry; any other
      // exception propagates as it is.
      client = authenticateScopedToProjectName(credentials);
      if (toggleClient.isEnabled(OPENSTACK_AUTH_DOMAIN_AUTOSCAN)) {
        // The client is cached under the project-name key, so a later lookup that finds it under
        // that key skips authentication.
        OSClientCache.getInstance(localDateTimeProvider)
          .put(OpenStackCacheClientKey.fromCredentialsByProjectName(credentials), client);
      }
    } catch (AuthenticationException ex) {
      // scoping by project name was rejected, retry scoped by project id
      try {
        client = authenticateScopedToProjectId(credentials);
        if (toggleClient.isEnabled(OPENSTACK_AUTH_DOMAIN_AUTOSCAN)) {
          OSClientCache.getInstance(localDateTimeProvider)
            .put(OpenStackCacheClientKey.fromCredentialsByProjectId(credentials), client);
        }
      } catch (Exception e) {
        // The retry's failure is wrapped and the first AuthenticationException is dropped, so the
        // caller sees only the id-scoped error.
        throw new ExternalAPIException(e);
      }
    }

    var sdkClient = OpenStackRestSdkClient.of(client);
    // Set on every newly authenticated client before it is returned or used to list endpoints.
    sdkClient.setApiMicroversionHeader();

    // Without a region the client keeps the SDK's default region choice.
    if (credentials.getRegion() != null) {
      sdkClient.useRegion(credentials.getRegion());
    }
    if (shouldUseNewCertificateHandling()) {
      // The endpoints are read from the region-selected client, so registration matches the
      // endpoints later calls will use.
      certificate.registerCertificateSource(getListOfEndpoints(sdkClient));
    }

    return sdkClient;
  }

  /**
   * SneakyThrows lets checked exceptions from the authenticator pass without a throws clause, so
   * connect can still catch AuthenticationException.
   */
  @SneakyThrows
  private OSClient.OSClientV3 authenticateScopedToProjectName(OpenstackCredentials credentials) {
    log.debug(
      "Authentication scoped by project name - url: '{}' | region: '{}' | domain: '{}' | project: '{}' | user: '{}' | execution source: '{}'",
      credentials.getUrl(), credentials.getRegion(), credentials.getDomain().getId(),
      credentials.getProject().getName(), credentials.getUser(), fetchExecutionSourceOfExternalClass());

    // Name scoping needs the project's domain to disambiguate the name; the id-scoped variant
    // below omits it.
    Identifier projectName = Identifier.byName(credentials.getProject().getName());

    V3 authBuilder = createBaseClient(credentials).scopeToProject(projectName,
      credentials.getDomain());
    return sessionAuthenticator.authenticate(authBuilder);
  }

  @SneakyThrows
  private OSClient.OSClientV3 authenticateScopedToProjectId(OpenstackCredentials credentials) {
    log.debug(
      "Authentication scoped by project id - url: '{}' | region: '{}' | domain: '{}' | project: '{}' | user: '{}' | execution source: '{}'",
      credentials.getUrl(), credentials.getRegion(), credentials.getDomain().getId(),
      credentials.getProject().getUuid(), credentials.getUser(), fetchExecutionSourceOfExternalClass());
    Identifier projectId = Identifier.byId(credentials.getProject().getUuid());
    // Project ids are unique across domains, so no domain is given here.
    V3 authBuilder = createBaseClient(credentials).scopeToProject(projectId);
    return sessionAuthenticator.authenticate(authBuilder);
  }

  // first caller outside this factory and its connect methods, for logging
  private String fetchExecutionSourceOfExternalClass() {
    // Frames run from the innermost call outward. Those of this class, and those whose method name
    // contains "connect", are skipped, so the first remaining frame is the external caller. If all
    // ten frames are skipped, the result is empty.
    for (var stackFrame : getLast10ExecutionStackFrames()) {
      if (stackFrame == null || isOpenStackClientFactoryClass(stackFrame) || isConnectionMethod(
        stackFrame)) {
        continue;
      }

      return createMethodReference(stackFrame);
    }

    return "";
  }

  private List<StackFrame> getLast10ExecutionStackFrames() {
    // Limiting the walk to ten frames bounds the cost of each debug log; a caller deeper than that
    // is not found.
    return StackWalker.getInstance()
      .walk(stackFrameStream -> stackFrameStream.limit(10).toList());
  }

  private boolean isConnectionMethod(StackFrame stackFrame) {
    if (stackFrame.getMethodName() == null) {
      return false;
    }

    // The match is case-insensitive and ignores the class, so a caller's "reconnect" or
    // "disconnect" frame is skipped too.
    return stackFrame.getMethodName().toLowerCase().contains("connect");
  }

  private boolean isOpenStackClientFactoryClass(StackFrame stackFrame) {
    if (stackFrame.getClassName() == null) {
      return false;
    }

    // Only exact matches on this class are skipped; lambda frames compiled into this class share
    // its name and are skipped as well.
    return stackFrame.getClassName().equals(OpenStackSdkClientFactory.class.getName());
  }

  private String createMethodReference(StackFrame stackFrame) {
    return String.format("%s#%s:%s", stackFrame.getFileName(), stackFrame.getMethodName(),
      stackFrame.getLineNumber());
  }

  private V3 createBaseClient(OpenstackCredentials credentials) {
    // A new Config is built for each authentication attempt, so the retry gets its own SSL context
    // and resolver.
    Config config = Config.newConfig();
    if (!shouldUseNewCertificateHandling()) {
    // Only the old handling installs the certificate-based SSL context; under the new handling the
    // SDK's default SSL setup applies.
    SSLContext sslContext = certificate.createSslContext();
    config.withSSLContext(sslContext);
    }
    // The custom endpoint resolver is installed whatever the certificate toggle says.
    config.withEndpointURLResolver(new OpenstackEndpointResolver());

    // Returns an unauthenticated builder; the caller adds the project scope and hands it to the
    // session authenticator.
    return OSFactory
      .builderV3()
      .endpoint(credentials.getUrl())
      .withConfig(config)
      .credentials(credentials.getUser(), credentials.getPassword(),
        credentials.getDomain())
      .perspective(credentials.getInterfaceType());
  }

  /**
   * Default collaborators: SDK session refresh, the system clock and SDK authentication; the
   * overload below accepts replacements.
   */
  public static OpenStackSdkClientFactory of(OpenstackHypervisorManagerConfig hypervisorManager, OpenstackTask task,
    OpenstackAuthenticationDomainRepository authenticationDomainRepository, OpenstackProjectRepository projectRepository,
    OpenstackCertificateOperations certificate, ToggleClient toggleClient) {
    return of(hypervisorManager, task, authenticationDomainRepository, projectRepository, certificate, toggleClient,
      new SdkSessionRefresher(), new SystemLocalDateTimeProvider(), new SdkSessionAuthenticator());
  }

  public static OpenStackSdkClientFactory of(OpenstackHypervisorManagerConfig hypervisorManager, OpenstackTask task,
    OpenstackAuthenticationDomainRepository authenticationDomainRepository, OpenstackProjectRepository projectRepository,
    OpenstackCertificateOperations certificate, ToggleClient toggleClient, SessionRefresher sessionRefresher,
    LocalDateTimeProvider localDateTimeProvider, SessionAuthenticator sessionAuthenticator) {
    // The credentials factory shares the same domain repository as the factory itself.
    var credsFactory = new OpenstackCredentialsFactory(authenticationDomainRepository);

    return new OpenStackSdkClientFactory(hypervisorManager, task, toggleClient, authenticationDomainRepository,
      projectRepository, certificate, sessionRefresher, localDateTimeProvider, credsFactory, sessionAuthenticator);
  }

  private OpenStackSdkClientFactory(OpenstackHypervisorManagerConfig hypervisorManager, OpenstackTask task,
    ToggleClient toggleClient, OpenstackAuthenticationDomainRepository authenticationDomainRepository,
    OpenstackProjectRepository projectRepository, OpenstackCertificateOperations certificate,
    SessionRefresher sessionRefresher, LocalDateTimeProvider localDateTimeProvider,
    OpenstackCredentialsFactory credentialsFactory, SessionAuthenticator sessionAuthenticator) {
    this.hypervisorManager = hypervisorManager;
    this.task = task;
    this.toggleClient = toggleClient;
    this.authenticationDomainRepository = authenticationDomainRepository;
    this.projectRepository = projectRepository;
    this.certificate = certificate;
    this.sessionRefresher = sessionRefresher;
    this.localDateTimeProvider = localDateTimeProvider;
    this.credentialsFactory = credentialsFactory;
    this.sessionAuthenticator = sessionAuthenticator;
  }

}
