/*
 * Builds a trust-store configuration for one RHV endpoint. It makes a certificate source from the
 * task, hypervisor manager and URL, then asks the certificate registry for a store written under a
 * target directory. The public method always uses the fixed directory below. The package-private
 * overload takes the directory as an argument, so callers in this package can choose another
 * location.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.TrustStoreConfiguration;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class RhvTrustStoreConfigurationFactory {

    /**
     * Computed once when the class initializes, so the toggle state at that moment fixes this path
     * for as long as the class stays loaded.
     */
    static final String TRUST_STORE_FILE_DIR = NewNodePathRouter.createProd().createByToggle() + "/temp_truststores";

    public static TrustStoreConfiguration create(HypervisorManager hypervisorManager,
                                                 Task task,
                                                 String url,
                                                 String trustStorePassword) {

        return create(hypervisorManager, task, url, trustStorePassword, TRUST_STORE_FILE_DIR);
    }

    static TrustStoreConfiguration create(HypervisorManager hypervisorManager,
                                          Task task,
                                          String url,
                                          String trustStorePassword,
                                          String targetDirectoryPath) {

        // The URL is part of the source, so different endpoints on one manager get separate
        // sources.
        HttpsCertificateSource certificateSource = HttpsCertificateSource.certSource(task, hypervisorManager, url);
        return Registry.certificate().getTrustStore(certificateSource, trustStorePassword, targetDirectoryPath);
    }

    private RhvTrustStoreConfigurationFactory() { }

}
