/*
 * Turns an OpenShift VM's delta file into a list of DeltaDiskDifference entries, choosing the file
 * format by where the backed-up disk originally lived. map first calls isCeph, which follows the
 * backup file's original storage id through the registry-backed client to a hypervisor storage,
 * then its pool, then its storage provider. A CEPH_RBD provider selects the Ceph diff reader;
 * anything else selects the block-export CBT file reader. The chosen reader parses the file at the
 * command's delta path, and the nested mapper converts each parsed entry with the inherited toDDD,
 * one output entry per input entry.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class VmOpenShift {

    private final VmOpenShiftMapper mapper;

    private final VmOpenShiftClient client;

    /**
     * Each call to map uses only one of these two readers, depending on what isCeph returns.
     */
    private final DeltaDiskDifferenceReader<CbtFile> blockExportReader;
    private final DeltaDiskDifferenceReader<List<CephDiff>> cephExportReader;


    VmOpenShift() {
        this.mapper = new VmOpenShiftMapper();
        this.client = new VmOpenShiftClient();
        this.blockExportReader = new VmOpenShiftReaderForBlockExport();
        this.cephExportReader = new VmOpenShiftReaderForCephExport();
    }

    /**
     * Lets callers supply the client and both readers, while the mapper is always created here, so
     * the conversion step stays fixed.
     */
    VmOpenShift(VmOpenShiftClient client, DeltaDiskDifferenceReader<CbtFile> blockExportReader, DeltaDiskDifferenceReader<List<CephDiff>> cephExportReader) {
        this.client = client;
        this.mapper = new VmOpenShiftMapper();
        this.blockExportReader = blockExportReader;
        this.cephExportReader = cephExportReader;
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) throws NotSupportedException {
        if (isCeph(request.backupFile())) {
            List<CephDiff> deltaList = cephExportReader.read(request.deltaFilePath());
            return mapper.cephDiffsToDDDList(deltaList);
        } else {
            CbtFile cbtFile = blockExportReader.read(request.deltaFilePath());
            // A null CbtFile is reported as a mapping failure that names the delta path, rather
            // than being passed on to the mapper.
            if (cbtFile == null) {
                throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
            }
            return mapper.cbtRecordsToDDDList(cbtFile.getCbtRecords());
        }
    }

    /**
     * Returns false at the first missing link in the chain: no original storage id, unknown
     * storage, no pool, no provider on the pool, or unknown provider. Every such backup therefore
     * takes the block-export path.
     */
    private boolean isCeph(BackupFile backupFile) {
        String storageId = backupFile.getOriginalStorageId();
        if (storageId == null) {
            return false;
        }
        HypervisorStorage storage = client.getHypervisorStorageByInternalId(storageId);
        if (storage == null || storage.getStoragePool() == null || storage.getStoragePool().getStorageProvider() == null) {
            return false;
        }
        // The provider is looked up again by the GUID held on the pool's provider, and the type of
        // that looked-up provider decides the result.
        StorageProvider provider = client.getStorageProviderByInternalId(storage.getStoragePool().getStorageProvider().getGuid());
        return provider != null && provider.getType() == StorageProviderType.CEPH_RBD;
    }

    private static class VmOpenShiftMapper extends DeltaDiskDifferenceMapper {

        private List<DeltaDiskDifference> cephDiffsToDDDList(List<CephDiff> diffs) {
            List<DeltaDiskDifference> list = new ArrayList<>(diffs.size());
            for (CephDiff cephDiff : diffs) {
                list.add(toDDD(cephDiff));
            }
            return list;
        }

        /**
         * The list is pre-sized to the record count and follows the Set's iteration order, and
         * each record yields exactly one difference.
         */
        private List<DeltaDiskDifference> cbtRecordsToDDDList(Set<CbtRecord> cbtRecords) {
            List<DeltaDiskDifference> list = new ArrayList<>(cbtRecords.size());
            for (CbtRecord cbtRecord : cbtRecords) {
                list.add(toDDD(cbtRecord));
            }
            return list;
        }
    }

    private static class VmOpenShiftReaderForBlockExport implements DeltaDiskDifferenceReader<CbtFile> {

        @Override
        public CbtFile read(String deltaFilePath) {
            return FileUtil.readObjectFromFile(CbtFile.class, null, deltaFilePath);
        }
    }

    private static class VmOpenShiftReaderForCephExport implements DeltaDiskDifferenceReader<List<CephDiff>> {

        @Override
        public List<CephDiff> read(String deltaFilePath) {
            return CephUtil.readFromFile(new File(deltaFilePath));
        }
    }

    /**
     * Both lookups read from the repository reached through Registry.repo(), and isCeph treats a
     * null result from either as not Ceph.
     */
    public static class VmOpenShiftClient {

        public HypervisorStorage getHypervisorStorageByInternalId(String internalId) {
            return Registry.repo().hypervisorStorage().get(internalId);
        }

        public StorageProvider getStorageProviderByInternalId(String internalId) {
            return Registry.repo().storageProvider().get(internalId);
        }

    }
}
