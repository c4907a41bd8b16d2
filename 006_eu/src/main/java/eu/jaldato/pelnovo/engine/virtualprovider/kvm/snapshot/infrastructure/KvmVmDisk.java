/*
 * Models one disk of a KVM virtual machine as described by libvirt disk XML, with enums that turn
 * parsed strings into fixed constants. The parsed-disk factory runs each value through those enum
 * lookups, every one of which falls back to UNSUPPORTED instead of failing. It also wraps source,
 * auth and secret, which stay null when the parsed part is absent. The object is mutable:
 * convertMapperPathToRealPath rewrites a device-mapper path in place, and getLastSnapshotPath
 * picks a snapshot file from the backing chain.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.ParsedKvmVmDisk;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.Value;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class KvmVmDisk {

    /**
     * Prefix that marks a device-mapper path, the only kind of path convertMapperPathToRealPath
     * rewrites.
     */
    public static final String DEV_MAPPER_PATH = "/dev/mapper";

    // <disk type='{Type}' device='{Device}'>
    private Type type;
    private Device device;

    // <source dev='{path}'/>
    private String path;

    // <source .../>
    private Source source;

    // <auth>
    private Auth auth;

    // <driver name='{Driver}' type='{type}' cache='writeback'/>
    private Driver driver;
    private Format format;

    // <target dev='vdb' bus='scsi' removable='off'/>
    private String target;

    // <serial>{serial}</serial>
    private String serial;

    // underlying storage type
    private UnderlyingStorageType storageType;

    /**
     * Paths of the disk's backing chain; getLastSnapshotPath depends on their order.
     */
    private List<String> backingStorePaths;

    public static KvmVmDisk of(ParsedKvmVmDisk parsedKvmVmDisk) {
        // Type and Device are looked up through the parsed enums' getName values, while Driver and
        // Format go through name(), so the latter match by constant name. The parsed type, device,
        // driver, format and instance disk must all be non-null.
        return of(
                Type.getByName(parsedKvmVmDisk.getType().getName()),
                Device.getByName(parsedKvmVmDisk.getDevice().getName()),
                parsedKvmVmDisk.getPath(),
                Source.of(parsedKvmVmDisk.getSource()),
                Auth.of(parsedKvmVmDisk.getAuth()),
                Driver.getByName(parsedKvmVmDisk.getDriver().name()),
                Format.getByName(parsedKvmVmDisk.getFormat().name()),
                parsedKvmVmDisk.getTarget(),
                parsedKvmVmDisk.getSerial(),
                parsedKvmVmDisk.getStorageType(),
                parsedKvmVmDisk.getKvmVmInstanceDisk().getBackingStorePaths());
    }

    public static KvmVmDisk of(Type type, Device device, String path, Source source, Auth auth, Driver driver,
            Format format, String target, String serial, UnderlyingStorageType storageType, List<String> backingStorePaths) {

        return new KvmVmDisk(type, device, path, source, auth, driver, format, target, serial, storageType, backingStorePaths);
    }

    /**
     * Rewrites a device-mapper path in place to the /dev/vg/lv form and leaves any other path as
     * it is; path must be non-null.
     */
    public void convertMapperPathToRealPath() {
        if (usesMapperPath()) {
            String[] devPathTokens = this.path.split("/");
            // Exactly four tokens are required: /dev/mapper/name splits into an empty first token,
            // dev, mapper and the mapper name.
            if (devPathTokens.length != 4) {
                throw new IllegalArgumentException(String.format("Invalid LVM device path: %s", path));
            }
            // Device-mapper names escape hyphens by doubling them, so only a lone hyphen separates
            // volume group from logical volume. For example, vg--data-lv--root splits into
            // vg--data and lv--root, which become vg-data and lv-root, giving
            // /dev/vg-data/lv-root.
            String[] vgLv = devPathTokens[3].split("(?<!-)-(?!-)");
            String vg = vgLv[0].replace("--", "-");
            String lv = vgLv[1].replace("--", "-");
            this.path = Paths.get("/dev", vg, lv).toString();
        }
    }

    /**
     * Returns the first backing store path containing "pelnoVo-", so list order decides which one
     * wins. Returns "" when none matches.
     */
    public String getLastSnapshotPath() {
        return backingStorePaths.stream()
                .filter(path -> path.contains("pelnoVo-"))
                .findFirst()
                .orElse("");
    }

    private boolean usesMapperPath() {
        return path.startsWith(DEV_MAPPER_PATH);
    }

    /**
     * Disk types from the type attribute, each paired with an attribute name, e.g. BLOCK with dev.
     * getByName matches the lowercase name field case-insensitively and falls back to UNSUPPORTED,
     * including for null.
     */
    public enum Type {
        FILE("file", "file"),
        BLOCK("block", "dev"),
        NETWORK("network", "network"),
        UNSUPPORTED("unsupported", "");

        @Getter
        private final String name;

        @Getter
        private final String pathAttribute;

        public static Type getByName(String typeName) {
            return Arrays.stream(Type.values())
                    .filter(type -> type.name.equalsIgnoreCase(typeName))
                    .findFirst()
                    .orElse(Type.UNSUPPORTED);
        }

        Type(String name, String pathAttribute) {
            this.name = name;
            this.pathAttribute = pathAttribute;
        }
    }

    public enum Device {
        DISK("disk"),
        UNSUPPORTED("unsupported");

        @Getter
        private final String name;

        /**
         * Only disk is recognised; any other device value, cdrom for example, maps to UNSUPPORTED.
         */
        public static Device getByName(String deviceName) {
            return Arrays.stream(Device.values())
                    .filter(device -> device.name.equalsIgnoreCase(deviceName))
                    .findFirst()
                    .orElse(Device.UNSUPPORTED);
        }

        Device(String name) {
            this.name = name;
        }
    }

    /**
     * Each driver pairs a disk type, a driver name and the accepted type strings; PHY accepts only
     * the empty string.
     */
    public enum Driver {
        PHY(Type.BLOCK, "phy", ""),
        PHY_RAW(Type.BLOCK, "phy", "raw"),
        BLOCK_QEMU_RAW(Type.BLOCK, "qemu", "raw"),
        FILE_QEMU_QCOW2(Type.FILE, "qemu", "qcow2"),
        FILE_QEMU_RAW(Type.FILE, "qemu", "raw"),
        NETWORK_QEMU_RAW(Type.NETWORK, "qemu", "raw"),
        UNSUPPORTED(Type.UNSUPPORTED, "unsupported", "");

        @Getter
        private final Type diskType;
        @Getter
        private final String name;
        @Getter
        private final String[] types;

        /**
         * Matches the constant name, not the name field: FILE_QEMU_QCOW2 is found, while qemu maps
         * to UNSUPPORTED because no constant has that name.
         */
        public static Driver getByName(String driverName) {
            return Arrays.stream(Driver.values())
                    .filter(driver -> driver.name().equalsIgnoreCase(driverName))
                    .findFirst()
                    .orElse(Driver.UNSUPPORTED);
        }

        Driver(Type diskType, String name, String... types) {
            this.diskType = diskType;
            this.name = name;
            this.types = types;
        }
    }

    /**
     * RAW carries both raw and the empty string as type names, so an empty type string still maps
     * to RAW through getByTypeName.
     */
    public enum Format {
        QCOW2("qcow2"),
        RAW("raw", ""),
        UNSUPPORTED("unsupported");

        @Getter
        private final String[] typeNames;

        Format(String... typeNames) {
            this.typeNames = typeNames;
        }

        /**
         * Matches constant names case-insensitively, e.g. qcow2 gives QCOW2.
         */
        public static Format getByName(String formatName) {
            return Arrays.stream(Format.values())
                    .filter(format -> format.name().equalsIgnoreCase(formatName))
                    .findFirst()
                    .orElse(Format.UNSUPPORTED);
        }

        /**
         * Matches exact type strings in declaration order: qcow2 gives QCOW2, raw or the empty
         * string gives RAW, and anything else, null included, gives UNSUPPORTED.
         */
        public static Format getByTypeName(String typeName) {
            return Arrays.stream(Format.values())
                    .filter(format -> Arrays.asList(format.typeNames).contains(typeName))
                    .findFirst()
                    .orElse(Format.UNSUPPORTED);
        }
    }

    @Value
    public static class Auth {
        String username;
        Secret secret;

        /**
         * A null parsed auth gives a null Auth, so the disk's auth field is null for disks without
         * credentials.
         */
        public static Auth of(ParsedKvmVmDisk.KvmVmDiskAuth parsedAuth) {
            return parsedAuth == null ? null : of(parsedAuth.getUsername(), Secret.of(parsedAuth.getSecret()));
        }

        public static Auth of(String username, Secret secret) {
            return new Auth(username, secret);
        }
    }

    @Value
    public static class Secret {
        String type;
        String uuid;

        /**
         * Null in, null out, as with Auth and Source.
         */
        public static Secret of(ParsedKvmVmDisk.KvmVmDiskSecret parsedSecret) {
            return parsedSecret == null ? null : of(parsedSecret.getType(), parsedSecret.getUuid());
        }

        public static Secret of(String type, String uuid) {
            return new Secret(type, uuid);
        }
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @Builder
    @AllArgsConstructor
    public static class Source {
        private String protocol;
        private String name;
        private String hostName;
        private String hostPort;
        private String file;
        private String dev;

        /**
         * Leaves file and dev null.
         */
        public Source(String protocol, String name, String hostName, String hostPort) {
            this.protocol = protocol;
            this.name = name;
            this.hostName = hostName;
            this.hostPort = hostPort;
        }

        /**
         * Copies all six fields from another Source; the argument must not be null.
         */
        public Source(Source libvirtDiskSource) {
            this.protocol = libvirtDiskSource.getProtocol();
            this.name = libvirtDiskSource.getName();
            this.hostName = libvirtDiskSource.getHostName();
            this.hostPort = libvirtDiskSource.getHostPort();
            this.file = libvirtDiskSource.getFile();
            this.dev = libvirtDiskSource.getDev();
        }

        public static Source of(ParsedKvmVmDisk.KvmVmDiskSource parsedSource) {
            return parsedSource == null ? null :
                    of(parsedSource.getProtocol(),
                            parsedSource.getName(),
                            parsedSource.getHostName(),
                            parsedSource.getHostPort(),
                            parsedSource.getFile(),
                            parsedSource.getDev());
        }

        public static Source of(String protocol, String name, String hostName, String hostPort, String file,
                String dev) {
            return new Source(protocol, name, hostName, hostPort, file, dev);
        }
    }

}
