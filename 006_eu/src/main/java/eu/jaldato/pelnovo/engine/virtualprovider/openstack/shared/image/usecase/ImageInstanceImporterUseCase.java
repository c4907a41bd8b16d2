package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.usecase;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;

import java.util.Optional;

/**
 * Interface defining use case for image instance imports
 */
public interface ImageInstanceImporterUseCase {
    /**
     * Callers must handle an empty result, where no storage device comes back.
     */
    Optional<OpenstackStorageDevice> importImageInstance(ImageInstanceImporterCommand command);
}
