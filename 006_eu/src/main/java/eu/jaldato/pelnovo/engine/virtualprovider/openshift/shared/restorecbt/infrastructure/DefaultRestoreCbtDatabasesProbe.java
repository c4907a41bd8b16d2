/*
 * Implements RestoreCbtDatabasesProbe by logging events. A failed delete of a restored file
 * becomes a warning that names the file's path and carries the exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoredCbtDatabase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultRestoreCbtDatabasesProbe implements RestoreCbtDatabasesProbe {

    private static final Logger log = LogManager.getLogger(DefaultRestoreCbtDatabasesProbe.class);

    @Override
    public void failedToDeleteRestoredFile(RestoredCbtDatabase database, Exception e) {
        // Log4j takes the trailing exception, which has no placeholder of its own, as the
        // throwable, so its stack trace is logged with the message.
        log.warn("Failed to delete restored file {}", database.getPath(), e);
    }

    public static DefaultRestoreCbtDatabasesProbe of() {
        return new DefaultRestoreCbtDatabasesProbe();
    }

    private DefaultRestoreCbtDatabasesProbe() {}
}
