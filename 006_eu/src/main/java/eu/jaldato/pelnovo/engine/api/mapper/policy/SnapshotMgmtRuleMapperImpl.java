package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SnapshotMgmtRuleMapperImpl extends SnapshotMgmtRuleMapper {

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
    public SnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        SnapshotMgmtRule snapshotMgmtRule = new SnapshotMgmtRule();

        snapshotMgmtRule.setGuid( dto.getGuid() );
        snapshotMgmtRule.setName( dto.getName() );
        snapshotMgmtRule.setPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // Retention days and versions are copied only when present; a null in the details leaves
        // whatever value a new SnapshotMgmtRule starts with rather than writing null.
        if ( dto.getRetentionDays() != null ) {
            snapshotMgmtRule.setRetentionDays( dto.getRetentionDays() );
        }
        if ( dto.getRetentionVersions() != null ) {
            snapshotMgmtRule.setRetentionVersions( dto.getRetentionVersions() );
        }

        return snapshotMgmtRule;
    }

    @Override
    public List<SnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> detailsCollection) {
        if ( detailsCollection == null ) {
            return null;
        }

        List<SnapshotMgmtRule> list = new ArrayList<SnapshotMgmtRule>( detailsCollection.size() );
        for ( SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : detailsCollection ) {
            list.add( toDomain( snapshotMgmtRuleDetails ) );
        }

        return list;
    }

    @Override
    public SnapshotMgmtRuleRequest toRequest(SnapshotMgmtRule rule) {
        if ( rule == null ) {
            return null;
        }

        SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = new SnapshotMgmtRuleRequest();

        snapshotMgmtRuleRequest.setGuid( rule.getGuid() );
        snapshotMgmtRuleRequest.setName( rule.getName() );
        snapshotMgmtRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( rule.getPolicy() ) );
        snapshotMgmtRuleRequest.setRetentionVersions( rule.getRetentionVersions() );
        snapshotMgmtRuleRequest.setRetentionDays( rule.getRetentionDays() );

        return snapshotMgmtRuleRequest;
    }
}
