/*
 * Describes a single disk entry as a Lombok bean with a builder, accessors and both constructors,
 * and is the element type of the disks list in VirtualMachineInstanceSpecDevices.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class VirtualMachineInstanceSpecDisk {
    private Object blockSize;
    /**
     * Boxed, so a disk with no boot order holds null rather than 0.
     */
    private Integer bootOrder;
    private String cache;
    private Object cdrom;
    private Boolean dedicatedIOThread;
    private Object disk;
    private String errorPolicy;
    private String io;
    private Object lun;
    private String name;
    private String serial;
    private Boolean shareable;
    private String tag;
}
