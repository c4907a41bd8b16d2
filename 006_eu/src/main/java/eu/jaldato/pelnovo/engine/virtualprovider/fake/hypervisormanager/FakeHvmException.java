/*
 * Unchecked exception that carries only a message and is visible only inside this package.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

class FakeHvmException extends RuntimeException {
    public FakeHvmException(String message) {
        super(message);
    }
}
