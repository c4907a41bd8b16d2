/*
 * Chooses the DataReadable adapter by overload for a RandomAccessFile, an InputStream or a
 * FileChannel, so callers depend only on the interface; nothing is opened here.
 */
package eu.jaldato.pelnovo.engine.util.transfer.strategy;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.transfer.core.DataReadable;
import eu.jaldato.pelnovo.engine.util.transfer.strategy.filechannel.FileChannelReadable;
import eu.jaldato.pelnovo.engine.util.transfer.strategy.inputstream.InputStreamReadable;
import eu.jaldato.pelnovo.engine.util.transfer.strategy.random.RandomAccessFileReadable;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class ReadableFactory {
    public static DataReadable create(RandomAccessFile randomAccessFile) {
        return new RandomAccessFileReadable(randomAccessFile);
    }

    public static DataReadable create(InputStream inputStream) {
        return new InputStreamReadable(inputStream);
    }

    /**
     * Declares IOException because the FileChannelReadable constructor fills its first 8 MiB
     * buffer from the channel during construction.
     */
    public static DataReadable create(FileChannel fileChannel, AbstractProgressMonitor progressMonitor) throws IOException {
        return new FileChannelReadable(fileChannel, progressMonitor);
    }

    /**
     * With no monitor given, FileChannelReadable uses ProgressMonitorFactory.createBlank() as its
     * monitor.
     */
    public static DataReadable create(FileChannel fileChannel) throws IOException {
        return new FileChannelReadable(fileChannel);
    }

    private ReadableFactory() {
    }
}
