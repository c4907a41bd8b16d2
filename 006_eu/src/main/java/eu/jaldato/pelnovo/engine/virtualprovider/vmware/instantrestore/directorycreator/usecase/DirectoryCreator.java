/*
 * Contract for creating an instant-restore directory on a datastore, given its UUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.usecase;

import java.io.IOException;

public interface DirectoryCreator {

    boolean createDirectoryForInstantRestore(String datastoreUuid) throws IOException;
}
