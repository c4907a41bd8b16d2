/*
 * Maps OS agent data from the REST client models into the engine's OSAgent domain object, from
 * either the detailed record or the lighter list record. The detailed path also fills node config
 * guid, SSH settings, the credential with its WinRM settings, backup count and rules, which the
 * list path leaves unset. Both paths turn API enums into domain enums by passing each through
 * mapEnumToEnumAndDescription and then mapEnumAndDescriptionToEnum with the target enum class.
 * Guids of the last successful backups become domain NameAndGuid by way of an API NameAndGuid, and
 * lists map element by element with order kept.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.CredentialWinRmSettingsDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.OSAgentDetails;
import io.swagger.client.model.OSAgentListRecord;
import io.swagger.client.model.OSBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class OSAgentMapperImpl extends OSAgentMapper {

    /**
     * The rule's nested nameAndGuid is the input object itself, and its name and guid are also
     * copied flat onto the rule; nameAndGuidListToBackupRuleList relies on this for the agent's
     * rules.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule( NameAndGuid nameAndGuid ) {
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
     * Keeps order and size through the inherited toStringDTO; a null list gives null, an empty
     * list gives an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs( List<String> list ) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public OSAgent toDomain( OSAgentDetails dto ) {
        if ( dto == null ) {
            return null;
        }

        OSAgent oSAgent = new OSAgent();

        // The full policy details are reduced to guid and name, and the node config is reduced to
        // its guid alone, which is null when the node config or its guid is absent.
        oSAgent.setOsBackupPolicy( oSBackupPolicyDetailsWithoutPEToNameAndGuid( dto.getPolicy() ) );
        oSAgent.setNodeConfigGuid( dtoNodeConfigGuid( dto ) );
        oSAgent.setGuid( dto.getGuid() );
        oSAgent.setName( dto.getName() );
        oSAgent.setSshHost( dto.getSshHost() );
        oSAgent.setSshPort( dto.getSshPort() );
        oSAgent.setCredential( credentialDetailsToCredential( dto.getCredential() ) );
        oSAgent.setSshKeyPath( dto.getSshKeyPath() );
        // Two-step enum conversion: the API enum goes to the inherited intermediate form and from
        // there to the ProtectedEntityType constant; the same pattern serves osType, osVariant and
        // each possible action.
        oSAgent.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), ProtectedEntityType.class ) );
        oSAgent.setLastBackup( dto.getLastBackup() );
        oSAgent.setBackupUpToDate( dto.isBackupUpToDate() );
        // backupCount, warningsPresent and lastChainMarkedForDeletion are copied only when the API
        // sent them; otherwise the agent keeps the values it was created with.
        if ( dto.getBackupCount() != null ) {
            oSAgent.setBackupCount( dto.getBackupCount() );
        }
        if ( dto.isWarningsPresent() != null ) {
            oSAgent.setWarningsPresent( dto.isWarningsPresent() );
        }
        // Only a guid arrives for each last successful backup, so it is first wrapped as an API
        // NameAndGuid and then converted to the domain form.
        oSAgent.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( dto.getLastSuccessfulFullBackup() ) ) );
        oSAgent.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( dto.getLastSuccessfulIncBackup() ) ) );
        // Actions land in an insertion-ordered set, so an action listed twice appears once, at its
        // first position.
        oSAgent.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( dto.getPossibleActions() ) );
        // Each rule reference becomes a BackupRule through nameAndGuidToBackupRule, keeping the
        // API order.
        oSAgent.setRules( nameAndGuidListToBackupRuleList( dto.getRules() ) );
        if ( dto.isLastChainMarkedForDeletion() != null ) {
            oSAgent.setLastChainMarkedForDeletion( dto.isLastChainMarkedForDeletion() );
        }
        oSAgent.setOsType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getOsType() ), OSType.class ) );
        oSAgent.setOsVariant( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getOsVariant() ), OSVariant.class ) );

        return oSAgent;
    }

    @Override
    public OSAgent toDomain( OSAgentListRecord dto ) {
        if ( dto == null ) {
            return null;
        }

        OSAgent oSAgent = new OSAgent();

        // The list record already carries the policy as an API NameAndGuid, so it goes straight
        // through the inherited converter; SSH fields, credential, node config, rules and backup
        // count are not set on this path.
        oSAgent.setOsBackupPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        oSAgent.setGuid( dto.getGuid() );
        oSAgent.setName( dto.getName() );
        oSAgent.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), ProtectedEntityType.class ) );
        oSAgent.setLastBackup( dto.getLastBackup() );
        oSAgent.setBackupUpToDate( dto.isBackupUpToDate() );
        if ( dto.isWarningsPresent() != null ) {
            oSAgent.setWarningsPresent( dto.isWarningsPresent() );
        }
        oSAgent.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( dto.getLastSuccessfulFullBackup() ) ) );
        oSAgent.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( dto.getLastSuccessfulIncBackup() ) ) );
        // Uses the Set1 variant because the list record declares its own PossibleActionsEnum type.
        oSAgent.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( dto.getPossibleActions() ) );
        if ( dto.isLastChainMarkedForDeletion() != null ) {
            oSAgent.setLastChainMarkedForDeletion( dto.isLastChainMarkedForDeletion() );
        }
        oSAgent.setOsType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getOsType() ), OSType.class ) );
        oSAgent.setOsVariant( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getOsVariant() ), OSVariant.class ) );

        return oSAgent;
    }

    @Override
    public List<OSAgent> toDomains( List<OSAgentListRecord> dto ) {
        if ( dto == null ) {
            return null;
        }

        List<OSAgent> list = new ArrayList<OSAgent>( dto.size() );
        for ( OSAgentListRecord oSAgentListRecord : dto ) {
            list.add( toDomain( oSAgentListRecord ) );
        }

        return list;
    }

    /**
     * Each element is an OSAgentDetails, so the detailed overload runs and every agent gets the
     * full field set.
     */
    @Override
    public List<OSAgent> toDomainsDetailed( List<OSAgentDetails> dto ) {
        if ( dto == null ) {
            return null;
        }

        List<OSAgent> list = new ArrayList<OSAgent>( dto.size() );
        for ( OSAgentDetails oSAgentDetails : dto ) {
            list.add( toDomain( oSAgentDetails ) );
        }

        return list;
    }

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid oSBackupPolicyDetailsWithoutPEToNameAndGuid( OSBackupPolicyDetailsWithoutPE policy ) {
        if ( policy == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( policy.getGuid() );
        nameAndGuid.setName( policy.getName() );

        return nameAndGuid;
    }

    /**
     * Walks dto, then its node config, then that guid, returning null at the first missing link
     * instead of throwing.
     */
    private String dtoNodeConfigGuid( OSAgentDetails dto ) {
        if ( dto == null ) {
            return null;
        }
        NameAndGuid nodeConfig = dto.getNodeConfig();
        if ( nodeConfig == null ) {
            return null;
        }
        String guid = nodeConfig.getGuid();
        if ( guid == null ) {
            return null;
        }
        return guid;
    }

    /**
     * Copies the WinRM fields one to one; a null settings object gives null, and the Credential
     * then has no WinRM settings.
     */
    protected WinRmSettings credentialWinRmSettingsDetailsToWinRmSettings( CredentialWinRmSettingsDetails credentialWinRmSettingsDetails ) {
        if ( credentialWinRmSettingsDetails == null ) {
            return null;
        }

        WinRmSettings winRmSettings = new WinRmSettings();

        winRmSettings.setInsecure( credentialWinRmSettingsDetails.isInsecure() );
        winRmSettings.setWinRmTimeoutSeconds( credentialWinRmSettingsDetails.getWinRmTimeoutSeconds() );
        winRmSettings.setKerberosRealm( credentialWinRmSettingsDetails.getKerberosRealm() );
        winRmSettings.setKerberosSpn( credentialWinRmSettingsDetails.getKerberosSpn() );
        winRmSettings.setCallbackConnectTimeoutSeconds( credentialWinRmSettingsDetails.getCallbackConnectTimeoutSeconds() );
        winRmSettings.setRemoteTemporaryDirectory( credentialWinRmSettingsDetails.getRemoteTemporaryDirectory() );

        return winRmSettings;
    }

    /**
     * Copies user, secret key and SSH key data as given, converts the PowerShell transport type by
     * the two-step enum pattern, and nests the WinRM settings conversion.
     */
    protected Credential credentialDetailsToCredential( CredentialDetails credentialDetails ) {
        if ( credentialDetails == null ) {
            return null;
        }

        Credential credential = new Credential();

        credential.setGuid( credentialDetails.getGuid() );
        credential.setName( credentialDetails.getName() );
        credential.setUser( credentialDetails.getUser() );
        credential.setSecretKey( credentialDetails.getSecretKey() );
        credential.setSshKeyPath( credentialDetails.getSshKeyPath() );
        credential.setSshKey( credentialDetails.getSshKey() );
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ), PowerShellTransportType.class ) );
        credential.setWinRmSettings( credentialWinRmSettingsDetailsToWinRmSettings( credentialDetails.getWinRmSettings() ) );

        return credential;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet( List<OSAgentDetails.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        // Same capacity rule as the other sets: 3 actions give 3 / 0.75 + 1 = 5, which the floor
        // raises to 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( OSAgentDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Keeps order and size; a null element becomes a null rule because nameAndGuidToBackupRule
     * returns null for it.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList( List<NameAndGuid> list ) {
        if ( list == null ) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToBackupRule( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Differs from possibleActionsEnumListToRbacInstanceActionSet only in taking the list record's
     * enum type; each action is converted by the same two-step route into the same kind of ordered
     * set.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1( List<OSAgentListRecord.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( OSAgentListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }
}
