/*
 * Picks the FilePreparer that builds each source file's destination. The choice depends on the
 * direct-write flag fixed at construction and on the file's purpose. The stored paths, container
 * name and session are only passed on to the chosen factory. A new preparer is made on every call,
 * and this instance holds no state that changes.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.file.SyntheticDDBoostFilePreparerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.file.SyntheticFilePreparerFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

public final class SyntheticDDBoostFilePreparerApi implements FilePreparerApi {
    private final String backupDestinationPath;
    private final DDBoostSession session;
    private final boolean shouldUseDirectWrite;
    private final String mountPath;
    private final String containerPath;
    private final String containerName;

    public static FilePreparerApi create(String backupDestinationPath, DDBoostSession session, boolean shouldUseDirectWrite, String mountPath, String containerPath, String containerName) {
        return new SyntheticDDBoostFilePreparerApi(backupDestinationPath, session, shouldUseDirectWrite, mountPath, containerPath, containerName);
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) {
        // With direct write, moves get their directories created through the session under
        // backupDestinationPath, and any purpose that is not a move is treated as a copy.
        if(shouldUseDirectWrite) {
            if (sourceFile.filePurpose().isMove()) {
                return SyntheticDDBoostFilePreparerFactory.directWriteMove(backupDestinationPath, containerName, mountPath, session);
            } else {
                return SyntheticDDBoostFilePreparerFactory.fastCopyDirectWrite();
            }
        } else {
            // Without direct write, the test switches to isCopy. A purpose that is neither copy
            // nor move therefore goes to the generic synthetic moveFiles preparer, which uses
            // containerPath rather than mountPath.
            if (sourceFile.filePurpose().isCopy()) {
                return SyntheticDDBoostFilePreparerFactory.fastCopy(mountPath);
            } else {
                return SyntheticFilePreparerFactory.moveFiles(containerPath, containerName);
            }
        }
    }

    /**
     * The constructor is public as well as create, and both build the same instance.
     */
    public SyntheticDDBoostFilePreparerApi(String backupDestinationPath, DDBoostSession session, boolean shouldUseDirectWrite, String mountPath, String containerPath, String containerName) {
        this.backupDestinationPath = backupDestinationPath;
        this.session = session;
        this.shouldUseDirectWrite = shouldUseDirectWrite;
        this.mountPath = mountPath;
        this.containerPath = containerPath;
        this.containerName = containerName;
    }
}
