/*
 * Gathers the OpenStack inventory of one restored server after a restore and bundles it with the
 * manager id and settings. The static factory builds a command from the manager config, a fetch
 * service scoped to that manager id, and a mutable copy of the import result's image ids. loadAll
 * then asks the service for tags, disks, the image ids behind attached volumes, the images for the
 * merged id set and the server's ports, in that order, and returns them in one inventory object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.OpenstackHypervisorStorageMapProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenstackPostRestoreInventoryLoader {

    private final OpenstackInventoryLoaderCommand command;
    private final OpenstackPostRestoreInventoryLoaderService clientFetcher;

    private final RestoredVirtualMachine server;
    /**
     * Starts as the import result's image ids; loadAll adds volume image ids to it, and because it
     * is a set, an id found in both places is fetched only once.
     */
    private final Set<String> images;

    public OpenstackPostRestoreInventory loadAll() {

        List<String> tags = clientFetcher.fetchVirtualMachineTags(server);
        Set<OpenstackVirtualMachineDisk> disks = clientFetcher.fetchVirtualMachineDisks(server.getAttachedVolumesExternalIds(), server.getExternalId());

        Set<String> imagesFromVolumes = clientFetcher.fetchImageIdsFromServer(server);
        // Must run before fetchImages so that images referenced only by attached volumes are also
        // looked up.
        addImages(imagesFromVolumes);
        Set<ImageRecord> fetchedImages = clientFetcher.fetchImages(images);
        List<PortRecord> networkInterfaces = clientFetcher.fetchNetworkInterfaces(server.getExternalId());

        return new OpenstackPostRestoreInventory(command.getHypervisorManagerInternalId(), command.getOpenStackSettings(), server, tags, disks, fetchedImages, networkInterfaces);
    }

    private void addImages(Set<String> images) {
        this.images.addAll(images);
    }

    public static OpenstackPostRestoreInventoryLoader of(OpenstackHypervisorManagerConfig hvManager,
                                                         OpenstackConnectorProvider connectorProvider,
                                                         OpenstackHypervisorStorageRepository hypervisorStorageRepository,
                                                         ImportResult importResult) {
        OpenstackInventoryLoaderCommand command = OpenstackInventoryLoaderCommand.builder()
                .openStackSettings(hvManager.getOpenStackSettings())
                .hypervisorManagerInternalId(hvManager.getGuid())
                .build();

        OpenstackPostRestoreInventoryLoaderService clientFetcher = new OpenstackPostRestoreInventoryLoaderService(connectorProvider,
                command.getHypervisorManagerInternalId(),
                new OpenstackHypervisorStorageMapProvider(hypervisorStorageRepository));
        // Copying into a HashSet lets addImages add ids without changing the list held by the
        // import result.
        return new OpenstackPostRestoreInventoryLoader(command, clientFetcher, importResult.getImportedVirtualMachine(), new HashSet<>(importResult.getImages()));
    }
}
