/*
 * Gathers the engine's services behind one interface so callers take them from a registry object
 * instead of building them. The Production implementation holds most services in LazyValue fields
 * read through get(), while a few accessors call their factory on every call; which group an
 * accessor is in decides whether callers share one object. openstack and hypervisorManagerFactory
 * pass this registry back into what they build, so those objects draw on the same registry's
 * services.
 */
package eu.jaldato.pelnovo.engine.shared.registry;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterRegistry;
import eu.jaldato.pelnovo.engine.datatransfer.destination.LegacyDestinationAdapterFactory;
import eu.jaldato.pelnovo.engine.datatransfer.destination.LegacyDestinationAdapterRouter;
import eu.jaldato.pelnovo.engine.hypervisormanager.HypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.integration.openstack.EngineOpenstackDependencies;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.engine.integration.openstack.hypervisormanager.OpenStackHypervisorManagerFactoryAdapter;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.FeatureToggleClientFactory;
import eu.jaldato.pelnovo.engine.shared.certificate.CertificateRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.DataTransferModuleFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.httpclient.HttpClientRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.io.DatabaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.shared.sshconnector.SshConnectorRegistry;
import eu.jaldato.pelnovo.engine.util.ScsiOperations;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Basic service registry.
 * It also contains a static factory method pointing to the production implementation.
 */
public interface BaseRegistry {

    ToggleClient toggleClient();

    CertificateHandlingWrapper certificateManager();

    Logger logger();

    RepositoryRegistry repo();

    HttpClientRegistry httpClient();

    CertificateRegistry certificate();

    OpenstackDependencies openstack(HypervisorManager hvm, Task task);

    ThreadOps thread();

    Diagnostics diagnostics();

    NetworkRegistry network();

    CommandExecutionRegistry cmd();

    FileSystem fileSystem();

    TimeRegistry time();

    ParallelExecutionRegistry parallel();

    DatabaseRegistry db();

    SshConnectorRegistry sshConnector();

    BackupProviderFactory backupProviderFactory();

    LegacyDestinationAdapterFactory legacyDestinationAdapterFactory();

    DataWriterRegistry dataWriterRegistry();

    HypervisorManagerFactory hypervisorManagerFactory();

    /**
     * Each call returns a new Production with its own LazyValue fields, so two registries from
     * prod() share none of their lazily held services.
     */
    static BaseRegistry prod() {
        return new Production();
    }

    /**
     * Not cached in Production: each call builds a new engine for the given source and destination
     * config.
     */
    DiscontinuedTransferEngine transferEngine(TransferSource transferSource, DataDestinationFactoryConfig config);

    ScsiOperations scsi();

    /**
     * Services come from the engine's prod factories; the constructor is package-private, so code
     * outside this package gets an instance through BaseRegistry.prod().
     */
    class Production implements BaseRegistry {

        /**
         * These fields hand each factory to LazyValue, and the accessors below only call get() on
         * them; the constructor never calls a factory itself.
         */
        private final LazyValue<ToggleClient> toggleClient = LazyValue.of(FeatureToggleClientFactory::createProd);
        /**
         * The factory method, not this class, reads the release toggle; certificateManager()
         * returns whatever this LazyValue holds.
         */
        private final LazyValue<CertificateHandlingWrapper> certificateManager = LazyValue.of(CertificateHandlingWrapperFactory::createByCurrentReleaseToggle);
        private final LazyValue<RepositoryRegistry> repositoryRegistry = LazyValue.of(RepositoryRegistry::internalServer);
        private final LazyValue<ThreadOps> threadOps = LazyValue.of(ThreadOps::system);
        private final LazyValue<Diagnostics> diagnostics = LazyValue.of(Diagnostics::defaultDiagnostics);
        private final LazyValue<CommandExecutionRegistry> cmd = LazyValue.of(CommandExecutionRegistry::prod);
        private final LazyValue<TimeRegistry> time= LazyValue.of(TimeRegistry::prod);
        private final LazyValue<ParallelExecutionRegistry> parallel = LazyValue.of(ParallelExecutionRegistry::prod);
        private final LazyValue<ScsiOperations> scsi = LazyValue.of(ScsiOperations::prod);
        private final LazyValue<DatabaseRegistry> dbRegistry = LazyValue.of(DatabaseRegistry::prod);
        private final LazyValue<DataWriterRegistry> dataWriterRegistry = LazyValue.of(DataWriterRegistry::prod);
        private final LazyValue<HttpClientRegistry> httpClientRegistry = LazyValue.of(HttpClientRegistry::create);
        private final LazyValue<CertificateRegistry> certificateRegistry = LazyValue.of(CertificateRegistry::create);
        /**
         * The lambda captures this, and the adapter gets this::openstack, so hypervisor managers
         * built by the factory obtain OpenStack dependencies from this registry, each through a
         * fresh EngineOpenstackDependencies.create call.
         */
        private final LazyValue<HypervisorManagerFactory> hypervisorManagerFactory = LazyValue.of(() -> new HypervisorManagerFactory(new OpenStackHypervisorManagerFactoryAdapter(this::openstack)));

        Production() {
        }

        @Override
        public ToggleClient toggleClient() {
            return toggleClient.get();
        }

        @Override
        public CertificateHandlingWrapper certificateManager() {
            return certificateManager.get();
        }

        @Override
        public Logger logger() {
            // LogManager.getLogger() names the logger after its calling class, which is this
            // Production class, not the class that called logger().
            return LogManager.getLogger();
        }

        @Override
        public RepositoryRegistry repo() {
            return repositoryRegistry.get();
        }

        @Override
        public HttpClientRegistry httpClient() {
            return httpClientRegistry.get();
        }

        @Override
        public CertificateRegistry certificate() {
            return certificateRegistry.get();
        }

        @Override
        public OpenstackDependencies openstack(HypervisorManager hvm, Task task) {
            // Built fresh per call, on this registry's services.
            return EngineOpenstackDependencies.create(hvm, task, this);
        }

        @Override
        public ThreadOps thread() {
            return threadOps.get();
        }

        @Override
        public Diagnostics diagnostics() {
            return diagnostics.get();
        }

        @Override
        public NetworkRegistry network() {
            // Not cached: a new NetworkRegistry comes from NetworkRegistry.prod() on every call;
            // it holds no state, so only the allocation repeats.
            return NetworkRegistry.prod();
        }

        @Override
        public CommandExecutionRegistry cmd() {
            return cmd.get();
        }

        @Override
        public FileSystem fileSystem() {
            // Delegates on every call to FileSystem.systemDefault() instead of holding a
            // LazyValue.
            return FileSystem.systemDefault();
        }

        @Override
        public TimeRegistry time() {
            return time.get();
        }

        @Override
        public DiscontinuedTransferEngine transferEngine(TransferSource transferSource, DataDestinationFactoryConfig config) {
            return DataTransferModuleFactory.create(transferSource, config);
        }
        @Override
        public ParallelExecutionRegistry parallel() {
            return parallel.get();
        }

        @Override
        public ScsiOperations scsi() {
            return scsi.get();
        }

        @Override
        public DatabaseRegistry db() {
            return dbRegistry.get();
        }

        @Override
        public SshConnectorRegistry sshConnector() {
            // A new SshConnectorRegistry is created per call, so callers do not share one across
            // calls.
            return SshConnectorRegistry.create();
        }

        @Override
        public BackupProviderFactory backupProviderFactory() {
            // Builds a router on each call and runs createByToggle again, so the returned factory
            // is selected anew every time.
            return NewBackupProviderFactoryRouter.create().createByToggle();
        }

        @Override
        public LegacyDestinationAdapterFactory legacyDestinationAdapterFactory() {
            // Delegates straight to LegacyDestinationAdapterRouter.supported() on each call.
            return LegacyDestinationAdapterRouter.supported();
        }

        @Override
        public DataWriterRegistry dataWriterRegistry() {
            return dataWriterRegistry.get();
        }

        @Override
        public HypervisorManagerFactory hypervisorManagerFactory() {
            // Returns the factory held by the hypervisorManagerFactory LazyValue, which is wired
            // back to openstack(hvm, task).
            return hypervisorManagerFactory.get();
        }
    }
}
