/*
 * Supplies backup providers: initialize prepares the source, and fetchCurrent returns a fresh set.
 */
package eu.jaldato.pelnovo.engine.task.manager;

interface BackupProvidersSource {

    void initialize();

    BackupProviders fetchCurrent();

}
