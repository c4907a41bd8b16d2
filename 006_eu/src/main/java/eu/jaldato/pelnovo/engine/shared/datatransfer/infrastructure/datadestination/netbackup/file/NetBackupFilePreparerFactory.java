/*
 * Hands out a new package-private preparer on each call, so callers never share an instance.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class NetBackupFilePreparerFactory {

    public static FilePreparer create() {
        return new DefaultNetBackupFilePreparer();
    }

}
