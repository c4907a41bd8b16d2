/*
 * Gives code outside this package one way to obtain each staging file preparer, since every
 * preparer's create method is package-private. Every method builds a new preparer bound to the
 * given staging path. The private constructor keeps the class from being instantiated.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;

public final class StagingFilePreparerFactory {


    public static FilePreparer cbtCeph(StagingPath stagingPath) {
        return CbtCephFilePreparer.create(stagingPath);
    }

    public static FilePreparer excludedDisk(StagingPath stagingPath) {
        return ExcludedDiskFilePreparer.create(stagingPath);
    }

    public static FilePreparer raw(StagingPath stagingPath) {
        return RawFilePreparer.create(stagingPath);
    }

    public static FilePreparer rawInc(StagingPath stagingPath) {
        return RawIncFilePreparer.create(stagingPath);
    }

    public static FilePreparer json(StagingPath stagingPath) {
        return JsonFilePreparer.create(stagingPath);
    }

    private StagingFilePreparerFactory() {
    }

}
