/*
 * Lombok bean for the domain section of an instance spec; only devices has its own typed class,
 * and every other part stays an untyped Object.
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
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineInstanceSpecDomain {
    private Object chassis;
    private Object clock;
    private Object cpu;
    private VirtualMachineInstanceSpecDevices devices;
    private Object features;
    private Object firmware;
    private String ioThreadsPolicy;
    private Object launchSecurity;
    private Object machine;
    private Object memory;
    private Object resources;


}
