/*
 * Turns a setup-environment command into an EnvironmentSetup for the container platform this
 * service was built for. Each call first asks the S3 server type use case for the type that goes
 * with the command. It then bundles the command and that type into SetupEnvironmentParams. Next it
 * gets an EnvironmentSetupManager from a cache keyed by hypervisor manager id and returns the
 * output of that manager's setup. The manager's create, fetch and remove hooks hand off to the
 * Kubernetes or the OpenShift use cases, depending on the platform type fixed at construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core.CreateKubernetesEnvironmentSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core.FetchKubernetesEnvironmentSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core.RemoveKubernetesEnvironmentSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.CreateKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.CreateKubernetesEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.FetchKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.FetchKubernetesEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.RemoveKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.RemoveKubernetesEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.CreateOpenShiftEnvironmentSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.FetchOpenShiftEnvironmentSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.RemoveOpenShiftEnvironmentSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.CreateOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.CreateOpenShiftEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.FetchOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.FetchOpenShiftEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.RemoveOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.RemoveOpenShiftEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.EnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.SetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.SetupEnvironmentUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.GetS3ServerTypeService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerTypeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerTypeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

public class SetupEnvironmentService implements SetupEnvironmentUseCase {
    /**
     * Fixed when the service is built, so every setup call on this instance takes the same branch;
     * the public factory takes it from the client's type.
     */
    private final ContainerPlatformType platformType;
    /**
     * Holds one EnvironmentSetupManager per hypervisor manager id; the public factory always
     * passes the shared DEFAULT instance, so all services built that way share the same entries.
     */
    private final EnvironmentSetupManagerCache cache;

    /**
     * Looked up once per setup call, before any platform work, so an error here stops the call
     * before the cache is touched.
     */
    private final GetS3ServerTypeUseCase getS3ServerTypeUseCase;

    /**
     * Only the Kubernetes branch of setup uses these three; on an OpenShift service they are built
     * but never called.
     */
    private final CreateKubernetesEnvironmentSetupUseCase createKubernetesEnvironmentSetupUseCase;
    private final FetchKubernetesEnvironmentSetupUseCase fetchKubernetesEnvironmentSetupUseCase;
    private final RemoveKubernetesEnvironmentSetupUseCase removeKubernetesEnvironmentSetupUseCase;

    /**
     * Only the OpenShift branch of setup uses these three, mirroring the Kubernetes group above.
     */
    private final CreateOpenShiftEnvironmentSetupUseCase createOpenShiftEnvironmentSetupUseCase;
    private final FetchOpenShiftEnvironmentSetupUseCase fetchOpenShiftEnvironmentSetupUseCase;
    private final RemoveOpenShiftEnvironmentSetupUseCase removeOpenShiftEnvironmentSetupUseCase;

    @Override
    public EnvironmentSetup setup(SetupEnvironmentCommand command) {
        // The S3 type is needed to build the params, so this lookup has to come first.
        S3ServerType s3ServerType = getS3ServerType(command);
        SetupEnvironmentParams params = SetupEnvironmentParams.of(command, s3ServerType);

        EnvironmentSetup setup;
        // The switch only handles KUBERNETES and OPENSHIFT; any other value of the enum falls to
        // the default and throws an IncompatibleClassChangeError instead of returning null.
        switch (platformType) {
            case KUBERNETES:
                setup = setupKubernetesEnvironment(params);
                break;
            case OPENSHIFT:
                setup = setupOpenShiftEnvironment(params);
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        return setup;
    }

    private S3ServerType getS3ServerType(SetupEnvironmentCommand command) {
        // Only the name, internal id and metadata file path of the command go into the lookup; its
        // other fields play no part in picking the S3 type.
        GetS3ServerTypeCommand getS3ServerTypeCommand = GetS3ServerTypeCommand.of(command.getName(),
                command.getInternalId(), command.getMetadataFilePath());
        return getS3ServerTypeUseCase.getType(getS3ServerTypeCommand);
    }

    private EnvironmentSetup setupKubernetesEnvironment(SetupEnvironmentParams params) {
        // A new anonymous manager is built on every call and handed to the cache under the
        // hypervisor manager id, and whichever manager the cache returns does the work. Anonymous
        // classes keep a reference to their enclosing instance. So if the cache returns a manager
        // stored earlier, that manager calls the use cases of the service that created it, not the
        // ones of this instance.
        EnvironmentSetupManager manager = cache.getAndAddIfAbsent(params.getHypervisorManagerId(), new EnvironmentSetupManager() {
            @Override
            Environment create(SetupEnvironmentParams params) {
                CreateKubernetesEnvironmentSetupCommand command = params.setupKubernetesEnvironmentCommand();
                return Environment.of(createKubernetesEnvironmentSetupUseCase.create(command));
            }

            @Override
            Environment fetch(SetupEnvironmentParams params) {
                FetchKubernetesEnvironmentSetupCommand command = params.fetchKubernetesEnvironmentCommand();
                return Environment.of(fetchKubernetesEnvironmentSetupUseCase.fetch(command));
            }

            @Override
            void remove(RemoveEnvironmentSetupParams params) {
                RemoveKubernetesEnvironmentSetupCommand command = params.removeKubernetesEnvironmentCommand();
                removeKubernetesEnvironmentSetupUseCase.remove(command);
            }
        });

        // The params reach the manager's setup, which returns an object whose output is the
        // EnvironmentSetup given back to the caller.
        return manager.setup(params).output();
    }

    private EnvironmentSetup setupOpenShiftEnvironment(SetupEnvironmentParams params) {
        // Same structure as the Kubernetes branch, keyed by the same hypervisor manager id, but
        // every hook calls the OpenShift use cases with OpenShift commands derived from the
        // params.
        EnvironmentSetupManager manager = cache.getAndAddIfAbsent(params.getHypervisorManagerId(), new EnvironmentSetupManager() {
            @Override
            Environment create(SetupEnvironmentParams params) {
                CreateOpenShiftEnvironmentSetupCommand command = params.setupOpenShiftEnvironmentCommand();
                return Environment.of(createOpenShiftEnvironmentSetupUseCase.create(command));
            }

            @Override
            Environment fetch(SetupEnvironmentParams params) {
                FetchOpenShiftEnvironmentSetupCommand command = params.fetchOpenShiftEnvironmentCommand();
                return Environment.of(fetchOpenShiftEnvironmentSetupUseCase.fetch(command));
            }

            @Override
            void remove(RemoveEnvironmentSetupParams params) {
                RemoveOpenShiftEnvironmentSetupCommand command = params.removeOpenShiftEnvironmentCommand();
                removeOpenShiftEnvironmentSetupUseCase.remove(command);
            }
        });

        // As in the Kubernetes branch, the caller gets only the output of the manager's setup
        // result.
        return manager.setup(params).output();
    }

    /**
     * Builds all six platform use cases from the same client, whatever its type. The client's type
     * then decides which three of them setup ever calls.
     */
    public static SetupEnvironmentService of(ResourceClient client) {
        // Taking the shared DEFAULT cache means managers stored by one service built here are
        // visible to every other service built here.
        EnvironmentSetupManagerCache cache = EnvironmentSetupManagerCache.DEFAULT;

        // The S3 type service is built without the client, so it does not depend on which platform
        // the client targets.
        GetS3ServerTypeService getS3ServerTypeUseCase = GetS3ServerTypeService.of();

        CreateKubernetesEnvironmentSetupService createKubernetesEnvironmentSetupUseCase
                = CreateKubernetesEnvironmentSetupService.of(client);
        FetchKubernetesEnvironmentSetupService fetchKubernetesEnvironmentSetupUseCase
                = FetchKubernetesEnvironmentSetupService.of(client);
        RemoveKubernetesEnvironmentSetupService removeKubernetesEnvironmentSetupUseCase
                = RemoveKubernetesEnvironmentSetupService.of(client);

        CreateOpenShiftEnvironmentSetupService createOpenShiftEnvironmentSetupUseCase
                = CreateOpenShiftEnvironmentSetupService.of(client);
        FetchOpenShiftEnvironmentSetupService fetchOpenShiftEnvironmentSetupUseCase
                = FetchOpenShiftEnvironmentSetupService.of(client);
        RemoveOpenShiftEnvironmentSetupService removeOpenShiftEnvironmentSetupUseCase
                = RemoveOpenShiftEnvironmentSetupService.of(client);

        // Argument order must match the private constructor: platform type, cache, S3 use case,
        // then Kubernetes create, fetch, remove, then OpenShift create, fetch, remove.
        return new SetupEnvironmentService(client.getType(), cache, getS3ServerTypeUseCase,
                createKubernetesEnvironmentSetupUseCase, fetchKubernetesEnvironmentSetupUseCase, removeKubernetesEnvironmentSetupUseCase,
                createOpenShiftEnvironmentSetupUseCase, fetchOpenShiftEnvironmentSetupUseCase, removeOpenShiftEnvironmentSetupUseCase);
    }

    /**
     * Package-private factory that lets callers in this package supply every collaborator
     * directly, including a cache other than DEFAULT and a platform type not taken from a client.
     */
    static SetupEnvironmentService of(ContainerPlatformType platformType, EnvironmentSetupManagerCache cache,
                                      GetS3ServerTypeUseCase getS3ServerTypeUseCase,
                                      CreateKubernetesEnvironmentSetupUseCase createKubernetesEnvironmentSetupUseCase,
                                      FetchKubernetesEnvironmentSetupUseCase fetchKubernetesEnvironmentSetupUseCase,
                                      RemoveKubernetesEnvironmentSetupUseCase removeKubernetesEnvironmentSetupUseCase,
                                      CreateOpenShiftEnvironmentSetupUseCase createOpenShiftEnvironmentSetupUseCase,
                                      FetchOpenShiftEnvironmentSetupUseCase fetchOpenShiftEnvironmentSetupUseCase,
                                      RemoveOpenShiftEnvironmentSetupUseCase removeOpenShiftEnvironmentSetupUseCase) {
        return new SetupEnvironmentService(platformType, cache, getS3ServerTypeUseCase,
                createKubernetesEnvironmentSetupUseCase, fetchKubernetesEnvironmentSetupUseCase, removeKubernetesEnvironmentSetupUseCase,
                createOpenShiftEnvironmentSetupUseCase, fetchOpenShiftEnvironmentSetupUseCase, removeOpenShiftEnvironmentSetupUseCase);
    }

    /**
     * Private, so instances come only from the two factories; it stores every argument as given,
     * without null checks.
     */
    private SetupEnvironmentService(ContainerPlatformType platformType, EnvironmentSetupManagerCache cache,
                                    GetS3ServerTypeUseCase getS3ServerTypeUseCase,
                                    CreateKubernetesEnvironmentSetupUseCase createKubernetesEnvironmentSetupUseCase,
                                    FetchKubernetesEnvironmentSetupUseCase fetchKubernetesEnvironmentSetupUseCase,
                                    RemoveKubernetesEnvironmentSetupUseCase removeKubernetesEnvironmentSetupUseCase,
                                    CreateOpenShiftEnvironmentSetupUseCase createOpenShiftEnvironmentSetupUseCase,
                                    FetchOpenShiftEnvironmentSetupUseCase fetchOpenShiftEnvironmentSetupUseCase,
                                    RemoveOpenShiftEnvironmentSetupUseCase removeOpenShiftEnvironmentSetupUseCase) {
        this.platformType = platformType;
        this.cache = cache;
        this.getS3ServerTypeUseCase = getS3ServerTypeUseCase;
        this.createKubernetesEnvironmentSetupUseCase = createKubernetesEnvironmentSetupUseCase;
        this.fetchKubernetesEnvironmentSetupUseCase = fetchKubernetesEnvironmentSetupUseCase;
        this.removeKubernetesEnvironmentSetupUseCase = removeKubernetesEnvironmentSetupUseCase;
        this.createOpenShiftEnvironmentSetupUseCase = createOpenShiftEnvironmentSetupUseCase;
        this.fetchOpenShiftEnvironmentSetupUseCase = fetchOpenShiftEnvironmentSetupUseCase;
        this.removeOpenShiftEnvironmentSetupUseCase = removeOpenShiftEnvironmentSetupUseCase;
    }
}
