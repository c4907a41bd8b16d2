/*
 * Builds the IProtectedEntitySource that works on a protected entity or a task. One entry point
 * switches on the entity type and resolves the product from the task first, then from the entity,
 * then from a stub holding only a type. The other entry point uses only the products the task
 * references. Products referenced by GUID are reloaded from the repository before being handed to
 * the hypervisor, hypervisor-manager, storage, cloud or OS factories, and application sources are
 * chosen from the command configuration. Several paths return null, so callers must check the
 * result.
 */
package eu.jaldato.pelnovo.engine.task.interfaces;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.applicationsource.local.FileAppSource;
import eu.jaldato.pelnovo.engine.applicationsource.local.StreamAppSource;
import eu.jaldato.pelnovo.engine.applicationsource.remote.FilePowerShellAppSource;
import eu.jaldato.pelnovo.engine.applicationsource.remote.StreamPowerShellAppSource;
import eu.jaldato.pelnovo.engine.cloudservice.CloudServiceFactory;
import eu.jaldato.pelnovo.engine.hypervisor.HypervisorFactory;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.StorageProviderFactory;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProtectedEntitySourceFactory {
    /**
     * Captured once at class initialization and used only by create(Task); the other methods call
     * Registry.repo() on each lookup.
     */
    private static final RepositoryRegistry repository = Registry.repo();
    private static final Logger LOGGER = LogManager.getLogger();

    private ProtectedEntitySourceFactory() {
    }

    /**
     * Each case casts the entity to the class matching its type, so a type that disagrees with the
     * object's class fails with ClassCastException. An unrecognised type throws
     * IllegalStateException, and the chosen creator may return null.
     */
    public static <T extends ProtectedEntity> IProtectedEntitySource<T> create(T protectedEntity, Task task) {
        switch (protectedEntity.getType()) {
            case VM:
                return createVmSource((VirtualMachine) protectedEntity, task);
            case APP:
                return createAppSource((Application) protectedEntity, task, null);
            case STORAGE:
                return createStorageSource((Storage) protectedEntity, task);
            case CLOUD_USER:
            case CLOUD_SITE:
            case CLOUD_GROUP:
            case CLOUD_TEAMS:
                return createCloudSource((CloudProtectedEntity) protectedEntity, task);
            case OS_AGENT:
                return createOSSource((OSProtectedEntity) protectedEntity, task);
            default:
                throw new IllegalStateException("Unexpected value: " + protectedEntity.getType());
        }
    }

    /**
     * Precedence is task HVM, task HV, VM HVM, VM HV, then a stub from the VM's HVM type, then one
     * from its HV type; the result is null if none is set. Example: a task with no product for a
     * VM linked to both an HV and an HVM gets the HVM source.
     */
    private static IProtectedEntitySource createVmSource(VirtualMachine vm, Task task) {
        if(task.getHypervisorManager() != null)
            return createHvmSource(task.getHypervisorManager().getGuid(), task);

        if(task.getHypervisor() != null)
            return createHvSource(task.getHypervisor().getGuid(), task);

        if(vm.getHypervisorManager() != null) {
            return createHvmSource(vm.getHypervisorManager().getGuid(), task);
        }

        if(vm.getHypervisor() != null) {
            return createHvSource(vm.getHypervisor().getGuid(), task);
        }

        if(vm.getHvmType() != null) {
            // The stub has only its type set; no repository record is loaded on this path or the
            // next.
            HypervisorManager hvm = new HypervisorManager();
            hvm.setType(vm.getHvmType());
            return Registry.hypervisorManagerFactory().create(hvm, task);
        }

        if(vm.getHvType() != null) {
            Hypervisor hv = new Hypervisor();
            hv.setType(vm.getHvType());
            return HypervisorFactory.create(hv, task);
        }
        return null;
    }

    /**
     * Reports whether the entity is linked to the product record its type needs. For a VM only the
     * HV and HVM links count, so a VM known only by an HV or HVM type yields false here, although
     * create can still return a source for it.
     */
    public static boolean exists(ProtectedEntity protectedEntity) {
        switch (protectedEntity.getType()) {
            case VM:
                return ((VirtualMachine) protectedEntity).getHypervisor() != null ||
                        ((VirtualMachine) protectedEntity).getHypervisorManager() != null;
            case APP:
                return ((Application) protectedEntity).getAppCmdExecConfig() != null;
            case STORAGE:
                return ((Storage) protectedEntity).getStorageProvider() != null;
            case CLOUD_USER:
            case CLOUD_SITE:
            case CLOUD_GROUP:
            case CLOUD_TEAMS:
                return ((CloudProtectedEntity) protectedEntity).getCloudServiceProvider() != null;
            case OS_AGENT:
                return ((OSProtectedEntity) protectedEntity).getOsAgent() != null;
            default:
                throw new IllegalStateException("Unexpected value: " + protectedEntity.getType());
        }
    }

    /**
     * A supplied originalConfig is used as is; otherwise the config is fetched by the
     * application's GUID. With no command arguments the result is null.
     */
    private static IProtectedEntitySource createAppSource(Application app, Task task, AppCmdExecConfig originalConfig) {
        AppCmdExecConfig config =
                originalConfig != null
                        ? originalConfig
                        : ProtectedEntityUtil.fetchAppConfigObject(app.getGuid());

        final CmdExecMethod execMethod = config.getCmdExecMethod();
        final SourceType sourceType = config.getSourceType();
        if(CollectionUtils.isEmpty(config.getCmdArg())) {
            LOGGER.warn("Command arguments have not been specified");
            return null;
        }

        // For each execution method, the stream variant is chosen only when the source type isn't
        // FILE and exportData is set; every other case gets the file variant. Example: NODE with
        // SourceType FILE and exportData true gives FileAppSource. An execution method other than
        // the three tested gives null.
        if(execMethod == CmdExecMethod.NODE) {
            if(sourceType != SourceType.FILE && config.isExportData()) {
                return new StreamAppSource(app, task);
            }
            else {
                return new FileAppSource(app, task);
            }
        }
        else if (execMethod == CmdExecMethod.REMOTE_SSH) {
            if(sourceType != SourceType.FILE && config.isExportData()) {
                // The remote package reuses the class names of the local imports, so these are
                // written fully qualified.
                return new eu.jaldato.pelnovo.engine.applicationsource.remote.StreamAppSource(app, task);
            }
            else {
                // Only the remote SSH file variant receives the useNetcat setting.
                return new eu.jaldato.pelnovo.engine.applicationsource.remote.FileAppSource(app, task, config.isUseNetcat());
            }
        }
        else if (execMethod == CmdExecMethod.REMOTE_POWERSHELL) {
            if(sourceType != SourceType.FILE && config.isExportData()) {
                return new StreamPowerShellAppSource(app, task);
            }
            else {
                return new FilePowerShellAppSource(app, task);
            }
        }
        return null;
    }

    private static IProtectedEntitySource createCloudSource(CloudProtectedEntity cloudProtectedEntity, Task task) {
        // The task's provider object is passed on without reloading it from the repository, unlike
        // create(Task), which reloads it by GUID.
        if(task.getCloudServiceProvider() != null)
            return createCloudServiceProviderSource(task.getCloudServiceProvider(), task);

        // Falls back to a provider stub with only the entity's provider type set; returns null if
        // that type is missing too.
        if(cloudProtectedEntity.getCloudServiceProviderType() != null) {
            CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();
            cloudServiceProvider.setCloudServiceProviderType(cloudProtectedEntity.getCloudServiceProviderType());
            return CloudServiceFactory.create(cloudServiceProvider, task);
        }
        return null;
    }

    private static IProtectedEntitySource createOSSource(OSProtectedEntity osProtectedEntity, Task task) {
        // Only the task's agent is considered, with no fallback to the entity, so without one the
        // result is null.
        if(task.getOSAgent() != null)
            return createOSAgentSource(task.getOSAgent(), task);
        return null;
    }

    /**
     * The object overloads pass the given instance straight to the factory; the GUID overloads
     * load a fresh record first.
     */
    private static IProtectedEntitySource createCloudServiceProviderSource(CloudServiceProvider cloudServiceProvider, Task task) {
        return CloudServiceFactory.create(cloudServiceProvider, task);
    }

    private static IProtectedEntitySource createCloudServiceProviderSource(String cloudServiceProviderGuid, Task task) {
        CloudServiceProvider cloudServiceProvider = Registry.repo().cloud().serviceProvider().get(cloudServiceProviderGuid);
        return CloudServiceFactory.create(cloudServiceProvider, task);
    }

    private static IProtectedEntitySource createOSAgentSource(OSAgent osAgent, Task task) {
        return OSProviderFactory.create(osAgent, task);
    }

    private static IProtectedEntitySource createOSAgentSource(String osAgentGuid, Task task) {
        OSAgent osAgent = Registry.repo().os().agent().get(osAgentGuid);
        return OSProviderFactory.create(osAgent, task);
    }

    /**
     * Precedence is task provider, then entity provider, then a stub with only the entity's
     * provider type. Both GUID paths reload the provider from the repository, and null is returned
     * when none is set.
     */
    private static IProtectedEntitySource createStorageSource(Storage storage, Task task) {
        if(task.getStorageProvider() != null)
            return createStorageProviderSource(task.getStorageProvider().getGuid(), task);

        if(storage.getStorageProvider() != null) {
            return createStorageProviderSource(storage.getStorageProvider().getGuid(), task);
        }

        if (storage.getStorageProviderType() != null) {
            StorageProvider storageProvider = new StorageProvider();
            storageProvider.setType(storage.getStorageProviderType());
            return StorageProviderFactory.create(storageProvider, task);
        }
        return null;
    }

    private static IProtectedEntitySource createStorageProviderSource(String storageProviderGuid, Task task) {
        StorageProvider storageProvider = Registry.repo().storageProvider().get(storageProviderGuid);
        return StorageProviderFactory.create(storageProvider, task);
    }

    /**
     * Hypervisors go through the static HypervisorFactory, while managers use the factory held by
     * Registry; both receive a freshly loaded record.
     */
    private static IProtectedEntitySource createHvSource(String hvGuid, Task task) {
        Hypervisor dHv = Registry.repo().hypervisor().get(hvGuid);
        return HypervisorFactory.create(dHv, task);
    }

    private static IProtectedEntitySource createHvmSource(String hvmGuid, Task task) {
        HypervisorManager dHvm = Registry.repo().hypervisorManager().get(hvmGuid);
        return Registry.hypervisorManagerFactory().create(dHvm, task);
    }

    /**
     * Unlike create(entity, task), this never consults the entity's own product links or type
     * stubs; every product comes from the task and is reloaded by GUID.
     */
    public static <T extends ProtectedEntity> IProtectedEntitySource<T> create(Task task) {
        // Only the first directly referenced product is used; an HVM takes precedence over an HV

        if (task.getHypervisorManager() != null) {
            return createHvmSource(task.getHypervisorManager().getGuid(), task);
        }

        if (task.getHypervisor() != null) {
            return createHvSource(task.getHypervisor().getGuid(), task);
        }

        if(task.getStorageProvider() != null) {
            return createStorageProviderSource(task.getStorageProvider().getGuid(), task);
        }

        // Reached only when the task has no HVM, HV or storage provider, and the task's protected
        // entity must then be set. Applications are handled before the cloud and OS checks, and
        // this path can still return null.
        if (task.getProtectedEntity().getType() == ProtectedEntityType.APP) {
            // With a destination entity, the source is built for the destination application but
            // with the source application's command configuration, loaded through the source's
            // config GUID.
            if (task.getDstProtectedEntity() != null) {
                Application app = repository.application().get(task.getDstProtectedEntity().getGuid());
                Application sourceApp = repository.application().get(task.getProtectedEntity().getGuid());
                AppCmdExecConfig config = repository.appCmdExecConfig().get(sourceApp.getAppCmdExecConfig().getGuid());
                return createAppSource(app, task, config);
            } else {
                // Without a destination, createAppSource fetches the config by the application's
                // GUID.
                Application app = repository.application().get(task.getProtectedEntity().getGuid());
                return createAppSource(app, task, null);
            }
        }

        if (task.getCloudServiceProvider() != null) {
            return createCloudServiceProviderSource(task.getCloudServiceProvider().getGuid(), task);
        }

        if (task.getOSAgent() != null) {
            return createOSAgentSource(task.getOSAgent().getGuid(), task);
        }

        // Reached when the task references no product and its entity is not an application.
        throw new UnexpectedError();
    }
}
