/*
 * Port for reporting side events of the restore; its one method reports a restored file that could
 * not be deleted, along with the exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoredCbtDatabase;

public interface RestoreCbtDatabasesProbe {

    void failedToDeleteRestoredFile(RestoredCbtDatabase database, Exception e);
}
