/*
 * Hands out the two native writers, a fresh instance per call, keeping their package-private
 * classes hidden.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

public final class SyntheticWriterFactory {

    public static NativeWriter copyFilesWriter() {
        return new FileUtilCopyNativeWriter();
    }

    public static NativeWriter copyWithReflink() {
        return new CopyWithReflinkNativeWriter();
    }

    private SyntheticWriterFactory() {
    }
}
