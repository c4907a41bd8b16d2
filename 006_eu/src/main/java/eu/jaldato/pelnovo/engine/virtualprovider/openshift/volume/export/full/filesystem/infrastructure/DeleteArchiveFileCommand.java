/*
 * Immutable parameters for deleting an archive file: the side pod and the path of the archive.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class DeleteArchiveFileCommand {

    private final SidePod sidePod;
    private final String destinationPath;

}
