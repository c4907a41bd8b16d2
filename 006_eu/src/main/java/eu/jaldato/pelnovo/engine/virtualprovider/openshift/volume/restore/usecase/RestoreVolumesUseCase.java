/*
 * Entry point that runs a volume restore described by one command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.usecase;

public interface RestoreVolumesUseCase {

    void restore(RestoreVolumesCommand command);

}
