/*
 * Holds what the SAX parser reads from one disk element, along with nested value types and enums
 * that map attribute strings to fixed choices. Each enum lookup checks the declared constants in
 * order and falls back to UNSUPPORTED when none match, including for null input, so these lookups
 * never return null. Lombok generates the getters and setters of the outer class and of
 * KvmVmDiskSource. KvmVmDiskAuth and KvmVmDiskSecret are immutable, with equality based on their
 * values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
public class ParsedKvmVmDisk {
    private KvmVmDiskType type;
    private KvmVmDiskDevice device;
    private String path;
    private KvmVmDiskSource source;
    private KvmVmDiskAuth auth;
    private KvmVmDiskDriver driver;
    private KvmVmDiskFormat format;
    /**
     * Starts empty rather than null, so a disk with no <target> still reports an empty target.
     */
    private String target = "";
    private String serial;
    /**
     * Stays null unless a storage type is set, which the parser does only for the rbd protocol.
     */
    private UnderlyingStorageType storageType;
    private KvmVmInstanceDisk kvmVmInstanceDisk;



    /**
     * Lombok adds a no-argument constructor, a six-argument constructor and a builder.
     */
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @Setter
    @Builder
    public static class KvmVmDiskSource {
        private String protocol;
        private String name;
        private String hostName;
        private String hostPort;
        private String file;
        private String dev;

        /**
         * Used for the first <source> of a disk; file and dev start as null.
         */
        public KvmVmDiskSource(String protocol, String name, String hostName, String hostPort) {
            this.protocol = protocol;
            this.name = name;
            this.hostName = hostName;
            this.hostPort = hostPort;
        }

        /**
         * Copies all six fields into a new object, so setting the copy's host fields leaves the
         * original's fields unchanged.
         */
        public KvmVmDiskSource(KvmVmDiskSource libvirtDiskSource) {
            this.protocol = libvirtDiskSource.getProtocol();
            this.name = libvirtDiskSource.getName();
            this.hostName = libvirtDiskSource.getHostName();
            this.hostPort = libvirtDiskSource.getHostPort();
            this.file = libvirtDiskSource.getFile();
            this.dev = libvirtDiskSource.getDev();
        }
    }

    /**
     * Each constant pairs the disk type attribute value with the name of the <source> attribute
     * that holds the disk path.
     */
    public enum KvmVmDiskType {
        FILE("file", "file"),
        BLOCK("block", "dev"),
        NETWORK("network", "network"),
        UNSUPPORTED("unsupported", "");

        private final String name;
        private final String pathAttribute;

        KvmVmDiskType(String name, String pathAttribute) {
            this.name = name;
            this.pathAttribute = pathAttribute;
        }

        /**
         * The match ignores case. For example, "Block" gives BLOCK, while null or "volume" gives
         * UNSUPPORTED.
         */
        public static KvmVmDiskType getByName(String typeName) {
            return Arrays.stream(KvmVmDiskType.values())
                    .filter(type -> type.name.equalsIgnoreCase(typeName))
                    .findFirst()
                    .orElse(KvmVmDiskType.UNSUPPORTED);
        }

        public String getName() {
            return name;
        }

        public String getPathAttribute() {
            return pathAttribute;
        }
    }

    public enum KvmVmDiskDevice {
        DISK("disk"),
        UNSUPPORTED("unsupported");

        private final String name;

        /**
         * Only "disk", in any case, maps to DISK; every other value, null included, maps to
         * UNSUPPORTED.
         */
        public static KvmVmDiskDevice getByName(String deviceName) {
            for (KvmVmDiskDevice device : KvmVmDiskDevice.values()) {
                if (device.name.equalsIgnoreCase(deviceName)) {
                    return device;
                }
            }
            return KvmVmDiskDevice.UNSUPPORTED;
        }

        KvmVmDiskDevice(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Each constant ties a disk type and a driver name to the driver type values it accepts.
     */
    public enum KvmVmDiskDriver {
        //@formatter:off
        PHY(KvmVmDiskType.BLOCK, "phy", ""),
        PHY_RAW(KvmVmDiskType.BLOCK, "phy", "raw"),
        BLOCK_QEMU_RAW(KvmVmDiskType.BLOCK, "qemu", "raw"),
        FILE_QEMU_QCOW2(KvmVmDiskType.FILE, "qemu","qcow2"),
        FILE_QEMU_RAW(KvmVmDiskType.FILE, "qemu", "raw"),
        NETWORK_QEMU_RAW(KvmVmDiskType.NETWORK, "qemu", "raw"),
        UNSUPPORTED(KvmVmDiskType.UNSUPPORTED, "unsupported", "");
        //@formatter:on

        private final KvmVmDiskType diskType;
        private final String name;
        private final String[] types;

        KvmVmDiskDriver(KvmVmDiskType type, String name, String ... types) {
            this.diskType = type;
            this.name = name;
            this.types = types;
        }

        /**
         * The disk type must be equal and the name is compared without case, but the type must
         * match exactly, including case. Examples: (BLOCK, "phy", "") gives PHY; (BLOCK, "qemu",
         * "raw") gives BLOCK_QEMU_RAW; (FILE, "qemu", "QCOW2") and (NETWORK, "phy", "raw") give
         * UNSUPPORTED.
         */
        public static KvmVmDiskDriver getByName(KvmVmDiskType diskType, String name, String type) {

            return Arrays.stream(values())
                    .filter(driver -> driver.diskType.equals(diskType))
                    .filter(driver -> driver.name.equalsIgnoreCase(name))
                    .filter(driver -> Arrays.asList(driver.types).contains(type))
                    .findFirst()
                    .orElse(UNSUPPORTED);
        }

        public KvmVmDiskType getDiskType() {
            return diskType;
        }

        public String getName() {
            return name;
        }

        public String[] getTypes() {
            return types;
        }
    }

    public enum KvmVmDiskFormat {
        QCOW2("qcow2"),
        RAW("raw", ""),
        UNSUPPORTED("unsupported");

        private final String[] typeNames;

        KvmVmDiskFormat(String ...typeName) {
            this.typeNames = typeName;
        }

        /**
         * An exact, case-sensitive match. Both "raw" and "" give RAW, and "qcow2" gives QCOW2.
         * "RAW", "vmdk" and null give UNSUPPORTED.
         */
        public static KvmVmDiskFormat getByName(String typeName) {
            return Arrays.stream(KvmVmDiskFormat.values())
                    .filter(f -> Arrays.asList(f.typeNames).contains(typeName))
                    .findFirst()
                    .orElse(KvmVmDiskFormat.UNSUPPORTED);
        }

        public String[] getTypeNames() {
            return typeNames;
        }
    }

    @EqualsAndHashCode
    @ToString
    @Getter
    public static final class KvmVmDiskAuth {
        private final String username;
        private final KvmVmDiskSecret secret;

        public KvmVmDiskAuth(String username, KvmVmDiskSecret secret) {
            this.username = username;
            this.secret = secret;
        }
    }

    @EqualsAndHashCode
    @ToString
    @Getter
    public static final class KvmVmDiskSecret {
        private final String type;
        private final String uuid;

        public KvmVmDiskSecret(String type, String uuid) {
            this.type = type;
            this.uuid = uuid;
        }
    }
}
