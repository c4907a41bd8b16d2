/*
 * Holds the host, credentials, task id and certificate settings for one XenServer login, and
 * Lombok makes it immutable with getters. getSessionId builds the cache key the session manager
 * uses, and getHttpsCertificateSource turns the certificate fields into the source used when the
 * certificate toggle is on.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.session;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Value;
import lombok.experimental.FieldDefaults;

@Value
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class GetSessionCommand {
    String certificateSourceInternalId;
    TrustedCertificateChainSourceType certificateChainSourceType;
    String host;
    String taskInternalId;
    HypervisorManagerType hypervisorManagerType;
    Set<OffsetDateTime> trustedCertificateCreationTimestamps;
    boolean trustAllCerts;

    String login;
    String password;

    /**
     * The key leaves out the password, so two commands that differ only by password share a cached
     * session. For example, login "root", host "xen1" and task "t42" give "root@xen1-t42", and a
     * null field appears as "null".
     */
    public String getSessionId() {
        return String.format("%s@%s-%s", login, host, taskInternalId);
    }

    /**
     * The source covers only the one URL passed in and does not fetch certificates eagerly. Its
     * handling strategy comes from trustAllCerts, the manager type, the chain source type and the
     * fixed CITRIX hypervisor type.
     */
    public HttpsCertificateSource getHttpsCertificateSource(String url) {
        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId(certificateSourceInternalId)
                .urls(List.of(url))
                .certificateCreationTimes(trustedCertificateCreationTimestamps)
                .fetchCertificatesEagerly(false)
                .certificateHandlingStrategy(CertificateHandlingStrategy.from(
                        trustAllCerts, hypervisorManagerType, HypervisorType.CITRIX, null, null, certificateChainSourceType))
                .certificateChainSourceType(certificateChainSourceType)
                .build();
    }

    // the password is kept out of the string form
    @Override
    public String toString() {
        // The task id is also left out, so this string does not show the full session key.
        return "GetSessionCommand{login='" + login + "', trustAllCerts=" + trustAllCerts
                + ", trustedCertificateCreationTimestamps=" + trustedCertificateCreationTimestamps
                + ", hypervisorManagerType=" + hypervisorManagerType + ", host='" + host
                + "', certificateSourceInternalId='" + certificateSourceInternalId + "'}";
    }
}
