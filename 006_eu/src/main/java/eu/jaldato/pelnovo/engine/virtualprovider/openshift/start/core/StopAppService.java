/*
 * Brings an OpenShift virtual machine to the stopped state and reports whether it got there. stop
 * reads the VM once to pick a path: a set run strategy is switched as needed, otherwise the
 * running flag is cleared. Both paths end in waitForVmToBeStopped, which polls until the printable
 * status reads Stopped. Strategy writes re-read and update the VM under a retry policy. Non-VM
 * resources count as already stopped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.usecase.StopAppCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.usecase.StopAppUseCase;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

public class StopAppService implements StopAppUseCase {

    private final ContainerPlatformApiClient apiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;

    /**
     * {@inheritDoc}
     *
     * Stops virtual machine by one of the methods:
     *
     * <ul>
     *     <li>
     *         If <b>runStrategy</b> is not null then stop by strategy.
     *     </li>
     *     <li>
     *         If <b>runStrategy</b> is null then stop by setting <b>running</b> flag to false.
     *     </li>
     * </ul>
     */
    @Override
    public boolean stop(StopAppCommand command) {
        // Any other resource type makes no API calls and returns true.
        if (command.getType() == ProtectedResourceType.VIRTUAL_MACHINE) {
            VirtualMachine vm = apiClient.getVirtualMachine(command.getNamespace(), command.getName());
            // A non-null run strategy takes precedence over the running flag.
            if (vm.getSpec().getRunStrategy() != null) {
                return stopVmUsingRunStrategy(vm);
            } else {
                return stopVmUsingRunningFlag(vm);
            }
        }
        return true;
    }

    private boolean stopVmUsingRunStrategy(VirtualMachine vm) {
        String runStrategy = vm.getSpec().getRunStrategy();
        // Always is switched to Halted and left there, so the VM stays off after this call
        // returns.
        if (RunStrategy.ALWAYS.getName().equals(runStrategy)) {
            setVmRunStrategy(vm.getMetadata().getNamespace(), vm.getMetadata().getName(), RunStrategy.HALTED);
            return waitForVmToBeStopped(vm.getMetadata().getNamespace(), vm.getMetadata().getName());
        } else if (RunStrategy.MANUAL.getName().equals(runStrategy)) {
            // Manual is set to Halted only while waiting. The finally block puts Manual back
            // whether the wait returns true or false, or the first update throws.
            try {
                setVmRunStrategy(vm.getMetadata().getNamespace(), vm.getMetadata().getName(), RunStrategy.HALTED);
                return waitForVmToBeStopped(vm.getMetadata().getNamespace(), vm.getMetadata().getName());
            } finally {
                setVmRunStrategy(vm.getMetadata().getNamespace(), vm.getMetadata().getName(), RunStrategy.MANUAL);
            }
        } else {
            // Halted, RerunOnFailure, Once and any unrecognized value get no update here. The
            // method only waits for the VM to report Stopped.
            return waitForVmToBeStopped(vm.getMetadata().getNamespace(), vm.getMetadata().getName());
        }
    }

    private boolean stopVmUsingRunningFlag(VirtualMachine vm) {
        // Writes only when the flag is true. A flag that is already false skips the update but
        // still waits.
        if (vm.getSpec().getRunning()) {
            vm.getSpec().setRunning(false);
            apiClient.updateVirtualMachine(vm);
        }
        return waitForVmToBeStopped(vm.getMetadata().getNamespace(), vm.getMetadata().getName());
    }

    private boolean waitForVmToBeStopped(String namespace, String name) {
        try {
            // Uses the same settings as starting, 15 minutes (900000 ms) and 5 seconds (5000 ms),
            // with a message such as "Waiting for VM ns1/vm1 to be stopped".
            WaitForResourceCommand command = WaitForResourceCommand.of(
                    () -> isVmStopped(namespace, name), TimeUnit.MINUTES.toMillis(15), TimeUnit.SECONDS.toMillis(5),
                    String.format("Waiting for VM %s/%s to be stopped", namespace, name)
            );
            waitForResourceUseCase.wait(command);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isVmStopped(String namespace, String name) {
        VirtualMachine vm = apiClient.getVirtualMachine(namespace, name);
        // Only the exact printable status "Stopped" returns true. A null status or any other text,
        // for example "Stopping", returns false.
        return vm.getStatus() != null && "Stopped".equals(vm.getStatus().getPrintableStatus());
    }

    private void setVmRunStrategy(String namespace, String name, RunStrategy runStrategy) {
        // Up to five attempts in total, one second apart. When all five fail, the failure
        // propagates out of this method.
        RetryPolicy<Object> retryPolicy = RetryPolicy.builder()
                .withDelay(Duration.ofSeconds(1))
                .withMaxAttempts(5)
                .build();

        Failsafe.with(retryPolicy).run(() -> {
            // Each attempt re-reads the VM, so the update applies to its current state rather than
            // to the copy read in stop.
            VirtualMachine vm = apiClient.getVirtualMachine(namespace, name);
            vm.getSpec().setRunStrategy(runStrategy.getName());
            apiClient.updateVirtualMachine(vm);
        });
    }

    /**
     * Wires the Fabric8-backed API client over the given resource client together with a default
     * wait service.
     */
    public static StopAppService of(ResourceClient client) {
        ContainerPlatformApiClient apiClient = ContainerPlatformFabric8Client.of(client);
        WaitForResourceUseCase waitForResourceUseCase = WaitForResourceService.of();

        return of(apiClient, waitForResourceUseCase);
    }

    /**
     * Accepts any client and wait implementations, so callers can supply their own.
     */
    public static StopAppService of(ContainerPlatformApiClient apiClient,
                                    WaitForResourceUseCase waitForResourceUseCase) {
        return new StopAppService(apiClient, waitForResourceUseCase);
    }

    private StopAppService(ContainerPlatformApiClient apiClient,
                           WaitForResourceUseCase waitForResourceUseCase) {
        this.apiClient = apiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
    }
}
