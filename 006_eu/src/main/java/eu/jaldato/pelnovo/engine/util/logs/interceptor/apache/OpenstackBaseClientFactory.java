/*
 * Builds authenticated OpenStack Identity v3 clients whose TLS setup uses certificates cached by
 * the certificate use case. Each public creation method picks a project scope, either by id or by
 * name plus domain. It passes that scope as a builder modifier to
 * setUpCertificatesAndCreateClient. That method authenticates a first client, looks up the
 * endpoints of five services with it and registers the certificate source for each endpoint found.
 * It then builds and authenticates a second client, whose SSLContext is created after that
 * registration.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.apache;

import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.SetUpCertificateHandlingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver.OpenstackEndpointResolver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.authenticate.SdkSessionAuthenticator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.authenticate.SessionAuthenticator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackCredentials;

import java.util.List;
import java.util.function.Consumer;

import javax.net.ssl.SSLContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.OSClient;
import org.openstack4j.api.client.IOSClientBuilder;
import org.openstack4j.api.types.ServiceType;
import org.openstack4j.core.transport.Config;
import org.openstack4j.model.common.Identifier;
import org.openstack4j.openstack.OSFactory;
import org.openstack4j.openstack.internal.OSClientSession;

public final class OpenstackBaseClientFactory {
    private static final Logger log = LogManager.getLogger(OpenstackBaseClientFactory.class);

    private final SetUpCertificateHandlingUseCase certificateConfigurator;
    private final SessionAuthenticator sessionAuthenticator;

    /**
     * The constructor is private, so this is the only way to get an instance; it always uses the
     * SDK-based session authenticator.
     */
    public static OpenstackBaseClientFactory create(SetUpCertificateHandlingUseCase certificateConfigurator) {
        return new OpenstackBaseClientFactory(certificateConfigurator, new SdkSessionAuthenticator());
    }

    public OSClient.OSClientV3 createAndAuthenticateScopedToProjectId(HttpsCertificateSource certificateSource, OpenstackCredentials credentials) {
        // Scoping by id uses only the project's UUID, while the name variant below also needs the
        // domain.
        Identifier projectId = Identifier.byId(credentials.getProject().getUuid());

        return setUpCertificatesAndCreateClient(certificateSource, credentials, builder -> builder.scopeToProject(projectId));
    }

    public OSClient.OSClientV3 createAndAuthenticateScopedToProjectName(HttpsCertificateSource certificateSource, OpenstackCredentials credentials) {
        Identifier projectName = Identifier.byName(credentials.getProject().getName());

        return setUpCertificatesAndCreateClient(certificateSource, credentials, builder -> builder.scopeToProject(projectName, credentials.getDomain()));
    }

    /**
     * Each call authenticates twice, and only the second client is returned. A null modifier is
     * allowed, in which case the builder is used as it is.
     */
    public OSClient.OSClientV3 setUpCertificatesAndCreateClient(HttpsCertificateSource certificateSource, OpenstackCredentials credentials, Consumer<IOSClientBuilder.V3> clientBuilder) {
        OSClient.OSClientV3 initialClient = createBaseClient(credentials, clientBuilder);

        updateModuleEndpointCertificates(certificateSource, initialClient);

        // Recreated so the client uses the certificates registered for the module endpoints
        return createBaseClient(credentials, clientBuilder);
    }

    private OSClient.OSClientV3 createBaseClient(OpenstackCredentials credentials, Consumer<IOSClientBuilder.V3> builderModifier) {
        // Built anew from the cached certificates on every call, so the second call picks up
        // certificates registered after the first.
        SSLContext sslContext = certificateConfigurator.createAndInitializeSSLContextUsingCachedCertificates();
        Config config = Config.newConfig();
        config.withSSLContext(sslContext);
        config.withEndpointURLResolver(new OpenstackEndpointResolver());

        IOSClientBuilder.V3 builder = OSFactory.builderV3()
                .endpoint(credentials.getUrl())
                .withConfig(config)
                .credentials(credentials.getUser(), credentials.getPassword(), credentials.getDomain())
                .perspective(credentials.getInterfaceType());

        if (builderModifier != null) {
            builderModifier.accept(builder);
        }
        // Authentication happens here, and this class catches none of its failures, so they reach
        // the caller of the public methods.
        return sessionAuthenticator.authenticate(builder);
    }

    private void updateModuleEndpointCertificates(HttpsCertificateSource certificateSource, OSClient.OSClientV3 client) {
        var moduleList = List.of(
                OpenstackService.COMPUTE,
                OpenstackService.IMAGE,
                OpenstackService.BLOCK_STORAGE,
                OpenstackService.NETWORK,
                OpenstackService.IDENTITY
        );
        moduleList.forEach(
                module -> {
                    // A failure for one service is logged with its message only, without a stack
                    // trace, and the loop goes on to the next service.
                    try {
                        String endpoint = getEndpointForService(client, module);
                        if (endpoint != null) {
                            log.debug("Handling endpoint: {}", endpoint);
                            // Registration takes only the certificate source; the endpoint string
                            // is used just for the debug log.
                            certificateConfigurator.registerCertificateSource(certificateSource);
                        }
                    } catch (Exception e) {
                        log.error("Failed to get endpoint for module {}: {}", module, e.getMessage());
                    }
                }
        );
    }

    private String getEndpointForService(OSClient.OSClientV3 client, OpenstackService serviceEnum) {
        // The cast requires an OSClientSessionV3. A failed cast or lookup is caught by the
        // caller's per-service try block, and a null endpoint is skipped there.
        return ((OSClientSession.OSClientSessionV3) client).getEndpoint(ServiceType.forName(serviceEnum.toString()));
    }

    private OpenstackBaseClientFactory(SetUpCertificateHandlingUseCase certificateConfigurator, SessionAuthenticator sessionAuthenticator) {
        this.certificateConfigurator = certificateConfigurator;
        this.sessionAuthenticator = sessionAuthenticator;
    }

}
