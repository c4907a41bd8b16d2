/*
 * Proxmox backup defaults that setters can change: backup storage name, LZO compression and up to
 * 10 NBD buffer-release attempts. Durations are in milliseconds: a 30-minute release timeout
 * (1,800,000 ms), a 5-second release wait (5,000 ms), and 20-second (20,000 ms) waits for the
 * available-NBD and qcow2-connect periods.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import eu.jaldato.pelnovo.core.enums.ProxmoxCompressionType;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProxmoxSettings {

    private String proxmoxBackupStorage = "pelnovo";
    private ProxmoxCompressionType proxmoxCompressionType = ProxmoxCompressionType.LZO;
    private int proxmoxNbdBufferReleaseMaxAttempts = 10;
    private long proxmoxNbdBufferReleaseTimeout = TimeUnit.MINUTES.toMillis(30);
    private long proxmoxNbdBufferReleaseWaitPeriod = TimeUnit.SECONDS.toMillis(5);
    private long proxmoxAvailableNbdWaitPeriod = TimeUnit.SECONDS.toMillis(20);
    private long proxmoxConnectQcow2ToNbdWaitPeriod = TimeUnit.SECONDS.toMillis(20);

}
