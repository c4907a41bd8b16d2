package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.subnets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

/**
 * The page of a v3 subnet list as the Nutanix API reads it, with unknown fields ignored.
 */
class SubnetListResponseV3Test {

    @Test
    void entitiesAreReadAsSubnets() throws Exception {
        String json = "{\"api_version\":\"3.1\",\"entities\":[{"
                + "\"spec\":{\"name\":\"vlan0\",\"resources\":{\"subnet_type\":\"VLAN\",\"vlan_id\":0}},"
                + "\"status\":{\"state\":\"COMPLETE\",\"name\":\"vlan0\"},"
                + "\"metadata\":{\"kind\":\"subnet\",\"uuid\":\"s1\"}}]}";
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        SubnetListResponseV3 response = mapper.readValue(json, SubnetListResponseV3.class);

        SubnetResponseV3 subnet = assertInstanceOf(SubnetResponseV3.class, response.getEntities().get(0));
        assertEquals("s1", subnet.getMetadata().getUuid());
    }
}
