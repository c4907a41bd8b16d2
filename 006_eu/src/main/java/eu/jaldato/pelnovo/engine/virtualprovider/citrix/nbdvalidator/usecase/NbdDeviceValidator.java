package eu.jaldato.pelnovo.engine.virtualprovider.citrix.nbdvalidator.usecase;

/**
 * In the shown implementation, a device still not ready at the timeout ends in TimeoutException
 * rather than false.
 */
public interface NbdDeviceValidator {
    /**
     * Checks if the NBD device (network block device) is ready for use.
     * Reads the first block of the file and checks whether any data could be read.
     * If the device is not ready, it is polled until a timeout elapses.
     * 
     * @param filePath The path to the file to check.
     * @return True if the device is ready.
     * @throws Exception If the device is not ready or if an error occurs.
     */
    boolean isNbdDeviceReady(String filePath) throws Exception;
}
