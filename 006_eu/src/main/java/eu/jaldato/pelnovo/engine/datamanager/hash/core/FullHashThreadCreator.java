/*
 * Builds full-pass worker tasks that hash every block of the input and record each checksum. Each
 * task opens its own input client and reuses one buffer. It pulls offsets from the shared
 * retriever until a read returns -1. For each block it stores the checksum in the database
 * session, then hands the block to the ordered output client.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.core;

import eu.jaldato.pelnovo.engine.datamanager.hash.core.exception.HashCalculationException;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.BlockInputClient;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.BlockInputClientRetriever;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.HashCalculator;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationSettings;

import java.util.Arrays;

class FullHashThreadCreator implements HashThreadCreator {

    private final BlockInputClientRetriever inputClientRetriever;
    private final BlockOutputClient outputClient;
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
                    // The checksum is stored before the ordered write, so hashing and database
                    // work run in parallel and only the output waits for earlier offsets.
                    insertBlockInfo(databaseSession, buffer, offset, read);
                    outputClient.write(buffer, offset, read);
                }
            } catch (Exception e) {
                throw new HashCalculationException(e);
            }
        };
    }

    private void insertBlockInfo(DatabaseSession databaseSession, byte[] buffer, long offset, int length) {
        // Hashes only the bytes read: a final block of 1000 bytes in a 4096-byte buffer is first
        // copied to 1000 bytes, so stale bytes left from an earlier block are not hashed.
        byte[] checksum = hashCalculator.calculate(length == buffer.length ? buffer : Arrays.copyOf(buffer, length));
        // An offset already in the database has its row updated rather than inserted again.
        if (databaseSession.exists(offset)) {
            databaseSession.update(offset, length, checksum);
        } else {
            databaseSession.insert(offset, length, checksum);
        }
    }

    public static FullHashThreadCreator of(BlockInputClientRetriever inputClientRetriever, BlockOutputClient outputClient, BlockRetriever blockRetriever, HashCalculator hashCalculator, HashCalculationSettings settings) {
        return new FullHashThreadCreator(inputClientRetriever, outputClient, blockRetriever, hashCalculator, settings);
    }

    private FullHashThreadCreator(BlockInputClientRetriever inputClientRetriever, BlockOutputClient outputClient, BlockRetriever blockRetriever, HashCalculator hashCalculator, HashCalculationSettings settings) {
        this.inputClientRetriever = inputClientRetriever;
        this.outputClient = outputClient;
        this.blockRetriever = blockRetriever;
        this.hashCalculator = hashCalculator;
        this.settings = settings;
    }
}
