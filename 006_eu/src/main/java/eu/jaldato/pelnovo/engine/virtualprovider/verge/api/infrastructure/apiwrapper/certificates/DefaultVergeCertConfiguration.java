/*
 * Builds the connection settings for a Verge hypervisor manager and an OkHttp client builder whose
 * certificate checks are tied to that manager. getCommand gathers the URLs, the credentials, API
 * version V4, the task's trusted-certificate creation times and the trust-all flag.
 * getOkHttpClientBuilder then turns that command into a certificate source and asks the shared
 * HTTP client registry for a client. The password is read from the repository by manager GUID on
 * each call rather than taken from the manager object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.UrlUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeApiVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.OkHttpClient;

public class DefaultVergeCertConfiguration implements VergeCertConfiguration {

    @Override
    public VergeClientCommand getCommand(HypervisorManager hvm, Task task) {
        // baseUrl keeps the manager URL as given, while fullUrl is the string form of what
        // UrlUtil.getUrlWithDefaultHttpPort returns for that URL.
        return VergeClientCommand.builder()
                .baseUrl(hvm.getUrl())
                .fullUrl(createUrl(hvm.getUrl()))
                .hvmGuid(hvm.getGuid())
                .username(hvm.getUser())
                .password(Registry.repo().hypervisorManager().getPassword(hvm.getGuid()))
                .apiVersion(VergeApiVersion.V4)
                .certificateCreationTimestamps(task.getTrustedCertificateCreationTimesSet())
                .trustAllCerts(hvm.isTrustAllCerts())
                .build();
    }

    /**
     * A MalformedURLException is rethrown as an unchecked VergeApiException with the
     * VERGE_MALFORMED_URL code, so getCommand declares no checked exception.
     */
    private String createUrl(URL url) {
        try {
            return UrlUtil.getUrlWithDefaultHttpPort(url).toString();
        } catch (MalformedURLException e) {
            throw new VergeApiException(VergeApiErrorCode.VERGE_MALFORMED_URL, e);
        }
    }

    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder(VergeClientCommand command) {
        HttpsCertificateSource newCertificateSource = certSource(command);
        // A new certificate source is built on each call. The empty lambda adds no extra settings,
        // and newBuilder hands back a builder that the caller can still adjust before building.
        return Registry.httpClient().okHttpV3(newCertificateSource, builder -> {}).newBuilder();
    }

    /**
     * Certificates are not fetched eagerly, and the chain source type is fixed to the hypervisor
     * manager. The manager GUID, the creation times and the handling strategy are all read from
     * the command.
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
