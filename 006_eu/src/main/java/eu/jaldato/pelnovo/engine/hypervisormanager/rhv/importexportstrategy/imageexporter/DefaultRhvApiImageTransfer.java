/*
 * Wraps an oVirt ImageTransfer so that closing it finalizes the transfer through an injected
 * callback and then removes the matching allocated-resource record from the registry's repository.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.imageexporter;

import eu.jaldato.pelnovo.engine.api.repository.AllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.ovirt.engine.sdk4.types.ImageTransfer;

public class DefaultRhvApiImageTransfer implements RhvApiImageTransfer {
    private ImageTransfer imageTransfer;
    private final ImageTransferFinalizer finalizer;

    @FunctionalInterface
    public interface ImageTransferFinalizer {
        /**
         * Called with the transfer id when the wrapper is closed; a TimeoutException propagates
         * out of close.
         */
        void finalizeTransfer(String id) throws TimeoutException;
    }

    public DefaultRhvApiImageTransfer(ImageTransfer imageTransfer, ImageTransferFinalizer finalizer) {
        this.imageTransfer = imageTransfer;
        this.finalizer = Objects.requireNonNull(finalizer);
    }

    @Override
    public void close() throws TimeoutException {
        AllocatedResourceRepository allocatedResourceRepo = Registry.repo().allocatedResource();
        // With no transfer, close does nothing beyond fetching the repository.
        if (imageTransfer != null) {
            String id = this.imageTransfer.id();
            // Finalization comes first; if it throws, the allocated-resource record is left in
            // place.
            finalizer.finalizeTransfer(id);

            if (allocatedResourceRepo.getByResource(id) != null) {
                allocatedResourceRepo.delete(allocatedResourceRepo.getByResource(this.imageTransfer.id()).getGuid());
            }
        }
    }

    public ImageTransfer getImageTransfer() {
        return this.imageTransfer;
    }

    public ImageTransferFinalizer getFinalizer() {
        return this.finalizer;
    }
}
