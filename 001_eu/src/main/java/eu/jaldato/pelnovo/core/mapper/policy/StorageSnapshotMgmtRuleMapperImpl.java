package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StorageSnapshotMgmtRuleMapperImpl extends StorageSnapshotMgmtRuleMapper {

    @Override
    public StorageSnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto) {
        if ( dto == null ) {
            return null;
        }

        StorageSnapshotMgmtRule storageSnapshotMgmtRule = new StorageSnapshotMgmtRule();

        storageSnapshotMgmtRule.setGuid( dto.getGuid() );
        storageSnapshotMgmtRule.setName( dto.getName() );
        storageSnapshotMgmtRule.setPolicy( nameAndGuidToNameAndGuid( dto.getPolicy() ) );
        // The position and the two retention values are boxed in the client model. Each is set
        // only when present, so a missing value keeps the domain rule's default.
        if ( dto.getPosition() != null ) {
            storageSnapshotMgmtRule.setPosition( dto.getPosition() );
        }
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

        // The output keeps the input's order and size. A null element becomes a null entry.
        List<StorageSnapshotMgmtRule> list = new ArrayList<StorageSnapshotMgmtRule>( dtos.size() );
        for ( SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : dtos ) {
            list.add( toDomain( snapshotMgmtRuleDetails ) );
        }

        return list;
    }

    /**
     * The reverse copy has no per-field null checks: whatever position and retention values the
     * domain rule returns are passed straight to the request.
     */
    @Override
    public SnapshotMgmtRuleRequest toRequest(StorageSnapshotMgmtRule domain) {
        if ( domain == null ) {
            return null;
        }

        SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = new SnapshotMgmtRuleRequest();

        snapshotMgmtRuleRequest.setGuid( domain.getGuid() );
        snapshotMgmtRuleRequest.setName( domain.getName() );
        snapshotMgmtRuleRequest.setPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getPolicy() ) );
        snapshotMgmtRuleRequest.setPosition( domain.getPosition() );
        snapshotMgmtRuleRequest.setRetentionVersions( domain.getRetentionVersions() );
        snapshotMgmtRuleRequest.setRetentionDays( domain.getRetentionDays() );

        return snapshotMgmtRuleRequest;
    }

    /**
     * Copies the client's NameAndGuid into the core dto of the same name, field by field. The
     * fully qualified parameter type tells the two classes apart.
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
}
