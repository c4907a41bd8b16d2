/*
 * Public way in for getting the package-private GCS file preparer for a container name.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class GcsFilePreparerFactory {

    public static FilePreparer create(String containerName) {
        return DefaultGcsFilePreparer.create(containerName);
    }

}
