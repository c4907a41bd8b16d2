package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase;

/**
 * Entry point for the restore step; callers receive the restored paths paired with their disk
 * names.
 */
public interface RestoreCbtDatabasesUseCase {

    /**
     * Restore cbt databases for given backup.
     * @param command command data
     */
    RestoredCbtDatabases restore(RestoreCbtDatabasesCommand command);
}
