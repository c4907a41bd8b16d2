/*
 * Holds a retention rule made of two parts: a count of versions to keep and a cutoff date after
 * which versions are kept. It can render itself as text and merge with another rule.
 */
package eu.jaldato.pelnovo.core.util;

import java.time.OffsetDateTime;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class RetentionPair {

    @Getter
    @Setter
    private Integer retentionKeepLastN;
    @Getter
    @Setter
    private Date retentionKeepNewerThan;

    public RetentionPair(Integer retentionKeepLastN, Date retentionKeepNewerThan) {
        this.retentionKeepLastN = retentionKeepLastN;
        this.retentionKeepNewerThan = retentionKeepNewerThan;
    }

    @Override
    public String toString() {
        // The cutoff is converted to the default zone before it is formatted with seconds. A null
        // count prints as "N/A".
        OffsetDateTime odt = DateTimeUtil.toOffsetDateTimeWithZoneDefault(retentionKeepNewerThan);
        return String.format(
                "%s versions, keep newer than %s",
                retentionKeepLastN != null ? String.valueOf(retentionKeepLastN) : "N/A",
                DateTimeUtil.dateToStringWithSecs(odt)
        );
    }

    /**
     * Merging adds the two counts and takes the cutoff from DateTimeUtil.max, so 3 versions plus 5
     * versions gives 8. Both counts must be non-null, because the Integer addition unboxes them.
     */
    public RetentionPair add(RetentionPair other) {
        return new RetentionPair(
                this.retentionKeepLastN + other.getRetentionKeepLastN(),
                DateTimeUtil.max(
                        this.retentionKeepNewerThan, other.getRetentionKeepNewerThan()
                )
        );
    }
}
