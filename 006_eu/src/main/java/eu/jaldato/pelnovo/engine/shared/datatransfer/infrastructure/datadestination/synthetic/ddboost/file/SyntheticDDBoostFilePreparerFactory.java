/*
 * Static entry points that return a new FilePreparer on each call for three synthetic DDBoost
 * cases: copying relative to a mount, moving by direct write with directories created through the
 * session, and copying by direct write.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

public final class SyntheticDDBoostFilePreparerFactory {
    public static FilePreparer fastCopy(String mountPath) {
        return FastCopyFilePreparer.create(mountPath);
    }
    public static FilePreparer directWriteMove(String backupDestinationPath, String containerName, String mountPath, DDBoostSession session) {
        return FilesMoveFilePreparer.create(mountPath, backupDestinationPath, containerName, session);
    }
    public static FilePreparer fastCopyDirectWrite() {
        return FilesCopyDirectWriteFilePreparer.create();
    }
}
