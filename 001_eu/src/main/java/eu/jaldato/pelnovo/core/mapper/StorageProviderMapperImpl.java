package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import eu.jaldato.pelnovo.core.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.core.storageprovidersettings.CephSettings;

import io.swagger.client.model.AfsSettingsDetails;
import io.swagger.client.model.AfsSettingsRequest;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.CephSettingsRequest;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageProviderListRecord;
import io.swagger.client.model.StorageProviderRequest;
import io.swagger.client.model.StorageProviderUpdate;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StorageProviderMapperImpl extends StorageProviderMapper {

    /**
     * The detailed path copies every field the list-record path copies, plus server partner uuid,
     * managed pool names and both settings blocks.
     */
    @Override
    public StorageProvider toDomain(StorageProviderDetails storageProvider) {
        if ( storageProvider == null ) {
            return null;
        }

        StorageProvider storageProvider1 = new StorageProvider();

        storageProvider1.setGuid( storageProvider.getGuid() );
        storageProvider1.setHost( storageProvider.getHost() );
        storageProvider1.setName( storageProvider.getName() );
        storageProvider1.setUser( storageProvider.getUser() );
        // The type makes a two-step trip through the inherited helpers, first to the intermediate
        // enum-and-description form and then to StorageProviderType, so the client and domain
        // enums need not be the same class.
        storageProvider1.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProvider.getType() ), StorageProviderType.class) );
        storageProvider1.setNodeConfig( nameAndGuidToNameAndGuid( storageProvider.getNodeConfig() ) );
        // Storage count is copied only when the record holds one; otherwise the domain object
        // keeps its own starting value.
        if ( storageProvider.getStorageCount() != null ) {
            storageProvider1.setStorageCount( storageProvider.getStorageCount() );
        }
        storageProvider1.setServerPartnerUuid( storageProvider.getServerPartnerUuid() );
        // The action list becomes a set of RbacInstanceAction; a null list gives a null set.
        storageProvider1.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( storageProvider.getPossibleActions() ) );
        // Managed pool names arrive as a list and are stored as a LinkedHashSet, which drops
        // repeats but keeps first-seen order, so ["a","b","a"] becomes {a, b}. A null list leaves
        // the field unset.
        List<String> list = storageProvider.getManagedStoragePools();
        if ( list != null ) {
            storageProvider1.setManagedStoragePools( new LinkedHashSet<String>( list ) );
        }
        // Each settings block maps to null when the record has none, so both, either or neither
        // may be set on the result.
        storageProvider1.setAfsSettings( afsSettingsDetailsToAfsSettings( storageProvider.getAfsSettings() ) );
        storageProvider1.setCephSettings( cephSettingsDetailsToCephSettings( storageProvider.getCephSettings() ) );

        return storageProvider1;
    }

    @Override
    public List<StorageProvider> toDomainsDetailed(List<StorageProviderDetails> listStorageProviders) {
        if ( listStorageProviders == null ) {
            return null;
        }

        // The list is sized to the input. A null element yields a null entry, and an empty input
        // yields an empty list.
        List<StorageProvider> list = new ArrayList<StorageProvider>( listStorageProviders.size() );
        for ( StorageProviderDetails storageProviderDetails : listStorageProviders ) {
            list.add( toDomain( storageProviderDetails ) );
        }

        return list;
    }

    @Override
    public List<StorageProvider> toDomainsListRecord(List<StorageProviderListRecord> listStorageProviders) {
        if ( listStorageProviders == null ) {
            return null;
        }

        List<StorageProvider> list = new ArrayList<StorageProvider>( listStorageProviders.size() );
        for ( StorageProviderListRecord storageProviderListRecord : listStorageProviders ) {
            list.add( storageProviderListRecordToStorageProvider( storageProviderListRecord ) );
        }

        return list;
    }

    @Override
    public StorageProviderRequest toCreateRequest(StorageProvider storageProvider) {
        if ( storageProvider == null ) {
            return null;
        }

        StorageProviderRequest storageProviderRequest = new StorageProviderRequest();

        storageProviderRequest.setHost( storageProvider.getHost() );
        storageProviderRequest.setName( storageProvider.getName() );
        storageProviderRequest.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( storageProvider.getNodeConfig() ) );
        storageProviderRequest.setUser( storageProvider.getUser() );
        // Both settings converters are shared with toUpdateRequest; a null block on the domain
        // object stays null in the request.
        storageProviderRequest.setCephSettings( cephSettingsToCephSettingsRequest( storageProvider.getCephSettings() ) );
        storageProviderRequest.setAfsSettings( afsSettingsToAfsSettingsRequest( storageProvider.getAfsSettings() ) );
        // The set of pool names is turned back into a list in the set's iteration order; a null
        // set leaves the request field unset.
        Set<String> set = storageProvider.getManagedStoragePools();
        if ( set != null ) {
            storageProviderRequest.setManagedStoragePools( new ArrayList<String>( set ) );
        }
        // The request's type is its own nested TypeEnum, reached through the same two inherited
        // enum helpers as the incoming path.
        storageProviderRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProvider.getType() ), StorageProviderRequest.TypeEnum.class) );
        storageProviderRequest.setPassword( storageProvider.getPassword() );

        return storageProviderRequest;
    }

    @Override
    public StorageProviderUpdate toUpdateRequest(StorageProvider storageProvider) {
        if ( storageProvider == null ) {
            return null;
        }

        // The update form sets host, name, node config, user, both settings blocks and pool names,
        // using the same converters as the create form.
        StorageProviderUpdate storageProviderUpdate = new StorageProviderUpdate();

        storageProviderUpdate.setHost( storageProvider.getHost() );
        storageProviderUpdate.setName( storageProvider.getName() );
        storageProviderUpdate.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( storageProvider.getNodeConfig() ) );
        storageProviderUpdate.setUser( storageProvider.getUser() );
        storageProviderUpdate.setCephSettings( cephSettingsToCephSettingsRequest( storageProvider.getCephSettings() ) );
        storageProviderUpdate.setAfsSettings( afsSettingsToAfsSettingsRequest( storageProvider.getAfsSettings() ) );
        Set<String> set = storageProvider.getManagedStoragePools();
        if ( set != null ) {
            storageProviderUpdate.setManagedStoragePools( new ArrayList<String>( set ) );
        }

        return storageProviderUpdate;
    }

    /**
     * Copies guid and name into a new core NameAndGuid for the node config on both the detailed
     * and list-record paths; returns null for a null reference.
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

    /**
     * Takes the detailed record's nested action enum; a separate copy below handles the
     * list-record enum because the two are different types.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<StorageProviderDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // The set is presized so that, at a 0.75 load factor, it holds every element without a
        // resize. Three actions give (int)(3/0.75)+1 = 5, raised to the floor of 16, while 30 give
        // 41. Repeated actions collapse into one, kept in first-seen order.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageProviderDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * Copies AFS host and user from the details; no password is read here.
     */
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
     * Copies the Ceph auth key and configuration unchanged.
     */
    protected CephSettings cephSettingsDetailsToCephSettings(CephSettingsDetails cephSettingsDetails) {
        if ( cephSettingsDetails == null ) {
            return null;
        }

        CephSettings cephSettings = new CephSettings();

        cephSettings.setCephAuthKey( cephSettingsDetails.getCephAuthKey() );
        cephSettings.setCephConfiguration( cephSettingsDetails.getCephConfiguration() );

        return cephSettings;
    }

    /**
     * Same conversion and sizing as possibleActionsEnumListToRbacInstanceActionSet, for the list
     * record's own action enum type.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<StorageProviderListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageProviderListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * Copies guid, host, name, user, type, node config, storage count and actions, and leaves
     * server partner uuid, managed pools and settings unset.
     */
    protected StorageProvider storageProviderListRecordToStorageProvider(StorageProviderListRecord storageProviderListRecord) {
        if ( storageProviderListRecord == null ) {
            return null;
        }

        StorageProvider storageProvider = new StorageProvider();

        storageProvider.setGuid( storageProviderListRecord.getGuid() );
        storageProvider.setHost( storageProviderListRecord.getHost() );
        storageProvider.setName( storageProviderListRecord.getName() );
        storageProvider.setUser( storageProviderListRecord.getUser() );
        storageProvider.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderListRecord.getType() ), StorageProviderType.class) );
        storageProvider.setNodeConfig( nameAndGuidToNameAndGuid( storageProviderListRecord.getNodeConfig() ) );
        if ( storageProviderListRecord.getStorageCount() != null ) {
            storageProvider.setStorageCount( storageProviderListRecord.getStorageCount() );
        }
        storageProvider.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( storageProviderListRecord.getPossibleActions() ) );

        return storageProvider;
    }

    /**
     * Carries the auth key and configuration into the request form used by both create and update.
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
     * Unlike the incoming AFS conversion, this one also passes the domain's password into the
     * request.
     */
    protected AfsSettingsRequest afsSettingsToAfsSettingsRequest(AfsSettings afsSettings) {
        if ( afsSettings == null ) {
            return null;
        }

        AfsSettingsRequest afsSettingsRequest = new AfsSettingsRequest();

        afsSettingsRequest.setAfsPrismElementHost( afsSettings.getAfsPrismElementHost() );
        afsSettingsRequest.setAfsPrismElementUser( afsSettings.getAfsPrismElementUser() );
        afsSettingsRequest.setAfsPrismElementPassword( afsSettings.getAfsPrismElementPassword() );

        return afsSettingsRequest;
    }
}
