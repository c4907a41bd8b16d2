package eu.jaldato.pelnovo.api.entity.hypervisorsettings;

import jakarta.persistence.Embeddable;
import jakarta.persistence.Transient;

import java.io.Serializable;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import lombok.Generated;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

@Embeddable
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class LibvirtSettings implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {
    long libvirtSshTimeout;
    String libvirtSshKnownHostsPath;
    int libvirtSshProgressRefreshRate;
    String libvirtLvmSnapshotSize;
    String libvirtLvmSnapshotExtents;
    boolean libvirtAlwaysExportFullIfVmTurnedOff;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    public LibvirtSettings() {
        $$_hibernate_write_libvirtSshTimeout(TimeUnit.MINUTES.toMillis(1L));
        $$_hibernate_write_libvirtSshKnownHostsPath(Paths.get("/opt", "pelnovo", "server", ".ssh", "known_hosts")
                .toString());
        $$_hibernate_write_libvirtSshProgressRefreshRate(20);
        $$_hibernate_write_libvirtLvmSnapshotSize("");
        $$_hibernate_write_libvirtLvmSnapshotExtents("100%ORIGIN");
        $$_hibernate_write_libvirtAlwaysExportFullIfVmTurnedOff(true);
    }

    @Generated
    public long getLibvirtSshTimeout() {
        return $$_hibernate_read_libvirtSshTimeout();
    }

    @Generated
    public String getLibvirtSshKnownHostsPath() {
        return $$_hibernate_read_libvirtSshKnownHostsPath();
    }

    @Generated
    public int getLibvirtSshProgressRefreshRate() {
        return $$_hibernate_read_libvirtSshProgressRefreshRate();
    }

    @Generated
    public String getLibvirtLvmSnapshotSize() {
        return $$_hibernate_read_libvirtLvmSnapshotSize();
    }

    @Generated
    public String getLibvirtLvmSnapshotExtents() {
        return $$_hibernate_read_libvirtLvmSnapshotExtents();
    }

    @Generated
    public boolean isLibvirtAlwaysExportFullIfVmTurnedOff() {
        return $$_hibernate_read_libvirtAlwaysExportFullIfVmTurnedOff();
    }

    @Generated
    public void setLibvirtSshTimeout(final long libvirtSshTimeout) {
        $$_hibernate_write_libvirtSshTimeout(libvirtSshTimeout);
    }

    @Generated
    public void setLibvirtSshKnownHostsPath(final String libvirtSshKnownHostsPath) {
        $$_hibernate_write_libvirtSshKnownHostsPath(libvirtSshKnownHostsPath);
    }

    @Generated
    public void setLibvirtSshProgressRefreshRate(final int libvirtSshProgressRefreshRate) {
        $$_hibernate_write_libvirtSshProgressRefreshRate(libvirtSshProgressRefreshRate);
    }

    @Generated
    public void setLibvirtLvmSnapshotSize(final String libvirtLvmSnapshotSize) {
        $$_hibernate_write_libvirtLvmSnapshotSize(libvirtLvmSnapshotSize);
    }

    @Generated
    public void setLibvirtLvmSnapshotExtents(final String libvirtLvmSnapshotExtents) {
        $$_hibernate_write_libvirtLvmSnapshotExtents(libvirtLvmSnapshotExtents);
    }

    @Generated
    public void setLibvirtAlwaysExportFullIfVmTurnedOff(final boolean libvirtAlwaysExportFullIfVmTurnedOff) {
        $$_hibernate_write_libvirtAlwaysExportFullIfVmTurnedOff(libvirtAlwaysExportFullIfVmTurnedOff);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(name, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String name) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(name);
        }
    }

    public long $$_hibernate_read_libvirtSshTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            libvirtSshTimeout = $$_hibernate_getInterceptor().readLong(this, "libvirtSshTimeout", libvirtSshTimeout);
        }
        return libvirtSshTimeout;
    }

    // Each write marks the owning entity dirty before storing the value
    public void $$_hibernate_write_libvirtSshTimeout(long libvirtSshTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.libvirtSshTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "libvirtSshTimeout", this.libvirtSshTimeout, libvirtSshTimeout);
            return;
        }
        this.libvirtSshTimeout = libvirtSshTimeout;
    }

    public String $$_hibernate_read_libvirtSshKnownHostsPath() {
        if ($$_hibernate_getInterceptor() != null) {
            libvirtSshKnownHostsPath = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "libvirtSshKnownHostsPath", libvirtSshKnownHostsPath);
        }
        return libvirtSshKnownHostsPath;
    }

    public void $$_hibernate_write_libvirtSshKnownHostsPath(String libvirtSshKnownHostsPath) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.libvirtSshKnownHostsPath = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "libvirtSshKnownHostsPath", this.libvirtSshKnownHostsPath,
                    libvirtSshKnownHostsPath);
            return;
        }
        this.libvirtSshKnownHostsPath = libvirtSshKnownHostsPath;
    }

    public int $$_hibernate_read_libvirtSshProgressRefreshRate() {
        if ($$_hibernate_getInterceptor() != null) {
            libvirtSshProgressRefreshRate = $$_hibernate_getInterceptor()
                    .readInt(this, "libvirtSshProgressRefreshRate", libvirtSshProgressRefreshRate);
        }
        return libvirtSshProgressRefreshRate;
    }

    public void $$_hibernate_write_libvirtSshProgressRefreshRate(int libvirtSshProgressRefreshRate) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.libvirtSshProgressRefreshRate = $$_hibernate_getInterceptor()
                    .writeInt(this, "libvirtSshProgressRefreshRate", this.libvirtSshProgressRefreshRate,
                    libvirtSshProgressRefreshRate);
            return;
        }
        this.libvirtSshProgressRefreshRate = libvirtSshProgressRefreshRate;
    }

    public String $$_hibernate_read_libvirtLvmSnapshotSize() {
        if ($$_hibernate_getInterceptor() != null) {
            libvirtLvmSnapshotSize = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "libvirtLvmSnapshotSize", libvirtLvmSnapshotSize);
        }
        return libvirtLvmSnapshotSize;
    }

    public void $$_hibernate_write_libvirtLvmSnapshotSize(String libvirtLvmSnapshotSize) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.libvirtLvmSnapshotSize = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "libvirtLvmSnapshotSize", this.libvirtLvmSnapshotSize, libvirtLvmSnapshotSize);
            return;
        }
        this.libvirtLvmSnapshotSize = libvirtLvmSnapshotSize;
    }

    public String $$_hibernate_read_libvirtLvmSnapshotExtents() {
        if ($$_hibernate_getInterceptor() != null) {
            libvirtLvmSnapshotExtents = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "libvirtLvmSnapshotExtents", libvirtLvmSnapshotExtents);
        }
        return libvirtLvmSnapshotExtents;
    }

    public void $$_hibernate_write_libvirtLvmSnapshotExtents(String libvirtLvmSnapshotExtents) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.libvirtLvmSnapshotExtents = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "libvirtLvmSnapshotExtents", this.libvirtLvmSnapshotExtents,
                    libvirtLvmSnapshotExtents);
            return;
        }
        this.libvirtLvmSnapshotExtents = libvirtLvmSnapshotExtents;
    }

    public boolean $$_hibernate_read_libvirtAlwaysExportFullIfVmTurnedOff() {
        if ($$_hibernate_getInterceptor() != null) {
            libvirtAlwaysExportFullIfVmTurnedOff = $$_hibernate_getInterceptor()
                    .readBoolean(this, "libvirtAlwaysExportFullIfVmTurnedOff", libvirtAlwaysExportFullIfVmTurnedOff);
        }
        return libvirtAlwaysExportFullIfVmTurnedOff;
    }

    public void $$_hibernate_write_libvirtAlwaysExportFullIfVmTurnedOff(boolean libvirtAlwaysExportFullIfVmTurnedOff) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.libvirtAlwaysExportFullIfVmTurnedOff = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "libvirtAlwaysExportFullIfVmTurnedOff",
                    this.libvirtAlwaysExportFullIfVmTurnedOff, libvirtAlwaysExportFullIfVmTurnedOff);
            return;
        }
        this.libvirtAlwaysExportFullIfVmTurnedOff = libvirtAlwaysExportFullIfVmTurnedOff;
    }
}
