/*
 * Restores every block volume described by a RestoreBlockVolumesCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase;

public interface RestoreBlockVolumesUseCase {
    void restore(RestoreBlockVolumesCommand command);
}
