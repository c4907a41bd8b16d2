/*
 * Unchecked exception marking fetched disks that failed the backing-parent check, and the one
 * failure the retry policy repeats on.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.diskdownload.exceptions;

public class DiskFetchValidationException extends RuntimeException {

    public DiskFetchValidationException(String message) {

        super(message);
    }
}
