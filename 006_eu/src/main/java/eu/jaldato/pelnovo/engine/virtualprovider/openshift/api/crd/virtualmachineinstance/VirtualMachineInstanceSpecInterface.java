/*
 * Lombok bean for one network interface entry of an instance spec, with each binding variant
 * (bridge, masquerade, slirp, sriov and others) kept as an untyped Object.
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
public class VirtualMachineInstanceSpecInterface {
    /**
     * Integer rather than int, so null can mean unset instead of zero.
     */
    private Integer acpiIndex;
    private Object binding;
    private Integer bootOrder;
    private Object bridge;
    private Object dhcpOptions;
    private String macAddress;
    private Object macvtap;
    private Object masquerade;
    private String model;
    private String name;
    private Object passt;
    private String pciAddress;
    /**
     * The list elements are untyped, so each port is whatever structure the mapper produces.
     */
    private List<Object> ports;
    private Object slirp;
    private Object sriov;
    private String state;
    private String tag;


}
