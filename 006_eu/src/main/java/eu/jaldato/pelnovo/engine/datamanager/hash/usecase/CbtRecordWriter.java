/*
 * Records a block range given by its start offset and byte length.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.usecase;

public interface CbtRecordWriter {

    void add(long offset, int length);

}
