/*
 * Builds JAX-RS clients for HTTPS calls. The no-argument variant accepts any server certificate
 * and any host name. The other variant chooses by feature toggle. When the toggle is on, it takes
 * a client from the registry, built from a certificate source for the task, hypervisor and URL.
 * When it is off, it builds one locally from a legacy certificate wrapper.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

import okhttp3.internal.tls.OkHostnameVerifier;

public class SwaggerClientUtil {



    //Trust all certificates
    public static Client getHttpClient(){
        TrustAllCerts trustAllCerts = TrustAllCerts.getInstance();
        return ClientBuilder.newBuilder().sslContext(trustAllCerts.getSslContext()).hostnameVerifier(trustAllCerts.getAllHostsValid()).build();
    }

    public static Client getHttpClient(Hypervisor hypervisor, Task task, String url){
        if (Registry.featureToggleClient()
                .isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            HttpsCertificateSource certificateSource = HttpsCertificateSource.certSource(task, hypervisor, url);
            return Registry.httpClient().getJerseyClient(certificateSource);
        }

        // The chain call comes before the SSL context is built from cached certificates. Its
        // return value is not used.
        CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
        wrapper.getOrCreateCertificateChain(hypervisor, url, task);
        return ClientBuilder.newBuilder().hostnameVerifier(wrapper.getHostnameVerifier(OkHostnameVerifier.INSTANCE)).sslContext(wrapper.createAndInitializeSSLContextUsingCachedCertificates()).build();
    }

    private SwaggerClientUtil() {
    }
}
