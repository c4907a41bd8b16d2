/*
 * Supplies a Verge client setup with certificate handling. The command carries the base and full
 * URL, GUID, credentials, API version V4, the task's certificate creation times and the manager's
 * trust-all flag. getOkHttpClientBuilder picks one of two ways to build the OkHttp builder
 * depending on a feature toggle, and both ways are fed from that command. A malformed base URL
 * fails early in getCommand with VERGE_MALFORMED_URL.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OkHttpClientSetupCommand;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.UrlUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeApiVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import featuretoggle.FeatureToggleDefinitions;

import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.OkHttpClient;

public class NewVergeCertConfiguration implements VergeCertConfiguration {

    @Override
    public VergeClientCommand getCommand(HypervisorManager hypervisorManager, Task task) {
        return VergeClientCommand.builder()
                .baseUrl(hypervisorManager.getUrl())
                .fullUrl(createUrl(hypervisorManager.getUrl()))
                .hvmGuid(hypervisorManager.getGuid())
                .username(hypervisorManager.getUser())
                .password(Registry.repo().hypervisorManager().getPassword(hypervisorManager.getGuid()))
                .apiVersion(VergeApiVersion.V4)
                .certificateCreationTimestamps(task.getTrustedCertificateCreationTimesSet())
                .trustAllCerts(hypervisorManager.isTrustAllCerts())
                .build();
    }

    private String createUrl(URL baseUrl) {
        try {
            return UrlUtil.getUrlWithDefaultHttpPort(baseUrl).toString();
        } catch (MalformedURLException e) {
            throw new VergeApiException(VergeApiErrorCode.VERGE_MALFORMED_URL, e);
        }
    }

    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder(VergeClientCommand command) {
        // When the registry-based certificate handling toggle is disabled, the setup command goes
        // to SecureHttpsAndSshWithCertificate.toProd() with the VERGE manager type, full URL,
        // timestamps and trust-all flag.
        if (Registry.featureToggleClient().get(FeatureToggleDefinitions.OKHTTP_CERTIFICATE_HANDLING_WITH_REGISTRY).isDisabled()) {
            OkHttpClientSetupCommand clientSetupCommand = OkHttpClientSetupCommand.forHypervisorManager(
                    command.getHvmGuid(),
                    command.getFullUrl(),
                    HypervisorManagerType.VERGE,
                    command.getCertificateCreationTimestamps(),
                    command.isTrustAllCerts(),
                    false);
            return SecureHttpsAndSshWithCertificate.toProd().getOkHttp3Builder(clientSetupCommand);
        }
        // Otherwise the registry's HTTP client factory builds a client with a no-op customizer,
        // and newBuilder() derives a builder from it, so DefaultRestApiWrapper can add timeouts
        // without changing that client.
        HttpsCertificateSource newCertificateSource = certSource(command);
        return Registry.httpClient().okHttpV3(newCertificateSource, builder -> {}).newBuilder();
    }

    /**
     * Describes certificates for this hypervisor manager by GUID, using the command's creation
     * times and handling strategy, with chains sourced from the hypervisor manager and no eager
     * fetching.
     */
    private static HttpsCertificateSource certSource(VergeClientCommand clientCommand) {
        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId(clientCommand.getHvmGuid())
                .certificateCreationTimes(clientCommand.getCertificateCreationTimestamps())
                .fetchCertificatesEagerly(false)
                .certificateHandlingStrategy(clientCommand.getCertificateHandlingStrategy())
                .certificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR_MANAGER)
                .build();
    }
}
