/*
 * Returns a new TapePoolFilePreparer on each call, giving code outside the package access to that
 * package-private preparer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class TapePoolFilePreparerFactory {

    public static FilePreparer create() {
        return new TapePoolFilePreparer();
    }

}
