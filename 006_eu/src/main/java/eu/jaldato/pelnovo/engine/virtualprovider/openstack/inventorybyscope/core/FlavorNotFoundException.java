/*
 * Unchecked error raised when a requested flavor name has no match.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core;

class FlavorNotFoundException extends RuntimeException {
    public FlavorNotFoundException(String message) {
        super(message);
    }
}
