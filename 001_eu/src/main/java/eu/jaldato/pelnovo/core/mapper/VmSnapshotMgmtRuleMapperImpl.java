package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VmSnapshotMgmtRuleMapperImpl extends VmSnapshotMgmtRuleMapper {

    @Override
    public VmSnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VmSnapshotMgmtRule vmSnapshotMgmtRule = new VmSnapshotMgmtRule();

        vmSnapshotMgmtRule.setGuid( dto.getGuid() );
        vmSnapshotMgmtRule.setName( dto.getName() );
        vmSnapshotMgmtRule.setPolicy( nameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // Position, retentionDays and retentionVersions are copied only when non-null. A rule
        // whose API details have no position keeps the value a new VmSnapshotMgmtRule starts with.
        if ( dto.getPosition() != null ) {
            vmSnapshotMgmtRule.setPosition( dto.getPosition() );
        }
        if ( dto.getRetentionDays() != null ) {
            vmSnapshotMgmtRule.setRetentionDays( dto.getRetentionDays() );
        }
        if ( dto.getRetentionVersions() != null ) {
            vmSnapshotMgmtRule.setRetentionVersions( dto.getRetentionVersions() );
        }

        return vmSnapshotMgmtRule;
    }

    @Override
    public List<VmSnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // Sized to the collection; null elements become null entries, so the output size always
        // equals the input size.
        List<VmSnapshotMgmtRule> list = new ArrayList<VmSnapshotMgmtRule>( dtos.size() );
        for ( SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : dtos ) {
            list.add( toDomain( snapshotMgmtRuleDetails ) );
        }

        return list;
    }

    @Override
    public SnapshotMgmtRuleRequest toRequest(VmSnapshotMgmtRule domain) {
        if ( domain == null ) {
            return null;
        }

        SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = new SnapshotMgmtRuleRequest();

        // Unlike the disk create request, this request carries the guid as well as the other
        // fields.
        snapshotMgmtRuleRequest.setGuid( domain.getGuid() );
        snapshotMgmtRuleRequest.setName( domain.getName() );
        snapshotMgmtRuleRequest.setPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getPolicy() ) );
        snapshotMgmtRuleRequest.setPosition( domain.getPosition() );
        snapshotMgmtRuleRequest.setRetentionVersions( domain.getRetentionVersions() );
        snapshotMgmtRuleRequest.setRetentionDays( domain.getRetentionDays() );

        return snapshotMgmtRuleRequest;
    }

    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }
}
