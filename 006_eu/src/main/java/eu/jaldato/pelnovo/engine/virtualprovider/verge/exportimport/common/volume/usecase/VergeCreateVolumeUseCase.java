/*
 * Declares creating a volume from a CreateVergeVolumeCommand, returning the new volume's id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

public interface VergeCreateVolumeUseCase {

    VergeVolumeId createVolume(CreateVergeVolumeCommand command);
}
