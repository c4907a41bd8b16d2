/*
 * Describes a command to run as its argument list, its command type and the stage at which it
 * executes, with the stage given as an AccessCmdType.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;

import java.util.List;

public class Command {

    private List<String> commandArgs;
    private CommandType commandType;
    private AccessCmdType executionStage;

    public List<String> getCommandArgs() {
        return commandArgs;
    }

    public CommandType getCommandType() {
        return commandType;
    }

    public AccessCmdType getExecutionStage() {
        return executionStage;
    }

    public void setCommandArgs(List<String> commandArgs) {
        this.commandArgs = commandArgs;
    }

    public void setCommandType(CommandType commandType) {
        this.commandType = commandType;
    }

    public void setExecutionStage(AccessCmdType executionStage) {
        this.executionStage = executionStage;
    }

    public Command() {
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getCommandArgs. The no-argument constructor leaves all three fields null.
     */
    public Command(List<String> commandArgs, CommandType commandType, AccessCmdType executionStage) {
        this.commandArgs = commandArgs;
        this.commandType = commandType;
        this.executionStage = executionStage;
    }
}
