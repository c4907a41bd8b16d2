/*
 * Configures the OkHttp client used by the fabric8 Kubernetes client for OpenShift calls within a
 * task. When the remaining-platforms certificate toggle is disabled, the legacy wrapper supplies
 * the SSL socket factory, trust manager, hostname verifier and a certificate interceptor.
 * Otherwise the registry's HTTP client configures certificates from an HttpsCertificateSource.
 * Both paths add OkHttp3ResponseInterceptor and six hour read and write timeouts.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import featuretoggle.FeatureToggleDefinitions;

import io.fabric8.kubernetes.client.okhttp.OkHttpClientFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

class CustomHttpClientFactory extends OkHttpClientFactory {

    /**
     * Both timeouts are six hours, far above OkHttp's ten second defaults, so long-running
     * requests are not cut off.
     */
    private static final long EXTENDED_READ_TIMEOUT_HOURS = 6L;
    private static final long EXTENDED_WRITE_TIMEOUT_HOURS = 6L;

    private final Task task;
    private final HypervisorManager hypervisorManager;
    /**
     * Created in every case by of, but used only on the toggle-disabled path.
     */
    private final CertificateHandlingWrapper certificateWrapper;

    @Override
    protected void additionalConfig(OkHttpClient.Builder builder) {
        // The toggle is read each time a client is built, not once per factory.
        if (Registry.featureToggleClient().get(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS).isDisabled()) {
            builder.sslSocketFactory(
                            certificateWrapper.createAndInitializeSSLContextUsingCachedCertificates()
                                    .getSocketFactory(),
                            certificateWrapper.getTrustManager()
                    )
                    .hostnameVerifier(certificateWrapper.getHostnameVerifier(OkHostnameVerifier.INSTANCE))
                    .addInterceptor(certificateWrapper.getOpenshiftKubernetesCertificateInterceptor(task, hypervisorManager))
                    .addInterceptor(OkHttp3ResponseInterceptor.create(task))
                    .readTimeout(EXTENDED_READ_TIMEOUT_HOURS, TimeUnit.HOURS)
                    .writeTimeout(EXTENDED_WRITE_TIMEOUT_HOURS, TimeUnit.HOURS);
        } else {
            var certificateSource = HttpsCertificateSource.certSource(task, hypervisorManager);
            // The registry applies certificate handling to the builder, and the lambda adds the
            // same interceptor and timeouts as the legacy branch.
            Registry.httpClient().okHttpV3(certificateSource, builder,
                    okHttpClientBuilder -> okHttpClientBuilder
                            .addInterceptor(OkHttp3ResponseInterceptor.create(task))
                            .readTimeout(EXTENDED_READ_TIMEOUT_HOURS, TimeUnit.HOURS)
                            .writeTimeout(EXTENDED_WRITE_TIMEOUT_HOURS, TimeUnit.HOURS));
        }
    }

    /**
     * The only way to create the factory. It chooses the wrapper variant from the release toggle
     * at creation time.
     */
    public static CustomHttpClientFactory of(Task task, HypervisorManager hypervisorManager) {
        var certificateWrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
        return new CustomHttpClientFactory(task, hypervisorManager, certificateWrapper);
    }

    private CustomHttpClientFactory(Task task, HypervisorManager hypervisorManager, CertificateHandlingWrapper certificateWrapper) {
        this.task = task;
        this.hypervisorManager = hypervisorManager;
        this.certificateWrapper = certificateWrapper;
    }
}
