/*
 * Libvirt node settings: an SSH timeout, a known_hosts path, a progress refresh rate, two LVM
 * snapshot sizing strings and a flag for full export when the VM is off. Every field starts with a
 * default and can be replaced through its setter without validation.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

public class LibvirtSettings {

    /**
     * TimeUnit.MINUTES.toMillis(1) gives 60,000 ms.
     */
    private long libvirtSshTimeout = TimeUnit.MINUTES.toMillis(1);

    /**
     * Built with the platform's default separator, so on Linux it reads
     * /opt/pelnovo/.ssh/known_hosts.
     */
    private String libvirtSshKnownHostsPath = Paths.get("/opt", "pelnovo", ".ssh", "known_hosts").toString();

    /**
     * A plain int with no unit conversion, unlike the timeout above.
     */
    private int libvirtSshProgressRefreshRate = 20;

    /**
     * Both size and extents are kept as raw text, and nothing here parses or validates them.
     */
    private String libvirtLvmSnapshotSize = "";

    private String libvirtLvmSnapshotExtents = "100%ORIGIN";

    private boolean libvirtAlwaysExportFullIfVmTurnedOff = true;

    public long getLibvirtSshTimeout() {
        return libvirtSshTimeout;
    }

    public String getLibvirtSshKnownHostsPath() {
        return libvirtSshKnownHostsPath;
    }

    public int getLibvirtSshProgressRefreshRate() {
        return libvirtSshProgressRefreshRate;
    }

    public String getLibvirtLvmSnapshotSize() {
        return libvirtLvmSnapshotSize;
    }

    public String getLibvirtLvmSnapshotExtents() {
        return libvirtLvmSnapshotExtents;
    }

    public boolean isLibvirtAlwaysExportFullIfVmTurnedOff() {
        return libvirtAlwaysExportFullIfVmTurnedOff;
    }

    /**
     * The setter expects milliseconds, matching the unit of the default, and stores the value
     * unchanged.
     */
    public void setLibvirtSshTimeout(long libvirtSshTimeout) {
        this.libvirtSshTimeout = libvirtSshTimeout;
    }

    /**
     * A replacement path is stored as given; it is not built through Paths the way the default is.
     */
    public void setLibvirtSshKnownHostsPath(String libvirtSshKnownHostsPath) {
        this.libvirtSshKnownHostsPath = libvirtSshKnownHostsPath;
    }

    public void setLibvirtSshProgressRefreshRate(int libvirtSshProgressRefreshRate) {
        this.libvirtSshProgressRefreshRate = libvirtSshProgressRefreshRate;
    }

    public void setLibvirtLvmSnapshotSize(String libvirtLvmSnapshotSize) {
        this.libvirtLvmSnapshotSize = libvirtLvmSnapshotSize;
    }

    public void setLibvirtLvmSnapshotExtents(String libvirtLvmSnapshotExtents) {
        this.libvirtLvmSnapshotExtents = libvirtLvmSnapshotExtents;
    }

    public void setLibvirtAlwaysExportFullIfVmTurnedOff(boolean libvirtAlwaysExportFullIfVmTurnedOff) {
        this.libvirtAlwaysExportFullIfVmTurnedOff = libvirtAlwaysExportFullIfVmTurnedOff;
    }
}
