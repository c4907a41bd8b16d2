/*
 * Holds a set of device settings as a mutable Lombok bean with a builder, getters, setters and
 * both a no-argument and an all-argument constructor. Flags are boxed Booleans, so each can stay
 * null when unset rather than defaulting to false. Disks and interfaces are typed lists, while the
 * other device sections are untyped Object values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineInstanceSpecDevices {
    private Boolean autoattachGraphicsDevice;
    private Boolean autoattachInputDevice;
    private Boolean autoattachMemBalloon;
    private Boolean autoattachPodInterface;
    private Boolean autoattachSerialConsole;
    private Boolean autoattachVSOCK;
    private Boolean blockMultiQueue;
    /**
     * Fields typed as Object accept any value, and nothing in this class checks their shape.
     */
    private Object clientPassthrough;
    private Boolean disableHotplug;
    private List<VirtualMachineInstanceSpecDisk> disks;
    private Object downwardMetrics;
    private List<Object> filesystems;
    private List<Object> gpus;
    private List<Object> hostDevices;
    private List<Object> inputs;
    private List<VirtualMachineInstanceSpecInterface> interfaces;
    private Boolean logSerialConsole;
    private Boolean networkInterfaceMultiqueue;
    private Object rng;
    private Object sound;
    private Object tpm;
    private Boolean useVirtioTransitional;
    private Object watchdog;
}
