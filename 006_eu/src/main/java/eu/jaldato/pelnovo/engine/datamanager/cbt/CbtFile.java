/*
 * Wraps an ordered set of CbtRecord entries; LinkedHashSet keeps insertion order and drops records
 * that are equal.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import lombok.Getter;

import java.util.LinkedHashSet;

public class CbtFile {
    @Getter
    private LinkedHashSet<CbtRecord> cbtRecords;

    public CbtFile(LinkedHashSet<CbtRecord> cbtRecords) {
        this.cbtRecords = cbtRecords;
    }
}
