package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountCommand;

import java.nio.file.Path;

import lombok.Builder;
import lombok.Getter;

/**
 * What a sparse copy of a disk image needs: the task it runs for, the monitor that counts the
 * copied bytes, the hash file exported with the disk, and an optional command that mounts the
 * destination first.
 */
@Getter
@Builder
public class VergeSparsifyCommand {
    private final Task task;
    private final AbstractProgressMonitor progressMonitor;
    private final VergeMountCommand mountCommand;
    private final Path hashFile;
}
