/*
 * Static factory that returns a new package-private DefaultDataProtectorFilePreparer per call,
 * typed as FilePreparer; the private constructor blocks instantiation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class DataProtectorFilePreparerFactory {

    public static FilePreparer create() {
        return new DefaultDataProtectorFilePreparer();
    }

    private DataProtectorFilePreparerFactory() {
    }
}
