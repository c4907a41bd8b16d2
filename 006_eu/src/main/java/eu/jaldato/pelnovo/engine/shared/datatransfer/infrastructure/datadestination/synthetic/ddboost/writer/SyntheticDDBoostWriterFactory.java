/*
 * Supplies a new writer on each call that copies the source file to the destination's path.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

public final class SyntheticDDBoostWriterFactory {
    public static NativeWriter copy() {
        return new FileUtilCopyFileWriter();
    }
}
