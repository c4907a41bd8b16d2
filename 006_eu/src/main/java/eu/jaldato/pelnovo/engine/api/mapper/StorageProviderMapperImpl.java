package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StoragePoolManagementStrategy;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;

import io.swagger.client.model.AfsSettingsDetails;
import io.swagger.client.model.AfsSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.CephSettingsRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.PureSettingsDetails;
import io.swagger.client.model.PureSettingsRequest;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageProviderListRecord;
import io.swagger.client.model.StorageProviderRequest;
import io.swagger.client.model.StorageProviderUpdate;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StorageProviderMapperImpl extends StorageProviderMapper {

    /**
     * Keeps the given pair as the rule's nested object, not a copy, and also copies its name and
     * guid into the rule's own fields.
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

    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        // Produces one output entry per input, in input order. The inherited toStringDTO does the
        // work for each item.
        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * Builds the full domain view from a detailed record: identity and connection fields, enums
     * converted by the inherited helpers, the nested node config, settings for Ceph, Pure and AFS,
     * the managed pool names and the certificate flag. No password is read from the details
     * record.
     */
    @Override
    public StorageProvider toDomain(StorageProviderDetails api) {
        if ( api == null ) {
            return null;
        }

        StorageProvider storageProvider = new StorageProvider();

        storageProvider.setGuid( api.getGuid() );
        storageProvider.setHost( api.getHost() );
        storageProvider.setName( api.getName() );
        storageProvider.setUser( api.getUser() );
        // The API enum is first turned into the intermediate enum-and-description form and then
        // resolved against the domain class given. Every enum field in this file uses the same
        // two-step pattern.
        storageProvider.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( api.getType() ), StorageProviderType.class ) );
        storageProvider.setNodeConfig( mapAPINameAndGuidToNameAndGuid( api.getNodeConfig() ) );
        // Storage count, and later trust-all-certs, are set only when the API value is non-null.
        // The domain setters therefore never receive null, and a new object keeps its starting
        // values.
        if ( api.getStorageCount() != null ) {
            storageProvider.setStorageCount( api.getStorageCount() );
        }
        storageProvider.setServerPartnerUuid( api.getServerPartnerUuid() );
        storageProvider.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( api.getPossibleActions() ) );
        storageProvider.setCephSettings( toCephSetting( api.getCephSettings() ) );
        storageProvider.setPureSettings( toPureSetting( api.getPureSettings() ) );
        storageProvider.setAfsSettings( afsSettingsDetailsToAfsSettings( api.getAfsSettings() ) );
        storageProvider.setStoragePoolManagementStrategy( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( api.getStoragePoolManagementStrategy() ), StoragePoolManagementStrategy.class ) );
        // Copying the list into a LinkedHashSet drops duplicates but keeps first-seen order; for
        // example, ["p1", "p2", "p1"] becomes {p1, p2}. A null list leaves the field untouched
        // rather than setting an empty set.
        List<String> list = api.getManagedStoragePools();
        if ( list != null ) {
            storageProvider.setManagedStoragePools( new LinkedHashSet<String>( list ) );
        }
        if ( api.isTrustAllCerts() != null ) {
            storageProvider.setTrustAllCerts( api.isTrustAllCerts() );
        }

        return storageProvider;
    }

    @Override
    public List<StorageProvider> toDomainsDetailed(List<StorageProviderDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<StorageProvider> list1 = new ArrayList<StorageProvider>( list.size() );
        for ( StorageProviderDetails storageProviderDetails : list ) {
            list1.add( toDomain( storageProviderDetails ) );
        }

        return list1;
    }

    @Override
    public List<StorageProvider> toDomainsListRecord(List<StorageProviderListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<StorageProvider> list1 = new ArrayList<StorageProvider>( list.size() );
        for ( StorageProviderListRecord storageProviderListRecord : list ) {
            list1.add( storageProviderListRecordToStorageProvider( storageProviderListRecord ) );
        }

        return list1;
    }

    /**
     * Builds the create payload from the domain object. The guid and storage count are not sent,
     * while type and password are. Enums resolve against the request's own nested enum classes.
     */
    @Override
    public StorageProviderRequest toCreateRequest(StorageProvider domain) {
        if ( domain == null ) {
            return null;
        }

        StorageProviderRequest storageProviderRequest = new StorageProviderRequest();

        storageProviderRequest.setHost( domain.getHost() );
        storageProviderRequest.setName( domain.getName() );
        storageProviderRequest.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        storageProviderRequest.setUser( domain.getUser() );
        storageProviderRequest.setCephSettings( cephSettingsToCephSettingsRequest( domain.getCephSettings() ) );
        storageProviderRequest.setPureSettings( pureSettingsToPureSettingsRequest( domain.getPureSettings() ) );
        storageProviderRequest.setAfsSettings( afsSettingsToAfsSettingsRequest( domain.getAfsSettings() ) );
        storageProviderRequest.setStoragePoolManagementStrategy( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStoragePoolManagementStrategy() ), StorageProviderRequest.StoragePoolManagementStrategyEnum.class ) );
        // The set is copied into a new ArrayList in the set's iteration order. A null set leaves
        // the request field unset.
        Set<String> set = domain.getManagedStoragePools();
        if ( set != null ) {
            storageProviderRequest.setManagedStoragePools( new ArrayList<String>( set ) );
        }
        storageProviderRequest.setTrustAllCerts( domain.isTrustAllCerts() );
        storageProviderRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), StorageProviderRequest.TypeEnum.class ) );
        storageProviderRequest.setPassword( domain.getPassword() );

        return storageProviderRequest;
    }

    /**
     * Produces the update payload with the same nested settings and pool handling as
     * toCreateRequest. Type and password are not copied, and the strategy enum resolves against
     * StorageProviderUpdate's own enum class.
     */
    @Override
    public StorageProviderUpdate toUpdateRequest(StorageProvider domain) {
        if ( domain == null ) {
            return null;
        }

        StorageProviderUpdate storageProviderUpdate = new StorageProviderUpdate();

        storageProviderUpdate.setHost( domain.getHost() );
        storageProviderUpdate.setName( domain.getName() );
        storageProviderUpdate.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        storageProviderUpdate.setUser( domain.getUser() );
        storageProviderUpdate.setCephSettings( cephSettingsToCephSettingsRequest( domain.getCephSettings() ) );
        storageProviderUpdate.setPureSettings( pureSettingsToPureSettingsRequest( domain.getPureSettings() ) );
        storageProviderUpdate.setAfsSettings( afsSettingsToAfsSettingsRequest( domain.getAfsSettings() ) );
        storageProviderUpdate.setStoragePoolManagementStrategy( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStoragePoolManagementStrategy() ), StorageProviderUpdate.StoragePoolManagementStrategyEnum.class ) );
        Set<String> set = domain.getManagedStoragePools();
        if ( set != null ) {
            storageProviderUpdate.setManagedStoragePools( new ArrayList<String>( set ) );
        }
        storageProviderUpdate.setTrustAllCerts( domain.isTrustAllCerts() );

        return storageProviderUpdate;
    }

    @Override
    public CephSettings toCephSetting(CephSettingsDetails cephRBDSettings) {
        if ( cephRBDSettings == null ) {
            return null;
        }

        CephSettings cephSettings = new CephSettings();

        cephSettings.setCephAuthKey( cephRBDSettings.getCephAuthKey() );
        cephSettings.setCephConfiguration( cephRBDSettings.getCephConfiguration() );

        return cephSettings;
    }

    @Override
    public PureSettings toPureSetting(PureSettingsDetails pureRBDSettings) {
        if ( pureRBDSettings == null ) {
            return null;
        }

        PureSettings pureSettings = new PureSettings();

        pureSettings.setUrl( pureRBDSettings.getUrl() );
        pureSettings.setToken( pureRBDSettings.getToken() );

        return pureSettings;
    }

    /**
     * Turns the detailed record's action list into a set of domain actions. Duplicates collapse,
     * and order of first occurrence is kept.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<StorageProviderDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is chosen so the set holds every entry at the default 0.75 load factor
        // without growing. With 30 actions: 30/.75 = 40, plus 1 = 41. With 5 actions: the cast
        // gives 6, plus 1 = 7, which is raised to the floor of 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageProviderDetails.PossibleActionsEnum possibleActionsEnum : list ) {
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

    /**
     * Performs the same conversion as the method above, but for the list record's own action enum.
     * That enum is a distinct Java type, so it needs its own method.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<StorageProviderListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageProviderListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Sets only the fields a list record supplies. User, server partner, vendor settings,
     * strategy, managed pools and the cert flag are not set here.
     */
    protected StorageProvider storageProviderListRecordToStorageProvider(StorageProviderListRecord storageProviderListRecord) {
        if ( storageProviderListRecord == null ) {
            return null;
        }

        StorageProvider storageProvider = new StorageProvider();

        storageProvider.setGuid( storageProviderListRecord.getGuid() );
        storageProvider.setHost( storageProviderListRecord.getHost() );
        storageProvider.setName( storageProviderListRecord.getName() );
        storageProvider.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderListRecord.getType() ), StorageProviderType.class ) );
        storageProvider.setNodeConfig( mapAPINameAndGuidToNameAndGuid( storageProviderListRecord.getNodeConfig() ) );
        if ( storageProviderListRecord.getStorageCount() != null ) {
            storageProvider.setStorageCount( storageProviderListRecord.getStorageCount() );
        }
        storageProvider.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( storageProviderListRecord.getPossibleActions() ) );

        return storageProvider;
    }

    /**
     * Copies the Ceph key and configuration into the request type that both create and update use.
     */
    protected CephSettingsRequest cephSettingsToCephSettingsRequest(CephSettings cephSettings) {
        if ( cephSettings == null ) {
            return null;
        }

        CephSettingsRequest cephSettingsRequest = new CephSettingsRequest();

        cephSettingsRequest.setCephAuthKey( cephSettings.getCephAuthKey() );
        cephSettingsRequest.setCephConfiguration( cephSettings.getCephConfiguration() );

        return cephSettingsRequest;
    }

    /**
     * Follows the same pattern for the Pure URL and token, shared by create and update.
     */
    protected PureSettingsRequest pureSettingsToPureSettingsRequest(PureSettings pureSettings) {
        if ( pureSettings == null ) {
            return null;
        }

        PureSettingsRequest pureSettingsRequest = new PureSettingsRequest();

        pureSettingsRequest.setUrl( pureSettings.getUrl() );
        pureSettingsRequest.setToken( pureSettings.getToken() );

        return pureSettingsRequest;
    }

    /**
     * Follows the same pattern for the AFS host and user, shared by create and update.
     */
    protected AfsSettingsRequest afsSettingsToAfsSettingsRequest(AfsSettings afsSettings) {
        if ( afsSettings == null ) {
            return null;
        }

        AfsSettingsRequest afsSettingsRequest = new AfsSettingsRequest();

        afsSettingsRequest.setAfsPrismElementHost( afsSettings.getAfsPrismElementHost() );
        afsSettingsRequest.setAfsPrismElementUser( afsSettings.getAfsPrismElementUser() );

        return afsSettingsRequest;
    }
}
