/*
 * Bundles a command's argument list with its type and execution stage, and the Lombok
 * all-arguments constructor takes them in field order: arguments, type, stage.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.enums.AccessCmdType;
import eu.jaldato.pelnovo.core.enums.CommandType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Command {

    private List<String> commandArgs;
    private CommandType commandType;
    private AccessCmdType executionStage;

}
