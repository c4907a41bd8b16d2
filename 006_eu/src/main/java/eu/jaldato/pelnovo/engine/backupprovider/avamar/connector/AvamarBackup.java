/*
 * One backup version as listed by the connector. created is read as epoch milliseconds: the
 * provider wraps it in a Date and compares it with Date.getTime(). labelNum is the value passed to
 * connector.restore to select that version.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector;

public class AvamarBackup {

    private long created;

    private String labelNum;

    private long size;

    private boolean expiration;

    public void setCreated(long created) {
        this.created = created;
    }

    public void setLabelNum(String labelNum) {
        this.labelNum = labelNum;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setExpiration(boolean expiration) {
        this.expiration = expiration;
    }

    public long getCreated() {
        return created;
    }

    public String getLabelNum() {
        return labelNum;
    }

    public long getSize() {
        return size;
    }

    public boolean isExpiration() {
        return expiration;
    }
}
