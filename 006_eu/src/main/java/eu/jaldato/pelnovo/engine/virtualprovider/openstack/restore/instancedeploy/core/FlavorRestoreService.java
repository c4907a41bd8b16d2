/*
 * Makes sure a flavor exists in OpenStack for a restore. It looks the flavor up by the external id
 * taken from the command and, when none is found, rebuilds it from the stored configuration,
 * granting project access to non-public flavors. Every OpenStack call goes through the one
 * connector passed to the static factory, and removal simply delegates the delete to that
 * connector.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.flavor.FlavorQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor.OpenstackFlavorRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.compute.Flavor;

class FlavorRestoreService implements OpenstackFlavorRestoreUseCase {

    private static final Logger log = LogManager.getLogger(FlavorRestoreService.class);
    private final OpenstackConnectorProvider connectorProvider;

    private FlavorRestoreService(OpenstackConnectorProvider connectorProvider) {
        this.connectorProvider = connectorProvider;
    }

    @Override
    public FlavorRecord restore(OpenstackFlavorRestoreCommand command) {
        FlavorQuery flavorQuery = FlavorQuery.of(command);
        FlavorRecord flavor = connectorProvider.flavorGet(flavorQuery.getExternalId());
        // A null lookup result counts as missing, so an existing flavor is reused as it is and
        // only a missing one is created.
        if (flavor == null) {
            return uploadFlavor(command);
        }

        return flavor;
    }

    @Override
    public boolean removeFlavor(String flavorExternalId) {
        return connectorProvider.flavorDelete(flavorExternalId);
    }

    private FlavorRecord uploadFlavor(OpenstackFlavorRestoreCommand command) {
        FlavorRecord flavor;
        try {
            FlavorResponse originalFlavor = FlavorResponse.fromConfiguration(command.getConfiguration());

            // RAM goes through Math.toIntExact, so a value above Integer.MAX_VALUE, such as
            // 3000000000, throws ArithmeticException, which the catch below turns into an
            // OpenstackImportException; the id is copied from the configuration rather than left
            // for OpenStack to assign.
            Flavor newFlavor = Builders.flavor().disk(originalFlavor.getTotalDiskSpace()).ephemeral(originalFlavor.getEphemeral())
                    .id(originalFlavor.getExternalId())
                    .isPublic(originalFlavor.getIsPublic()).name(originalFlavor.getName()).ram(Math.toIntExact(originalFlavor.getRam()))
                    .rxtxFactor(originalFlavor.getRxtxFactor()).swap(originalFlavor.getSwap()).vcpus(originalFlavor.getVcpus())
                    .build();
            flavor = connectorProvider.flavorCreate(newFlavor);
            // Private flavors are visible only to the projects granted access, so each project id
            // in the command is granted access here; public flavors skip this step.
            if (!flavor.isPublic()) {
                command.getProjectsExternalIds().forEach(projectId -> connectorProvider.flavorAddProjectAccess(flavor.externalId(), projectId));
            }
        } catch (Exception e) {
            log.error("Failed to upload flavor {} to OpenStack: {}", command.getName(), e.getMessage());
            throw new OpenstackImportException(e);
        }
        log.info("Uploaded non-present flavor {} to OpenStack", command.getName());
        return flavor;
    }

    public static FlavorRestoreService of(OpenstackConnectorProvider connectorProvider) {
        return new FlavorRestoreService(connectorProvider);
    }
}
