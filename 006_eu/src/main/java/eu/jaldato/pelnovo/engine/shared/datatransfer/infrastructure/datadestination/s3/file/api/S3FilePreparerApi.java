/*
 * Supplies the file preparer for the S3 destination. The source argument is ignored, and a fresh
 * preparer from S3FilePreparerFactory is returned on each call, so every source file is mapped the
 * same way.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.file.S3FilePreparerFactory;

public final class S3FilePreparerApi implements FilePreparerApi {


    public static FilePreparerApi create() {
        return new S3FilePreparerApi();
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile source) throws Exception {
        return S3FilePreparerFactory.create();
    }
}
