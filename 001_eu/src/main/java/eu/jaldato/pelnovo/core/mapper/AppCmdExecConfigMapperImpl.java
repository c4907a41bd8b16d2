package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.SourceType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;

import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppCmdExecConfigParam;
import io.swagger.client.model.AppCmdExecConfigParamListRecord;
import io.swagger.client.model.AppCmdExecConfigParamRequest;
import io.swagger.client.model.AppCmdExecConfigRequest;
import io.swagger.client.model.Application;
import io.swagger.client.model.EnvVariable;
import io.swagger.client.model.EnvVariableDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract conversions of AppCmdExecConfigMapper; the enum helpers and
 * AbstractMapper.mapNameAndGuidToAPIsNameAndGuid it calls are declared outside this class.
 */
public class AppCmdExecConfigMapperImpl extends AppCmdExecConfigMapper {

    /**
     * Builds the fullest domain view: unlike the list-record overload it also fills applications,
     * timeout, ignoredExitCodes and stdErrorHandling. A null dto yields null rather than an empty
     * object.
     */
    @Override
    public AppCmdExecConfig toDomain(AppCmdExecConfigDetails dto) {
        if ( dto == null ) {
            return null;
        }

        AppCmdExecConfig appCmdExecConfig = new AppCmdExecConfig();

        appCmdExecConfig.setGuid( dto.getGuid() );
        appCmdExecConfig.setName( dto.getName() );
        // cmdArg is copied into a new ArrayList, so later edits to the domain list do not reach
        // the DTO list; a null list skips the setter and leaves the field as the new object holds
        // it.
        List<String> list = dto.getCmdArg();
        if ( list != null ) {
            appCmdExecConfig.setCmdArg( new ArrayList<String>( list ) );
        }
        // Applications become a LinkedHashSet, so DTO order is kept and entries equal under the
        // domain NameAndGuid's equals collapse; for example, a list of three where two are equal
        // yields a set of two.
        appCmdExecConfig.setApplications( nameAndGuidListToNameAndGuidSet( dto.getApplications() ) );
        // Each enum crosses types in two steps: mapEnumToEnumAndDescription takes the DTO enum,
        // and mapEnumAndDescriptionToEnum turns that result into the class passed as the second
        // argument.
        appCmdExecConfig.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCmdExecMethod() ), CmdExecMethod.class ) );
        // The boxed flags and the timeout are copied only when present; a null in the DTO leaves
        // whatever value a newly constructed AppCmdExecConfig starts with, instead of passing null
        // to the setter.
        if ( dto.isExportData() != null ) {
            appCmdExecConfig.setExportData( dto.isExportData() );
        }
        if ( dto.isRemoveFilesAfterExport() != null ) {
            appCmdExecConfig.setRemoveFilesAfterExport( dto.isRemoveFilesAfterExport() );
        }
        appCmdExecConfig.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getSourceType() ), SourceType.class ) );
        appCmdExecConfig.setSourcePath( dto.getSourcePath() );
        if ( dto.getTimeout() != null ) {
            appCmdExecConfig.setTimeout( dto.getTimeout() );
        }
        appCmdExecConfig.setIgnoredExitCodes( dto.getIgnoredExitCodes() );
        appCmdExecConfig.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStdErrorHandling() ), StdErrorHandling.class ) );
        if ( dto.isUseNetcat() != null ) {
            appCmdExecConfig.setUseNetcat( dto.isUseNetcat() );
        }
        // Uses the Details-specific helper because AppCmdExecConfigDetails and
        // AppCmdExecConfigListRecord each declare their own nested PossibleActionsEnum type.
        appCmdExecConfig.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( dto.getPossibleActions() ) );
        // Parameters stay API model objects (io.swagger AppCmdExecConfigParam), rebuilt one by one
        // from the list records together with their environment variables.
        appCmdExecConfig.setAppCmdExecConfigParams( appCmdExecConfigParamListRecordListToAppCmdExecConfigParamList( dto.getAppCmdExecConfigParams() ) );
        if ( dto.isUserModifiable() != null ) {
            appCmdExecConfig.setUserModifiable( dto.isUserModifiable() );
        }

        return appCmdExecConfig;
    }

    /**
     * Maps the shorter list record. Applications, timeout, ignoredExitCodes and stdErrorHandling
     * are not read here, so those fields keep the values of a new AppCmdExecConfig; they are
     * filled only by the details overload.
     */
    @Override
    public AppCmdExecConfig toDomain(AppCmdExecConfigListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        AppCmdExecConfig appCmdExecConfig = new AppCmdExecConfig();

        appCmdExecConfig.setGuid( dto.getGuid() );
        appCmdExecConfig.setName( dto.getName() );
        List<String> list = dto.getCmdArg();
        if ( list != null ) {
            appCmdExecConfig.setCmdArg( new ArrayList<String>( list ) );
        }
        appCmdExecConfig.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCmdExecMethod() ), CmdExecMethod.class ) );
        if ( dto.isExportData() != null ) {
            appCmdExecConfig.setExportData( dto.isExportData() );
        }
        if ( dto.isRemoveFilesAfterExport() != null ) {
            appCmdExecConfig.setRemoveFilesAfterExport( dto.isRemoveFilesAfterExport() );
        }
        appCmdExecConfig.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getSourceType() ), SourceType.class ) );
        appCmdExecConfig.setSourcePath( dto.getSourcePath() );
        if ( dto.isUseNetcat() != null ) {
            appCmdExecConfig.setUseNetcat( dto.isUseNetcat() );
        }
        // Calls the Set1 variant, which accepts AppCmdExecConfigListRecord.PossibleActionsEnum;
        // the conversion of each element matches the details variant.
        appCmdExecConfig.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( dto.getPossibleActions() ) );
        appCmdExecConfig.setAppCmdExecConfigParams( appCmdExecConfigParamListRecordListToAppCmdExecConfigParamList( dto.getAppCmdExecConfigParams() ) );
        if ( dto.isUserModifiable() != null ) {
            appCmdExecConfig.setUserModifiable( dto.isUserModifiable() );
        }

        return appCmdExecConfig;
    }

    @Override
    public List<AppCmdExecConfig> toDomains(Collection<AppCmdExecConfigListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<AppCmdExecConfig> list = new ArrayList<AppCmdExecConfig>( dtos.size() );
        for ( AppCmdExecConfigListRecord appCmdExecConfigListRecord : dtos ) {
            list.add( toDomain( appCmdExecConfigListRecord ) );
        }

        return list;
    }

    @Override
    public List<AppCmdExecConfig> toDomainsDetailed(Collection<AppCmdExecConfigDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<AppCmdExecConfig> list = new ArrayList<AppCmdExecConfig>( dtos.size() );
        for ( AppCmdExecConfigDetails appCmdExecConfigDetails : dtos ) {
            list.add( toDomain( appCmdExecConfigDetails ) );
        }

        return list;
    }

    /**
     * Builds the request payload. The guid, possibleActions and userModifiable of the domain
     * object are not copied into it.
     */
    @Override
    public AppCmdExecConfigRequest toRequest(AppCmdExecConfig domain) {
        if ( domain == null ) {
            return null;
        }

        AppCmdExecConfigRequest appCmdExecConfigRequest = new AppCmdExecConfigRequest();

        appCmdExecConfigRequest.setName( domain.getName() );
        List<String> list = domain.getCmdArg();
        if ( list != null ) {
            appCmdExecConfigRequest.setCmdArg( new ArrayList<String>( list ) );
        }
        // The domain set becomes a list in the set's iteration order, and each element is
        // converted by AbstractMapper.mapNameAndGuidToAPIsNameAndGuid.
        appCmdExecConfigRequest.setApplications( nameAndGuidSetToNameAndGuidList( domain.getApplications() ) );
        appCmdExecConfigRequest.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCmdExecMethod() ), AppCmdExecConfigRequest.CmdExecMethodEnum.class ) );
        appCmdExecConfigRequest.setExportData( domain.isExportData() );
        appCmdExecConfigRequest.setRemoveFilesAfterExport( domain.isRemoveFilesAfterExport() );
        appCmdExecConfigRequest.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getSourceType() ), AppCmdExecConfigRequest.SourceTypeEnum.class ) );
        // Parameters go through the request helper, which leaves out their environment variables
        // and their parent link.
        appCmdExecConfigRequest.setAppCmdExecConfigParams( appCmdExecConfigParamListToAppCmdExecConfigParamRequestList( domain.getAppCmdExecConfigParams() ) );
        appCmdExecConfigRequest.setIgnoredExitCodes( domain.getIgnoredExitCodes() );
        appCmdExecConfigRequest.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStdErrorHandling() ), AppCmdExecConfigRequest.StdErrorHandlingEnum.class ) );
        appCmdExecConfigRequest.setSourcePath( domain.getSourcePath() );
        appCmdExecConfigRequest.setTimeout( domain.getTimeout() );
        appCmdExecConfigRequest.setUseNetcat( domain.isUseNetcat() );

        return appCmdExecConfigRequest;
    }

    /**
     * Copies guid and name from the API NameAndGuid into the domain class with the same simple
     * name; the API type is written fully qualified because the domain one is imported.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    protected Set<NameAndGuid> nameAndGuidListToNameAndGuidSet(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is size / 0.75 + 1, floored at 16, so the set does not need to rehash while
        // filling at the default load factor. For example, 30 entries give (int) 40.0 + 1 = 41,
        // while 5 entries give 7, so the floor of 16 applies.
        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            // A null list element maps to null and is kept as a single null entry, since
            // LinkedHashSet accepts one null.
            set.add( nameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Converts each action with the same two-step enum helpers; repeated actions collapse to one
     * set entry, and first-seen order is kept.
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

    /**
     * Produces a stub Application carrying only guid and name, used as an environment variable's
     * owner reference.
     */
    protected Application nameAndGuidToApplication(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Application application = new Application();

        application.setGuid( nameAndGuid.getGuid() );
        application.setName( nameAndGuid.getName() );

        return application;
    }

    /**
     * Also a stub: a parameter with only guid and name, used as the environment variable's
     * back-reference, so its default value, hint and flags stay unset.
     */
    protected AppCmdExecConfigParam nameAndGuidToAppCmdExecConfigParam(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        AppCmdExecConfigParam appCmdExecConfigParam = new AppCmdExecConfigParam();

        appCmdExecConfigParam.setGuid( nameAndGuid.getGuid() );
        appCmdExecConfigParam.setName( nameAndGuid.getName() );

        return appCmdExecConfigParam;
    }

    /**
     * Copies the variable's own fields and turns its two NameAndGuid references into stub
     * Application and AppCmdExecConfigParam objects, so the parameter to variable to parameter
     * chain stops after one level instead of recursing.
     */
    protected EnvVariable envVariableDetailsToEnvVariable(EnvVariableDetails envVariableDetails) {
        if ( envVariableDetails == null ) {
            return null;
        }

        EnvVariable envVariable = new EnvVariable();

        envVariable.setGuid( envVariableDetails.getGuid() );
        envVariable.setName( envVariableDetails.getName() );
        envVariable.setValue( envVariableDetails.getValue() );
        envVariable.setHiddenInUI( envVariableDetails.isHiddenInUI() );
        envVariable.setApplication( nameAndGuidToApplication( envVariableDetails.getApplication() ) );
        envVariable.setAppCmdExecConfigParam( nameAndGuidToAppCmdExecConfigParam( envVariableDetails.getAppCmdExecConfigParam() ) );

        return envVariable;
    }

    /**
     * Null gives null; otherwise there is one EnvVariable per element in input order, and null
     * elements stay null.
     */
    protected List<EnvVariable> envVariableDetailsListToEnvVariableList(List<EnvVariableDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<EnvVariable> list1 = new ArrayList<EnvVariable>( list.size() );
        for ( EnvVariableDetails envVariableDetails : list ) {
            list1.add( envVariableDetailsToEnvVariable( envVariableDetails ) );
        }

        return list1;
    }

    /**
     * Returns the API model AppCmdExecConfig, not the domain class imported above; it holds only
     * guid and name and serves as the parameter's parent link.
     */
    protected io.swagger.client.model.AppCmdExecConfig nameAndGuidToAppCmdExecConfig(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.AppCmdExecConfig appCmdExecConfig = new io.swagger.client.model.AppCmdExecConfig();

        appCmdExecConfig.setGuid( nameAndGuid.getGuid() );
        appCmdExecConfig.setName( nameAndGuid.getName() );

        return appCmdExecConfig;
    }

    /**
     * Rebuilds a full API parameter from a list record, including its environment variables and a
     * stub reference to its parent configuration.
     */
    protected AppCmdExecConfigParam appCmdExecConfigParamListRecordToAppCmdExecConfigParam(AppCmdExecConfigParamListRecord appCmdExecConfigParamListRecord) {
        if ( appCmdExecConfigParamListRecord == null ) {
            return null;
        }

        AppCmdExecConfigParam appCmdExecConfigParam = new AppCmdExecConfigParam();

        appCmdExecConfigParam.setGuid( appCmdExecConfigParamListRecord.getGuid() );
        appCmdExecConfigParam.setName( appCmdExecConfigParamListRecord.getName() );
        appCmdExecConfigParam.setDefaultValue( appCmdExecConfigParamListRecord.getDefaultValue() );
        appCmdExecConfigParam.setUserFriendlyHint( appCmdExecConfigParamListRecord.getUserFriendlyHint() );
        appCmdExecConfigParam.setShowInUi( appCmdExecConfigParamListRecord.isShowInUi() );
        appCmdExecConfigParam.setObligatory( appCmdExecConfigParamListRecord.isObligatory() );
        appCmdExecConfigParam.setEnvVariables( envVariableDetailsListToEnvVariableList( appCmdExecConfigParamListRecord.getEnvVariables() ) );
        appCmdExecConfigParam.setAppCmdExecConfig( nameAndGuidToAppCmdExecConfig( appCmdExecConfigParamListRecord.getAppCmdExecConfig() ) );

        return appCmdExecConfigParam;
    }

    protected List<AppCmdExecConfigParam> appCmdExecConfigParamListRecordListToAppCmdExecConfigParamList(List<AppCmdExecConfigParamListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<AppCmdExecConfigParam> list1 = new ArrayList<AppCmdExecConfigParam>( list.size() );
        for ( AppCmdExecConfigParamListRecord appCmdExecConfigParamListRecord : list ) {
            list1.add( appCmdExecConfigParamListRecordToAppCmdExecConfigParam( appCmdExecConfigParamListRecord ) );
        }

        return list1;
    }

    /**
     * Identical to the Details variant except for the element type,
     * AppCmdExecConfigListRecord.PossibleActionsEnum.
     */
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
     * The output list follows the set's iteration order; for sets built by
     * nameAndGuidListToNameAndGuidSet, that is the original DTO order.
     */
    protected List<io.swagger.client.model.NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<io.swagger.client.model.NameAndGuid> list = new ArrayList<io.swagger.client.model.NameAndGuid>( set.size() );
        for ( NameAndGuid nameAndGuid : set ) {
            list.add( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Sends guid, name, flags, default value and hint only; environment variables and the parent
     * configuration are not part of the request built here.
     */
    protected AppCmdExecConfigParamRequest appCmdExecConfigParamToAppCmdExecConfigParamRequest(AppCmdExecConfigParam appCmdExecConfigParam) {
        if ( appCmdExecConfigParam == null ) {
            return null;
        }

        AppCmdExecConfigParamRequest appCmdExecConfigParamRequest = new AppCmdExecConfigParamRequest();

        appCmdExecConfigParamRequest.setGuid( appCmdExecConfigParam.getGuid() );
        appCmdExecConfigParamRequest.setName( appCmdExecConfigParam.getName() );
        appCmdExecConfigParamRequest.setShowInUi( appCmdExecConfigParam.isShowInUi() );
        appCmdExecConfigParamRequest.setObligatory( appCmdExecConfigParam.isObligatory() );
        appCmdExecConfigParamRequest.setDefaultValue( appCmdExecConfigParam.getDefaultValue() );
        appCmdExecConfigParamRequest.setUserFriendlyHint( appCmdExecConfigParam.getUserFriendlyHint() );

        return appCmdExecConfigParamRequest;
    }

    /**
     * Null gives null; otherwise there is one request per parameter, in list order.
     */
    protected List<AppCmdExecConfigParamRequest> appCmdExecConfigParamListToAppCmdExecConfigParamRequestList(List<AppCmdExecConfigParam> list) {
        if ( list == null ) {
            return null;
        }

        List<AppCmdExecConfigParamRequest> list1 = new ArrayList<AppCmdExecConfigParamRequest>( list.size() );
        for ( AppCmdExecConfigParam appCmdExecConfigParam : list ) {
            list1.add( appCmdExecConfigParamToAppCmdExecConfigParamRequest( appCmdExecConfigParam ) );
        }

        return list1;
    }
}
