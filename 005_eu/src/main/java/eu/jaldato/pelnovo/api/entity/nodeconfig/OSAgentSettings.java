package eu.jaldato.pelnovo.api.entity.nodeconfig;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.nio.file.Paths;

import lombok.Generated;

public @Embeddable class OSAgentSettings implements Serializable {

    public OSAgentSettings() {
        this.stagingPathForWindows = Paths.get(("C:\\ProgramData\\sbr-osagent\\temp")).toString();
        this.stagingPathForLinux = Paths.get(("/opt/pelnovo/osagent/temp")).toString();
        this.stagingPathForMac = Paths.get(("/opt/pelnovo/osagent/temp")).toString();
    }

    @Column(name="OSAGENTSTAGINGPATHFORWINDOWS")
    String stagingPathForWindows;
    @Column(name="OSAGENTSTAGINGPATHFORLINUX")
    String stagingPathForLinux;
    @Column(name="OSAGENTSTAGINGPATHFORMAC")
    String stagingPathForMac;

    @Generated
    public String getStagingPathForWindows() {
        return this.stagingPathForWindows;
    }

    @Generated
    public String getStagingPathForLinux() {
        return this.stagingPathForLinux;
    }

    @Generated
    public String getStagingPathForMac() {
        return this.stagingPathForMac;
    }

    @Generated
    public void setStagingPathForWindows(final String stagingPathForWindows) {
        this.stagingPathForWindows = stagingPathForWindows;
    }

    @Generated
    public void setStagingPathForLinux(final String stagingPathForLinux) {
        this.stagingPathForLinux = stagingPathForLinux;
    }

    @Generated
    public void setStagingPathForMac(final String stagingPathForMac) {
        this.stagingPathForMac = stagingPathForMac;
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
}
