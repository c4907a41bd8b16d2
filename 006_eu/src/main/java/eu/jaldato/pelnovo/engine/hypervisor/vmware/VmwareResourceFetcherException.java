/*
 * Unchecked exception for failures inside the VMware resource fetcher, such as missing server info
 * or unreadable local network interfaces.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

public class VmwareResourceFetcherException extends RuntimeException {

    public VmwareResourceFetcherException(String message) {
        super(message);
    }

    public VmwareResourceFetcherException(String message, Throwable cause) {
        super(message, cause);
    }

    public VmwareResourceFetcherException(Throwable cause) {
        super(cause);
    }
}
