/*
 * Unchecked, package-private exception, built from either a message text or a wrapped cause.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http;

class PutVMFilesException extends RuntimeException {

    public PutVMFilesException(String message) {
        super(message);
    }

    public PutVMFilesException(Throwable throwable) {
        super(throwable);
    }
}
