package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.enums.BuildInType;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;

import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppCmdExecConfigRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AppCmdExecConfigMapperImpl extends AppCmdExecConfigMapper {

    /**
     * Keeps the given NameAndGuid on the rule and also copies its name and guid into the rule's
     * own fields, so both hold the same values.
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
     * Maps each string through toStringDTO in input order; an empty list yields an empty list and
     * a null list yields null.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> cmdArg) {
        if ( cmdArg == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( cmdArg.size() );
        for ( String string : cmdArg ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Detailed mapping: copies every field the details record carries, including applications,
     * timeout, ignored exit codes, built-in type, stderr handling and possible actions.
     */
    @Override
    public AppCmdExecConfig toDomain(AppCmdExecConfigDetails appCmdExecConfig) {
        if ( appCmdExecConfig == null ) {
            return null;
        }

        AppCmdExecConfig appCmdExecConfig1 = new AppCmdExecConfig();

        appCmdExecConfig1.setGuid( appCmdExecConfig.getGuid() );
        appCmdExecConfig1.setName( appCmdExecConfig.getName() );
        List<String> list = appCmdExecConfig.getCmdArg();
        if ( list != null ) {
            // Copies the arguments into a new list, so later edits to the client model's list do
            // not change the domain object.
            appCmdExecConfig1.setCmdArg( new ArrayList<String>( list ) );
        }
        // Applications become a LinkedHashSet, which keeps input order and holds entries that are
        // equal after mapping only once.
        appCmdExecConfig1.setApplications( nameAndGuidListToNameAndGuidSet( appCmdExecConfig.getApplications() ) );
        appCmdExecConfig1.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getCmdExecMethod() ), CmdExecMethod.class ) );
        // Nullable Boolean flags are set only when present; a null leaves whatever the domain
        // object already holds.
        if ( appCmdExecConfig.isExportData() != null ) {
            appCmdExecConfig1.setExportData( appCmdExecConfig.isExportData() );
        }
        if ( appCmdExecConfig.isRemoveFilesAfterExport() != null ) {
            appCmdExecConfig1.setRemoveFilesAfterExport( appCmdExecConfig.isRemoveFilesAfterExport() );
        }
        appCmdExecConfig1.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getSourceType() ), SourceType.class ) );
        appCmdExecConfig1.setSourcePath( appCmdExecConfig.getSourcePath() );
        // Same rule for timeout: a null timeout leaves the domain value untouched.
        if ( appCmdExecConfig.getTimeout() != null ) {
            appCmdExecConfig1.setTimeout( appCmdExecConfig.getTimeout() );
        }
        appCmdExecConfig1.setIgnoredExitCodes( appCmdExecConfig.getIgnoredExitCodes() );
        appCmdExecConfig1.setBuildInType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getBuildInType() ), BuildInType.class ) );
        appCmdExecConfig1.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getStdErrorHandling() ), StdErrorHandling.class ) );
        if ( appCmdExecConfig.isUseNetcat() != null ) {
            appCmdExecConfig1.setUseNetcat( appCmdExecConfig.isUseNetcat() );
        }
        // Uses the helper for the details record's own PossibleActionsEnum type.
        appCmdExecConfig1.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( appCmdExecConfig.getPossibleActions() ) );

        return appCmdExecConfig1;
    }

    /**
     * List-record mapping: applications, timeout, ignored exit codes, built-in type and stderr
     * handling are not read here, so those fields keep the domain object's initial values.
     */
    @Override
    public AppCmdExecConfig toDomain(AppCmdExecConfigListRecord appCmdExecConfig) {
        if ( appCmdExecConfig == null ) {
            return null;
        }

        AppCmdExecConfig appCmdExecConfig1 = new AppCmdExecConfig();

        appCmdExecConfig1.setGuid( appCmdExecConfig.getGuid() );
        appCmdExecConfig1.setName( appCmdExecConfig.getName() );
        List<String> list = appCmdExecConfig.getCmdArg();
        if ( list != null ) {
            appCmdExecConfig1.setCmdArg( new ArrayList<String>( list ) );
        }
        appCmdExecConfig1.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getCmdExecMethod() ), CmdExecMethod.class ) );
        if ( appCmdExecConfig.isExportData() != null ) {
            appCmdExecConfig1.setExportData( appCmdExecConfig.isExportData() );
        }
        if ( appCmdExecConfig.isRemoveFilesAfterExport() != null ) {
            appCmdExecConfig1.setRemoveFilesAfterExport( appCmdExecConfig.isRemoveFilesAfterExport() );
        }
        appCmdExecConfig1.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getSourceType() ), SourceType.class ) );
        appCmdExecConfig1.setSourcePath( appCmdExecConfig.getSourcePath() );
        if ( appCmdExecConfig.isUseNetcat() != null ) {
            appCmdExecConfig1.setUseNetcat( appCmdExecConfig.isUseNetcat() );
        }
        // The list record has a separate PossibleActionsEnum type, so it needs the second helper,
        // the one ending in 1.
        appCmdExecConfig1.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( appCmdExecConfig.getPossibleActions() ) );

        return appCmdExecConfig1;
    }

    @Override
    public List<AppCmdExecConfig> toDomains(Collection<AppCmdExecConfigListRecord> appCmdExecConfig) {
        if ( appCmdExecConfig == null ) {
            return null;
        }

        List<AppCmdExecConfig> list = new ArrayList<AppCmdExecConfig>( appCmdExecConfig.size() );
        for ( AppCmdExecConfigListRecord appCmdExecConfigListRecord : appCmdExecConfig ) {
            list.add( toDomain( appCmdExecConfigListRecord ) );
        }

        return list;
    }

    @Override
    public List<AppCmdExecConfig> toDomainsDetailed(Collection<AppCmdExecConfigDetails> appCmdExecConfig) {
        if ( appCmdExecConfig == null ) {
            return null;
        }

        List<AppCmdExecConfig> list = new ArrayList<AppCmdExecConfig>( appCmdExecConfig.size() );
        for ( AppCmdExecConfigDetails appCmdExecConfigDetails : appCmdExecConfig ) {
            list.add( toDomain( appCmdExecConfigDetails ) );
        }

        return list;
    }

    /**
     * Builds the outgoing request: the guid, built-in type and possible actions are not copied,
     * and the flags and timeout are passed on without the null checks used when reading.
     */
    @Override
    public AppCmdExecConfigRequest toRequest(AppCmdExecConfig appCmdExecConfig) {
        if ( appCmdExecConfig == null ) {
            return null;
        }

        AppCmdExecConfigRequest appCmdExecConfigRequest = new AppCmdExecConfigRequest();

        appCmdExecConfigRequest.setName( appCmdExecConfig.getName() );
        List<String> list = appCmdExecConfig.getCmdArg();
        if ( list != null ) {
            appCmdExecConfigRequest.setCmdArg( new ArrayList<String>( list ) );
        }
        appCmdExecConfigRequest.setApplications( nameAndGuidSetToNameAndGuidList( appCmdExecConfig.getApplications() ) );
        // Enums target the request's nested enum types rather than the domain enums.
        appCmdExecConfigRequest.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getCmdExecMethod() ), AppCmdExecConfigRequest.CmdExecMethodEnum.class ) );
        appCmdExecConfigRequest.setExportData( appCmdExecConfig.isExportData() );
        appCmdExecConfigRequest.setRemoveFilesAfterExport( appCmdExecConfig.isRemoveFilesAfterExport() );
        appCmdExecConfigRequest.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getSourceType() ), AppCmdExecConfigRequest.SourceTypeEnum.class ) );
        appCmdExecConfigRequest.setIgnoredExitCodes( appCmdExecConfig.getIgnoredExitCodes() );
        appCmdExecConfigRequest.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfig.getStdErrorHandling() ), AppCmdExecConfigRequest.StdErrorHandlingEnum.class ) );
        appCmdExecConfigRequest.setSourcePath( appCmdExecConfig.getSourcePath() );
        appCmdExecConfigRequest.setTimeout( appCmdExecConfig.getTimeout() );
        appCmdExecConfigRequest.setUseNetcat( appCmdExecConfig.isUseNetcat() );

        return appCmdExecConfigRequest;
    }

    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is size / 0.75 + 1, at least 16, so every entry fits without a resize at the
        // default load factor; 30 entries give 30 / 0.75 = 40, plus 1 = 41, while 5 entries give
        // 6.67 cut to 6, plus 1 = 7, raised to 16.
        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * A repeated constant, or two source constants that map to the same RbacInstanceAction, leaves
     * one entry in the set; insertion order is kept.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<AppCmdExecConfigDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( AppCmdExecConfigDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<AppCmdExecConfigListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( AppCmdExecConfigListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * List order follows the set's iteration order; each element goes through
     * mapNameAndGuidToAPIsNameAndGuid.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }
}
