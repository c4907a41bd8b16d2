/*
 * Makes sure a compute flavor exists in OpenStack during a restore. restore first looks the flavor
 * up by the command's UUID and returns it if found; otherwise it rebuilds the flavor from the
 * stored configuration and creates it. When the created flavor is not public, access is granted to
 * each project id listed in the command. removeFlavor deletes a flavor by external id and returns
 * the connector's boolean. Instances are made only through the static factory of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor.OpenstackFlavorRestoreUseCase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.compute.Flavor;

class FlavorRestoreService implements OpenstackFlavorRestoreUseCase {

    private static final Logger log = LogManager.getLogger(FlavorRestoreService.class);

    private final OpenstackConnectorProvider connectorProvider;

    @Override
    public FlavorRecord restore(OpenstackFlavorRestoreCommand command) {
        // A non-null result skips creation entirely, so an existing flavor is returned as is,
        // without its settings being compared to the configuration.
        FlavorRecord flavor = connectorProvider.flavor().get(command.getUuid());
        if (flavor == null) {
            flavor = uploadFlavor(command);
        }
        return flavor;
    }

    @Override
    public boolean removeFlavor(String flavorExternalId) {
        return connectorProvider.flavor().delete(flavorExternalId);
    }

    private FlavorRecord uploadFlavor(OpenstackFlavorRestoreCommand command) {
        FlavorRecord flavor;
        // Any failure while parsing, building, creating or granting access is logged with the
        // flavor name and rethrown wrapped in OpenstackImportException. A flavor that was already
        // created before a failed access grant is not deleted here.
        try {
            FlavorResponse originalFlavor = FlavorResponse.fromConfiguration(command.getConfiguration());

            // Math.toIntExact throws ArithmeticException when disk or RAM is outside int range
            // (for example 3000000000). That exception is caught below and wrapped like any other
            // failure.
            Flavor newFlavor = Builders.flavor()
                    .disk(Math.toIntExact(originalFlavor.getTotalDiskSpace()))
                    .ephemeral(originalFlavor.getEphemeral())
                    .id(originalFlavor.getExternalId())
                    .isPublic(originalFlavor.getIsPublic())
                    .name(originalFlavor.getName())
                    .ram(Math.toIntExact(originalFlavor.getRam()))
                    .rxtxFactor(originalFlavor.getRxtxFactor())
                    .swap(originalFlavor.getSwap())
                    .vcpus(originalFlavor.getVcpus())
                    .build();

            flavor = connectorProvider.flavor().create(newFlavor);

            if (!flavor.isPublic()) {
                // Grants are made one call per project, in list order, using the created flavor's
                // external id; if one fails partway through, the earlier grants stay in place.
                command.getProjectsExternalIds().forEach(projectId -> connectorProvider.flavor().addProjectAccess(flavor.externalId(), projectId));
            }
        } catch (Exception e) {
            log.error("Failed to upload flavor {} to OpenStack: {}", command.getName(), e.getMessage());
            throw new OpenstackImportException(e);
        }

        // Reached only when creation and every grant succeeded.
        log.info("Uploaded non-present flavor {} to OpenStack", command.getName());

        return flavor;
    }

    public static FlavorRestoreService of(OpenstackConnectorProvider connectorProvider) {
        return new FlavorRestoreService(connectorProvider);
    }

    /**
     * The constructor is private, so callers must use of.
     */
    private FlavorRestoreService(OpenstackConnectorProvider connectorProvider) {
        this.connectorProvider = connectorProvider;
    }
}
