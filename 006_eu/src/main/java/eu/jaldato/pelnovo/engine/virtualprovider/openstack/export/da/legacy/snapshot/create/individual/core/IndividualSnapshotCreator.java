/*
 * Creates a snapshot of one VM by delegating to a snapshot manager that it obtains fresh from the
 * OpenStack API factory on each call. The string-id variant first loads the VM from the global
 * repository registry and then takes the same path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.individual.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.individual.usecase.CreateIndividualSnapshotUseCase;

import java.util.Objects;

public class IndividualSnapshotCreator implements CreateIndividualSnapshotUseCase {

    private final OpenStackApiFactory apiFactory;

    public IndividualSnapshotCreator(OpenStackApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }

    @Override
    public String create(VirtualMachine virtualMachine) {
        return apiFactory.createSnapshotManager().create(virtualMachine);
    }

    /**
     * Resolves the VM through Registry.repo() on every call, so this variant depends on the
     * registry being available when it runs.
     */
    @Override
    public String create(String virtualMachineInternalId) {
        return apiFactory
                .createSnapshotManager()
                .create(Registry.repo().virtualMachine().get(virtualMachineInternalId));
    }

    /**
     * Fails fast with NullPointerException on a null factory, a check the public constructor does
     * not make.
     */
    public static IndividualSnapshotCreator of(OpenStackApiFactory apiFactory) {
        Objects.requireNonNull(apiFactory, "Api factory cannot be null");
        return new IndividualSnapshotCreator(apiFactory);
    }

}
