package eu.jaldato.pelnovo.engine.datamanager.cbt;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One changed block of a disk, as the CBT file of an incremental backup lists it: offset and
 * length in bytes. Value equality, so a set drops repeated blocks.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class CbtRecord {
    private long offset;
    private int length;
}
