/*
 * Entry point that performs one filesystem volume restore described by a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase;

public interface RestoreFilesystemVolumesUseCase {

    void restore(RestoreFilesystemVolumesCommand command);

}
