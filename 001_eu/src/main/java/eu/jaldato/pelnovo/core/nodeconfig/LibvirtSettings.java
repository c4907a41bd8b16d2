/*
 * SSH and LVM defaults for libvirt: a one-minute SSH timeout in milliseconds and a known_hosts
 * file under /opt/pelnovo/.ssh.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LibvirtSettings {
    private long libvirtSshTimeout = TimeUnit.MINUTES.toMillis(1);
    private String libvirtSshKnownHostsPath = Paths.get("/opt", "pelnovo", ".ssh", "known_hosts").toString();
    private int libvirtSshProgressRefreshRate = 20;
    private String libvirtLvmSnapshotSize = "";
    /**
     * In LVM extent syntax, 100%ORIGIN sizes the snapshot at the full size of the origin volume.
     */
    private String libvirtLvmSnapshotExtents = "100%ORIGIN";
    private boolean libvirtAlwaysExportFullIfVmTurnedOff = true;
}
