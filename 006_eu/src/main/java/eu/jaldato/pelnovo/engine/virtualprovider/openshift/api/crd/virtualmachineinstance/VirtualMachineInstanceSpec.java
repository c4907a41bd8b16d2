/*
 * Holds the spec of a VirtualMachineInstance. Lombok generates the getters, setters, builder and
 * both constructors, and the no-argument constructor lets a JSON mapper create empty objects.
 * Fields left null are simply unset.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@Builder
public class VirtualMachineInstanceSpec {
    /**
     * Fields typed Object or List<Object> take any JSON shape without a dedicated class.
     */
    private List<Object> accessCredentials;
    private Object affinity;
    private String architecture;
    private Object dnsConfig;
    private String dnsPolicy;
    private VirtualMachineInstanceSpecDomain domain;
    private String evictionStrategy;
    private String hostname;
    private Object livenessProbe;
    private List<VirtualMachineInstanceSpecNetwork> networks;
    private Map<String, String> nodeSelector;
    private String priorityClassName;
    private Object readinessProbe;
    private String schedulerName;
    private String startStrategy;
    private String subdomain;
    /**
     * Uses Integer rather than int, so null means unset and stays distinct from an explicit zero.
     */
    private Integer terminationGracePeriodSeconds;
    private List<Object> tolerations;
    private List<Object> topologySpreadConstraints;
    private List<VirtualMachineInstanceSpecVolume> volumes;
}
