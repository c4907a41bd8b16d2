/*
 * Supplies the SHA-1 certificate thumbprint of a VMware host, choosing between two sources by a
 * feature toggle. With the toggle on, it builds an HTTPS certificate source from the hypervisor's
 * first source URL and asks the certificate registry. Otherwise it builds a Sha1ThumbprintCommand
 * from hypervisor and task fields and hands it to a provider function. The public method fixes
 * that function to the production one, while the package-private overload accepts any other.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.certificate;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.Sha1ThumbprintCommand;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import java.util.function.Function;

public final class VmwareVddkThumbprintProvider {

    private VmwareVddkThumbprintProvider() {
    }

    public static String getSha1Thumbprint(Hypervisor hypervisor, Task task) {
        return getSha1Thumbprint(hypervisor, task, command -> SecureHttpsAndSshWithCertificate.toProd().getSha1Thumbprint(command));
    }

    static String getSha1Thumbprint(Hypervisor hypervisor,
                                    Task task,
                                    Function<Sha1ThumbprintCommand, String> commandBasedThumbprintProvider) {
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            // Takes the first URL in the collection's iteration order; an empty collection throws
            // IllegalArgumentException rather than falling back to the command path.
            String sourceUrl = hypervisor.getSourceUrls().stream().findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("VMware hypervisor must contain a source URL"))
                    .toString();
            HttpsCertificateSource certificateSource =
                    HttpsCertificateSource.certSourceForCredentials(task, hypervisor, sourceUrl);
            return Registry.certificate().getSha1Thumbprint(certificateSource);
        }
        return commandBasedThumbprintProvider.apply(Sha1ThumbprintCommand.createForVmwareForProd(
                hypervisor.getGuid(),
                hypervisor.getCertificateChainSourceType(),
                task.getHypervisorManager() != null,
                hypervisor.getHost(),
                hypervisor.isTrustAllCerts(),
                task.getTrustedCertificateCreationTimesSet()
        ));
    }
}
