package eu.jaldato.pelnovo.vmware.service.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;
import eu.jaldato.pelnovo.vmware.service.enums.RequestType;

import java.util.List;

import org.junit.jupiter.api.Test;

class BufferedObjectDeserializerTest {

    @Test
    void allCompleteObjectsAreReturnedWhenEmptyDataIsInvalid() {
        BufferedObjectDeserializer<ConnectorRequest> parser = new BufferedObjectDeserializer<>(ConnectorRequest.class, true);
        parser.appendData("{\"requestType\":\"OPEN_DISK_HANDLER\"}{\"requestType\":\"CLOSE_DISK_HANDLER\"}");

        List<ConnectorRequest> requests = parser.getAllCurrentlyDeserializableObjects();

        assertEquals(List.of(RequestType.OPEN_DISK_HANDLER, RequestType.CLOSE_DISK_HANDLER),
                requests.stream().map(ConnectorRequest::getRequestType).toList());
    }
}
