/*
 * Holds one disk's libvirt settings in export-side types, built either from a LibvirtDiskConfig
 * through of() or field by field through the nested builder. of() converts the disk type and
 * driver through the KvmLibvirt enums, copies names, paths and storage type as they are, and picks
 * the snapshot kind from the driver. Every field is final except diskFormat, which
 * KvmLibvirtDiskConfigManager.setDiskFileFormat overwrites with the format probed on the remote
 * file, so one instance is shared and changed after construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;

import java.util.Arrays;

public class KvmLibvirtDiskConfig {
    /**
     * The only mutable field: it is set first by the builder or of() and may be replaced through
     * setDiskFormat, so reads made before and after a probe can differ.
     */
    private LibvirtDiskFormat diskFormat;
    private final String path;
    private final KvmLibvirtSnapshotDiskType snapshotDiskType;
    private final KvmLibvirtDiskType diskType;
    private final String driverName;
    private final KvmLibvirtDriverType driverType;
    private final String sourceName;
    /**
     * Holds the array reference as given; neither the builder nor the getter copies it, so a
     * change made to the array through any holder is seen by all of them.
     */
    private final String[] driverTypes;
    private final UnderlyingStorageType underlyingStorageType;
    private final String snapshotPath;

    /**
     * Calls getDriver() and getSource() without checks, so a LibvirtDiskConfig whose driver or
     * source is null ends in a NullPointerException, and an unknown disk or driver type makes the
     * enum of() methods throw IllegalArgumentException.
     */
    static KvmLibvirtDiskConfig of(LibvirtDiskConfig libvirtDiskConfig) {
        return KvmLibvirtDiskConfig.builder()
                .snapshotDiskType(getSnapshotDiskType(libvirtDiskConfig))
                .diskType(KvmLibvirtDiskType.of(libvirtDiskConfig.getType()))
                .driverName(libvirtDiskConfig.getDriver().getName())
                .driverType(KvmLibvirtDriverType.of(libvirtDiskConfig.getDriver()))
                .driverTypes(libvirtDiskConfig.getDriver().getTypes())
                .diskFormat(libvirtDiskConfig.getFormat())
                .sourceName(libvirtDiskConfig.getSource().getName())
                .path(libvirtDiskConfig.getPath())
                .underlyingStorageType(libvirtDiskConfig.getStorageType())
                .snapshotPath(libvirtDiskConfig.getSnapshotPath())
                .build();
    }

    /**
     * Any driver that reports isLvm gets LVM; every other driver, including network and
     * unsupported ones, falls through to QCOW, so QCOW is the default rather than a positive
     * match.
     */
    private static KvmLibvirtSnapshotDiskType getSnapshotDiskType(LibvirtDiskConfig libvirtDiskConfig) {
        if (libvirtDiskConfig.getDriver().isLvm())
            return KvmLibvirtSnapshotDiskType.LVM;

        return KvmLibvirtSnapshotDiskType.QCOW;
    }

    /**
     * Public entry to the builder, whose own constructor is package-private.
     */
    public static KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder builder() {
        return new KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder();
    }

    /**
     * Called by KvmLibvirtDiskConfigManager.setDiskFileFormat after it probes the remote snapshot
     * file.
     */
    public void setDiskFormat(LibvirtDiskFormat diskFormat) {
        this.diskFormat = diskFormat;
    }

    public LibvirtDiskFormat getDiskFormat() {
        return diskFormat;
    }

    public String getPath() {
        return path;
    }

    public KvmLibvirtSnapshotDiskType getSnapshotDiskType() {
        return snapshotDiskType;
    }

    public KvmLibvirtDiskType getDiskType() {
        return diskType;
    }

    public String getDriverName() {
        return driverName;
    }

    public KvmLibvirtDriverType getDriverType() {
        return driverType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String[] getDriverTypes() {
        return driverTypes;
    }

    public UnderlyingStorageType getUnderlyingStorageType() {
        return underlyingStorageType;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    /**
     * The arguments are positional, and several pairs share a type (path and snapshotPath,
     * driverName and sourceName), so a swapped pair still compiles; build() passes them in exactly
     * this order.
     */
    public KvmLibvirtDiskConfig(LibvirtDiskFormat diskFormat, String path, KvmLibvirtSnapshotDiskType snapshotDiskType, KvmLibvirtDiskType diskType, String driverName, KvmLibvirtDriverType driverType, String sourceName, String[] driverTypes, UnderlyingStorageType underlyingStorageType, String snapshotPath) {
        this.diskFormat = diskFormat;
        this.path = path;
        this.snapshotDiskType = snapshotDiskType;
        this.diskType = diskType;
        this.driverName = driverName;
        this.driverType = driverType;
        this.sourceName = sourceName;
        this.driverTypes = driverTypes;
        this.underlyingStorageType = underlyingStorageType;
        this.snapshotPath = snapshotPath;
    }

    /**
     * Every field stays null until its setter runs, and build() checks nothing, so any value that
     * is never set reaches the config as null.
     */
    public static class KvmLibvirtDiskConfigBuilder {
        private LibvirtDiskFormat diskFormat;
        private String path;
        private KvmLibvirtSnapshotDiskType snapshotDiskType;
        private KvmLibvirtDiskType diskType;
        private String driverName;
        private KvmLibvirtDriverType driverType;
        private String sourceName;
        private String[] driverTypes;
        private UnderlyingStorageType underlyingStorageType;
        private String snapshotPath;

        KvmLibvirtDiskConfigBuilder() {
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder diskFormat(LibvirtDiskFormat diskFormat) {
            this.diskFormat = diskFormat;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder path(String path) {
            this.path = path;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder snapshotDiskType(KvmLibvirtSnapshotDiskType snapshotDiskType) {
            this.snapshotDiskType = snapshotDiskType;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder diskType(KvmLibvirtDiskType diskType) {
            this.diskType = diskType;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder driverName(String driverName) {
            this.driverName = driverName;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder driverType(KvmLibvirtDriverType driverType) {
            this.driverType = driverType;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder sourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder driverTypes(String[] driverTypes) {
            this.driverTypes = driverTypes;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder underlyingStorageType(UnderlyingStorageType underlyingStorageType) {
            this.underlyingStorageType = underlyingStorageType;
            return this;
        }

        public KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder snapshotPath(String snapshotPath) {
            this.snapshotPath = snapshotPath;
            return this;
        }

        /**
         * Each call makes a new config from the current values, so the builder can be reused and
         * later setter calls do not change configs already built.
         */
        public KvmLibvirtDiskConfig build() {
            return new KvmLibvirtDiskConfig(this.diskFormat, this.path, this.snapshotDiskType, this.diskType, this.driverName, this.driverType, this.sourceName, this.driverTypes, this.underlyingStorageType, this.snapshotPath);
        }

        @Override
        public String toString() {
            // String.valueOf gives the text null for an unset format instead of throwing.
            String diskFormatText = String.valueOf(this.diskFormat);
            // Arrays.deepToString prints the array's elements in brackets, or null when unset,
            // where plain concatenation would print only the array's type and identity hash.
            return "KvmLibvirtDiskConfig.KvmLibvirtDiskConfigBuilder(diskFormat=" + diskFormatText + ", path=" + this.path + ", snapshotDiskType=" + this.snapshotDiskType + ", diskType=" + this.diskType + ", driverName=" + this.driverName + ", driverType=" + this.driverType + ", sourceName=" + this.sourceName + ", driverTypes=" + Arrays.deepToString(this.driverTypes) + ", underlyingStorageType=" + this.underlyingStorageType + ", snapshotPath=" + this.snapshotPath + ")";
        }
    }

}
