package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.core.domain.VirtualMachineDiskSnapshot;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmDiskSettingsUpdate;
import io.swagger.client.model.VmDiskSnapshotDetails;
import io.swagger.client.model.VmDiskUpdate;

import java.util.ArrayList;
import java.util.List;

public class VirtualMachineDiskMapperImpl extends VirtualMachineDiskMapper {

    @Override
    public VirtualMachineDisk toDomain(VmDiskDetails dto) {
        // A null source gives a null disk, not an empty one, so callers must check the result.
        if ( dto == null ) {
            return null;
        }

        VirtualMachineDisk virtualMachineDisk = new VirtualMachineDisk();

        virtualMachineDisk.setGuid( dto.getGuid() );
        virtualMachineDisk.setName( dto.getName() );
        virtualMachineDisk.setUuid( dto.getUuid() );
        // Size and the present, excludedFromBackup, bootable and image flags are copied only when
        // the API value is non-null. When it is null, the field keeps whatever a newly constructed
        // VirtualMachineDisk holds. Guid, name and the other plain fields are copied even when
        // null.
        if ( dto.getSize() != null ) {
            virtualMachineDisk.setSize( dto.getSize() );
        }
        if ( dto.isPresent() != null ) {
            virtualMachineDisk.setPresent( dto.isPresent() );
        }
        if ( dto.isExcludedFromBackup() != null ) {
            virtualMachineDisk.setExcludedFromBackup( dto.isExcludedFromBackup() );
        }
        // The API NameAndGuid is rebuilt as the domain NameAndGuid type; a missing virtual machine
        // reference stays null.
        virtualMachineDisk.setVirtualMachine( nameAndGuidToNameAndGuid( dto.getVirtualMachine() ) );
        if ( dto.isBootable() != null ) {
            virtualMachineDisk.setBootable( dto.isBootable() );
        }
        virtualMachineDisk.setDevicePath( dto.getDevicePath() );
        virtualMachineDisk.setSlot( dto.getSlot() );
        virtualMachineDisk.setControllerId( dto.getControllerId() );
        if ( dto.isImage() != null ) {
            virtualMachineDisk.setImage( dto.isImage() );
        }
        virtualMachineDisk.setVolumeSource( dto.getVolumeSource() );
        virtualMachineDisk.setVolumeType( dto.getVolumeType() );
        // A null snapshot list stays null instead of becoming empty, so "no data" and "no
        // snapshots" remain distinct.
        virtualMachineDisk.setSnapshots( vmDiskSnapshotDetailsListToVirtualMachineDiskSnapshotList( dto.getSnapshots() ) );

        return virtualMachineDisk;
    }

    @Override
    public List<VirtualMachineDisk> toDomains(List<VmDiskDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        // The output has one entry per input element, in order, and null elements map to null
        // entries: for example, three details with one null give three disks, one of them null.
        List<VirtualMachineDisk> list = new ArrayList<VirtualMachineDisk>( dto.size() );
        for ( VmDiskDetails vmDiskDetails : dto ) {
            list.add( toDomain( vmDiskDetails ) );
        }

        return list;
    }

    @Override
    public VmDiskRequest toCreateRequest(VirtualMachineDisk domain) {
        if ( domain == null ) {
            return null;
        }

        VmDiskRequest vmDiskRequest = new VmDiskRequest();

        // The create request carries image, volumeSource, volumeType and uuid, which
        // toUpdateRequest leaves out. excludedFromBackup is not in either request; only
        // toUpdateSettingsRequest sends it.
        vmDiskRequest.setDevicePath( domain.getDevicePath() );
        vmDiskRequest.setControllerId( domain.getControllerId() );
        vmDiskRequest.setSlot( domain.getSlot() );
        vmDiskRequest.setBootable( domain.isBootable() );
        vmDiskRequest.setPresent( domain.isPresent() );
        vmDiskRequest.setImage( domain.isImage() );
        vmDiskRequest.setVolumeSource( domain.getVolumeSource() );
        vmDiskRequest.setVolumeType( domain.getVolumeType() );
        vmDiskRequest.setName( domain.getName() );
        vmDiskRequest.setUuid( domain.getUuid() );
        vmDiskRequest.setSize( domain.getSize() );
        vmDiskRequest.setVirtualMachine( mapNameAndGuidToAPIsNameAndGuid( domain.getVirtualMachine() ) );

        return vmDiskRequest;
    }

    @Override
    public VmDiskUpdate toUpdateRequest(VirtualMachineDisk domain) {
        if ( domain == null ) {
            return null;
        }

        VmDiskUpdate vmDiskUpdate = new VmDiskUpdate();

        // This copies a narrower set than creation: only device path, controller, slot, present,
        // bootable, name, size and the virtual machine reference.
        vmDiskUpdate.setDevicePath( domain.getDevicePath() );
        vmDiskUpdate.setControllerId( domain.getControllerId() );
        vmDiskUpdate.setSlot( domain.getSlot() );
        vmDiskUpdate.setPresent( domain.isPresent() );
        vmDiskUpdate.setBootable( domain.isBootable() );
        vmDiskUpdate.setName( domain.getName() );
        vmDiskUpdate.setSize( domain.getSize() );
        vmDiskUpdate.setVirtualMachine( mapNameAndGuidToAPIsNameAndGuid( domain.getVirtualMachine() ) );

        return vmDiskUpdate;
    }

    @Override
    public VmDiskSettingsUpdate toUpdateSettingsRequest(VirtualMachineDisk domain) {
        if ( domain == null ) {
            return null;
        }

        VmDiskSettingsUpdate vmDiskSettingsUpdate = new VmDiskSettingsUpdate();

        // Only the backup-exclusion flag is sent, so changing that setting never touches the
        // disk's other fields.
        vmDiskSettingsUpdate.setExcludedFromBackup( domain.isExcludedFromBackup() );

        return vmDiskSettingsUpdate;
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

    protected VirtualMachineDiskSnapshot vmDiskSnapshotDetailsToVirtualMachineDiskSnapshot(VmDiskSnapshotDetails vmDiskSnapshotDetails) {
        if ( vmDiskSnapshotDetails == null ) {
            return null;
        }

        VirtualMachineDiskSnapshot virtualMachineDiskSnapshot = new VirtualMachineDiskSnapshot();

        // Both the disk and the backup rule references go through nameAndGuidToNameAndGuid, so
        // either may be null independently.
        virtualMachineDiskSnapshot.setVmDisk( nameAndGuidToNameAndGuid( vmDiskSnapshotDetails.getVmDisk() ) );
        virtualMachineDiskSnapshot.setBackupRule( nameAndGuidToNameAndGuid( vmDiskSnapshotDetails.getBackupRule() ) );
        virtualMachineDiskSnapshot.setCbtId( vmDiskSnapshotDetails.getCbtId() );

        return virtualMachineDiskSnapshot;
    }

    protected List<VirtualMachineDiskSnapshot> vmDiskSnapshotDetailsListToVirtualMachineDiskSnapshotList(List<VmDiskSnapshotDetails> list) {
        if ( list == null ) {
            return null;
        }

        // The list is sized to the input and keeps its order; a null element yields a null
        // snapshot at the same index.
        List<VirtualMachineDiskSnapshot> list1 = new ArrayList<VirtualMachineDiskSnapshot>( list.size() );
        for ( VmDiskSnapshotDetails vmDiskSnapshotDetails : list ) {
            list1.add( vmDiskSnapshotDetailsToVirtualMachineDiskSnapshot( vmDiskSnapshotDetails ) );
        }

        return list1;
    }
}
