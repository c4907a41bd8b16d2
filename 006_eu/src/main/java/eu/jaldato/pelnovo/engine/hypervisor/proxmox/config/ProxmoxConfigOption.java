/*
 * Holds one parsed line of a Proxmox config and classifies it once, in the constructor, into a
 * ProxmoxConfigOptionType that later code uses to pick out disk entries.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config;

import static eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption.ProxmoxConfigOptionType.*;

import java.util.Set;
import java.util.regex.Pattern;

public class ProxmoxConfigOption {
    private String name;
    private String value;
    private ProxmoxConfigOptionType type;
    /**
     * Matches names that start with scsi, virtio, ide or sata followed by a digit, e.g. "virtio0"
     * or "sata12".
     */
    private final static Pattern DISK_TYPE_PATTERN = Pattern.compile("^(scsi|virtio|ide|sata)\\d.*");

    public ProxmoxConfigOption(String name, String value) {
        this.name = name;
        this.value = value;
        // The type is fixed here: setName and setValue do not recompute it, and only setType
        // changes it.
        this.type = determineOptionType(name, value);
    }

    /**
     * Checks run in order and the first hit wins, so "ide2" with "media=cdrom" becomes CDROM_MEDIA
     * before the disk pattern is tried, and a name such as "smbios1" is excluded by substring
     * match.
     */
    private ProxmoxConfigOptionType determineOptionType(String name, String value) {
        if (name.equals("name"))
            return NAME;
        if (name.equals("boot"))
            return BOOT;
        if (name.equals("meta"))
            return META;
        if (value.contains("media=cdrom"))
            return CDROM_MEDIA;
        if (name.contains("parent") || name.contains("vmgenid") || name.contains("smbios") || name.contains("sshkeys"))
            return TO_BE_EXCLUDED;
        if (DISK_TYPE_PATTERN.matcher(name).find()) {
            if (isNotParavirtualizedDrive(value)) {
                return UNSPECIFIED_DISK;
            } else {
                return PARAVIRTUALIZED_DEVICE;
            }
        }
        return OTHER;
    }

    /**
     * A disk-like value counts as a real drive only if it has both a colon and "size=", e.g.
     * "local-lvm:vm-100-disk-0,size=32G"; a value such as "none" yields PARAVIRTUALIZED_DEVICE.
     */
    private boolean isNotParavirtualizedDrive(String value) {
        return value.contains(":") && value.contains("size=");
    }

    public boolean isDiskOption() {
        return ProxmoxConfigOptionType.isDiskType(getType());
    }

    @Override
    public String toString() {
        return "ProxmoxConfigOption{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public ProxmoxConfigOptionType getType() {
        return this.type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(ProxmoxConfigOptionType type) {
        this.type = type;
    }

    public enum ProxmoxConfigOptionType {
        NAME, UNSPECIFIED_DISK, CEPH_DISK, QCOW2_DISK, PARAVIRTUALIZED_DEVICE, CDROM_MEDIA, BOOT, META, TO_BE_EXCLUDED, OTHER;

        /**
         * QCOW2_DISK and CEPH_DISK count as disks too, but the constructor only assigns
         * UNSPECIFIED_DISK; the other two appear only through setType.
         */
        public static boolean isDiskType(ProxmoxConfigOptionType type) {
            return Set.of(UNSPECIFIED_DISK, QCOW2_DISK, CEPH_DISK).contains(type);
        }
    }
}
