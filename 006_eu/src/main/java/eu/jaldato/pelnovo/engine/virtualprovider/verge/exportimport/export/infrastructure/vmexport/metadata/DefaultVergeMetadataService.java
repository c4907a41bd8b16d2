/*
 * Exports a disk file's metadata by reading its extended attributes with the getfattr tool.
 * fetchDiskStat reads the stat attribute, parses it as JSON and caches the result per disk name.
 * exportDiskStat writes that stat as JSON to "<disk>.stat" in a target directory. exportDiskHash
 * uses the same cached stat to work out the block count, then reads hash attributes in batches of
 * up to MAX_BLOCK_COUNT blocks and appends each batch to "<disk>.hash". Both export methods return
 * the path of the file they wrote, and I/O failures surface as a VergeException carrying an export
 * or fetch error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVergeMetadataService implements VergeMetadataService {

    private static final Logger log = LogManager.getLogger(DefaultVergeMetadataService.class);

    /**
     * Most blocks requested in one hash read; a disk of 2500 blocks is read in batches of 1000,
     * 1000 and 500.
     */
    public static final int MAX_BLOCK_COUNT = 1000;
    /**
     * Hash characters each block contributes, so a batch of n blocks may return at most n * 40 hex
     * characters.
     */
    public static final int HASH_LENGTH = 40;

    // Used when the disk stat carries no block size
    public static final int DEFAULT_BLOCK_SIZE = 64 * 1024;

    private final CommandExecutor executor = new CommandExecutor();

    /**
     * One mapper serves both directions: null fields are omitted when the stat file is written,
     * and unknown JSON properties are ignored when the attribute is parsed.
     */
    private final ObjectMapper mapper = prepareMapper();

    /**
     * Filled by fetchDiskStat and keyed by disk name only, so a later lookup with the same name
     * returns the first stat even if the file path differs; it lasts as long as this instance.
     */
    private final Map<String, VergeDiskStat> diskNameToDiskStat = new HashMap<>();

    @Override
    public String exportDiskStat(final VergeExportDiskStatCommand command) {
        // The stat is fetched or taken from the cache before the directory is created, so a fetch
        // failure writes nothing to disk.
        final String diskStatPath = Paths.get(command.getTargetDirectoryPath(), String.format("%s.stat", command.getDiskName())).toString();
        final VergeDiskStat diskStat = fetchDiskStat(command.getDiskName(), command.getDiskFilePath());

        try {
            log.info("Exporting disk stat to {}", diskStatPath);
            // Creates the target directory and any missing parents, because opening the stat file
            // needs it to exist.
            FileUtils.forceMkdir(new File(command.getTargetDirectoryPath()));
            writeDiskStatToFile(diskStatPath, diskStat);
            return diskStatPath;
        } catch (IOException e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_STAT, e);
        }
    }

    @Override
    public String exportDiskHash(final VergeExportDiskHashCommand command) {
        final String diskHashPath = Paths.get(command.getTargetDirectoryPath(), String.format("%s.hash", command.getDiskName())).toString();
        // The file is opened before any hashing, so it is created or truncated even when a later
        // batch fails; batches are appended as they arrive.
        try (final FileWriter writer = new FileWriter(diskHashPath)) {
            exportDiskHashToFile(command.getDiskName(), command.getDiskFilePath(), writer);
            return diskHashPath;
        } catch (IOException e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_HASH, e);
        }
    }

    @Override
    public VergeDiskStat fetchDiskStat(final String diskName, final String diskFilePath) {
        if (diskNameToDiskStat.containsKey(diskName)) {
            return diskNameToDiskStat.get(diskName);
        }

        try {
            log.info("Fetching disk stat from {}", diskFilePath);
            final ExecResult diskStatResult = executor.exec(List.of("getfattr", "--absolute-names", "-n", "user.vsan.stat", "--only-values", diskFilePath));
            // A blank attribute value is rejected here with its own message instead of being
            // handed to Jackson.
            if (diskStatResult.getOutput().isBlank()) {
                throw new VergeException(VergeErrorCode.COULD_NOT_FETCH_DISK_STAT, "Disk exported from VergeOS contains empty disk stat");
            }
            final VergeDiskStat diskStat = mapper.readValue(diskStatResult.getOutput(), VergeDiskStat.class);
            // The stat is cached only after a successful parse, so a failed fetch is retried on
            // the next call.
            diskNameToDiskStat.put(diskName, diskStat);
            return diskStat;
        } catch (IOException e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_FETCH_DISK_STAT, e);
        }
    }

    private void writeDiskStatToFile(final String outputFile, final VergeDiskStat diskStat) {
        try (final FileWriter writer = new FileWriter(outputFile)) {
            mapper.writeValue(writer, diskStat);
        } catch (IOException e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_STAT, e);
        }
    }

    private void exportDiskHashToFile(final String diskName, final String diskFilePath, final Writer writer) throws IOException {
        final VergeDiskStat diskStat = fetchDiskStat(diskName, diskFilePath);
        // A stat without blocksize falls back to 65536 bytes per block.
        final int blockSize = diskStat.getBlockSize() == null ? DEFAULT_BLOCK_SIZE : diskStat.getBlockSize();
        final long numberOfBlocks = getNumberOfBlocks(diskFilePath, blockSize, diskStat);

        for (long offset = 0; offset < numberOfBlocks; offset += MAX_BLOCK_COUNT) {
            // The last batch takes only the blocks that remain; the value never exceeds 1000, so
            // the int conversion cannot overflow.
            final int blockCount = Math.toIntExact(Math.min(MAX_BLOCK_COUNT, numberOfBlocks - offset));
            final String hash = getNextHashBatch(diskName, diskFilePath, offset, blockCount);
            writer.append(hash);
        }
    }

    private long getNumberOfBlocks(final String diskFilePath, long blockSize, final VergeDiskStat diskStat) {
        // Falls back to the file's length on disk when the stat carries no size.
        final long diskSize = diskStat.getSize() == null ? new File(diskFilePath).length() : diskStat.getSize();
        // Rounds up so that a trailing partial block still counts: 1,000,000 bytes at 65536 per
        // block gives 15 full blocks plus a remainder, so 16 blocks.
        long numberOfBlocks = diskSize / blockSize;
        if (diskSize % blockSize != 0) {
            numberOfBlocks++;
        }
        return numberOfBlocks;
    }

    private String getNextHashBatch(final String diskName, final String diskFilePath, final long offset, final int blockCount) {
        try {
            // The attribute name encodes the batch's starting block and its count, for example
            // offset 1000 with count 500.
            final List<String> command = List.of("getfattr", "--absolute-names", "-n", String.format("user.vsan.ghl.%d.%d", offset, blockCount), "--only-values", diskFilePath);
            final ExecResult result = executor.exec(command, true, false);
            if (result.getReturnCode() != 0) {
                throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_HASH, String.format("Fetching hash for disk %s for block (%d, %d) failed with error: (%d) %s", diskName, offset, blockCount, result.getReturnCode(), result.getError()));
            }
            // Trimming removes surrounding whitespace, such as a trailing newline, before the
            // character and length checks.
            final String hash = result.getOutput().trim();
            // The star also matches empty output, which passes this check and is later padded to
            // all zeros.
            final Pattern pattern = Pattern.compile("[0-9a-fA-F]*");
            final Matcher matcher = pattern.matcher(hash);
            if (!matcher.matches()) {
                log.error("Fetching hash for disk {} for block ({}, {}) failed because output had incorrect characters. Retrieved hash: {}", diskName, offset, blockCount, hash);
                throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_HASH, String.format("Fetching hash for disk %s for block (%s, %s) failed because output had incorrect characters", diskName, offset, blockCount));
            }
            final int expectedLength = blockCount * HASH_LENGTH;
            // Only output that is too long is rejected here; shorter output is padded by fixHash.
            if (hash.length() > expectedLength) {
                log.error("Fetching hash for disk {} for block ({}, {}) failed because output was longer than expected. Retrieved hash: {}", diskName, offset, blockCount, hash);
                throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_HASH, String.format("Fetching hash for disk %s for block (%s, %s) failed because output had wrong length", diskName, offset, blockCount));
            }
            return fixHash(hash, expectedLength);
        } catch (IOException e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_HASH, e);
        }
    }

    /**
     * For example, 500 blocks expect 20000 characters, so an output of 19960 characters gets 40
     * zeros appended.
     */
    private String fixHash(String hash, int expectedLength) {
        // nothing to pad when the length is already correct
        if (hash.length() == expectedLength) {
            return hash;
        }

        // pad the missing characters with zeros
        final String suffix = "0".repeat(expectedLength - hash.length());
        return hash + suffix;
    }

    private static ObjectMapper prepareMapper() {
        final ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // A lone JSON value is not wrapped into a list field when reading, and null map entries
        // are dropped when writing.
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    /**
     * Needed because the constructor is private; each call returns a new instance with an empty
     * stat cache.
     */
    public static DefaultVergeMetadataService of() {
        return new DefaultVergeMetadataService();
    }

    private DefaultVergeMetadataService() {

    }
}
