/*
 * Mutable holder for a log file's name, modified value and size; both numeric fields are boxed
 * Longs, so they stay null until set.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.util;

public class LogFileMetadata {

    private String name;
    private Long modified;
    private Long size;

    public String getName() {
        return name;
    }

    public Long getModified() {
        return modified;
    }

    public Long getSize() {
        return size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModified(Long modified) {
        this.modified = modified;
    }

    public void setSize(Long size) {
        this.size = size;
    }

}
