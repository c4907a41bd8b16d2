/*
 * Implements RuleBackupDestinationMapper, turning a RuleBackupDestinationResponse into a domain
 * RuleBackupDestination. It also implements the BackupRule and StringDTO helpers from the parent.
 * toEntity copies the rule and destination references, converts the role type and lock mode enums,
 * and copies retention settings field by field. Boxed numbers and flags are copied only when
 * non-null, so absent values leave the new objects' own values in place.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class RuleBackupDestinationMapperImpl extends RuleBackupDestinationMapper {

    /**
     * Wraps the given NameAndGuid in a BackupRule; the same instance is stored, and its name and
     * guid are also copied onto the rule.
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
     * Converts each string with the inherited toStringDTO in order. A null list gives null.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> errors) {
        if ( errors == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( errors.size() );
        for ( String string : errors ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * A null response gives null; otherwise every target object is new apart from what the
     * inherited helpers return.
     */
    @Override
    public RuleBackupDestination toEntity(RuleBackupDestinationResponse dto) {
        if ( dto == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( mapAPINameAndGuidToNameAndGuid( dto.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( dto.getBackupDestination() ) );
        // The role type resolves to BackupLocation.RoleTypeEnum, an API enum, rather than a domain
        // enum.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRoleType() ), BackupLocation.RoleTypeEnum.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( dto.getBackupRetentionSettings() ) );
        // A null day count is skipped, so the entity keeps its own value instead of receiving
        // null.
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            ruleBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        ruleBackupDestination.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getObjectLockRetentionMode() ), ObjectLockRetentionMode.class ) );
        if ( dto.isActive() != null ) {
            ruleBackupDestination.setActive( dto.isActive() );
        }

        return ruleBackupDestination;
    }

    /**
     * Builds the project's own dto NameAndGuid, written with its full name because the swagger
     * NameAndGuid is imported under the same simple name. Only guid and name are copied.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if ( ruleBackupDestinationBasicInfo == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
        nameAndGuid.setName( ruleBackupDestinationBasicInfo.getName() );

        return nameAndGuid;
    }

    /**
     * Converts the API retention settings into the domain class of the same simple name, which is
     * why the parameter type is fully qualified. Each of the four retention values is copied only
     * when non-null. For example, an input with only retentionKeepLastNFull set leaves the other
     * three at the domain object's own values.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        if ( backupRetentionSettings.getRetentionKeepLastNFull() != null ) {
            backupRetentionSettings1.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        }
        if ( backupRetentionSettings.getRetentionKeepFullNewerThan() != null ) {
            backupRetentionSettings1.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        }
        if ( backupRetentionSettings.getRetentionKeepLastNIncremental() != null ) {
            backupRetentionSettings1.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        }
        if ( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() != null ) {
            backupRetentionSettings1.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );
        }

        return backupRetentionSettings1;
    }
}
