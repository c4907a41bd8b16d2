/*
 * Chooses a file preparer for each source file from the purpose on that source. Copy purposes get
 * the fast-copy preparer, which names the target beside the source. Every other purpose gets the
 * move preparer rooted at the stored container path and name. A new preparer is built on each
 * call, and the container fields are read only on the move branch.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.file.SyntheticFilePreparerFactory;

public final class SyntheticFilePreparerApi implements FilePreparerApi {

    private final String containerPath;
    private final String containerName;

    public static FilePreparerApi create(String containerPath, String containerName) {
        return new SyntheticFilePreparerApi(containerPath, containerName);
    }

    private FilePreparer move() {
        return SyntheticFilePreparerFactory.moveFiles(containerPath, containerName);
    }

    private FilePreparer copy() {
        return SyntheticFilePreparerFactory.fastCopy();
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        // Only an explicit copy purpose takes this branch; any other purpose value falls through
        // to the move preparer.
        if(sourceFile.filePurpose().isCopy()) {
            return copy();
        } else {
            return move();
        }
    }

    private SyntheticFilePreparerApi(String containerPath, String containerName) {
        this.containerPath = containerPath;
        this.containerName = containerName;
    }
}
