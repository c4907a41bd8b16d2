package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.cache.ApplicationWorkflowContext;
import eu.jaldato.pelnovo.core.cache.CloudWorkflowContext;
import eu.jaldato.pelnovo.core.cache.StorageWorkflowContext;
import eu.jaldato.pelnovo.core.cache.VirtualEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.SourceType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import eu.jaldato.pelnovo.core.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.core.storageprovidersettings.CephSettings;

import io.swagger.client.model.AfsSettingsDetails;
import io.swagger.client.model.AppCmdExecConfig;
import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigParam;
import io.swagger.client.model.AppCmdExecConfigParamListRecord;
import io.swagger.client.model.ApplicationWorkflowContextDetails;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.CloudServiceProviderApplicationDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudWorkflowContextDetails;
import io.swagger.client.model.DataCenterDetails;
import io.swagger.client.model.EnvVariable;
import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageWorkflowContextDetails;
import io.swagger.client.model.VirtualEnvironmentWorkflowContextDetails;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts REST client detail records into the domain and workflow-context objects. Every method
 * returns null for a null argument, so a missing nested record leaves the matching field null
 * instead of failing. Helpers not defined here, such as the hypervisor mappers,
 * nameAndGuidToNameAndGuid and the two enum helpers, come from TaskMapper.
 */
public class TaskMapperImpl extends TaskMapper {

		protected Project projectListRecordToProject(ProjectListRecord projectListRecord) {
		if ( projectListRecord == null ) {
			return null;
		}

		Project.ProjectBuilder project = Project.builder();

		project.guid( projectListRecord.getGuid() );
		project.uuid( projectListRecord.getUuid() );
		project.name( projectListRecord.getName() );
		// Set only when present, so a missing flag leaves the builder's default in place rather
		// than passing null into it.
		if ( projectListRecord.isActive() != null ) {
			project.active( projectListRecord.isActive() );
		}
		project.hvManager( nameAndGuidToNameAndGuid( projectListRecord.getHvManager() ) );
		project.quota( nameAndGuidToNameAndGuid( projectListRecord.getQuota() ) );

		return project.build();
	}

	protected DataCenter dataCenterDetailsToDataCenter(DataCenterDetails dataCenterDetails) {
		if ( dataCenterDetails == null ) {
			return null;
		}

		DataCenter dataCenter = new DataCenter();

		dataCenter.setGuid( dataCenterDetails.getGuid() );
		dataCenter.setUuid( dataCenterDetails.getUuid() );
		dataCenter.setName( dataCenterDetails.getName() );
		dataCenter.setHvManager( nameAndGuidToNameAndGuid( dataCenterDetails.getHvManager() ) );

		return dataCenter;
	}

	/**
	 * Each of the five parts is mapped on its own, so any part absent in the source stays null
	 * while the rest are still filled.
	 */
	protected VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContextDetailsToVirtualEnvironmentWorkflowContext(VirtualEnvironmentWorkflowContextDetails virtualEnvironmentWorkflowContextDetails) {
		if ( virtualEnvironmentWorkflowContextDetails == null ) {
			return null;
		}

		VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContext = new VirtualEnvironmentWorkflowContext();

		virtualEnvironmentWorkflowContext.setHvCluster( hypervisorClusterListRecordToHypervisorCluster( virtualEnvironmentWorkflowContextDetails.getHvCluster() ) );
		virtualEnvironmentWorkflowContext.setHypervisor( hypervisorDetailsToHypervisor( virtualEnvironmentWorkflowContextDetails.getHypervisor() ) );
		virtualEnvironmentWorkflowContext.setHypervisorManager( hypervisorManagerDetailsToHypervisorManager( virtualEnvironmentWorkflowContextDetails.getHypervisorManager() ) );
		virtualEnvironmentWorkflowContext.setProject( projectListRecordToProject( virtualEnvironmentWorkflowContextDetails.getProject() ) );
		virtualEnvironmentWorkflowContext.setDataCenter( dataCenterDetailsToDataCenter( virtualEnvironmentWorkflowContextDetails.getDataCenter() ) );

		return virtualEnvironmentWorkflowContext;
	}

	/**
	 * Separate from the Set9 variant only because the source enum type differs; the output set
	 * type is the same.
	 */
	protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet8(List<StorageProviderDetails.PossibleActionsEnum> list) {
		if ( list == null ) {
			return null;
		}

		// Sized so the set does not rehash while being filled. For 20 entries, (int)(20 / 0.75) +
		// 1 = 27, and max(27, 16) = 27. An empty list gives an empty set with capacity 16.
		Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
		for ( StorageProviderDetails.PossibleActionsEnum possibleActionsEnum : list ) {
			// Each value passes through an intermediate enum-and-description form before becoming
			// an RbacInstanceAction. Repeated actions collapse to one, and the set keeps
			// first-seen order.
			set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
		}

		return set;
	}

	protected AfsSettings afsSettingsDetailsToAfsSettings(AfsSettingsDetails afsSettingsDetails) {
		if ( afsSettingsDetails == null ) {
			return null;
		}

		AfsSettings afsSettings = new AfsSettings();

		afsSettings.setAfsPrismElementHost( afsSettingsDetails.getAfsPrismElementHost() );
		afsSettings.setAfsPrismElementUser( afsSettingsDetails.getAfsPrismElementUser() );

		return afsSettings;
	}

	protected CephSettings cephSettingsDetailsToCephSettings(CephSettingsDetails cephSettingsDetails) {
		if ( cephSettingsDetails == null ) {
			return null;
		}

		CephSettings cephSettings = new CephSettings();

		cephSettings.setCephAuthKey( cephSettingsDetails.getCephAuthKey() );
		cephSettings.setCephConfiguration( cephSettingsDetails.getCephConfiguration() );

		return cephSettings;
	}

	protected StorageProvider storageProviderDetailsToStorageProvider(StorageProviderDetails storageProviderDetails) {
		if ( storageProviderDetails == null ) {
			return null;
		}

		StorageProvider storageProvider = new StorageProvider();

		storageProvider.setGuid( storageProviderDetails.getGuid() );
		storageProvider.setHost( storageProviderDetails.getHost() );
		storageProvider.setName( storageProviderDetails.getName() );
		storageProvider.setUser( storageProviderDetails.getUser() );
		storageProvider.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderDetails.getType() ), StorageProviderType.class ) );
		storageProvider.setNodeConfig( nameAndGuidToNameAndGuid( storageProviderDetails.getNodeConfig() ) );
		// A null count is skipped so the provider keeps whatever value it was created with.
		if ( storageProviderDetails.getStorageCount() != null ) {
			storageProvider.setStorageCount( storageProviderDetails.getStorageCount() );
		}
		storageProvider.setServerPartnerUuid( storageProviderDetails.getServerPartnerUuid() );
		storageProvider.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet8( storageProviderDetails.getPossibleActions() ) );
		// The pools are copied into a LinkedHashSet, so duplicates are dropped and first-seen
		// order is kept. When the list is null, the field is left untouched rather than set to
		// null.
		List<String> list = storageProviderDetails.getManagedStoragePools();
		if ( list != null ) {
			storageProvider.setManagedStoragePools( new LinkedHashSet<String>( list ) );
		}
		storageProvider.setAfsSettings( afsSettingsDetailsToAfsSettings( storageProviderDetails.getAfsSettings() ) );
		storageProvider.setCephSettings( cephSettingsDetailsToCephSettings( storageProviderDetails.getCephSettings() ) );

		return storageProvider;
	}

	/**
	 * Only the storage provider is carried into the storage context.
	 */
	protected StorageWorkflowContext storageWorkflowContextDetailsToStorageWorkflowContext(StorageWorkflowContextDetails storageWorkflowContextDetails) {
		if ( storageWorkflowContextDetails == null ) {
			return null;
		}

		StorageWorkflowContext storageWorkflowContext = new StorageWorkflowContext();

		storageWorkflowContext.setStorageProvider( storageProviderDetailsToStorageProvider( storageWorkflowContextDetails.getStorageProvider() ) );

		return storageWorkflowContext;
	}

	/**
	 * Same conversion as the Set8 variant, applied to the application command configuration's
	 * action enum.
	 */
	protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet9(List<AppCmdExecConfigDetails.PossibleActionsEnum> list) {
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
	 * Builds a client model Application holding only the guid and name. Its other fields stay
	 * unset.
	 */
	protected io.swagger.client.model.Application nameAndGuidToApplication(NameAndGuid nameAndGuid) {
		if ( nameAndGuid == null ) {
			return null;
		}

		io.swagger.client.model.Application application = new io.swagger.client.model.Application();

		application.setGuid( nameAndGuid.getGuid() );
		application.setName( nameAndGuid.getName() );

		return application;
	}

	/**
	 * Only the guid and name are set, so this is a reference to a parameter, not a full parameter
	 * record.
	 */
	protected AppCmdExecConfigParam nameAndGuidToAppCmdExecConfigParam(NameAndGuid nameAndGuid) {
		if ( nameAndGuid == null ) {
			return null;
		}

		AppCmdExecConfigParam appCmdExecConfigParam = new AppCmdExecConfigParam();

		appCmdExecConfigParam.setGuid( nameAndGuid.getGuid() );
		appCmdExecConfigParam.setName( nameAndGuid.getName() );

		return appCmdExecConfigParam;
	}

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
	 * The output keeps the input's size and order. A null element maps to a null entry.
	 */
	protected List<EnvVariable> envVariableDetailsListToEnvVariableList(List<EnvVariableDetails> list) {
		if ( list == null ) {
			return null;
		}

		List<EnvVariable> envVariablelist = new ArrayList<EnvVariable>( list.size() );
		for ( EnvVariableDetails envVariableDetails : list ) {
			envVariablelist.add( envVariableDetailsToEnvVariable( envVariableDetails ) );
		}

		return envVariablelist;
	}

	/**
	 * Only the guid and name are set, so this serves as a back-reference from a parameter to its
	 * configuration.
	 */
	protected AppCmdExecConfig nameAndGuidToAppCmdExecConfig(NameAndGuid nameAndGuid) {
		if ( nameAndGuid == null ) {
			return null;
		}

		AppCmdExecConfig appCmdExecConfig = new AppCmdExecConfig();

		appCmdExecConfig.setGuid( nameAndGuid.getGuid() );
		appCmdExecConfig.setName( nameAndGuid.getName() );

		return appCmdExecConfig;
	}

	/**
	 * A full parameter record: its env variables are mapped item by item, while the owning
	 * configuration is kept only as a guid and name reference.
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

	/**
	 * The output keeps the input's size and order. A null record becomes a null entry.
	 */
	protected List<AppCmdExecConfigParam> appCmdExecConfigParamListRecordListToAppCmdExecConfigParamList(List<AppCmdExecConfigParamListRecord> list) {
		if ( list == null ) {
			return null;
		}

		List<AppCmdExecConfigParam> appCmdExecConfigParamlist = new ArrayList<AppCmdExecConfigParam>( list.size() );
		for ( AppCmdExecConfigParamListRecord appCmdExecConfigParamListRecord : list ) {
			appCmdExecConfigParamlist.add( appCmdExecConfigParamListRecordToAppCmdExecConfigParam( appCmdExecConfigParamListRecord ) );
		}

		return appCmdExecConfigParamlist;
	}

	/**
	 * Maps the application command configuration. The Boolean flags and the timeout are copied
	 * only when present, so absent values keep the defaults of a newly constructed object.
	 */
	protected eu.jaldato.pelnovo.core.domain.AppCmdExecConfig appCmdExecConfigDetailsToAppCmdExecConfig(AppCmdExecConfigDetails appCmdExecConfigDetails) {
		if ( appCmdExecConfigDetails == null ) {
			return null;
		}

		eu.jaldato.pelnovo.core.domain.AppCmdExecConfig appCmdExecConfig = new eu.jaldato.pelnovo.core.domain.AppCmdExecConfig();

		appCmdExecConfig.setGuid( appCmdExecConfigDetails.getGuid() );
		appCmdExecConfig.setName( appCmdExecConfigDetails.getName() );
		// Copied into a new ArrayList, so later changes to the source list do not reach the domain
		// object. A null list leaves the field unset.
		List<String> list = appCmdExecConfigDetails.getCmdArg();
		if ( list != null ) {
			appCmdExecConfig.setCmdArg( new ArrayList<String>( list ) );
		}
		appCmdExecConfig.setApplications( nameAndGuidListToNameAndGuidSet( appCmdExecConfigDetails.getApplications() ) );
		// The enum fields in this method all take the same two-step route through an intermediate
		// enum-and-description form.
		appCmdExecConfig.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getCmdExecMethod() ), CmdExecMethod.class ) );
		if ( appCmdExecConfigDetails.isExportData() != null ) {
			appCmdExecConfig.setExportData( appCmdExecConfigDetails.isExportData() );
		}
		if ( appCmdExecConfigDetails.isRemoveFilesAfterExport() != null ) {
			appCmdExecConfig.setRemoveFilesAfterExport( appCmdExecConfigDetails.isRemoveFilesAfterExport() );
		}
		appCmdExecConfig.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getSourceType() ), SourceType.class ) );
		appCmdExecConfig.setSourcePath( appCmdExecConfigDetails.getSourcePath() );
		if ( appCmdExecConfigDetails.getTimeout() != null ) {
			appCmdExecConfig.setTimeout( appCmdExecConfigDetails.getTimeout() );
		}
		appCmdExecConfig.setIgnoredExitCodes( appCmdExecConfigDetails.getIgnoredExitCodes() );
		appCmdExecConfig.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getStdErrorHandling() ), StdErrorHandling.class ) );
		if ( appCmdExecConfigDetails.isUseNetcat() != null ) {
			appCmdExecConfig.setUseNetcat( appCmdExecConfigDetails.isUseNetcat() );
		}
		// Actions go into a set, so repeated actions appear once.
		appCmdExecConfig.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet9( appCmdExecConfigDetails.getPossibleActions() ) );
		appCmdExecConfig.setAppCmdExecConfigParams( appCmdExecConfigParamListRecordListToAppCmdExecConfigParamList( appCmdExecConfigDetails.getAppCmdExecConfigParams() ) );
		if ( appCmdExecConfigDetails.isUserModifiable() != null ) {
			appCmdExecConfig.setUserModifiable( appCmdExecConfigDetails.isUserModifiable() );
		}

		return appCmdExecConfig;
	}

	/**
	 * Only the command configuration is carried into the application context.
	 */
	protected ApplicationWorkflowContext applicationWorkflowContextDetailsToApplicationWorkflowContext(ApplicationWorkflowContextDetails applicationWorkflowContextDetails) {
		if ( applicationWorkflowContextDetails == null ) {
			return null;
		}

		ApplicationWorkflowContext applicationWorkflowContext = new ApplicationWorkflowContext();

		applicationWorkflowContext.setAppCmdExecConfig( appCmdExecConfigDetailsToAppCmdExecConfig( applicationWorkflowContextDetails.getAppCmdExecConfig() ) );

		return applicationWorkflowContext;
	}

	/**
	 * Only the guid and client id are carried over. The source type holds no secret, so the result
	 * has none either.
	 */
	protected CloudServiceProviderApplication cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication(CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret) {
		if ( cloudServiceProviderApplicationDetailsWithoutSecret == null ) {
			return null;
		}

		CloudServiceProviderApplication cloudServiceProviderApplication = new CloudServiceProviderApplication();

		cloudServiceProviderApplication.setGuid( cloudServiceProviderApplicationDetailsWithoutSecret.getGuid() );
		cloudServiceProviderApplication.setClientId( cloudServiceProviderApplicationDetailsWithoutSecret.getClientId() );

		return cloudServiceProviderApplication;
	}

	/**
	 * The output keeps the input's size and order. A null element maps to a null entry.
	 */
	protected List<CloudServiceProviderApplication> cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList(List<CloudServiceProviderApplicationDetailsWithoutSecret> list) {
		if ( list == null ) {
			return null;
		}

		List<CloudServiceProviderApplication> cloudserviceproviderapplicationlist = new ArrayList<CloudServiceProviderApplication>( list.size() );
		for ( CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret : list ) {
			cloudserviceproviderapplicationlist.add( cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication( cloudServiceProviderApplicationDetailsWithoutSecret ) );
		}

		return cloudserviceproviderapplicationlist;
	}

	/**
	 * The applications list is mapped one to one and keeps its order. A null list leaves the
	 * applications null.
	 */
	protected CloudServiceProvider cloudServiceProviderDetailsToCloudServiceProvider(CloudServiceProviderDetails cloudServiceProviderDetails) {
		if ( cloudServiceProviderDetails == null ) {
			return null;
		}

		CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

		cloudServiceProvider.setGuid( cloudServiceProviderDetails.getGuid() );
		cloudServiceProvider.setName( cloudServiceProviderDetails.getName() );
		cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudServiceProviderDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
		cloudServiceProvider.setTenantId( cloudServiceProviderDetails.getTenantId() );
		cloudServiceProvider.setApplications( cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList( cloudServiceProviderDetails.getApplications() ) );
		cloudServiceProvider.setFilterUser( cloudServiceProviderDetails.getFilterUser() );

		return cloudServiceProvider;
	}

	/**
	 * Only the cloud service provider is carried into the cloud context.
	 */
	protected CloudWorkflowContext cloudWorkflowContextDetailsToCloudWorkflowContext(CloudWorkflowContextDetails cloudWorkflowContextDetails) {
		if ( cloudWorkflowContextDetails == null ) {
			return null;
		}

		CloudWorkflowContext cloudWorkflowContext = new CloudWorkflowContext();

		cloudWorkflowContext.setCloudServiceProvider( cloudServiceProviderDetailsToCloudServiceProvider( cloudWorkflowContextDetails.getCloudServiceProvider() ) );

		return cloudWorkflowContext;
	}
}
