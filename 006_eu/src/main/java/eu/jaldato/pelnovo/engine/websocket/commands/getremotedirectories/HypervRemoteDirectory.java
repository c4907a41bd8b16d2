/*
 * Hyper-V lookup of a remote directory. It loads the hypervisor by guid from the registry, opens a
 * HypervApi with the stored certificate creation time, and maps the returned DTO tree to a
 * DirTreeNode.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DtoMapper;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.pelnovo.hypervclient.model.DirTreeNodeDTO;

import java.time.OffsetDateTime;

public class HypervRemoteDirectory extends RemoteDirectoryStrategy {

    /**
     * Given to every HypervApi this strategy creates, together with the target hypervisor.
     */
    final OffsetDateTime hypervisorCertificateCreationTime;

    public HypervRemoteDirectory(String path, String hypervGuid, OffsetDateTime hypervisorCertificateCreationTime, Boolean withHidden) {
        super(path, hypervGuid, withHidden);
        this.hypervisorCertificateCreationTime = hypervisorCertificateCreationTime;
    }

    @Override
    public DirTreeNode getRemoteDirectory(String path, Boolean withHidden) {
        Hypervisor targetHypervisor = Registry.repo().hypervisor().get(hypervGuid);
        HypervApi api = new HypervApi(targetHypervisor, hypervisorCertificateCreationTime);
        DirTreeNodeDTO hypervResponse = api.getRemoteDirectory(path, withHidden);
        // A null reply becomes an IllegalStateException, which GetRemoteDirectoriesCommand catches
        // and reports as a failure response.
        if (hypervResponse == null) {
            throw new IllegalStateException("Hyper-V returned no directory response");
        }
        return DtoMapper.mapDirTreeNodeDTO(hypervResponse);
    }
}
