/*
 * Hands out a new writer per call, for copying, moving or by-block writing on a file system. The
 * by-block writer gets LogManager.getLogger(), which names the logger after the calling class,
 * this factory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

import org.apache.logging.log4j.LogManager;

public final class FileSystemWriterFactory {
    public static NativeWriter filesCopyWriter() {
        return new FilesCopyNativeWriter();
    }

    public static NativeWriter filesMoveWriter() {
        return new FilesMoveNativeWriter();
    }

    public static ByBlockWriter fileChannelWriter() {
        return new FileChannelByBlockWriter(LogManager.getLogger());
    }

    private FileSystemWriterFactory() {
    }
}
