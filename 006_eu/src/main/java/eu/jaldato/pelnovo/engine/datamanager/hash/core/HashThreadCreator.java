package eu.jaldato.pelnovo.engine.datamanager.hash.core;

/**
 * Builds a worker task that uses the given shared database session.
 */
interface HashThreadCreator {
    Runnable create(DatabaseSession databaseSession);
}
