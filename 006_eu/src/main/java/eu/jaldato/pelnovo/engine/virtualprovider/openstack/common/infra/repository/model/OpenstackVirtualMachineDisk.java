/*
 * Mutable model of an OpenStack volume attached to a virtual machine, with Lombok-generated
 * accessors, constructors and a copying builder, plus a constructor for disks read from the remote
 * side and a short string form for logs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class OpenstackVirtualMachineDisk {
    private String guid;
    private String name;
    private String uuid;
    private long size;
    private boolean present;
    private boolean excludedFromBackup;
    private NameAndGuid virtualMachine;
    private NameAndGuid originalStorage;
    private boolean bootable;
    private String devicePath;
    private String fullDevicePath;
    private String slot;
    private String controllerId;
    private boolean image;
    /**
     * The field initializers keep supported true and type UNKNOWN for objects made by the
     * no-argument and seven-argument constructors.
     */
    private boolean supported = true;
    private String volumeSource;
    private String volumeType;
    private VirtualMachineDiskType type = VirtualMachineDiskType.UNKNOWN;

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    /**
     * Maps a remote volume: externalId becomes uuid, and remoteSize is unboxed into size, so a
     * null size throws NullPointerException; guid and the other fields not passed stay unset.
     */
    public OpenstackVirtualMachineDisk(String name, String externalId, Long remoteSize, boolean present, NameAndGuid virtualMachine, String devicePath, String fullDevicePath) {
        this.uuid = externalId;
        this.name = name;
        this.size = remoteSize;
        this.present = present;
        this.virtualMachine = virtualMachine;
        this.devicePath = devicePath;
        this.fullDevicePath = fullDevicePath;
    }

    @Override
    public String toString() {
        // Replaces the Lombok string with identity and flag fields only, leaving out size, paths
        // and references.
        return "OpenstackVirtualMachineDisk{" +
                "guid='" + guid + '\'' +
                ", uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", present=" + present +
                ", excludedFromBackup=" + excludedFromBackup +
                ", supported=" + supported +
                '}';
    }
}
