/*
 * Lists the instances returned by the factory-created API client that sit in the same availability
 * zone as the instance running this code, and converts each one to a VirtualMachine through the
 * mapper. The running instance's zone comes from the injected VmInfoFetcher. The create factory
 * wires in the metadata-backed fetcher, while of accepts any fetcher.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vmlister;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonMapper;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.ApiVmInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.VmInfoFetcher;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVmLister implements VmLister {
    private static final Logger log = LogManager.getLogger(DefaultVmLister.class);

    private final AmazonApiFactory apiFactory;
    private final AmazonMapper mapper;
    private final VmInfoFetcher vmInfoFetcher;

    @Override
    public List<VirtualMachine> list() {
        log.debug("Listing virtual machines");
        // apiFactory.create() is invoked on every call. The zone comparison ignores case and
        // treats two null zones as equal. The fetcher is queried once per listed instance, not
        // once per call.
        return apiFactory.create()
                .listInstances()
                .stream()
                .filter(instance -> StringUtils.equalsIgnoreCase(instance.placement().availabilityZone(),
                        vmInfoFetcher.getInstanceInfo().getAvailabilityZone()))
                .map(mapper::toVirtualMachine)
                .collect(Collectors.toList());
    }

    public static VmLister create(AmazonApiFactory apiFactory, AmazonMapper mapper) {
        return new DefaultVmLister(apiFactory, mapper, ApiVmInfoFetcher.of());
    }

    /**
     * Lets callers supply their own fetcher, for example a stub that returns a fixed zone.
     */
    public static VmLister of(AmazonApiFactory apiFactory, AmazonMapper mapper, VmInfoFetcher infoFetcher) {
        return new DefaultVmLister(apiFactory, mapper, infoFetcher);
    }

    private DefaultVmLister(AmazonApiFactory apiFactory, AmazonMapper mapper, VmInfoFetcher vmInfoFetcher) {
        this.apiFactory = apiFactory;
        this.mapper = mapper;
        this.vmInfoFetcher = vmInfoFetcher;
    }

}
