package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtLinkedList;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.ovirt.engine.sdk4.builders.Builders;
import org.ovirt.engine.sdk4.types.Snapshot;

/**
 * Links followed through the SDK come back as the matching wrapper types.
 */
class OvirtXmlApiTest {

    @Test
    void followedSnapshotListHoldsSnapshots() {
        Snapshot snapshot = Builders.snapshot().id("s1").description("before upgrade").build();
        DefaultRhvApi sdkApi = new DefaultRhvApi(null) {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T followLink(T link) {
                return (T) List.of(snapshot);
            }
        };
        List<Object> snapshotsLink = OvirtLinkedList.ofSdk(List.of(), List.of(Builders.snapshot().href("/vms/v1/snapshots").build()));

        List<Object> followed = OvirtXmlApi.of(sdkApi).followLink(snapshotsLink);

        assertEquals("s1", assertInstanceOf(OvirtSnapshot.class, followed.get(0)).getId());
    }
}
