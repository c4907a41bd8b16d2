/*
 * Implements CommandMapper by copying fields by hand in both directions between CommandDetails and
 * Command. Each method returns null for null input. The argument list is copied into a new
 * ArrayList, so the two objects never share one list. Both enum fields go through the inherited
 * enum-and-description conversion before reaching the target enum class.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Command;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class CommandMapperImpl extends CommandMapper {

    /**
     * Wraps the given pair in a new BackupRule and also copies its name and guid onto the rule's
     * own fields; null input gives null.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Converts each string with the inherited toStringDTO and keeps the order. The result is
     * presized to the input size, and a null list gives null rather than an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> sList) {
        if ( sList == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<>( sList.size() );
        for ( String string : sList ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public Command toDomain(CommandDetails commandDto) {
        if ( commandDto == null ) {
            return null;
        }

        Command command = new Command();

        List<String> list = commandDto.getCommandArgs();
        // A null argument list leaves the command's list unset instead of creating an empty one.
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<>( list ) );
        }
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDto.getCommandType() ), CommandType.class ) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDto.getExecutionStage() ), AccessCmdType.class ) );

        return command;
    }

    @Override
    public CommandDetails toDetails(Command cmd) {
        if ( cmd == null ) {
            return null;
        }

        CommandDetails commandDetails = new CommandDetails();

        List<String> list = cmd.getCommandArgs();
        if ( list != null ) {
            commandDetails.setCommandArgs( new ArrayList<>( list ) );
        }
        commandDetails.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cmd.getCommandType() ), CommandDetails.CommandTypeEnum.class ) );
        commandDetails.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cmd.getExecutionStage() ), CommandDetails.ExecutionStageEnum.class ) );

        return commandDetails;
    }
}
