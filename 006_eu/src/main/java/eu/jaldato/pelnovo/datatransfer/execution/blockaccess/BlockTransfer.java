package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadPlan;

import java.nio.file.Path;

/**
 * Planned inputs for a block-access transfer.
 *
 * @implSpec package-private value object
 */
record BlockTransfer(
        BlockAccessReader reader,
        BlockAccessWriter writer,
        BlockReadPlan readPlan,
        Path sourcePath,
        Path destinationPath,
        long sourceSize) {
}
