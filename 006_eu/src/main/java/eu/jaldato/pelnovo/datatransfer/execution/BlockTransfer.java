/*
 * Groups the reader, writer, both paths and the measured source size that one single-destination
 * block copy needs; the size decides which ranges get read.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.nio.file.Path;

record BlockTransfer(BlockAccessReader reader,
                     BlockAccessWriter writer,
                     Path sourcePath,
                     Path destinationPath,
                     long sourceSize) {
}
