package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.ProtectedEntitySnapshotDetails;
import io.swagger.client.model.ProtectedEntitySnapshotRequest;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotRuleAssignmentDetails;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class ProtectedEntitySnapshotMapperImpl extends ProtectedEntitySnapshotMapper {

    /**
     * Builds a BackupRule from the given NameAndGuid: the object is handed to setNameAndGuid, and
     * its name and guid are also copied onto the rule's own name and guid fields. A null argument
     * gives null.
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
    public List<StringDTO> toStringDTOs(List<String> stringList) {
        // A null list gives null, not an empty list. Each element goes through the parent's
        // toStringDTO in turn, so the result keeps the input's size and order.
        if ( stringList == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( stringList.size() );
        for ( String string : stringList ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public ProtectedEntitySnapshot toDomain(ProtectedEntitySnapshotDetails dto) {
        if ( dto == null ) {
            return null;
        }

        ProtectedEntitySnapshot protectedEntitySnapshot = new ProtectedEntitySnapshot();

        protectedEntitySnapshot.setGuid( dto.getGuid() );
        protectedEntitySnapshot.setSnapshotTime( dto.getSnapshotTime() );
        protectedEntitySnapshot.setUuid( dto.getUuid() );
        // The nested rule is built by snapshotMgmtRuleDetailsToSnapshotMgmtRule below, and a
        // missing rule leaves the domain rule null.
        protectedEntitySnapshot.setRule( snapshotMgmtRuleDetailsToSnapshotMgmtRule( dto.getRule() ) );
        // The warnings are copied into a new ArrayList, so later changes to the DTO's list do not
        // reach the domain object. A null list skips the setter and leaves the domain's warnings
        // as they were.
        List<String> list = dto.getWarnings();
        if ( list != null ) {
            protectedEntitySnapshot.setWarnings( new ArrayList<String>( list ) );
        }
        protectedEntitySnapshot.setMetadata( dto.getMetadata() );
        // The client status is passed through mapEnumToEnumAndDescription, then through
        // mapEnumAndDescriptionToEnum, with SnapshotStatus.class choosing the domain enum it
        // resolves to.
        protectedEntitySnapshot.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ), SnapshotStatus.class ) );
        // standAlone is set only when the DTO carries a value, so a missing flag keeps whatever
        // the new domain object starts with.
        if ( dto.isStandAlone() != null ) {
            protectedEntitySnapshot.setStandAlone( dto.isStandAlone() );
        }
        protectedEntitySnapshot.setLastStoredSnapshotAssignments( snapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( dto.getLastStoredSnapshotAssignments() ) );

        // Runs last, so the parent's hook sees an object whose other fields are already filled.
        setProtectedEntity( dto, protectedEntitySnapshot );

        return protectedEntitySnapshot;
    }

    @Override
    public List<ProtectedEntitySnapshot> toDomains(List<ProtectedEntitySnapshotDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ProtectedEntitySnapshot> list = new ArrayList<ProtectedEntitySnapshot>( dto.size() );
        for ( ProtectedEntitySnapshotDetails protectedEntitySnapshotDetails : dto ) {
            list.add( toDomain( protectedEntitySnapshotDetails ) );
        }

        return list;
    }

    /**
     * The request gets no guid, warnings or last-stored assignments. The rule is cut down to its
     * guid and name, so the policy and retention counts are not carried into the request.
     */
    @Override
    public ProtectedEntitySnapshotRequest toCreateRequest(ProtectedEntitySnapshot domain) {
        if ( domain == null ) {
            return null;
        }

        ProtectedEntitySnapshotRequest protectedEntitySnapshotRequest = new ProtectedEntitySnapshotRequest();

        protectedEntitySnapshotRequest.setSnapshotTime( domain.getSnapshotTime() );
        protectedEntitySnapshotRequest.setUuid( domain.getUuid() );
        protectedEntitySnapshotRequest.setRule( snapshotMgmtRuleToNameAndGuid( domain.getRule() ) );
        protectedEntitySnapshotRequest.setMetadata( domain.getMetadata() );
        // Same two-step enum conversion as inbound, but the target is the request's nested
        // StatusEnum.
        protectedEntitySnapshotRequest.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStatus() ), ProtectedEntitySnapshotRequest.StatusEnum.class ) );
        protectedEntitySnapshotRequest.setStandAlone( domain.isStandAlone() );

        setProtectedEntity( domain, protectedEntitySnapshotRequest );

        return protectedEntitySnapshotRequest;
    }

    /**
     * Copies guid and name and converts the policy with the parent's
     * mapAPINameAndGuidToNameAndGuid. The two retention counts are copied only when present:
     * retentionDays null with retentionVersions 5 leaves the rule's initial days value and sets
     * versions to 5.
     */
    protected SnapshotMgmtRule snapshotMgmtRuleDetailsToSnapshotMgmtRule(SnapshotMgmtRuleDetails snapshotMgmtRuleDetails) {
        if ( snapshotMgmtRuleDetails == null ) {
            return null;
        }

        SnapshotMgmtRule snapshotMgmtRule = new SnapshotMgmtRule();

        snapshotMgmtRule.setGuid( snapshotMgmtRuleDetails.getGuid() );
        snapshotMgmtRule.setName( snapshotMgmtRuleDetails.getName() );
        snapshotMgmtRule.setPolicy( mapAPINameAndGuidToNameAndGuid( snapshotMgmtRuleDetails.getPolicy() ) );
        if ( snapshotMgmtRuleDetails.getRetentionDays() != null ) {
            snapshotMgmtRule.setRetentionDays( snapshotMgmtRuleDetails.getRetentionDays() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionVersions() != null ) {
            snapshotMgmtRule.setRetentionVersions( snapshotMgmtRuleDetails.getRetentionVersions() );
        }

        return snapshotMgmtRule;
    }

    /**
     * Only the protectedEntitySnapshot reference is carried over, converted by the parent's
     * name-and-guid helper; no other field of the assignment details is read.
     */
    protected ProtectedEntitySnapshotAssignment snapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(SnapshotRuleAssignmentDetails snapshotRuleAssignmentDetails) {
        if ( snapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( snapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * A null list gives null. Otherwise the list is presized and filled in order, and null
     * elements stay null.
     */
    protected List<ProtectedEntitySnapshotAssignment> snapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<SnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( SnapshotRuleAssignmentDetails snapshotRuleAssignmentDetails : list ) {
            list1.add( snapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( snapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Takes only guid and name from the domain rule. A null rule gives a null rule reference in
     * the request.
     */
    protected NameAndGuid snapshotMgmtRuleToNameAndGuid(SnapshotMgmtRule snapshotMgmtRule) {
        if ( snapshotMgmtRule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( snapshotMgmtRule.getGuid() );
        nameAndGuid.setName( snapshotMgmtRule.getName() );

        return nameAndGuid;
    }
}
