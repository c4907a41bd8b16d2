/*
 * Implements the rule conversions. Detail records become domain rules, a collection becomes a list
 * in iteration order, and domain rules become request models. Policy references cross between the
 * client and engine NameAndGuid types through inherited helpers, and every method returns null for
 * null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtRule;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StorageSnapshotMgmtRuleMapperImpl extends StorageSnapshotMgmtRuleMapper {

    /**
     * Works as in the policy mapper: the BackupRule holds the NameAndGuid itself and also gets its
     * name and guid.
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
     * Keeps the size and order of the input, converting each entry through the inherited
     * toStringDTO.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public StorageSnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        StorageSnapshotMgmtRule storageSnapshotMgmtRule = new StorageSnapshotMgmtRule();

        storageSnapshotMgmtRule.setGuid( dto.getGuid() );
        storageSnapshotMgmtRule.setName( dto.getName() );
        // The policy reference is converted to the engine's NameAndGuid type by the inherited
        // helper.
        storageSnapshotMgmtRule.setPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // Retention values are copied only when present, so a missing value leaves the domain
        // rule's initial value in place.
        if ( dto.getRetentionDays() != null ) {
            storageSnapshotMgmtRule.setRetentionDays( dto.getRetentionDays() );
        }
        if ( dto.getRetentionVersions() != null ) {
            storageSnapshotMgmtRule.setRetentionVersions( dto.getRetentionVersions() );
        }

        return storageSnapshotMgmtRule;
    }

    @Override
    public List<StorageSnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<StorageSnapshotMgmtRule> list = new ArrayList<StorageSnapshotMgmtRule>( dtos.size() );
        for ( SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : dtos ) {
            list.add( toDomain( snapshotMgmtRuleDetails ) );
        }

        return list;
    }

    @Override
    public SnapshotMgmtRuleRequest toRequest(StorageSnapshotMgmtRule domain) {
        if ( domain == null ) {
            return null;
        }

        SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = new SnapshotMgmtRuleRequest();

        snapshotMgmtRuleRequest.setGuid( domain.getGuid() );
        snapshotMgmtRuleRequest.setName( domain.getName() );
        snapshotMgmtRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getPolicy() ) );
        snapshotMgmtRuleRequest.setRetentionVersions( domain.getRetentionVersions() );
        snapshotMgmtRuleRequest.setRetentionDays( domain.getRetentionDays() );

        return snapshotMgmtRuleRequest;
    }
}
