/*
 * Immutable snapshot record that copies the fields of a parsed rbd listing entry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure;

import java.util.Date;

public class CephSnapshot {
    private final Integer id;
    private final String name;
    private final Long size;
    private final Boolean secured;
    private final Date timestamp;

    /**
     * Copies each field unchanged from the parsed form; a null argument here raises
     * NullPointerException.
     */
    public static CephSnapshot of(ParsedCephSnapshot snapshot) {
        return CephSnapshot.of(snapshot.getId(), snapshot.getName(), snapshot.getSize(), snapshot.getSecured(), snapshot.getTimestamp());
    }

    /**
     * Every field may be null; nothing is validated or defaulted.
     */
    public static CephSnapshot of(Integer id, String name, Long size, Boolean secured, Date timestamp) {
        return new CephSnapshot(id, name, size, secured, timestamp);
    }

    private CephSnapshot(Integer id, String name, Long size, Boolean secured, Date timestamp) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.secured = secured;
        this.timestamp = timestamp;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getSize() {
        return size;
    }

    public Boolean getSecured() {
        return secured;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
