package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.CbtIterator;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.CreateCbtIteratorCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.DefaultCbtIteratorFactory;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.io.File;
import java.util.List;

/**
 * This class is responsible for mapping Proxmox-specific snapshot files to {@link DeltaDiskDifference} instances.
 * It supports two CBT (Changed Block Tracking) formats used in Proxmox:
 * <ul>
 *   <li><b>CBT_CEPH</b> - Ceph diff output ({@link CephDiff} objects)</li>
 *   <li><b>DIFF_TOOL_CBT</b> - diff tool output ({@link CbtEntry} objects)</li>
 * </ul>
 * <p>
 * Each reading logic is encapsulated in dedicated inner classes, such as {@link VmProxmoxCephReader}
 * and {@link VmProxmoxDiffToolReader}.
 * </p>
 *
 * <p>
 * If the input format is not supported, or an error occurs during mapping,
 * a {@link DeltaDiskDifferenceMapperException} is thrown.
 * </p>
 */
public class VmProxmox {
    private final DeltaDiskDifferenceMapper mapper;
    private final DeltaDiskDifferenceReader<List<CephDiff>> cephCbtReader;
    private final DeltaDiskDifferenceReader<List<CbtEntry>> diffToolCbtReader;

    /**
     * All collaborators are injected; toProd supplies the production mapper and readers.
     */
    VmProxmox(DeltaDiskDifferenceMapper mapper,
              DeltaDiskDifferenceReader<List<CephDiff>> cephCbtReader,
              DeltaDiskDifferenceReader<List<CbtEntry>> diffToolCbtReader) {
        this.mapper = mapper;
        this.cephCbtReader = cephCbtReader;
        this.diffToolCbtReader = diffToolCbtReader;
    }

    /**
     * Maps the given {@link DeltaDiskDifferenceCommand} into a list of {@link DeltaDiskDifference}.
     *
     * @param request the input command containing metadata about the CBT file and its format
     * @return a list of {@link DeltaDiskDifference} objects representing the mapped deltas
     */
    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        // The format comes from the backup file itself, so no hypervisor or storage lookup is
        // made. A null format throws NullPointerException from the switch. Any format other than
        // the two cases throws with the delta file path.
        return switch (request.backupFile().getFormat()) {
            case CBT_CEPH -> mapCephCbtToDeltaDiskDifference(request);
            case DIFF_TOOL_CBT -> mapDiffToolCbtToDeltaDiskDifference(request);
            default -> throw new DeltaDiskDifferenceMapperException(
                    String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
        };
    }

    /**
     * A null list counts as a failure, while an empty list yields an empty result. Stream.toList
     * returns an unmodifiable list, so callers cannot add to it.
     */
    private List<DeltaDiskDifference> mapCephCbtToDeltaDiskDifference(DeltaDiskDifferenceCommand request) {
        try {
            List<CephDiff> diffs = cephCbtReader.read(request.deltaFilePath());
            if (diffs == null) {
                throw new DeltaDiskDifferenceMapperException(
                        String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
            }
            return diffs.stream()
                    .map(mapper::toDDD)
                    .toList();
        } catch (DeltaDiskDifferenceMapperException e) {
            throw e;
        } catch (Exception e) {
            throw new DeltaDiskDifferenceMapperException(
                    String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()), e);
        }
    }

    private List<DeltaDiskDifference> mapDiffToolCbtToDeltaDiskDifference(DeltaDiskDifferenceCommand request) {
        try {
            List<CbtEntry> diffs = diffToolCbtReader.read(request.deltaFilePath());
            if (diffs == null) {
                throw new DeltaDiskDifferenceMapperException(
                        String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
            }
            return diffs.stream()
                    .map(mapper::toDDD)
                    .toList();
        } catch (DeltaDiskDifferenceMapperException e) {
            throw e;
        } catch (Exception e) {
            throw new DeltaDiskDifferenceMapperException(
                    String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()), e);
        }
    }

    private static class VmProxmoxMapper extends DeltaDiskDifferenceMapper {

    }

    private static class VmProxmoxCephReader implements DeltaDiskDifferenceReader<List<CephDiff>> {
        @Override
        public List<CephDiff> read(String deltaFilePath) {
            try {
                return CephUtil.readFromFile(new File(deltaFilePath));
            } catch (Exception e) {
                throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", deltaFilePath), e);
            }
        }
    }

    private static class VmProxmoxDiffToolReader implements DeltaDiskDifferenceReader<List<CbtEntry>> {
        @Override
        public List<CbtEntry> read(String deltaFilePath) {
            // Try-with-resources closes the iterator even if copying fails. The whole file is
            // loaded into memory as a list.
            try (CbtIterator iterator = DefaultCbtIteratorFactory.toProd().createCbtIterator(new CreateCbtIteratorCommand(deltaFilePath))) {
                return Lists.newArrayList(iterator);
            } catch (Exception e) {
                throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", deltaFilePath), e);
            }
        }
    }

    /**
     * Production wiring uses the base DeltaDiskDifferenceMapper and the two nested readers.
     */
    public static VmProxmox toProd() {
        return new VmProxmox(new DeltaDiskDifferenceMapper(), new VmProxmoxCephReader(), new VmProxmoxDiffToolReader());
    }

}
