package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtRule;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VmSnapshotMgmtRuleMapperImpl extends VmSnapshotMgmtRuleMapper {

    /**
     * Same as in the policy mapper: the result holds the given pair and also copies its name and
     * guid.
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

    /**
     * Copies guid and name directly and converts the policy reference to the engine's NameAndGuid
     * type.
     */
    @Override
    public VmSnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VmSnapshotMgmtRule vmSnapshotMgmtRule = new VmSnapshotMgmtRule();

        vmSnapshotMgmtRule.setGuid( dto.getGuid() );
        vmSnapshotMgmtRule.setName( dto.getName() );
        vmSnapshotMgmtRule.setPolicy( mapAPINameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // Retention counts are copied only when the DTO has them, so a null keeps the new rule's
        // starting value instead of reaching the setter.
        if ( dto.getRetentionDays() != null ) {
            vmSnapshotMgmtRule.setRetentionDays( dto.getRetentionDays() );
        }
        if ( dto.getRetentionVersions() != null ) {
            vmSnapshotMgmtRule.setRetentionVersions( dto.getRetentionVersions() );
        }

        return vmSnapshotMgmtRule;
    }

    /**
     * Keeps the collection's iteration order and size. A null element becomes a null entry, and a
     * null collection gives null.
     */
    @Override
    public List<VmSnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<VmSnapshotMgmtRule> list = new ArrayList<VmSnapshotMgmtRule>( dtos.size() );
        for ( SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : dtos ) {
            list.add( toDomain( snapshotMgmtRuleDetails ) );
        }

        return list;
    }

    /**
     * Sends retention values and the policy reference without null checks, so each value reaches
     * the request exactly as the domain getter returns it.
     */
    @Override
    public SnapshotMgmtRuleRequest toRequest(VmSnapshotMgmtRule domain) {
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
