/*
 * Converts disk snapshots between the API client models and the domain VirtualMachineDiskSnapshot.
 * Both directions carry the same three fields: the disk and backup rule references, converted
 * through the inherited name-and-guid helpers, and cbtId, copied as is. Every method returns null
 * for a null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDiskSnapshot;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VmDiskSnapshotDetails;
import io.swagger.client.model.VmDiskSnapshotRequest;

import java.util.ArrayList;
import java.util.List;

public class VirtualMachineDiskSnapshotMapperImpl extends VirtualMachineDiskSnapshotMapper {

    /**
     * Sets the NameAndGuid on the rule as a whole and also copies its name and guid onto the
     * rule's own fields.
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
    public List<StringDTO> toStringDTOs(List<String> values) {
        if ( values == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( values.size() );
        for ( String string : values ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public VirtualMachineDiskSnapshot toDomain(VmDiskSnapshotDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VirtualMachineDiskSnapshot virtualMachineDiskSnapshot = new VirtualMachineDiskSnapshot();

        virtualMachineDiskSnapshot.setVmDisk( mapAPINameAndGuidToNameAndGuid( dto.getVmDisk() ) );
        virtualMachineDiskSnapshot.setBackupRule( mapAPINameAndGuidToNameAndGuid( dto.getBackupRule() ) );
        virtualMachineDiskSnapshot.setCbtId( dto.getCbtId() );

        return virtualMachineDiskSnapshot;
    }

    @Override
    public List<VirtualMachineDiskSnapshot> toDomains(List<VmDiskSnapshotDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VirtualMachineDiskSnapshot> list = new ArrayList<VirtualMachineDiskSnapshot>( dto.size() );
        for ( VmDiskSnapshotDetails vmDiskSnapshotDetails : dto ) {
            list.add( toDomain( vmDiskSnapshotDetails ) );
        }

        return list;
    }

    @Override
    public VmDiskSnapshotRequest toCreateRequest(VirtualMachineDiskSnapshot domain) {
        if ( domain == null ) {
            return null;
        }

        VmDiskSnapshotRequest vmDiskSnapshotRequest = new VmDiskSnapshotRequest();

        vmDiskSnapshotRequest.setVmDisk( mapNameAndGuidToAPIsNameAndGuid( domain.getVmDisk() ) );
        vmDiskSnapshotRequest.setBackupRule( mapNameAndGuidToAPIsNameAndGuid( domain.getBackupRule() ) );
        vmDiskSnapshotRequest.setCbtId( domain.getCbtId() );

        return vmDiskSnapshotRequest;
    }
}
