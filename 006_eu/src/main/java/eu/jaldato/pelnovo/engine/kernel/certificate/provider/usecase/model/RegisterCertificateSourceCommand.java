/*
 * Builds an immutable request to register a source of trusted certificate chains for one virtual
 * provider. The overloaded of factories copy the provider id, chain source type, URL, known chain
 * creation times, handling strategy and eager-fetch flag out of each client configuration command.
 * Callers then ask shouldFetchCertificatesEagerly whether to fetch the chain right away, and
 * RegisterCertificateSourceWithHostAndPortCommand later turns the request into a host-and-port
 * form.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.BasicConnectionCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.GeneralOkHttp2InterceptorCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.GeneralOkHttp3InterceptorCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.HttpsUrlConnectionConfigurationCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.JerseyDefaultClientConfigCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.ObjectMapperCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OpenstackClientCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.VApiCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.XenApiCommand;

import java.time.OffsetDateTime;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import org.apache.commons.lang3.StringUtils;

/**
 * Lombok makes the fields private final with getters, adds a builder whose toBuilder copies an
 * instance for editing, and adds a six-argument constructor in declared field order, which every
 * factory below depends on.
 */
@Value
@Builder(toBuilder = true)
@AllArgsConstructor
public class RegisterCertificateSourceCommand {
    String virtualProviderInternalId;

    TrustedCertificateChainSourceType certificateChainSourceType;
    String url;
    /**
     * Creation times of chains the server has already reported; they are carried unchanged into
     * the host-and-port command.
     */
    Set<OffsetDateTime> certChainCreationTimesFromServer;
    CertificateHandlingStrategy certificateHandlingStrategy;
    boolean fetchAndSetUpCertsEagerly;


    public boolean shouldFetchCertificatesEagerly(){
        return
            isFetchAndSetUpCertsEagerly() &&
            !certificateHandlingStrategy.isShouldSkipSSLCertificateCheck() &&
            !StringUtils.isBlank(url) &&
            url.startsWith("https");
    }

    /**
     * Copies the six values one-for-one in constructor order; the next factory does the same.
     */
    public static RegisterCertificateSourceCommand of(ObjectMapperCommand command){

        return new RegisterCertificateSourceCommand(
            command.virtualProviderInternalId(),
            command.certificateChainSourceType(),
            command.url(),
            command.certificateCreationTimes(),
            command.certificateHandlingStrategy(),
            command.fetchCertificatesEagerly()
        );
    }

    public static RegisterCertificateSourceCommand of(BasicConnectionCommand command){

        return new RegisterCertificateSourceCommand(
            command.virtualProviderInternalId(),
            command.certificateChainSourceType(),
            command.url(),
            command.certificateCreationTimes(),
            command.certificateHandlingStrategy(),
            command.fetchCertificatesEagerly()
        );
    }

    /**
     * Uses urlOrBasePath for the URL field, as does the next factory.
     */
    public static RegisterCertificateSourceCommand of(XenApiCommand command){

        return new RegisterCertificateSourceCommand(
            command.virtualProviderInternalId(),
            command.certificateChainSourceType(),
            command.urlOrBasePath(),
            command.certificateCreationTimes(),
            command.certificateHandlingStrategy(),
            command.fetchCertificatesEagerly()
        );
    }

    public static RegisterCertificateSourceCommand of(HttpsUrlConnectionConfigurationCommand command){

        return new RegisterCertificateSourceCommand(
                command.virtualProviderInternalId(),
                command.certificateChainSourceType(),
                command.urlOrBasePath(),
                command.certificateCreationTimes(),
                command.certificateHandlingStrategy(),
                command.fetchCertificatesEagerly()
        );
    }

    /**
     * Ignores any eager flag of the source command and always sets it to true, so for this client
     * only the strategy and the URL decide eager fetching.
     */
    public static RegisterCertificateSourceCommand of(VApiCommand command){

        return new RegisterCertificateSourceCommand(
            command.virtualProviderInternalId(),
            command.certificateChainSourceType(),
            command.url(),
            command.certificateCreationTimes(),
            command.certificateHandlingStrategy(),
            true
        );
    }

    /**
     * The URL comes from the caller rather than the command, as in both OkHttp interceptor
     * factories below, so one configuration can be registered under several URLs.
     */
    public static RegisterCertificateSourceCommand of(OpenstackClientCommand command, String url){

        return new RegisterCertificateSourceCommand(
            command.virtualProviderInternalId(),
            command.certificateChainSourceType(),
            url,
            command.certificateCreationTimes(),
            command.certificateHandlingStrategy(),
            command.fetchCertificatesEagerly()
        );
    }

    /**
     * Reads the same six values through getter-style accessors instead of record-style ones.
     */
    public static RegisterCertificateSourceCommand of(JerseyDefaultClientConfigCommand command){

        return new RegisterCertificateSourceCommand(
            command.getVirtualProviderInternalId(),
            command.getCertificateChainSourceType(),
            command.getUrl(),
            command.getCertificateCreationTimes(),
            command.getCertificateHandlingStrategy(),
            command.isFetchCertificatesEagerly()
        );
    }

    public static RegisterCertificateSourceCommand of(GeneralOkHttp2InterceptorCommand command, String url){

        return new RegisterCertificateSourceCommand(
            command.virtualProviderInternalId(),
            command.certificateChainSourceType(),
            url,
            command.certificateCreationTimes(),
            command.certificateHandlingStrategy(),
            command.fetchCertificatesEagerly()
        );
    }

    public static RegisterCertificateSourceCommand of(GeneralOkHttp3InterceptorCommand command, String url){

        return new RegisterCertificateSourceCommand(
            command.virtualProviderInternalId(),
            command.certificateChainSourceType(),
            url,
            command.certificateCreationTimes(),
            command.certificateHandlingStrategy(),
            command.fetchCertificatesEagerly()
        );
    }

    /**
     * Rebuilds a command from a certificate source, keeping all of its settings except the URL,
     * which is replaced by the given one.
     */
    public static RegisterCertificateSourceCommand of(HttpsCertificateSource certificateSource, String url){

        return new RegisterCertificateSourceCommand(
            certificateSource.getVirtualizationProviderInternalId(),
            certificateSource.getCertificateChainSourceType(),
            url,
            certificateSource.getCertificateCreationTimes(),
            certificateSource.getCertificateHandlingStrategy(),
            certificateSource.isFetchCertificatesEagerly()
        );
    }
}
