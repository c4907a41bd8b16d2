/*
 * Unchecked exception thrown when requested VM flavors cannot be matched.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core;

public class FlavorNotFoundException extends RuntimeException {

    public FlavorNotFoundException(String message) {
        super(message);
    }

}
