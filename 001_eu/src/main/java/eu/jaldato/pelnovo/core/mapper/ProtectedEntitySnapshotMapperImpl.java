package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.SnapshotStatus;

import io.swagger.client.model.ProtectedEntitySnapshotDetails;
import io.swagger.client.model.ProtectedEntitySnapshotRequest;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotRuleAssignmentDetails;

import java.util.ArrayList;
import java.util.List;

public class ProtectedEntitySnapshotMapperImpl extends ProtectedEntitySnapshotMapper {

    @Override
    public ProtectedEntitySnapshot toDomain(ProtectedEntitySnapshotDetails protectedEntitySnapshot) {
        if ( protectedEntitySnapshot == null ) {
            return null;
        }

        ProtectedEntitySnapshot protectedEntitySnapshot1 = new ProtectedEntitySnapshot();

        protectedEntitySnapshot1.setGuid( protectedEntitySnapshot.getGuid() );
        protectedEntitySnapshot1.setSnapshotTime( protectedEntitySnapshot.getSnapshotTime() );
        protectedEntitySnapshot1.setUuid( protectedEntitySnapshot.getUuid() );
        protectedEntitySnapshot1.setRule( snapshotMgmtRuleDetailsToSnapshotMgmtRule( protectedEntitySnapshot.getRule() ) );
        // Warnings are copied into a fresh ArrayList, so the domain list can change without
        // touching the API object's list. When warnings are absent, the setter is skipped and the
        // domain object keeps its own value.
        List<String> list = protectedEntitySnapshot.getWarnings();
        if ( list != null ) {
            protectedEntitySnapshot1.setWarnings( new ArrayList<String>( list ) );
        }
        protectedEntitySnapshot1.setMetadata( protectedEntitySnapshot.getMetadata() );
        // Status passes through mapEnumToEnumAndDescription and then mapEnumAndDescriptionToEnum
        // with SnapshotStatus.class. This moves the API enum into the domain enum via the
        // inherited helpers.
        protectedEntitySnapshot1.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription(protectedEntitySnapshot.getStatus() ), SnapshotStatus.class ) );
        // standAlone is set only when present, so a null from the API never reaches the domain
        // setter.
        if ( protectedEntitySnapshot.isStandAlone() != null ) {
            protectedEntitySnapshot1.setStandAlone( protectedEntitySnapshot.isStandAlone() );
        }
        protectedEntitySnapshot1.setLastStoredSnapshotAssignments( snapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( protectedEntitySnapshot.getLastStoredSnapshotAssignments() ) );

        // Runs after every other field, as @AfterMapping requires, and sets protectedEntity, which
        // the field copying above skipped.
        setProtectedEntity( protectedEntitySnapshot, protectedEntitySnapshot1 );

        return protectedEntitySnapshot1;
    }

    @Override
    public List<ProtectedEntitySnapshot> toDomains(List<ProtectedEntitySnapshotDetails> protectedEntitySnapshot) {
        if ( protectedEntitySnapshot == null ) {
            return null;
        }

        // The result keeps input order and size, and null elements map to null entries.
        List<ProtectedEntitySnapshot> list = new ArrayList<ProtectedEntitySnapshot>( protectedEntitySnapshot.size() );
        for ( ProtectedEntitySnapshotDetails protectedEntitySnapshotDetails : protectedEntitySnapshot ) {
            list.add( toDomain( protectedEntitySnapshotDetails ) );
        }

        return list;
    }

    @Override
    public ProtectedEntitySnapshotRequest toCreateRequest(ProtectedEntitySnapshot protectedEntitySnapshot) {
        if ( protectedEntitySnapshot == null ) {
            return null;
        }

        ProtectedEntitySnapshotRequest protectedEntitySnapshotRequest = new ProtectedEntitySnapshotRequest();

        // guid, warnings and lastStoredSnapshotAssignments are not put into a create request.
        protectedEntitySnapshotRequest.setSnapshotTime( protectedEntitySnapshot.getSnapshotTime() );
        protectedEntitySnapshotRequest.setUuid( protectedEntitySnapshot.getUuid() );
        // The request refers to the rule only by guid and name, built by
        // snapshotMgmtRuleToNameAndGuid.
        protectedEntitySnapshotRequest.setRule( snapshotMgmtRuleToNameAndGuid( protectedEntitySnapshot.getRule() ) );
        protectedEntitySnapshotRequest.setMetadata( protectedEntitySnapshot.getMetadata() );
        // Uses the same two-step enum conversion, with the request's own StatusEnum as the target
        // type.
        protectedEntitySnapshotRequest.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( protectedEntitySnapshot.getStatus() ) , ProtectedEntitySnapshotRequest.StatusEnum.class ));
        protectedEntitySnapshotRequest.setStandAlone( protectedEntitySnapshot.isStandAlone() );

        // Called last so the hook fills protectedEntity on an otherwise complete request.
        setProtectedEntity( protectedEntitySnapshot, protectedEntitySnapshotRequest );

        return protectedEntitySnapshotRequest;
    }

    /**
     * Copies guid and name into the core NameAndGuid, returning null for null. It serves both rule
     * policies and assignment references.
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

    protected SnapshotMgmtRule snapshotMgmtRuleDetailsToSnapshotMgmtRule(SnapshotMgmtRuleDetails snapshotMgmtRuleDetails) {
        if ( snapshotMgmtRuleDetails == null ) {
            return null;
        }

        SnapshotMgmtRule snapshotMgmtRule = new SnapshotMgmtRule();

        snapshotMgmtRule.setGuid( snapshotMgmtRuleDetails.getGuid() );
        snapshotMgmtRule.setName( snapshotMgmtRuleDetails.getName() );
        snapshotMgmtRule.setPolicy( nameAndGuidToNameAndGuid( snapshotMgmtRuleDetails.getPolicy() ) );
        // position, retentionDays and retentionVersions are set only when the API supplies them. A
        // missing value therefore leaves the domain field as it was instead of passing null to the
        // setter.
        if ( snapshotMgmtRuleDetails.getPosition() != null ) {
            snapshotMgmtRule.setPosition( snapshotMgmtRuleDetails.getPosition() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionDays() != null ) {
            snapshotMgmtRule.setRetentionDays( snapshotMgmtRuleDetails.getRetentionDays() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionVersions() != null ) {
            snapshotMgmtRule.setRetentionVersions( snapshotMgmtRuleDetails.getRetentionVersions() );
        }

        return snapshotMgmtRule;
    }

    /**
     * The resulting assignment holds only the protectedEntitySnapshot reference, as guid and name.
     */
    protected ProtectedEntitySnapshotAssignment snapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(SnapshotRuleAssignmentDetails snapshotRuleAssignmentDetails) {
        if ( snapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( nameAndGuidToNameAndGuid( snapshotRuleAssignmentDetails.getProtectedEntitySnapshot() )  );

        return protectedEntitySnapshotAssignment;
    }

    protected List<ProtectedEntitySnapshotAssignment> snapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<SnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        // Keeps input order and size, and null elements become null entries.
        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( SnapshotRuleAssignmentDetails snapshotRuleAssignmentDetails : list ) {
            list1.add( snapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( snapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Only the rule's guid and name go into the API NameAndGuid; policy, position and retention
     * settings are left out of the request.
     */
    protected io.swagger.client.model.NameAndGuid snapshotMgmtRuleToNameAndGuid(SnapshotMgmtRule snapshotMgmtRule) {
        if ( snapshotMgmtRule == null ) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid( snapshotMgmtRule.getGuid() );
        nameAndGuid.setName( snapshotMgmtRule.getName() );

        return nameAndGuid;
    }
}
