/*
 * Gives static access to a single BaseRegistry and forwards each accessor to it, so all these
 * calls share one set of production dependencies. base() creates the production BaseRegistry on
 * first use and keeps it in the static field. initForTest replaces that field; after that, every
 * forwarding method works against the given registry instead. If null is passed, the next base()
 * call builds a fresh production registry.
 */
package eu.jaldato.pelnovo.engine.shared.registry;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.HypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.shared.certificate.CertificateRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.httpclient.HttpClientRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.io.DatabaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.shared.sshconnector.SshConnectorRegistry;
import eu.jaldato.pelnovo.engine.util.ScsiOperations;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

/**
 * Performs the necessary wiring for dependency management in pelnoVo.
 *
 * <p>Provides access to abstractions (e.g. time) facilitating testing
 * <p>As this registry is organized in modules, users can select which part to take.
 */
public final class Registry {
    // known issue: doesn't provide safety against multiple initializations
    private static BaseRegistry baseRegistry;

    /**
     * Lazy creation: the first caller of any accessor triggers BaseRegistry.prod(), and later
     * calls reuse that instance until initForTest swaps it.
     */
    public static BaseRegistry base() {
        if (baseRegistry == null)
            baseRegistry = BaseRegistry.prod();

        return baseRegistry;
    }

    public static ToggleClient featureToggleClient() {
        return base().toggleClient();
    }

    public static RepositoryRegistry repo() {
        return base().repo();
    }

    public static HttpClientRegistry httpClient() {
        return base().httpClient();
    }

    public static CertificateRegistry certificate() {
        return base().certificate();
    }

    public static SshConnectorRegistry sshConnector() {
        return base().sshConnector();
    }

    /**
     * Unlike most accessors, this one takes the hypervisor manager and task on each call and
     * passes them to the base registry.
     */
    public static OpenstackDependencies openstack(HypervisorManager hvm, Task task) {
        return base().openstack(hvm, task);
    }

    public static ThreadOps thread() {
        return base().thread();
    }

    public static Diagnostics diagnostics() {
        return base().diagnostics();
    }

    public static NetworkRegistry network() {
        return base().network();
    }

    public static CommandExecutionRegistry cmd() {
        return base().cmd();
    }

    public static FileSystem fileSystem() {
        return base().fileSystem();
    }

    public static TimeRegistry time() {
        return base().time();
    }

    public static ScsiOperations scsi() {
        return base().scsi();
    }

    /**
     * Both arguments are passed unchanged to the base registry's transferEngine.
     */
    public static DiscontinuedTransferEngine transferEngine(TransferSource transferSource, DataDestinationFactoryConfig config) {
        return base().transferEngine(transferSource, config);
    }

    public static DatabaseRegistry db() {return base().db();}

    /**
     * Package-private, so only code in this package can substitute the registry; it bypasses the
     * lazy creation in base().
     */
    static void initForTest(BaseRegistry baseRegistry) {
        Registry.baseRegistry = baseRegistry;
    }

    public static ParallelExecutionRegistry parallel() {
        return base().parallel();
    }

    public static HypervisorManagerFactory hypervisorManagerFactory() {
        return base().hypervisorManagerFactory();
    }
}
