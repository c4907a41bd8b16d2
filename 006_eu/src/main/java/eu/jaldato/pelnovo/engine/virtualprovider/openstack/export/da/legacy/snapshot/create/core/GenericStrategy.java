/*
 * Builds a generic snapshot of a virtual machine only after its attached volumes pass a chain of
 * checks, then hands the work to a generic snapshot use case. createSnapshot maps the internal
 * machine id to its external uuid and lists the attached volume uuids. It requires each uuid to
 * resolve to a database id, and every volume to sit in the requested project and on one host. It
 * then passes the distinct volume type ids and the first volume's zone to the use case. Any
 * failure along the way surfaces as OpenStackSnapshotCreationException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core.exception.OpenStackSnapshotCreationException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core.GenericSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.CreateGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.GenericSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VirtualMachineDiskRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VirtualMachineUuidList;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VolumeTypesUuidSet;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VirtualMachineDiskDetailsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static java.util.Objects.requireNonNull;

public class GenericStrategy implements SnapshotStrategy {
    /**
     * Messages for the three rejection cases: the first two go into GenericSnapshotException and
     * the third into ExternalAPIException.
     */
    private static final String DISKS_ARE_NOT_IN_THE_SAME_PROJECT = "Generic snapshot is not supported, vm and disks are not in the same project";
    private static final String DISKS_ARE_NOT_IN_THE_SAME_NODE = "Generic snapshot is not supported, disks are not in the same node";
    private static final String DISKS_LISTS_ARE_NOT_EQUAL = "Different number of remote disks and local disks";

    private final Logger logger;
    private final ServerApiClient serverClient;
    /**
     * This class keeps no copy of volume details, so each check asks this provider again for every
     * volume, and the same volume is looked up several times per snapshot.
     */
    private final OpenstackConnectorProvider connectionProvider;
    private final CreateGenericSnapshotUseCase snapshotCreator;

    @Override
    public String createSnapshot(SnapshotCommandRecord command) throws OpenStackSnapshotCreationException {
        try {
            String virtualMachineExternalUuid = serverClient.getVirtualMachineExternalUuid(command.getVirtualMachineInternalId());
            VirtualMachineUuidList disks = fetchVirtualMachineUuidList(virtualMachineExternalUuid, command.getVirtualMachineInternalId());
            // The project check runs before the host check and passes on an empty volume list; it
            // is the host check that rejects an empty list.
            checkIfVirtualMachineAndDisksAreInTheSameProject(command.getProjectInternalId(), disks);
            checkIfAllVirtualMachineDisksAreInTheSameHost(disks);
            VolumeTypesUuidSet volumeTypes = collectVolumeTypes(disks);
            // By this point the host check has rejected an empty list, so getFirst has a volume to
            // return; only the first volume's zone goes into the command.
            String zone = connectionProvider.getVmDiskDetails(disks.getFirst()).zone();

            GenericSnapshotCommand genericSnapshotCommand = GenericSnapshotCommand.of(
                virtualMachineExternalUuid,
                disks.getAll(),
                List.copyOf(volumeTypes.getAll()),
                zone
            );
            logger.info("Creating generic snapshot for virtual machine with external id [{}]", virtualMachineExternalUuid);
            return snapshotCreator.createGenericSnapshot(genericSnapshotCommand);
        } catch (Exception exception) {
            // Every exception is rewrapped here, including the GenericSnapshotException and
            // ExternalAPIException thrown by the checks, and the cause's message becomes the
            // wrapper's message.
            throw OpenStackSnapshotCreationException.of(exception.getMessage(), exception);
        }
    }

    /**
     * Returns the remote uuids once each of them resolves to a database id. The sizes differ
     * whenever any remote disk has no database id.
     */
    private VirtualMachineUuidList fetchVirtualMachineUuidList(String virtualMachineExternalUuid,
                                                               String virtualMachineInternalId) {
        VirtualMachineUuidList remoteVirtualMachineDisks = VirtualMachineUuidList.of(connectionProvider.volumeIdsAttachedToVirtualMachine(virtualMachineExternalUuid));
        VirtualMachineUuidList localVirtualMachineDisks = getLocalVirtualMachineDisks(remoteVirtualMachineDisks, virtualMachineInternalId);

        // Only the counts are compared, not which ids matched. Example: three attached volumes,
        // one without a database id, give sizes 3 and 2, so the call logs the details and throws.
        if (remoteVirtualMachineDisks.getAll().size() != localVirtualMachineDisks.getAll().size()) {
            logErrorInfoForMissingVirtualMachineDisk(remoteVirtualMachineDisks, localVirtualMachineDisks);
            throw new ExternalAPIException(DISKS_LISTS_ARE_NOT_EQUAL);
        }

        // The external uuids are returned, not the database ids, because the later checks query
        // the provider with them.
        return remoteVirtualMachineDisks;
    }

    /**
     * Each remote uuid is paired with the machine's internal id and looked up through
     * serverClient. A null answer means there is no database record, so that uuid is dropped and
     * the list gets shorter.
     */
    private VirtualMachineUuidList getLocalVirtualMachineDisks(VirtualMachineUuidList remoteDisks, String virtualMachineInternalId) {
        return VirtualMachineUuidList.of(remoteDisks.getAll()
                .stream()
                .map(diskUuid -> VirtualMachineDiskRecord.of(diskUuid, virtualMachineInternalId))
                .map(serverClient::getDiskInternalId)
                .filter(Objects::nonNull)
                .toList());
    }

    private void logErrorInfoForMissingVirtualMachineDisk(VirtualMachineUuidList remoteDisks, VirtualMachineUuidList localDisks) {
        // Warns for each remote uuid not contained in the local list, then fetches its provider
        // details and logs name and uuid at debug level when they exist. The peek step runs
        // because forEach drives the stream.
        remoteDisks.getAll().stream()
                .filter(remoteDisk -> !localDisks.getAll().contains(remoteDisk))
                .peek(missingDiskUuid -> logger.warn("Remote virtual machine disk with uuid [{}] not found in database", missingDiskUuid))
                .map(this::getVirtualMachineDiskDetailsRecord)
                .filter(Objects::nonNull)
                .forEach(disk -> logger.debug("Missing remote virtual machine disk: name - [{}], uuid - [{}]", disk.name(), disk.externalId()));
    }

    /**
     * Returns null after a warning when the provider has no details for the uuid; the caller
     * filters those nulls out.
     */
    private VirtualMachineDiskDetailsRecord getVirtualMachineDiskDetailsRecord(String disk) {
        VirtualMachineDiskDetailsRecord remoteDisk = connectionProvider.getVmDiskDetails(disk);

        if (remoteDisk == null) {
            logger.warn("Compute disk with uuid [{}] not found in Cinder Storage", disk);
        }

        return remoteDisk;
    }

    private void checkIfAllVirtualMachineDisksAreInTheSameHost(VirtualMachineUuidList disks) {
        // A single volume shares its own host, so no remote lookups are made.
        if (disks.hasOneElement()) {
            return;
        }

        // The empty test comes first so that getFirst is never called on an empty list. An empty
        // list is rejected as not being on one node.
        if (disks.isEmpty() || !allHostsMatch(disks, connectionProvider.getVmDiskDetails(disks.getFirst()).host())) {
            throw new GenericSnapshotException(DISKS_ARE_NOT_IN_THE_SAME_NODE);
        }
    }

    private boolean allHostsMatch(VirtualMachineUuidList disks, String referenceHost) {
        // Every volume is compared against the reference host, the first one included. A null
        // reference host throws NullPointerException instead of returning false, and
        // createSnapshot then wraps it.
        return disks.getAll().stream()
                .allMatch(disk -> referenceHost.equals(connectionProvider.getVmDiskDetails(disk).host()));
    }

    private void checkIfVirtualMachineAndDisksAreInTheSameProject(String projectInternalId, VirtualMachineUuidList disks) {
        String projectExternalUuid = serverClient.getProjectExternalUuid(projectInternalId);
        // Searches for any volume whose tenant id differs from the project's external uuid. If
        // none is found, the check passes, and that is also the result for an empty list.
        boolean isInSameProject = disks.getAll().stream()
                .filter(disk -> !connectionProvider.getVmDiskDetails(disk).tenantId().equals(projectExternalUuid))
                .findAny()
                .isEmpty();

        if (!isInSameProject) {
            throw new GenericSnapshotException(DISKS_ARE_NOT_IN_THE_SAME_PROJECT);
        }
    }

    private VolumeTypesUuidSet collectVolumeTypes(VirtualMachineUuidList disks) {
        // Each volume's type name is mapped to every listed volume type of that name, and their
        // external ids go into a set, so duplicates collapse. Example: two volumes of type ssd and
        // one of hdd give two ids. A name with no listed type adds nothing. The type list is
        // fetched once per volume.
        return VolumeTypesUuidSet.of(disks.getAll()
                .stream()
                .map(disk -> connectionProvider.getVmDiskDetails(disk).volumeTypeName())
                .flatMap(
                        volumeTypeName -> connectionProvider.volumeTypeList().stream()
                                .filter(volumeType -> volumeType.getName().equals(volumeTypeName))
                )
                .map(VolumeTypeResponse::getExternalId)
                .collect(Collectors.toSet()));
    }


    /**
     * Public factory that takes its logger from the caller and null-checks all four arguments
     * before the private builder runs.
     */
    public static GenericStrategy of(
            Logger logger,
            ServerApiClient serverClient,
            OpenstackConnectorProvider connectionProvider,
            CreateGenericSnapshotUseCase snapshotCreator) {
        requireNonNull(logger, "Logger cannot be null");
        requireNonNull(serverClient, "Server client cannot be null");
        requireNonNull(connectionProvider, "Connection provider cannot be null");
        requireNonNull(snapshotCreator, "Generic snapshot creator cannot be null");

        return GenericStrategy.builder()
                .logger(logger)
                .connectionProvider(connectionProvider)
                .serverClient(serverClient)
                .snapshotCreator(snapshotCreator)
                .build();
    }

    /**
     * Package-private factory that creates its own Log4j logger for this class, so only the other
     * three arguments need null checks.
     */
    static GenericStrategy createProd(OpenstackConnectorProvider connectionProvider,
                                      ServerApiClient serverClient,
                                      CreateGenericSnapshotUseCase snapshotCreator) {
        requireNonNull(connectionProvider, "Connection provider cannot be null");
        requireNonNull(serverClient, "Server client cannot be null");
        requireNonNull(snapshotCreator, "Generic snapshot creator cannot be null");

        return GenericStrategy.builder()
                .logger(LogManager.getLogger(GenericStrategy.class))
                .connectionProvider(connectionProvider)
                .serverClient(serverClient)
                .snapshotCreator(snapshotCreator)
                .build();
    }

    /**
     * The builder and constructor are private, so any construction from outside this class goes
     * through the factories' null checks.
     */
    @Builder(access = AccessLevel.PRIVATE)
    private GenericStrategy(Logger logger,
                            ServerApiClient serverClient,
                            OpenstackConnectorProvider connectionProvider,
                            CreateGenericSnapshotUseCase snapshotCreator) {
        this.logger = logger;
        this.serverClient = serverClient;
        this.connectionProvider = connectionProvider;
        this.snapshotCreator = snapshotCreator;
    }
}
