/*
 * Pairs an oVirt ImageTransfer with a DefaultRhvApi so that the transfer can be closed as a
 * resource. Closing finalizes the transfer through the API, then deletes any allocated-resource
 * record registered under the transfer's id. If the transfer is null, close does nothing.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.imageexporter;

import eu.jaldato.pelnovo.engine.api.repository.AllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.concurrent.TimeoutException;

import org.ovirt.engine.sdk4.types.ImageTransfer;

public class DefaultRhvApiImageTransfer implements RhvApiImageTransfer {

    private ImageTransfer imageTransfer;
    private DefaultRhvApi api;

    public DefaultRhvApiImageTransfer(ImageTransfer imageTransfer, DefaultRhvApi api) {
        this.imageTransfer = imageTransfer;
        this.api = api;
    }

    @Override
    public void close() throws TimeoutException {
        AllocatedResourceRepository allocatedResourceRepository = Registry.repo().allocatedResource();
        if(imageTransfer != null) {
            final String imageTransferId = imageTransfer.id();
            api.finalizeImageTransfer(imageTransferId, false);
            if (allocatedResourceRepository.getByResource(imageTransferId) != null)
                allocatedResourceRepository.delete(allocatedResourceRepository.getByResource(imageTransferId).getGuid());
        }
    }

    public ImageTransfer getImageTransfer() {
        return imageTransfer;
    }

    public DefaultRhvApi getApi() {
        return api;
    }
}
