package eu.jaldato.pelnovo.engine.service.mergereverser;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One changed range of a disk between two backups: its start offset and length, in bytes.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class DeltaDiskDifference {
    private long start;
    private long length;
}
