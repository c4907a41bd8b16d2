/*
 * Records the outcome of one node's attempt to initialize one backup destination, as a mutable
 * Lombok bean with no logic of its own.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The generated all-args constructor takes node, destination, success flag, error text and time in
 * that order.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class NodeBackupDestinationInitInfo {
    private NameAndGuid node;
    private NameAndGuid backupDestination;
    private boolean initSuccessful;
    private String initError;
    private OffsetDateTime modificationTime;
}
