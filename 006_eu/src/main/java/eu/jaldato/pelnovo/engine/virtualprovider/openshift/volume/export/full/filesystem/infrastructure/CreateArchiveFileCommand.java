/*
 * Immutable parameters for creating an archive: the side pod, the mount path of the volume to
 * archive, and the destination path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class CreateArchiveFileCommand {

    private final SidePod sidePod;
    private final String volumeMountPath;
    private final String destinationPath;

}
