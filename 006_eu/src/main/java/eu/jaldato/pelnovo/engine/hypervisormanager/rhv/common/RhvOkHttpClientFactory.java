/*
 * Builds OkHttp clients for RHV tasks, using either a legacy certificate-handling wrapper or a
 * certificate source, depending on a feature toggle. The three public overloads all call the
 * private create. The legacy wrapper is passed there as a Supplier, so the wrapper's get() runs
 * only when the toggle is disabled. When the toggle is enabled, the wrapper is ignored: a
 * certificate source given by the caller is used, or one is built from the task and its hypervisor
 * manager.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import java.util.function.Supplier;

import okhttp3.OkHttpClient;

public final class RhvOkHttpClientFactory {

    public static OkHttpClient create(CertificateHandlingWrapper legacyCertificateHandling,
                                      Task task,
                                      long timeoutInSeconds) {
        // Null for the certificate source makes the private method build one from the task on the
        // new path.
        return create(legacyCertificateHandling, task, timeoutInSeconds, null);
    }

    public static OkHttpClient create(CertificateHandlingWrapper legacyCertificateHandling,
                                      Task task,
                                      long timeoutInSeconds,
                                      HttpsCertificateSource certificateSource) {
        // The caller's wrapper is captured in a supplier; it is used only if the toggle is
        // disabled.
        return create(() -> legacyCertificateHandling, task, timeoutInSeconds, certificateSource);
    }

    public static OkHttpClient create(Task task, long timeoutInSeconds) {
        // The method reference delays creating a wrapper until the legacy branch needs it.
        return create(CertificateHandlingWrapperFactory::createByCurrentReleaseToggle, task, timeoutInSeconds, null);
    }

    private static OkHttpClient create(
          Supplier<CertificateHandlingWrapper> legacyCertificateHandling,
          Task task,
          long timeoutInSeconds,
          HttpsCertificateSource certificateSource) {

        // The toggle is read on each call, so a toggle change affects clients built afterwards.
        if (Registry.featureToggleClient().isDisabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            return legacyCertificateHandling.get().getOkHttpClient(task.getHypervisorManager(), task, timeoutInSeconds);
        }

        // Reassigning the parameter keeps a caller-supplied source; only null triggers the derived
        // default.
        certificateSource = certificateSource == null
            ? HttpsCertificateSource.certSource(task, task.getHypervisorManager())
                : certificateSource;

        return Registry.httpClient().okHttpV3(certificateSource, timeoutInSeconds);
    }

    private RhvOkHttpClientFactory() {
    }

}
