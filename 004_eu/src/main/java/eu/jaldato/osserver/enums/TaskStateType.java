package eu.jaldato.osserver.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TaskStateType {
    COMPLETED(true),
    FAILED(true),
    CANCELLED(true),
    TRANSFER_COMPLETED(false),
    RUNNING(false),
    QUEUED(false);

    /**
     * True only for COMPLETED, FAILED and CANCELLED; TRANSFER_COMPLETED still waits for the node to
     * store the last objects.
     */
    private final boolean finished;
}
