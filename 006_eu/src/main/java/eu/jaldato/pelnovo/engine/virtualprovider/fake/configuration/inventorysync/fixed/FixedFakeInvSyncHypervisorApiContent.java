/*
 * Holds a fixed hypervisor entry for the fake inventory sync configuration, which is a host plus
 * the cluster and data center it belongs to, all held as plain strings. from() copies the three
 * values from the generated API model and type() reports FIXED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncHypervisorApiContentDto;

public record FixedFakeInvSyncHypervisorApiContent(
        String host,
        String cluster,
        String dataCenter
) implements FakeInvSyncContent {

    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }

    /**
     * Copies host, cluster and data center in the record's component order, with no lookup of the
     * referenced cluster or data center.
     */
    public static FixedFakeInvSyncHypervisorApiContent from(FixedFakeInvSyncHypervisorApiContentDto dto) {
        return new FixedFakeInvSyncHypervisorApiContent(
                dto.getHost(),
                dto.getCluster(),
                dto.getDataCenter()
        );
    }
}
