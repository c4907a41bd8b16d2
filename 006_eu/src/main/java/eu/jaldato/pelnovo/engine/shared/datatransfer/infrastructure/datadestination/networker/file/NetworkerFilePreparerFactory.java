/*
 * Public way to get the package-private default preparer; each call returns a new instance.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class NetworkerFilePreparerFactory {
    public static FilePreparer create() {
        return DefaultNetworkerFilePreparer.create();
    }

    private NetworkerFilePreparerFactory() {
    }
}
