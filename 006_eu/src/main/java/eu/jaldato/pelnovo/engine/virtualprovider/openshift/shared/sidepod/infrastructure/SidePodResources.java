/*
 * Turns the configured CPU and memory strings into Kubernetes resource requirements for the side
 * pod, and into the JVM memory value used for the heap cap. Each blank input becomes a null field,
 * and a null field is left out of the requests or limits map. The memory limit is not used as
 * given: the container limit is raised through addGiBs(3), while the JVM value is computed from
 * the unraised configured limit.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.Quantity;
import io.fabric8.kubernetes.api.model.ResourceRequirements;
import io.fabric8.kubernetes.api.model.ResourceRequirementsBuilder;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class SidePodResources {

    private static final String CPU_PROPERTY = "cpu";
    private static final String MEMORY_PROPERTY = "memory";

    private final Quantity requestsCpu;
    private final Quantity limitsCpu;
    private final Quantity requestsMemory;
    private final Quantity limitsMemory;
    /**
     * Null when no memory limit is configured; KubeVolumeSize.getJvmSize decides its format.
     */
    private final String jvmMemory;

    public ResourceRequirements getResourceRequirements() {
        HashMap<String, Quantity> requests = new HashMap<>();
        HashMap<String, Quantity> limits = new HashMap<>();

        if (requestsCpu != null)
            requests.put(CPU_PROPERTY, requestsCpu);

        if (requestsMemory != null)
            requests.put(MEMORY_PROPERTY, requestsMemory);

        if (limitsCpu != null)
            limits.put(CPU_PROPERTY, limitsCpu);

        if (limitsMemory != null)
            limits.put(MEMORY_PROPERTY, limitsMemory);

        // With every input blank, both maps are empty rather than null.
        return new ResourceRequirementsBuilder()
                .withRequests(requests)
                .withLimits(limits)
                .build();
    }

    public static SidePodResources of(
            String requestsCpu,
            String limitsCpu,
            String requestsMemory,
            String limitsMemory
    ) {
        // The limit and the JVM value both come from limitsMemory, and each parses it separately,
        // so the raise applied to the limit does not reach the JVM value.
        return new SidePodResources(
                getQuantity(requestsCpu),
                getQuantity(limitsCpu),
                getQuantity(requestsMemory),
                getLimitsMemory(limitsMemory),
                getJvmMemory(limitsMemory)
        );
    }

    private static Quantity getQuantity(String value) {
        // Blank means unset; non-blank strings are parsed by Quantity with no further checks here.
        if (StringUtils.isNotBlank(value))
            return new Quantity(value);

        return null;
    }

    private static Quantity getLimitsMemory(String value) {
        if (StringUtils.isNotBlank(value)) {
            KubeVolumeSize size = KubeVolumeSize.of(value);
            // Changes the parsed size in place before its quantity is read; reading the quantity
            // first would give the configured value without the extra room.
            size.addGiBs(3L);

            return size.getQuantity();
        }

        return null;
    }

    private static String getJvmMemory(String value) {
        if (StringUtils.isNotBlank(value)) {
            KubeVolumeSize size = KubeVolumeSize.of(value);

            return size.getJvmSize();
        }

        return null;
    }

    public Quantity getRequestsCpu() {
        return requestsCpu;
    }

    public Quantity getLimitsCpu() {
        return limitsCpu;
    }

    public Quantity getRequestsMemory() {
        return requestsMemory;
    }

    public Quantity getLimitsMemory() {
        return limitsMemory;
    }

    public String getJvmMemory() {
        return jvmMemory;
    }

    private SidePodResources(
            Quantity requestsCpu,
            Quantity limitsCpu,
            Quantity requestsMemory,
            Quantity limitsMemory,
            String jvmMemory
    ) {
        this.requestsCpu = requestsCpu;
        this.limitsCpu = limitsCpu;
        this.requestsMemory = requestsMemory;
        this.limitsMemory = limitsMemory;
        this.jvmMemory = jvmMemory;
    }
}
