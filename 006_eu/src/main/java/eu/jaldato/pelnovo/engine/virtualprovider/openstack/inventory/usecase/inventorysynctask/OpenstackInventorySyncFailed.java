/*
 * Unchecked exception that carries only a message, for a failed OpenStack inventory sync.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask;

public class OpenstackInventorySyncFailed extends RuntimeException
{
    public OpenstackInventorySyncFailed(String message) {
        super(message);
    }
}
