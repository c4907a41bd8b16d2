/*
 * Turns an OpenStack backup's delta file into a list of DeltaDiskDifference entries. map looks up
 * the Backup through the client, asks the client for the VM export/import mode, and picks one of
 * two readers based on that mode. SSH transfer, disk attachment, and CBT on native formats use the
 * Ceph diff reader. CBT on any other format uses the CbtFile reader. Each reader's output goes to
 * the nested mapper, which converts it item by item through the inherited toDDD overloads, and
 * modes outside these three raise NotSupportedException.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class VmOpenStack {
    private static final String NOT_SUPPORTED_MESSAGE = "%s is not supported";

    private final VmOpenStackMapper mapper;
    private final DeltaDiskDifferenceClient client;
    private final DeltaDiskDifferenceReader<CbtFile> diskAttachmentCBTReader;
    private final DeltaDiskDifferenceReader<List<CephDiff>> sshTransferReader;

    /**
     * Production wiring, with a registry-backed client and file-based readers.
     */
    VmOpenStack() {
        this.mapper = new VmOpenStackMapper();
        this.client = new VmOpenStackClient();
        this.diskAttachmentCBTReader = new VmOpenStackReaderForDiskAttachmentCBT();
        this.sshTransferReader = new VmOpenStackReaderForSSHTransferAndDiskAttachment();
    }

    /**
     * Injection constructor for the client and both readers; the mapper is still always the nested
     * VmOpenStackMapper.
     */
    VmOpenStack(
            DeltaDiskDifferenceClient client,
            DeltaDiskDifferenceReader<CbtFile> diskAttachmentCBTReader,
            DeltaDiskDifferenceReader<List<CephDiff>> sshTransferReader
    ) {
        this.client = client;
        this.mapper = new VmOpenStackMapper();
        this.diskAttachmentCBTReader = diskAttachmentCBTReader;
        this.sshTransferReader = sshTransferReader;
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) throws NotSupportedException {
        Backup backup = client.get(request.backupFile().getBackup());
        VmExportImportMode mode = client.getVmExportImportMode(request.task(), backup);
        // Example: mode DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING with a backup file of format
        // CBT_PURE goes to mapNativeDiffs, while the same mode with any other format reads a
        // CbtFile instead.
        switch (mode) {
            case SSH_TRANSFER:
            case DISK_ATTACHMENT:
                return mapNativeDiffs(request);
            case DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING:
                if (!isNativeDisk(request)) {
                    return mapGenericIncrementalDiffs(request);
                }
                return mapNativeDiffs(request);
            default:
                throw new NotSupportedException(String.format(NOT_SUPPORTED_MESSAGE, mode));

        }
    }

    private List<DeltaDiskDifference> mapGenericIncrementalDiffs(DeltaDiskDifferenceCommand request) {
        CbtFile cbtFile = diskAttachmentCBTReader.read(request.deltaFilePath());
        // A null read means the delta file yielded no CbtFile; it is turned into a mapper
        // exception naming the path rather than failing later on getCbtRecords.
        if (cbtFile == null) {
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
        }
        return mapper.diskAttachmentCBTtoDDDList(cbtFile.getCbtRecords());
    }

    /**
     * Only CBT_CEPH and CBT_PURE count as native, and these formats are read as Ceph diffs even
     * under the CBT mode.
     */
    private static boolean isNativeDisk(DeltaDiskDifferenceCommand request) {
        return request.backupFile().getFormat() == BackupFileFormat.CBT_CEPH || request.backupFile().getFormat() == BackupFileFormat.CBT_PURE;
    }

    private List<DeltaDiskDifference> mapNativeDiffs(DeltaDiskDifferenceCommand request) {
        List<CephDiff> DaDeltaList = sshTransferReader.read(request.deltaFilePath());
        return mapper.cephDiffsToDDDList(DaDeltaList);
    }

    private static class VmOpenStackMapper extends DeltaDiskDifferenceMapper {

        /**
         * Keeps the order of the incoming list; the result list is presized to the input size.
         */
        private List<DeltaDiskDifference> cephDiffsToDDDList(List<CephDiff> diffs) {
            var list = new ArrayList<DeltaDiskDifference>(diffs.size());
            for (CephDiff cephDiff : diffs)
                list.add(toDDD(cephDiff));
            return list;
        }

        /**
         * Output order follows the iteration order of the given Set, so it is only as ordered as
         * that Set's implementation.
         */
        private List<DeltaDiskDifference> diskAttachmentCBTtoDDDList(Set<CbtRecord> cbtRecords) {
            var list = new ArrayList<DeltaDiskDifference>(cbtRecords.size());
            for (CbtRecord cbtRecord : cbtRecords)
                list.add(toDDD(cbtRecord));
            return list;
        }
    }

    /**
     * Deserialises the delta file as a CbtFile via FileUtil, passing null as the second argument.
     */
    private static class VmOpenStackReaderForDiskAttachmentCBT implements DeltaDiskDifferenceReader<CbtFile> {

        @Override
        public CbtFile read(String deltaFilePath) {
            return FileUtil.readObjectFromFile(CbtFile.class, null, deltaFilePath);
        }
    }

    /**
     * Parses the delta file at the given path into Ceph diff entries via CephUtil.
     */
    private static class VmOpenStackReaderForSSHTransferAndDiskAttachment implements DeltaDiskDifferenceReader<List<CephDiff>> {

        @Override
        public List<CephDiff> read(String deltaFilePath) {
            return CephUtil.readFromFile(new File(deltaFilePath));
        }
    }

    /**
     * Both lookups go through shared static services: the registry's backup repository and
     * ExportImportUtils.
     */
    private static class VmOpenStackClient implements DeltaDiskDifferenceClient {

        @Override
        public Backup get(NameAndGuid nameAndGuid) {
            return Registry.repo().backup().get(nameAndGuid);
        }

        @Override
        public VmExportImportMode getVmExportImportMode(Task task, Backup backup) {
            return ExportImportUtils.getVmExportImportMode(task, backup);
        }
    }

}
