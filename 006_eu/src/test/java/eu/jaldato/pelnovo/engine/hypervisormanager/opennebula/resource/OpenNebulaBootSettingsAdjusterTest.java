package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The boot order of a restored VM, renumbered to the disks and NICs it is restored with.
 */
class OpenNebulaBootSettingsAdjusterTest {

    @Test
    void bootEntryOfANicNotRestoredIsDropped() {
        // Disks 2 and 5 and NIC 1 are restored; NIC 3 is not.
        List<ObjectNode> disks = List.of(node("DISK_ID", "5"), node("DISK_ID", "2"));
        List<ObjectNode> nics = List.of(node("NIC_ID", "1"));

        String boot = OpenNebulaBootSettingsAdjuster.of(disks, nics).adjust("disk5,nic1,nic3");

        assertEquals("disk1,nic0", boot);
    }

    private static ObjectNode node(String key, String id) {
        return JsonNodeFactory.instance.objectNode().put(key, id);
    }
}
