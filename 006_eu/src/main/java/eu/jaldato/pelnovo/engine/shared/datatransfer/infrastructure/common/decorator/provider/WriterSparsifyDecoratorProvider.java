/*
 * Chooses at most one sparsify decorator for a destination. It uses the database-backed decorator
 * when the destination also uses generic CBT with a database, and the plain decorator otherwise.
 * No decorator is added when sparsify is not possible or the source is already sparsified.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.api.WriterDecoratorProviderApi;

class WriterSparsifyDecoratorProvider implements WriterDecoratorProvider {
    private final WriterDecoratorProviderApi api;
    private final BackupFile dbBackupFile;

    public WriterSparsifyDecoratorProvider(WriterDecoratorProviderApi api, BackupFile dbBackupFile) {
        this.api = api;
        this.dbBackupFile = dbBackupFile;
    }

    @Override
    public void decorate(DecorableDestination decorableDestination) {
        if(isSparsifyWithDatabaseRequired(decorableDestination)) {
            decorableDestination.decorateWith(api.sparsifyWithDatabase(dbBackupFile));
            // Returning here stops the plain sparsify decorator from being added on top of the
            // database one.
            return;
        }
        if(isSparsifyRequired(decorableDestination)) {
            decorableDestination.decorateWith(api.sparsify());
        }
    }

    private boolean isSparsifyRequired(DecorableDestination decorableDestination) {
        return decorableDestination.isSparsifyPossible() && !decorableDestination.isSourceSparsified();
    }

    private boolean isSparsifyWithDatabaseRequired(DecorableDestination decorableDestination) {
        // The plain test plus the CBT database flag, so whenever this is true isSparsifyRequired
        // is true as well; that is why decorate must check this one first.
        return decorableDestination.isSparsifyPossible() && !decorableDestination.isSourceSparsified() && decorableDestination.isGenericCbtWithDatabase();
    }
}
