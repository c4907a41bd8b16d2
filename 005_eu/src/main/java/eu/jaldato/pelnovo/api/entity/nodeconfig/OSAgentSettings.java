package eu.jaldato.pelnovo.api.entity.nodeconfig;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Transient;

import java.io.Serializable;
import java.nio.file.Paths;

import lombok.Generated;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public @Embeddable class OSAgentSettings implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {

    public OSAgentSettings() {
        $$_hibernate_write_stagingPathForWindows(Paths.get(("C:\\ProgramData\\sbr-osagent\\temp")).toString());
        $$_hibernate_write_stagingPathForLinux(Paths.get(("/opt/pelnovo/osagent/temp")).toString());
        $$_hibernate_write_stagingPathForMac(Paths.get(("/opt/pelnovo/osagent/temp")).toString());
    }

    @Column(name="OSAGENTSTAGINGPATHFORWINDOWS")
    String stagingPathForWindows;
    @Column(name="OSAGENTSTAGINGPATHFORLINUX")
    String stagingPathForLinux;
    @Column(name="OSAGENTSTAGINGPATHFORMAC")
    String stagingPathForMac;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    @Generated
    public String getStagingPathForWindows() {
        return $$_hibernate_read_stagingPathForWindows();
    }

    @Generated
    public String getStagingPathForLinux() {
        return $$_hibernate_read_stagingPathForLinux();
    }

    @Generated
    public String getStagingPathForMac() {
        return $$_hibernate_read_stagingPathForMac();
    }

    @Generated
    public void setStagingPathForWindows(final String stagingPathForWindows) {
        $$_hibernate_write_stagingPathForWindows(stagingPathForWindows);
    }

    @Generated
    public void setStagingPathForLinux(final String stagingPathForLinux) {
        $$_hibernate_write_stagingPathForLinux(stagingPathForLinux);
    }

    @Generated
    public void setStagingPathForMac(final String stagingPathForMac) {
        $$_hibernate_write_stagingPathForMac(stagingPathForMac);
    }

    @Override
    @Generated
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OSAgentSettings other)) {
            return false;
        }
        if (!other.canEqual(this)) {
            return false;
        }
        String thisWindows = getStagingPathForWindows();
        String otherWindows = other.getStagingPathForWindows();
        if (thisWindows == null ? otherWindows != null : !thisWindows.equals(otherWindows)) {
            return false;
        }
        String thisLinux = getStagingPathForLinux();
        String otherLinux = other.getStagingPathForLinux();
        if (thisLinux == null ? otherLinux != null : !thisLinux.equals(otherLinux)) {
            return false;
        }
        String thisMac = getStagingPathForMac();
        String otherMac = other.getStagingPathForMac();
        if (thisMac == null ? otherMac != null : !thisMac.equals(otherMac)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(final Object other) {
        return other instanceof OSAgentSettings;
    }

    @Override
    @Generated
    public int hashCode() {
        int result = 1;
        String windows = getStagingPathForWindows();
        result = result * 59 + (windows == null ? 43 : windows.hashCode());
        String linux = getStagingPathForLinux();
        result = result * 59 + (linux == null ? 43 : linux.hashCode());
        String mac = getStagingPathForMac();
        return result * 59 + (mac == null ? 43 : mac.hashCode());
    }

    @Override
    @Generated
    public String toString() {
        return "OSAgentSettings(stagingPathForWindows=" + getStagingPathForWindows() + ", stagingPathForLinux="
                + getStagingPathForLinux() + ", stagingPathForMac=" + getStagingPathForMac() + ")";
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
    public void $$_hibernate_setOwner(String propertyName, CompositeOwner owner) {
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(propertyName, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String propertyName) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(propertyName);
        }
    }

    // Field access goes through the attribute interceptor when one is attached
    public String $$_hibernate_read_stagingPathForWindows() {
        if ($$_hibernate_getInterceptor() != null) {
            stagingPathForWindows = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "stagingPathForWindows", stagingPathForWindows);
        }
        return stagingPathForWindows;
    }

    // Writes notify the owning entities so they get marked dirty
    public void $$_hibernate_write_stagingPathForWindows(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            stagingPathForWindows = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "stagingPathForWindows", stagingPathForWindows, value);
            return;
        }
        stagingPathForWindows = value;
    }

    public String $$_hibernate_read_stagingPathForLinux() {
        if ($$_hibernate_getInterceptor() != null) {
            stagingPathForLinux = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "stagingPathForLinux", stagingPathForLinux);
        }
        return stagingPathForLinux;
    }

    public void $$_hibernate_write_stagingPathForLinux(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            stagingPathForLinux = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "stagingPathForLinux", stagingPathForLinux, value);
            return;
        }
        stagingPathForLinux = value;
    }

    public String $$_hibernate_read_stagingPathForMac() {
        if ($$_hibernate_getInterceptor() != null) {
            stagingPathForMac = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "stagingPathForMac", stagingPathForMac);
        }
        return stagingPathForMac;
    }

    public void $$_hibernate_write_stagingPathForMac(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            stagingPathForMac = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "stagingPathForMac", stagingPathForMac, value);
            return;
        }
        stagingPathForMac = value;
    }
}
