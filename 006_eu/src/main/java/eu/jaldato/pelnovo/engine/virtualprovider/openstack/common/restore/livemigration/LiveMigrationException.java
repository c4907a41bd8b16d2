/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.livemigration;

class LiveMigrationException extends RuntimeException {

    public LiveMigrationException(String message) {
        super(message);
    }
}
