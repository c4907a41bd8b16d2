/*
 * Creates an individual snapshot by passing the machine's internal id straight to the individual
 * snapshot use case, without checking any volumes. The external uuid is looked up only so it can
 * be logged. Both static factories null-check their arguments before the private builder runs, and
 * the builder and constructor are private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core.exception.OpenStackSnapshotCreationException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.individual.usecase.CreateIndividualSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.ServerApiClient;

import lombok.AccessLevel;
import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static java.util.Objects.requireNonNull;

public class IndividualStrategy implements SnapshotStrategy{
    private final Logger logger;
    private final ServerApiClient serverClient;
    private final CreateIndividualSnapshotUseCase snapshotCreator;

    @Override
    public String createSnapshot(SnapshotCommandRecord command) throws OpenStackSnapshotCreationException {
        // The lookup runs before creation, so a failing lookup stops the snapshot. Unlike in
        // GenericStrategy, exceptions here propagate without being wrapped.
        String virtualMachineExternalUuid = serverClient.getVirtualMachineExternalUuid(command.getVirtualMachineInternalId());
        logger.info("Creating individual snapshot for virtual machine with external id [{}]", virtualMachineExternalUuid);
        // The use case gets the internal id, not the uuid resolved above, and its result is
        // returned unchanged.
        return snapshotCreator.create(command.getVirtualMachineInternalId());
    }

    /**
     * Public factory that takes its logger from the caller and rejects any null argument.
     */
    public static IndividualStrategy of(Logger logger,
                                        ServerApiClient serverClient,
                                        CreateIndividualSnapshotUseCase snapshotCreator) {
        requireNonNull(logger,"Logger cannot be null");
        requireNonNull(serverClient,"Server client cannot be null");
        requireNonNull(snapshotCreator,"Individual snapshot creator cannot be null");

        return IndividualStrategy.builder()
                .logger(logger)
                .serverClient(serverClient)
                .snapshotCreator(snapshotCreator)
                .build();
    }

    /**
     * Package-private factory that builds its own Log4j logger for this class and null-checks the
     * other two arguments.
     */
    static IndividualStrategy createProd(ServerApiClient serverClient,
                                        CreateIndividualSnapshotUseCase snapshotCreator) {
        requireNonNull(serverClient,"Server client cannot be null");
        requireNonNull(snapshotCreator,"Individual snapshot creator cannot be null");

        return IndividualStrategy.builder()
                .logger(LogManager.getLogger(IndividualStrategy.class))
                .serverClient(serverClient)
                .snapshotCreator(snapshotCreator)
                .build();
    }

    /**
     * The builder is private, so construction from outside the class goes through the factories'
     * null checks.
     */
    @Builder(access = AccessLevel.PRIVATE)
    private IndividualStrategy(Logger logger,
                               ServerApiClient serverClient,
                               CreateIndividualSnapshotUseCase snapshotCreator) {
        this.logger = logger;
        this.serverClient = serverClient;
        this.snapshotCreator = snapshotCreator;
    }
}
