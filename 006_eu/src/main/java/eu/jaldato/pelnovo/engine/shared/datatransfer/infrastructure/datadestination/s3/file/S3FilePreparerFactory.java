/*
 * Public way to obtain the package-private default preparer, with a new instance per call; the
 * class itself cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class S3FilePreparerFactory {


    public static FilePreparer create() {
        return new DefaultS3FilePreparer();
    }

    private S3FilePreparerFactory() {}
}
