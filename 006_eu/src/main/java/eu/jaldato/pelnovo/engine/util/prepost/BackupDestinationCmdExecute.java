package eu.jaldato.pelnovo.engine.util.prepost;

import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;

/**
 * Runs a backup destination's PRE or POST access command.
 */
public interface BackupDestinationCmdExecute {

    /**
     * Execute access command for defined type
     * @param accessCmdType type of command PRE/POST
     */
    void executeAccessCommand(AccessCmdType accessCmdType);

}
