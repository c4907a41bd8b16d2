/*
 * Unchecked exception carrying only a message, visible solely within the key-pair package.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair;

class KeyPairNotFoundException extends RuntimeException {

    public KeyPairNotFoundException(String message) {
        super(message);
    }
}
