/*
 * Builds incremental worker tasks that rewrite only blocks whose checksum changed. Each task pulls
 * offsets from the shared retriever, hashes the block it reads, and compares the result with the
 * checksum stored for that offset. Matching blocks are skipped in the output. Changed blocks are
 * recorded as changed ranges, have their stored checksum replaced, and are written in offset
 * order.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.core;

import eu.jaldato.pelnovo.engine.datamanager.hash.core.exception.HashCalculationException;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.BlockInputClient;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.BlockInputClientRetriever;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.HashCalculator;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.CbtRecordWriter;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationSettings;

import java.util.Arrays;

class IncrementalHashThreadCreator implements HashThreadCreator {

    private final BlockInputClientRetriever inputClientRetriever;
    private final BlockOutputClient blockOutputClient;
    private final CbtRecordWriter cbtRecordWriter;
    private final BlockRetriever blockRetriever;
    private final HashCalculator hashCalculator;
    private final HashCalculationSettings settings;

    @Override
    public Runnable create(DatabaseSession databaseSession) {
        return () -> {
            try (BlockInputClient inputClient = inputClientRetriever.getBlockInputClient()) {
                byte[] buffer = new byte[settings.getBlockSize()];
                while (true) {
                    long offset = blockRetriever.next();
                    int read = inputClient.read(buffer, offset);
                    if (read == -1) {
                        break;
                    }
                    // As in a full pass, a short final block is copied to its read length so only
                    // real bytes are hashed.
                    byte[] checksum = hashCalculator.calculate(read == buffer.length ? buffer : Arrays.copyOf(buffer, read));
                    byte[] oldChecksum = databaseSession.getChecksum(offset);
                    // If no checksum is stored and null comes back, Arrays.equals returns false
                    // and the block counts as changed.
                    if (Arrays.equals(checksum, oldChecksum)) {
                        // Skipping still advances the output position; without it, workers holding
                        // later offsets would wait for this one forever.
                        blockOutputClient.skip(offset, read);
                        continue;
                    }
                    // The changed range, for example offset 8192 with length 4096, is added to the
                    // change record before the checksum is replaced and the block is written.
                    cbtRecordWriter.add(offset, read);
                    databaseSession.update(offset, read, checksum);
                    blockOutputClient.write(buffer, offset, read);
                }
            } catch (Exception e) {
                throw new HashCalculationException(e);
            }
        };
    }

    public static IncrementalHashThreadCreator of(BlockInputClientRetriever inputClientRetriever, BlockOutputClient outputClient, CbtRecordWriter cbtRecordWriter, BlockRetriever blockRetriever, HashCalculator hashCalculator, HashCalculationSettings settings) {
        return new IncrementalHashThreadCreator(inputClientRetriever, outputClient, cbtRecordWriter, blockRetriever, hashCalculator, settings);
    }

    private IncrementalHashThreadCreator(BlockInputClientRetriever inputClientRetriever, BlockOutputClient blockOutputClient, CbtRecordWriter cbtRecordWriter, BlockRetriever blockRetriever, HashCalculator hashCalculator, HashCalculationSettings settings) {
        this.inputClientRetriever = inputClientRetriever;
        this.blockOutputClient = blockOutputClient;
        this.cbtRecordWriter = cbtRecordWriter;
        this.blockRetriever = blockRetriever;
        this.hashCalculator = hashCalculator;
        this.settings = settings;
    }
}
