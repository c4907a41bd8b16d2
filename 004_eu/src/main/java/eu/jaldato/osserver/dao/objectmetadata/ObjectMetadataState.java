package eu.jaldato.osserver.dao.objectmetadata;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where an object of a running backup stands: its data is being uploaded by the agent, it waits for
 * the node to store it, or the node is storing it. transferredSize counts the uploaded bytes.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ObjectMetadataState {

    public enum State {
        TRANSFERRING_DATA,
        READY_FOR_STORE,
        STORING
    }

    private State state;
    private long transferredSize;
}
