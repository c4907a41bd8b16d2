/*
 * Declares creating an NFS share, which yields its id, and waiting on that id until the share
 * starts.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

public interface VergeCreateNfsShareUseCase {

    VergeNfsShareId createNfsShare(CreateVergeNfsShareCommand command);

    void waitForNfsShareToStart(VergeNfsShareId nfsShareId);
}
