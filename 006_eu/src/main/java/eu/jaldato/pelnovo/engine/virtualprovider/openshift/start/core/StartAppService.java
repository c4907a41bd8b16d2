/*
 * Brings an OpenShift virtual machine to the running state and reports whether it became ready.
 * start reads the VM once to choose a path: a set run strategy is switched as needed, otherwise
 * the running flag is set. Both paths end in waitForVmToBeReady, which polls the VM through the
 * API client until its status reports ready. Strategy writes go through setVmRunStrategy, which
 * re-reads and updates the VM under a retry policy. Non-VM resources count as already started.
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
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.usecase.StartAppCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.usecase.StartAppUseCase;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

public class StartAppService implements StartAppUseCase {

    private final ContainerPlatformApiClient apiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;

    /**
     * {@inheritDoc}
     *
     * Starts virtual machine by one of the methods:
     *
     * <ul>
     *     <li>
     *         If <b>runStrategy</b> is not null then start by strategy.
     *     </li>
     *     <li>
     *         If <b>runStrategy</b> is null then start by setting <b>running</b> flag to true.
     *     </li>
     * </ul>
     */
    @Override
    public boolean start(StartAppCommand command) {
        // Any other resource type makes no API calls and returns true.
        if (command.getType() == ProtectedResourceType.VIRTUAL_MACHINE) {
            VirtualMachine vm = apiClient.getVirtualMachine(command.getNamespace(), command.getName());
            // A non-null run strategy takes precedence. The running flag is only consulted when no
            // strategy is set.
            if (vm.getSpec().getRunStrategy() != null) {
                return startVmUsingRunStrategy(vm);
            } else {
                return startVmUsingRunningFlag(vm);
            }
        }
        return true;
    }

    private boolean startVmUsingRunStrategy(VirtualMachine vm) {
        String runStrategy = vm.getSpec().getRunStrategy();
        // Halted is switched to Always and left there, so the VM keeps running after this call
        // returns.
        if (RunStrategy.HALTED.getName().equals(runStrategy)) {
            setVmRunStrategy(vm.getMetadata().getNamespace(), vm.getMetadata().getName(), RunStrategy.ALWAYS);
            return waitForVmToBeReady(vm.getMetadata().getNamespace(), vm.getMetadata().getName());
        } else if (RunStrategy.MANUAL.getName().equals(runStrategy)) {
            // Manual is switched to Always only for the duration of the wait. The finally block
            // restores Manual whether the wait returns true or false, or the first update throws.
            try {
                setVmRunStrategy(vm.getMetadata().getNamespace(), vm.getMetadata().getName(), RunStrategy.ALWAYS);
                return waitForVmToBeReady(vm.getMetadata().getNamespace(), vm.getMetadata().getName());
            } finally {
                setVmRunStrategy(vm.getMetadata().getNamespace(), vm.getMetadata().getName(), RunStrategy.MANUAL);
            }
        } else {
            // run strategy is `Always`, `RerunOnFailure` or `Once`
            return waitForVmToBeReady(vm.getMetadata().getNamespace(), vm.getMetadata().getName());
        }
    }

    private boolean startVmUsingRunningFlag(VirtualMachine vm) {
        // The update is sent only when the flag is false, so an already running VM causes no
        // write. The wait below runs in both cases.
        if (!vm.getSpec().getRunning()) {
            vm.getSpec().setRunning(true);
            apiClient.updateVirtualMachine(vm);
        }
        return waitForVmToBeReady(vm.getMetadata().getNamespace(), vm.getMetadata().getName());
    }

    private boolean waitForVmToBeReady(String namespace, String name) {
        try {
            // Passes 15 minutes (900000 ms) and 5 seconds (5000 ms) plus a message naming the VM,
            // for example "Waiting for VM ns1/vm1 to be running".
            WaitForResourceCommand command = WaitForResourceCommand.of(
                    () -> isVmRunning(namespace, name), TimeUnit.MINUTES.toMillis(15), TimeUnit.SECONDS.toMillis(5),
                    String.format("Waiting for VM %s/%s to be running", namespace, name)
            );
            waitForResourceUseCase.wait(command);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isVmRunning(String namespace, String name) {
        VirtualMachine vm = apiClient.getVirtualMachine(namespace, name);
        // Each poll fetches a fresh copy. A missing status, or a ready value that is null or
        // false, counts as not running.
        return vm.getStatus() != null && Boolean.TRUE.equals(vm.getStatus().getReady());
    }

    private void setVmRunStrategy(String namespace, String name, RunStrategy runStrategy) {
        // Up to five attempts in total, one second apart. When all five fail, the failure leaves
        // this method and is not caught by the branch that called it.
        RetryPolicy<Object> retryPolicy = RetryPolicy.builder()
                .withDelay(Duration.ofSeconds(1))
                .withMaxAttempts(5)
                .build();

        Failsafe.with(retryPolicy).run(() -> {
            // Each attempt re-reads the VM, so the update is applied to its current state rather
            // than to the copy read in start.
            VirtualMachine vm = apiClient.getVirtualMachine(namespace, name);
            vm.getSpec().setRunStrategy(runStrategy.getName());
            apiClient.updateVirtualMachine(vm);
        });
    }

    /**
     * Wires the Fabric8-backed API client over the given resource client together with a default
     * wait service.
     */
    public static StartAppService of(ResourceClient client) {
        ContainerPlatformApiClient apiClient = ContainerPlatformFabric8Client.of(client);
        WaitForResourceUseCase waitForResourceUseCase = WaitForResourceService.of();

        return of(apiClient, waitForResourceUseCase);
    }

    /**
     * Accepts any client and wait implementations, so callers can supply their own.
     */
    public static StartAppService of(ContainerPlatformApiClient apiClient,
                                     WaitForResourceUseCase waitForResourceUseCase) {
        return new StartAppService(apiClient, waitForResourceUseCase);
    }

    private StartAppService(ContainerPlatformApiClient apiClient,
                            WaitForResourceUseCase waitForResourceUseCase) {
        this.apiClient = apiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
    }
}
