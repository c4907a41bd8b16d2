/*
 * Hands out one DatabaseAction shared through static fields and built on the first request. A null
 * or blank path gives a do-nothing action, and any other path gives an SQLite-backed one.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db;

public class DatabaseActionFactory {

    private static DatabaseActionFactory databaseActionFactory;
    private static DatabaseAction databaseAction;

    private DatabaseActionFactory() {

    }

    // The first created action is cached; later calls return it regardless of dbPath
    public static DatabaseAction getDatabaseAction(String dbPath) {
        if (databaseActionFactory == null) {
            databaseActionFactory = new DatabaseActionFactory();
        }

        if (databaseAction == null) {
            databaseAction = databaseActionFactory.create(dbPath);
        }

        return databaseAction;
    }

    /**
     * Unlike getDatabaseAction, each call builds a new action and caches nothing. For example, "
     * " is blank and gives a NoDatabaseAction.
     */
    public DatabaseAction create(String dbPath) {
        if (dbPath == null || dbPath.isBlank()) {
            return new NoDatabaseAction();
        }

        return new SQLiteDatabase(dbPath);
    }
}
