/*
 * Access-check contract; with no return value, failure can only surface as an exception.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bptestnetconn;

public interface TestAccessCommand {
    void testAccess();
}
