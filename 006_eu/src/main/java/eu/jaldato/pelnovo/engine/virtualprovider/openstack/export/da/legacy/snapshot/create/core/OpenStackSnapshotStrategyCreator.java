/*
 * Maps a snapshot type to the strategy that creates the snapshot, binding each strategy to the
 * dependencies it needs. The type is fixed when of is called, and defineSnapshotCreationStrategy
 * builds a new strategy on each call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.CreateGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.individual.usecase.CreateIndividualSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import static java.util.Objects.requireNonNull;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenStackSnapshotStrategyCreator {

    private final OpenStackSnapshotType type;

    public SnapshotStrategy defineSnapshotCreationStrategy(OpenstackConnectorProvider connectionProvider, ServerApiClient serverClient,
                                                             CreateGenericSnapshotUseCase genericCreator, CreateIndividualSnapshotUseCase individualCreator) {
        SnapshotStrategy strategy;
        // GENERIC_SNAPSHOT gets the connection provider, server client and generic creator, and
        // INDIVIDUAL_VOLUME_SNAPSHOT gets the server client and individual creator. Any other
        // constant throws IncompatibleClassChangeError, an Error that the
        // OpenStackSnapshotCreationException fallback in OpenStackSnapshotCreator does not catch.
        switch (type) {
            case GENERIC_SNAPSHOT:
                strategy = GenericStrategy.createProd(connectionProvider, serverClient, genericCreator);
                break;
            case INDIVIDUAL_VOLUME_SNAPSHOT:
                strategy = IndividualStrategy.createProd(serverClient, individualCreator);
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        return strategy;
    }

    /**
     * A null type is rejected here, so the switch never sees null.
     */
    public static OpenStackSnapshotStrategyCreator of(OpenStackSnapshotType type) {
        requireNonNull(type, "OpenStack snapshot type must not be null");
        return new OpenStackSnapshotStrategyCreator(type);
    }

}
