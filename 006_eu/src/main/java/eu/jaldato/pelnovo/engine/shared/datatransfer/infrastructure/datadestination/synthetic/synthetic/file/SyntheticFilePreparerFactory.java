/*
 * Public entry point to the two package-private preparers, building a new instance on every call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class SyntheticFilePreparerFactory {

    public static FilePreparer moveFiles(String containerPath, String containerName) {
        return MoveFilesFilePreparer.create(containerPath, containerName);
    }

    public static FilePreparer fastCopy() {
        return FastCopyFilePreparer.create();
    }

    private SyntheticFilePreparerFactory() {
    }
}
