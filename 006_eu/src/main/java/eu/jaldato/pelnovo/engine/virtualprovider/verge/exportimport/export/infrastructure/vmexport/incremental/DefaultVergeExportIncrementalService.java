/*
 * Writes an incremental copy of one disk by comparing two hash files block by block. Each hash
 * file is read as back-to-back 40-character hashes, one per block of the disk. Where the previous
 * and current hash differ, the block's bytes are read from the raw disk and appended to
 * <diskName>.raw.inc, and a CbtRecord with the block's disk offset and size is added to the JSON
 * array in <diskName>.raw.inc.cbt. Block size and disk size come from the metadata service's disk
 * stat, with fallbacks, and the result carries the two output paths.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.incremental;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.DefaultVergeMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeDiskStat;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeMetadataService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVergeExportIncrementalService implements VergeExportIncrementalService {

    private final static Logger log = LogManager.getLogger(DefaultVergeExportIncrementalService.class);

    /**
     * Block size used when the disk stat reports none: 64 KiB.
     */
    private static final int CBT_DEFAULT_BLOCK_SIZE = 65536;
    /**
     * Characters per hash record; each read from a hash file must return exactly this many.
     */
    private static final int VERGE_HASH_LENGTH = 40;

    private final VergeMetadataService metadataService;
    /**
     * Configured so that writing a record leaves the CBT writer open, see prepareMapper.
     */
    private final ObjectMapper mapper = prepareMapper();
    
    @Override
    public VergeExportDiskIncrementalResult exportDiskIncrementally(VergeExportDiskIncrementallyCommand command) {
        // Output files go in the target directory, e.g. disk "disk0" gives "disk0.raw.inc" and
        // "disk0.raw.inc.cbt"; existing files with these names are overwritten.
        String rawIncFilePath = Paths.get(command.getTargetDirectoryPath(), String.format("%s.raw.inc", command.getDiskName())).toString();
        String cbtFilePath = Paths.get(command.getTargetDirectoryPath(), String.format("%s.raw.inc.cbt", command.getDiskName())).toString();

        File prevHashFile = new File(command.getPrevDiskHashFilePath());
        File currentHashFile = new File(command.getCurrentDiskHashFilePath());
        File rawFile = new File(command.getDiskFilePath());

        VergeDiskStat diskStat = metadataService.fetchDiskStat(command.getDiskName(), command.getDiskFilePath());
        // Null fields in the stat fall back to 65536 bytes for the block size and to the disk
        // file's length for the disk size.
        int blockSize = diskStat.getBlockSize() == null ? CBT_DEFAULT_BLOCK_SIZE : diskStat.getBlockSize().intValue();
        long diskSize = diskStat.getSize() == null ? new File(command.getDiskFilePath()).length() : diskStat.getSize();

        // Equal lengths mean both files hold the same number of hashes. The check runs before the
        // try block, so on a mismatch no output file is created.
        if (prevHashFile.length() != currentHashFile.length())
            throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_CBT, "Previous hash file length does not match current hash file length");

        char[] prevHashBuffer = new char[VERGE_HASH_LENGTH];
        char[] currentHashBuffer = new char[VERGE_HASH_LENGTH];
        // Sized to one full block and reused for every changed block.
        byte[] dataBuffer = new byte[blockSize];

        // A mutable flag handed to appendColon so that only the first record is written without a
        // leading comma.
        AtomicBoolean isFirstRecord = new AtomicBoolean(true);

        // offset is the disk position of the current block and advances for every block, changed
        // or not; bytesWritten counts only copied bytes.
        long offset = 0;
        long processedBlocks = 0;
        long changedBlocks = 0;
        long bytesWritten = 0;
        long startedAt = System.currentTimeMillis();

        try(
                FileOutputStream rawIncWriter = new FileOutputStream(rawIncFilePath);
                FileWriter cbtWriter = new FileWriter(cbtFilePath);
                BufferedReader prevHashReader = new BufferedReader(new FileReader(prevHashFile));
                BufferedReader currentHashReader = new BufferedReader(new FileReader(currentHashFile));
                RandomAccessFile rawReader = new RandomAccessFile(rawFile, "r")
        ) {
            cbtWriter.append("{\"cbtRecords\":[");

            while (true) {
                // The last block may be shorter: with diskSize 150000 and blockSize 65536 the
                // blocks are 65536, 65536 and 18928 bytes. The value never exceeds blockSize, so
                // it fits an int.
                int currentBlockSize = Math.toIntExact(Math.min(blockSize, diskSize - offset));

                // Reads the next hash pair, and the end of the previous hash file ends the loop.
                // "]}" is written only here, so the CBT file is a complete JSON document only when
                // every hash pair has been consumed.
                if (!isValidHash(prevHashReader, prevHashBuffer, currentHashReader, currentHashBuffer)) {
                    cbtWriter.append("]}");
                    long tookMs = System.currentTimeMillis() - startedAt;
                    log.info("RAW_INC + CBT export incremental finished: processedBlocks={}, changedBlocks={}, bytesWritten={}, tookMs={}, rawIncFile={}, cbtFile={}",
                            processedBlocks, changedBlocks, bytesWritten, tookMs, rawIncFilePath, cbtFilePath);
                    break;
                }
                processedBlocks++;

                // Equal hashes mean the block is unchanged: nothing is written, but offset still
                // advances below.
                if (isNewHash(prevHashBuffer, currentHashBuffer)) {
                    // The separator has to be written before the record that writeData adds.
                    appendColon(isFirstRecord, cbtWriter);
                    writeData(offset, currentBlockSize, cbtWriter, rawReader, dataBuffer, rawIncWriter);
                    changedBlocks++;
                    bytesWritten += currentBlockSize;

                    // Progress is logged once per 1024 changed blocks, and only at debug level.
                    if (log.isDebugEnabled() && (changedBlocks % 1024 == 0))
                        log.debug("Export progress: offset={}, processedBlocks={}, changedBlocks={}, bytesWritten={}", offset, processedBlocks, changedBlocks, bytesWritten);
                }
                offset += currentBlockSize;
            }

        } catch (IOException e) {
            // VergeException from the hash checks is unchecked rather than an IOException, so it
            // propagates unchanged.
            throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_CBT, e);
        }

        return VergeExportDiskIncrementalResult.of(rawIncFilePath, cbtFilePath);
    }

    /**
     * Reads one hash from each file into its buffer and returns false when the previous hash file
     * is at its end. Otherwise both reads must fill all 40 characters, or
     * COULD_NOT_EXPORT_DISK_CBT is thrown; this also covers a current hash file that runs out
     * first.
     */
    private boolean isValidHash(BufferedReader prevHashReader, char[] prevHashBuffer, BufferedReader currentHashReader, char[] currentHashBuffer) throws IOException {
        int prevHashCharsRead = prevHashReader.read(prevHashBuffer);
        int currentHashCharsRead = currentHashReader.read(currentHashBuffer);
        if (prevHashCharsRead <= 0)
            return false;
        if (prevHashCharsRead != VERGE_HASH_LENGTH || currentHashCharsRead != VERGE_HASH_LENGTH)
            throw new VergeException(VergeErrorCode.COULD_NOT_EXPORT_DISK_CBT, "Did not read proper amount of characters from hash files");
        return true;
    }

    /**
     * Compares the full 40-character buffers as strings; any differing character marks the block
     * as changed.
     */
    private boolean isNewHash(char[] prevHashBuffer, char[] currentHashBuffer) {
        String prevHash = new String(prevHashBuffer);
        String currentHash = new String(currentHashBuffer);
        return !prevHash.equals(currentHash);
    }

    /**
     * Writes the CbtRecord JSON first, then copies the block. The raw.inc file holds changed
     * blocks packed back to back, so a block's position there is the sum of the sizes of earlier
     * records, not its disk offset: 64 KiB blocks changed at offsets 65536 and 196608 land at 0
     * and 65536.
     */
    private void writeData(long offset, int currentBlockSize, FileWriter cbtWriter, RandomAccessFile rawReader, byte[] dataBuffer, FileOutputStream rawIncWriter) throws IOException {
        CbtRecord record = new CbtRecord(offset, currentBlockSize);
        mapper.writeValue(cbtWriter, record);
        rawReader.seek(offset);
        int readBytes = rawReader.read(dataBuffer, 0, currentBlockSize);
        // Only the bytes actually read are written, so a short read yields fewer bytes than the
        // record's size.
        byte[] readData = Arrays.copyOfRange(dataBuffer, 0, readBytes);
        rawIncWriter.write(readData);
    }

    /**
     * Appends a comma before every record except the first, which keeps the cbtRecords array valid
     * JSON; the first call only clears the flag.
     */
    private void appendColon(AtomicBoolean isFirstRecord, FileWriter cbtWriter) throws IOException {
        if (!isFirstRecord.get()) {
            cbtWriter.append(",");
        } else {
            isFirstRecord.set(false);
        }
    }

    private static ObjectMapper prepareMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Without this, writeValue would close cbtWriter after the first record, and later writes
        // to it would fail.
        mapper.configure(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false);
        return mapper;
    }

    /**
     * Default wiring with DefaultVergeMetadataService.of(); the constructor is private, so this is
     * the only way to get an instance.
     */
    public static DefaultVergeExportIncrementalService of() {
        DefaultVergeMetadataService metadataService = DefaultVergeMetadataService.of();
        return new DefaultVergeExportIncrementalService(metadataService);
    }

    private DefaultVergeExportIncrementalService(VergeMetadataService metadataService) {
        this.metadataService = metadataService;
    }
}
