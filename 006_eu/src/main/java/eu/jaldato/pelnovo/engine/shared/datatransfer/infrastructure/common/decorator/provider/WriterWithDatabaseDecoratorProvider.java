/*
 * Adds a single decorator, built by api.incrementalWithDatabase from the database backup file and
 * the CBT records, and only when the transfer is incremental; a full transfer leaves the
 * destination undecorated.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.api.WriterDecoratorProviderApi;

import java.util.LinkedHashSet;

class WriterWithDatabaseDecoratorProvider implements WriterDecoratorProvider {
    private final BackupFile dbBackupFile;
    private final boolean isIncremental;
    private final WriterDecoratorProviderApi api;
    /**
     * Insertion-ordered set of CBT records, passed unchanged to the incremental decorator.
     */
    private final LinkedHashSet<CbtRecord> cbtRecords;

    public WriterWithDatabaseDecoratorProvider(BackupFile dbBackupFile, boolean isIncremental, WriterDecoratorProviderApi api, LinkedHashSet<CbtRecord> cbtRecords) {
        this.dbBackupFile = dbBackupFile;
        this.isIncremental = isIncremental;
        this.api = api;
        this.cbtRecords = cbtRecords;
    }

    @Override
    public void decorate(DecorableDestination decorableDestination) {
        // The destination itself is not checked here; only the flag given at construction decides.
        if(isIncremental) {
            decorableDestination.decorateWith(api.incrementalWithDatabase(dbBackupFile, cbtRecords));
        }
    }
}
