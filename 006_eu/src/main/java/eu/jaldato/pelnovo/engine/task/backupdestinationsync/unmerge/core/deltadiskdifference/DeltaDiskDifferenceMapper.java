/*
 * Base for the provider-specific mappers: converts disk change extents, Ceph diffs, CBT entries
 * and records, changed regions and RCT map entries into a DeltaDiskDifference holding a start and
 * a length. Subclasses call the overload matching their record type, chosen at compile time. Every
 * overload builds a new object and copies only those two values, with no unit or block conversion.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import com.vmware.vim25.DiskChangeExtent;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.RctMapEntry;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionV3;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

class DeltaDiskDifferenceMapper {
    /**
     * 64 KiB, which is 65,536 bytes, and visible to subclasses.
     */
    protected static final int CBT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64);

    protected DeltaDiskDifference toDDD(DiskChangeExtent diskChangeExtent) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setStart(diskChangeExtent.getStart());
        ddd.setLength(diskChangeExtent.getLength());
        return ddd;
    }

    protected DeltaDiskDifference toDDD(CephDiff diff) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(diff.getLength());
        ddd.setStart(diff.getOffset());
        return ddd;
    }

    protected DeltaDiskDifference toDDD(CbtEntry diff) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(diff.length());
        ddd.setStart(diff.offset());
        return ddd;
    }

    protected DeltaDiskDifference toDDD(ChangedRegionV3 extent) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(extent.getLength());
        ddd.setStart(extent.getOffset());
        return ddd;
    }

    /**
     * RCT entries already give byte offset and byte length, so they map one to one onto start and
     * length.
     */
    public DeltaDiskDifference toDDD(RctMapEntry extent) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(extent.getByteLength());
        ddd.setStart(extent.getByteOffset());
        return ddd;
    }

    /**
     * Used by the VmAws and VmAzure mappers for the records held in a CbtFile.
     */
    public DeltaDiskDifference toDDD(CbtRecord diff) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(diff.getLength());
        ddd.setStart(diff.getOffset());
        return ddd;
    }
}
