/*
 * Produces a fixed number of fake hypervisor clusters. Names are HV_CLUSTER_NAME plus the
 * zero-based index, while guid and uuid are drawn independently at random, so a count of 2 gives
 * cluster_name_0 and cluster_name_1 with fresh identifiers on each call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.cluster;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FixedCountHypervisorClusterGenerator extends FakeSamples implements FixedDataGenerator<HypervisorCluster> {

    private final int count;

    /**
     * Null or non-numeric text throws NumberFormatException here.
     */
    public FixedCountHypervisorClusterGenerator(String count) {
        this.count = Integer.parseInt(count);
    }

    public FixedCountHypervisorClusterGenerator(int count) {
        this.count = count;
    }

    @Override
    public List<HypervisorCluster> generate() {
        // A count of zero gives an empty list, and a negative count throws
        // IllegalArgumentException from the ArrayList constructor.
        List<HypervisorCluster> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            HypervisorCluster cluster = createNew(i);
            list.add(cluster);
        }
        return list;
    }

    public HypervisorCluster createNew(int id) {
        HypervisorCluster cluster = new HypervisorCluster();
        cluster.setGuid(UUID.randomUUID().toString());
        cluster.setName(HV_CLUSTER_NAME + id);
        cluster.setUuid(UUID.randomUUID().toString());
        return cluster;
    }

}
