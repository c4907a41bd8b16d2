/*
 * Converts change records from several hypervisor and storage sources into DeltaDiskDifference
 * lists, and builds API model objects from names and strings. Each list method null-checks its
 * input, presizes an ArrayList to the input size and hands every element to a toDDD or toStringDTO
 * overload. Of the per-element converters, only the VMware DiskChangeExtent one is implemented
 * here. A null input returns null rather than an empty list, while an empty input returns an empty
 * list.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.legacy;

import com.vmware.vim25.DiskChangeExtent;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.RctMapEntry;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionV3;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeltaMapMapperImpl extends DeltaMapMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        // A null source gives a null rule, not an empty one.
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

        // Capacity equals the input size, so three strings give capacity 3 and the list never
        // regrows.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public List<DeltaDiskDifference> diskAttachmentCBTtoDDDList(Set<CbtRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<DeltaDiskDifference> list1 = new ArrayList<DeltaDiskDifference>( list.size() );
        for ( CbtRecord cbtRecord : list ) {
            list1.add( toDDD( cbtRecord ) );
        }

        return list1;
    }

    @Override
    public List<DeltaDiskDifference> vmwareCBTtoDDDList(Set<DiskChangeExtent> list) {
        if ( list == null ) {
            return null;
        }

        List<DeltaDiskDifference> list1 = new ArrayList<DeltaDiskDifference>( list.size() );
        for ( DiskChangeExtent diskChangeExtent : list ) {
            list1.add( toDDD( diskChangeExtent ) );
        }

        return list1;
    }

    @Override
    public List<DeltaDiskDifference> hypervRCToDDDList(List<RctMapEntry> list) {
        if ( list == null ) {
            return null;
        }

        List<DeltaDiskDifference> list1 = new ArrayList<DeltaDiskDifference>( list.size() );
        for ( RctMapEntry rctMapEntry : list ) {
            list1.add( toDDD( rctMapEntry ) );
        }

        return list1;
    }

    @Override
    public List<DeltaDiskDifference> nutanixRegionsToDDDList(List<ChangedRegionV3> list) {
        if ( list == null ) {
            return null;
        }

        List<DeltaDiskDifference> list1 = new ArrayList<DeltaDiskDifference>( list.size() );
        for ( ChangedRegionV3 changedRegionV3 : list ) {
            list1.add( toDDD( changedRegionV3 ) );
        }

        return list1;
    }

    @Override
    public List<DeltaDiskDifference> cephDiffsToDDDList(List<CephDiff> list) {
        if ( list == null ) {
            return null;
        }

        List<DeltaDiskDifference> list1 = new ArrayList<DeltaDiskDifference>( list.size() );
        for ( CephDiff cephDiff : list ) {
            list1.add( toDDD( cephDiff ) );
        }

        return list1;
    }

    @Override
    public DeltaDiskDifference toDDD(DiskChangeExtent extent) {
        // A null extent maps to null, so vmwareCBTtoDDDList stores a null entry if the set
        // contains null.
        if ( extent == null ) {
            return null;
        }

        DeltaDiskDifference deltaDiskDifference = new DeltaDiskDifference();

        deltaDiskDifference.setStart( extent.getStart() );
        deltaDiskDifference.setLength( extent.getLength() );

        return deltaDiskDifference;
    }
}
