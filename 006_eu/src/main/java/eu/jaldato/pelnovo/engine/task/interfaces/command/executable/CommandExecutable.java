/*
 * Contract for a task's optional pre- and post-commands: whether each runs, its arguments and
 * command type, plus a timeout looked up per access command type.
 */
package eu.jaldato.pelnovo.engine.task.interfaces.command.executable;

import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;

import java.util.List;

public interface CommandExecutable {

    List<String> getPreCommandArguments();

    List<String> getPostCommandArguments();

    boolean isPreCommandExecutionEnabled();

    boolean isPostCommandExecutionEnabled();

    CommandType getPreCommandType();

    CommandType getPostCommandType();

    Long getTimeout(AccessCmdType accessCmdType);
}
