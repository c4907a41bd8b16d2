/*
 * Chooses the DataWritable adapter by overload, wrapping an already open RandomAccessFile or
 * FileChannel without opening anything itself, so callers depend only on the interface.
 */
package eu.jaldato.pelnovo.engine.util.transfer.strategy;

import eu.jaldato.pelnovo.engine.util.transfer.core.DataWritable;
import eu.jaldato.pelnovo.engine.util.transfer.strategy.filechannel.FileChannelWritable;
import eu.jaldato.pelnovo.engine.util.transfer.strategy.random.RandomAccessFileWritable;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class DataWritableFactory {
    public static DataWritable create(RandomAccessFile randomAccessFile) {
        return new RandomAccessFileWritable(randomAccessFile);
    }

    public static DataWritable create(FileChannel fileChannel) {
        return new FileChannelWritable(fileChannel);
    }

    private DataWritableFactory() {
    }
}
