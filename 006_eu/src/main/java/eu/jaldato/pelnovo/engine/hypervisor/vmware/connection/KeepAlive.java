package eu.jaldato.pelnovo.engine.hypervisor.vmware.connection;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VimPortType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Keeps an SDK session from timing out during a long file transfer: the thread asks the server for
 * its time once a minute until it is interrupted.
 */
public final class KeepAlive implements Runnable {

    private static final Logger log = LogManager.getLogger(KeepAlive.class);
    static final long INTERVAL_MILLIS = 60_000L;

    private final VimPortType vimPort;
    private final ManagedObjectReference serviceInstanceReference;

    private KeepAlive(VimPortType vimPort, ManagedObjectReference serviceInstanceReference) {
        this.vimPort = vimPort;
        this.serviceInstanceReference = serviceInstanceReference;
    }

    /**
     * @return a daemon thread, not yet started
     */
    public static Thread keepAlive(VimPortType vimPort, ManagedObjectReference serviceInstanceReference) {
        Thread thread = new Thread(new KeepAlive(vimPort, serviceInstanceReference), "vmware-keep-alive");
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(INTERVAL_MILLIS);
                vimPort.currentTime(serviceInstanceReference);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                log.warn("Keep-alive call failed: {}", e.getMessage());
            }
        }
    }
}
