/*
 * Collects block ranges as CbtRecord entries in a set supplied by the caller, which keeps that set
 * and reads it later; duplicates are dropped only as far as CbtRecord's equality decides.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.factory;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.CbtRecordWriter;
import lombok.AllArgsConstructor;

import java.util.Set;

@AllArgsConstructor(staticName = "of")
class DeviceCbtRecordWriter implements CbtRecordWriter {

    private final Set<CbtRecord> cbtRecords;

    /**
     * Synchronized so that several threads can add at once even when the shared set is not itself
     * thread-safe.
     */
    @Override
    public synchronized void add(long offset, int length) {
        CbtRecord record = new CbtRecord(offset, length);
        cbtRecords.add(record);
    }
}
