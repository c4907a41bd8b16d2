package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDiskSnapshot;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmDiskSettingsUpdate;
import io.swagger.client.model.VmDiskSnapshotDetails;
import io.swagger.client.model.VmDiskUpdate;

import java.util.ArrayList;
import java.util.List;

public class VirtualMachineDiskMapperImpl extends VirtualMachineDiskMapper {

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

    /**
     * Each string goes through the inherited toStringDTO in order. A null list gives null, and an
     * empty list gives an empty list.
     */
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

    /**
     * Builds the domain disk from the API details. Reference fields go through the inherited
     * name-and-guid converter, and the type goes through the two-step enum conversion into
     * VirtualMachineDiskType.
     */
    @Override
    public VirtualMachineDisk toDomain(VmDiskDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VirtualMachineDisk.VirtualMachineDiskBuilder virtualMachineDisk = VirtualMachineDisk.builder();

        virtualMachineDisk.guid( dto.getGuid() );
        virtualMachineDisk.name( dto.getName() );
        virtualMachineDisk.uuid( dto.getUuid() );
        // Boxed values are passed only when non-null, so a missing size or flag leaves the
        // builder's default in place instead of handing null to the builder. The same guard
        // applies to present, excludedFromBackup, bootable, image and supported below.
        if ( dto.getSize() != null ) {
            virtualMachineDisk.size( dto.getSize() );
        }
        if ( dto.isPresent() != null ) {
            virtualMachineDisk.present( dto.isPresent() );
        }
        if ( dto.isExcludedFromBackup() != null ) {
            virtualMachineDisk.excludedFromBackup( dto.isExcludedFromBackup() );
        }
        virtualMachineDisk.virtualMachine( mapAPINameAndGuidToNameAndGuid( dto.getVirtualMachine() ) );
        virtualMachineDisk.originalStorage( mapAPINameAndGuidToNameAndGuid( dto.getOriginalStorage() ) );
        if ( dto.isBootable() != null ) {
            virtualMachineDisk.bootable( dto.isBootable() );
        }
        // Path, slot and controller fields are copied as given, nulls included.
        virtualMachineDisk.devicePath( dto.getDevicePath() );
        virtualMachineDisk.fullDevicePath( dto.getFullDevicePath() );
        virtualMachineDisk.slot( dto.getSlot() );
        virtualMachineDisk.controllerId( dto.getControllerId() );
        if ( dto.isImage() != null ) {
            virtualMachineDisk.image( dto.isImage() );
        }
        if ( dto.isSupported() != null ) {
            virtualMachineDisk.supported( dto.isSupported() );
        }
        virtualMachineDisk.volumeSource( dto.getVolumeSource() );
        virtualMachineDisk.volumeType( dto.getVolumeType() );
        // Snapshots are mapped by this class's own helper below, not through
        // VirtualMachineDiskSnapshotMapper.
        virtualMachineDisk.snapshots( vmDiskSnapshotDetailsListToVirtualMachineDiskSnapshotList( dto.getSnapshots() ) );
        virtualMachineDisk.type( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), VirtualMachineDiskType.class ) );

        return virtualMachineDisk.build();
    }

    @Override
    public List<VirtualMachineDisk> toDomains(List<VmDiskDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VirtualMachineDisk> list = new ArrayList<VirtualMachineDisk>( dto.size() );
        for ( VmDiskDetails vmDiskDetails : dto ) {
            list.add( toDomain( vmDiskDetails ) );
        }

        return list;
    }

    /**
     * Builds the create request from most disk fields, but guid, excludedFromBackup and snapshots
     * are not sent. References are converted back through the inherited name-and-guid helper, and
     * the type goes into the request's nested TypeEnum.
     */
    @Override
    public VmDiskRequest toCreateRequest(VirtualMachineDisk domain) {
        if ( domain == null ) {
            return null;
        }

        VmDiskRequest vmDiskRequest = new VmDiskRequest();

        vmDiskRequest.setDevicePath( domain.getDevicePath() );
        vmDiskRequest.setFullDevicePath( domain.getFullDevicePath() );
        vmDiskRequest.setControllerId( domain.getControllerId() );
        vmDiskRequest.setSlot( domain.getSlot() );
        vmDiskRequest.setBootable( domain.isBootable() );
        vmDiskRequest.setPresent( domain.isPresent() );
        vmDiskRequest.setImage( domain.isImage() );
        vmDiskRequest.setSupported( domain.isSupported() );
        vmDiskRequest.setVolumeSource( domain.getVolumeSource() );
        vmDiskRequest.setVolumeType( domain.getVolumeType() );
        vmDiskRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), VmDiskRequest.TypeEnum.class ) );
        vmDiskRequest.setName( domain.getName() );
        vmDiskRequest.setUuid( domain.getUuid() );
        vmDiskRequest.setSize( domain.getSize() );
        vmDiskRequest.setVirtualMachine( mapNameAndGuidToAPIsNameAndGuid( domain.getVirtualMachine() ) );
        vmDiskRequest.setOriginalStorage( mapNameAndGuidToAPIsNameAndGuid( domain.getOriginalStorage() ) );

        return vmDiskRequest;
    }

    /**
     * Builds the full update request. Compared with the create request, it leaves out uuid, image,
     * volumeSource and volumeType. excludedFromBackup is also absent and is sent only by
     * toUpdateSettingsRequest.
     */
    @Override
    public VmDiskUpdate toUpdateRequest(VirtualMachineDisk domain) {
        if ( domain == null ) {
            return null;
        }

        VmDiskUpdate vmDiskUpdate = new VmDiskUpdate();

        vmDiskUpdate.setDevicePath( domain.getDevicePath() );
        vmDiskUpdate.setFullDevicePath( domain.getFullDevicePath() );
        vmDiskUpdate.setControllerId( domain.getControllerId() );
        vmDiskUpdate.setSlot( domain.getSlot() );
        vmDiskUpdate.setOriginalStorage( mapNameAndGuidToAPIsNameAndGuid( domain.getOriginalStorage() ) );
        vmDiskUpdate.setPresent( domain.isPresent() );
        vmDiskUpdate.setBootable( domain.isBootable() );
        vmDiskUpdate.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), VmDiskUpdate.TypeEnum.class ) );
        vmDiskUpdate.setSupported( domain.isSupported() );
        vmDiskUpdate.setName( domain.getName() );
        vmDiskUpdate.setSize( domain.getSize() );
        vmDiskUpdate.setVirtualMachine( mapNameAndGuidToAPIsNameAndGuid( domain.getVirtualMachine() ) );

        return vmDiskUpdate;
    }

    /**
     * Carries only the excludedFromBackup flag; for example, a domain disk marked as excluded
     * yields a request with excludedFromBackup true and nothing else copied from the disk.
     */
    @Override
    public VmDiskSettingsUpdate toUpdateSettingsRequest(VirtualMachineDisk domain) {
        if ( domain == null ) {
            return null;
        }

        VmDiskSettingsUpdate vmDiskSettingsUpdate = new VmDiskSettingsUpdate();

        vmDiskSettingsUpdate.setExcludedFromBackup( domain.isExcludedFromBackup() );

        return vmDiskSettingsUpdate;
    }

    protected VirtualMachineDiskSnapshot vmDiskSnapshotDetailsToVirtualMachineDiskSnapshot(VmDiskSnapshotDetails vmDiskSnapshotDetails) {
        if ( vmDiskSnapshotDetails == null ) {
            return null;
        }

        VirtualMachineDiskSnapshot virtualMachineDiskSnapshot = new VirtualMachineDiskSnapshot();

        virtualMachineDiskSnapshot.setVmDisk( mapAPINameAndGuidToNameAndGuid( vmDiskSnapshotDetails.getVmDisk() ) );
        virtualMachineDiskSnapshot.setBackupRule( mapAPINameAndGuidToNameAndGuid( vmDiskSnapshotDetails.getBackupRule() ) );
        virtualMachineDiskSnapshot.setCbtId( vmDiskSnapshotDetails.getCbtId() );

        return virtualMachineDiskSnapshot;
    }

    /**
     * A null list gives null, and a null element becomes a null entry, so the result keeps the
     * input's order and length.
     */
    protected List<VirtualMachineDiskSnapshot> vmDiskSnapshotDetailsListToVirtualMachineDiskSnapshotList(List<VmDiskSnapshotDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<VirtualMachineDiskSnapshot> list1 = new ArrayList<VirtualMachineDiskSnapshot>( list.size() );
        for ( VmDiskSnapshotDetails vmDiskSnapshotDetails : list ) {
            list1.add( vmDiskSnapshotDetailsToVirtualMachineDiskSnapshot( vmDiskSnapshotDetails ) );
        }

        return list1;
    }
}
