package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.util.XMLParserUtil;

import org.junit.jupiter.api.Test;

/**
 * The lifecycle state of a VM as the OpenNebula API reports it: a number.
 */
class OpenNebulaVmLcmStateTest {

    @Test
    void hotplugCodeReadsAsHotplug() throws Exception {
        // 17 is HOTPLUG, the state a VM is in while a disk is attached to it.
        OpenNebulaVm vm = XMLParserUtil.parseXmlJackson(
                "<VM><ID>7</ID><STATE>3</STATE><LCM_STATE>17</LCM_STATE></VM>", OpenNebulaVm.class);

        assertEquals(OpenNebulaVmLcmState.HOTPLUG, vm.getLcmState());
    }
}
