/*
 * Mutable bean pairing a command's argument list with its command type and the access-command
 * stage at which it executes.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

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
    
    /**
     * Field order here fixes the parameter order of the all-args constructor: arguments, type,
     * stage.
     */
    private List<String> commandArgs;
    
    private CommandType commandType;
   
    private AccessCmdType executionStage;
    
}
