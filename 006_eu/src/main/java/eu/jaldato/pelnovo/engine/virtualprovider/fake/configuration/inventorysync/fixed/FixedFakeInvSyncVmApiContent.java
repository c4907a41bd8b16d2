/*
 * Holds a fixed virtual machine entry for the fake inventory sync configuration, with its disks as
 * nested records. The outer from() copies the scalar fields from the generated API model and
 * passes each disk model through the nested record's own from(), so one call builds the whole VM
 * with its disks. Both records report FIXED from type(). The VM refers to its cluster, project,
 * hypervisor, data center and access key by string, not by object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncVmApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncVmDiskApiContentDto;

import java.util.List;

public record FixedFakeInvSyncVmApiContent(
        String uuid,
        String name,
        String originalName,
        Boolean present,
        String cluster,
        String project,
        String hypervisor,
        String dataCenter,
        String accessKey,
        List<FixedFakeInvSyncVmApiContent.FixedFakeInvSyncVmDiskApiContent> disks
) implements FakeInvSyncContent {

    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }

    /**
     * A disk of the VM. It also implements FakeInvSyncContent, so it has its own type(), and its
     * storage field names the storage by string.
     */
    public record FixedFakeInvSyncVmDiskApiContent(
            String uuid,
            String name,
            String storage,
            Boolean present
    ) implements FakeInvSyncContent {

        @Override
        public FakeInvSyncContentType type() {
            return FakeInvSyncContentType.FIXED;
        }

        /**
         * Copies the four disk fields as they are; present stays a boxed Boolean, so null is kept.
         */
        public static FixedFakeInvSyncVmDiskApiContent from(FixedFakeInvSyncVmDiskApiContentDto dto) {
            return new FixedFakeInvSyncVmDiskApiContent(
                    dto.getUuid(),
                    dto.getName(),
                    dto.getStorage(),
                    dto.isPresent()
            );
        }
    }

    /**
     * Disks are mapped one by one in list order and collected with Stream.toList(), which returns
     * an unmodifiable list; a null disk list in the model throws NullPointerException, and an
     * empty one yields an empty list.
     */
    public static FixedFakeInvSyncVmApiContent from(FixedFakeInvSyncVmApiContentDto dto) {
        return new FixedFakeInvSyncVmApiContent(
                dto.getUuid(),
                dto.getName(),
                dto.getOriginalName(),
                dto.isPresent(),
                dto.getCluster(),
                dto.getProject(),
                dto.getHypervisor(),
                dto.getDataCenter(),
                dto.getAccessKey(),
                dto.getDisks().stream()
                        .map(FixedFakeInvSyncVmDiskApiContent::from)
                        .toList()
        );
    }
}
