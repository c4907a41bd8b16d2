package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BufferedObjectDeserializerTest {

    @Test
    void allCompleteObjectsAreReturnedWhenEmptyDataIsInvalid() {
        BufferedObjectDeserializer<Map> parser = new BufferedObjectDeserializer<>(Map.class, true);
        parser.appendData("{\"a\":1}{\"b\":2}");

        List<Map> objects = parser.getAllCurrentlyDeserializableObjects();

        assertEquals(List.of("a", "b"), objects.stream().map(o -> o.keySet().iterator().next()).toList());
    }
}
