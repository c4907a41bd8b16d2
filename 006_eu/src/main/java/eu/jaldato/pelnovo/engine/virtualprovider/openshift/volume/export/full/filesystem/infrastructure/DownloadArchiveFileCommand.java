/*
 * Immutable parameters for downloading an archive from a side pod path to a destination path, with
 * blockSize, skip and count values and a progress monitor for the transfer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class DownloadArchiveFileCommand {

    private final SidePod sidePod;
    private final String sourcePath;
    private final String destinationPath;
    private final long blockSize;
    private final long skip;
    private final long count;
    private final ProgressMonitor progressMonitor;

}
