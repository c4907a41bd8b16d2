package eu.jaldato.pelnovo.api.entity.hypervisorsettings;

import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import lombok.Generated;

@Embeddable
public class LibvirtSettings implements Serializable {
    long libvirtSshTimeout;
    String libvirtSshKnownHostsPath;
    int libvirtSshProgressRefreshRate;
    String libvirtLvmSnapshotSize;
    String libvirtLvmSnapshotExtents;
    boolean libvirtAlwaysExportFullIfVmTurnedOff;

    public LibvirtSettings() {
        this.libvirtSshTimeout = TimeUnit.MINUTES.toMillis(1L);
        this.libvirtSshKnownHostsPath = Paths.get("/opt", "pelnovo", "server", ".ssh", "known_hosts")
                .toString();
        this.libvirtSshProgressRefreshRate = 20;
        this.libvirtLvmSnapshotSize = "";
        this.libvirtLvmSnapshotExtents = "100%ORIGIN";
        this.libvirtAlwaysExportFullIfVmTurnedOff = true;
    }

    @Generated
    public long getLibvirtSshTimeout() {
        return this.libvirtSshTimeout;
    }

    @Generated
    public String getLibvirtSshKnownHostsPath() {
        return this.libvirtSshKnownHostsPath;
    }

    @Generated
    public int getLibvirtSshProgressRefreshRate() {
        return this.libvirtSshProgressRefreshRate;
    }

    @Generated
    public String getLibvirtLvmSnapshotSize() {
        return this.libvirtLvmSnapshotSize;
    }

    @Generated
    public String getLibvirtLvmSnapshotExtents() {
        return this.libvirtLvmSnapshotExtents;
    }

    @Generated
    public boolean isLibvirtAlwaysExportFullIfVmTurnedOff() {
        return this.libvirtAlwaysExportFullIfVmTurnedOff;
    }

    @Generated
    public void setLibvirtSshTimeout(final long libvirtSshTimeout) {
        this.libvirtSshTimeout = libvirtSshTimeout;
    }

    @Generated
    public void setLibvirtSshKnownHostsPath(final String libvirtSshKnownHostsPath) {
        this.libvirtSshKnownHostsPath = libvirtSshKnownHostsPath;
    }

    @Generated
    public void setLibvirtSshProgressRefreshRate(final int libvirtSshProgressRefreshRate) {
        this.libvirtSshProgressRefreshRate = libvirtSshProgressRefreshRate;
    }

    @Generated
    public void setLibvirtLvmSnapshotSize(final String libvirtLvmSnapshotSize) {
        this.libvirtLvmSnapshotSize = libvirtLvmSnapshotSize;
    }

    @Generated
    public void setLibvirtLvmSnapshotExtents(final String libvirtLvmSnapshotExtents) {
        this.libvirtLvmSnapshotExtents = libvirtLvmSnapshotExtents;
    }

    @Generated
    public void setLibvirtAlwaysExportFullIfVmTurnedOff(final boolean libvirtAlwaysExportFullIfVmTurnedOff) {
        this.libvirtAlwaysExportFullIfVmTurnedOff = libvirtAlwaysExportFullIfVmTurnedOff;
    }
}
