/*
 * Lists instances like the default lister, keeping only those in the running instance's
 * availability zone. It also drops instances whose type string is one of the platform's technical
 * types, then maps the rest to VirtualMachine. The zone check runs first for each instance, so the
 * type check only sees instances from the same zone.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vmlister;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonMapper;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.ApiVmInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.VmInfoFetcher;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.Instance;

/**
 * Implementation of {@link VmLister} that filters out technical VMs of the Zadara Platform, see technicalVmTypes.
 */
public class ZadaraVmLister implements VmLister {
    private static final Logger log = LogManager.getLogger(ZadaraVmLister.class);

    private final AmazonApiFactory apiFactory;
    private final AmazonMapper mapper;
    private final VmInfoFetcher vmInfoFetcher;

    /**
     * Matched case-sensitively against instanceTypeAsString. Set.of rejects duplicate elements, so
     * each entry added here must be distinct.
     */
    private static final Set technicalVmTypes = Set.of(
            "msit.VPC_DNS",
            "msit.NAT_GW");

    @Override
    public List<VirtualMachine> list() {
        log.debug("Listing virtual machines for Zadara");
        // As in the default lister, the zone comparison ignores case and the fetcher is consulted
        // once per instance.
        return apiFactory.create()
                .listInstances()
                .stream()
                .filter(instance -> StringUtils.equalsIgnoreCase(instance.placement().availabilityZone(),
                        vmInfoFetcher.getInstanceInfo().getAvailabilityZone()))
                .filter(instance -> !isTechnicalVm(instance))
                .map(mapper::toVirtualMachine)
                .collect(Collectors.toList());
    }

    /**
     * Wires in the metadata-backed fetcher; use of to inject a different one.
     */
    public static VmLister create(AmazonApiFactory apiFactory, AmazonMapper mapper) {
        return new ZadaraVmLister(apiFactory, mapper, ApiVmInfoFetcher.of());
    }

    public static VmLister of(AmazonApiFactory apiFactory, AmazonMapper mapper, VmInfoFetcher infoFetcher) {
        return new ZadaraVmLister(apiFactory, mapper, infoFetcher);
    }

    /**
     * An instance of type "msit.NAT_GW" returns true and is dropped, while "msit.nat_gw" returns
     * false and is kept because contains compares exactly.
     */
    private boolean isTechnicalVm(Instance instance) {
        return technicalVmTypes.contains(instance.instanceTypeAsString());
    }

    private ZadaraVmLister(AmazonApiFactory apiFactory, AmazonMapper mapper, VmInfoFetcher vmInfoFetcher) {
        this.apiFactory = apiFactory;
        this.mapper = mapper;
        this.vmInfoFetcher = vmInfoFetcher;
    }

}
