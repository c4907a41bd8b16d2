package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreRunSettingsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreRunSettingsUseCase;

/**
 * Service responsible for restoring run settings of virtual machines.
 */
public class RestoreRunSettingsService implements RestoreRunSettingsUseCase {

    /**
     * API client for container platform operations.
     */
    private final ContainerPlatformApiClient apiClient;

    /**
     * Restores run settings based on the provided command.
     *
     * @param command command containing restore run settings data
     */
    @Override
    public void restore(RestoreRunSettingsCommand command) {
        // Every other resource type is a no-op, because only virtual machines carry a run strategy
        // here.
        if (command.getType() == VmResourceType.VIRTUAL_MACHINE) {
            restoreVirtualMachineRunSettings(command);
        }
    }

    /**
     * Restores run settings specifically for virtual machines if needed.
     *
     * @param command command containing restore run settings data
     */
    private void restoreVirtualMachineRunSettings(RestoreRunSettingsCommand command) {
        // Reads the VM as it exists after the restore and writes back that same object. Only the
        // run strategy is changed, and every other field is sent back as read.
        VirtualMachine restoredVm = apiClient.getVirtualMachine(command.getNamespace(), command.getName());
        // No update request is sent when the strategy does not need to change, so an unchanged VM
        // is never rewritten.
        if (shouldRestoreRunStrategy(command, restoredVm.getSpec().getRunStrategy())) {
            restoredVm.getSpec().setRunStrategy(command.getTargetRunStrategy());
            apiClient.updateVirtualMachine(restoredVm);
        }
    }

    /**
     * Determines whether the run strategy of a virtual machine should be updated.
     *
     * @param command         command containing restore run settings data
     * @param currentRunStrategy current run strategy of the virtual machine
     * @return true if the run strategy should be updated, false otherwise
     */
    private boolean shouldRestoreRunStrategy(RestoreRunSettingsCommand command, final String currentRunStrategy) {
        // A null on either side means the VM is left unchanged. For example, current "Always" with
        // target "Halted" triggers an update, while current null or target null, or both equal,
        // does not. Comparison is case-sensitive String.equals.
        return currentRunStrategy != null && command.getTargetRunStrategy() != null &&
                !currentRunStrategy.equals(command.getTargetRunStrategy());
    }

    /**
     * Creates a new RestoreRunSettingsService instance from a ResourceClient.
     *
     * @param client resource client
     * @return new RestoreRunSettingsService instance
     */
    public static RestoreRunSettingsService of(ResourceClient client) {
        // Wraps the shared ResourceClient in the Fabric8-based client, the same way
        // RestoreMetadataService.of does.
        ContainerPlatformFabric8Client apiClient = ContainerPlatformFabric8Client.of(client);
        return new RestoreRunSettingsService(apiClient);
    }

    /**
     * Creates a new RestoreRunSettingsService instance from a ContainerPlatformApiClient.
     *
     * @param apiClient container platform API client
     * @return new RestoreRunSettingsService instance
     */
    public static RestoreRunSettingsService of(ContainerPlatformApiClient apiClient) {
        return new RestoreRunSettingsService(apiClient);
    }

    /**
     * Private constructor for RestoreRunSettingsService.
     *
     * @param apiClient container platform API client
     */
    private RestoreRunSettingsService(ContainerPlatformApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
