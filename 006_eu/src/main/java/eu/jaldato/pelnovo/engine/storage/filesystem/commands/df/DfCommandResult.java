/*
 * Holds the first two whitespace-stripped lines of df output, the column header and the value,
 * both kept as strings.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.df;

public class DfCommandResult {
    private String header;
    private String size;

    public String getHeader() {
        return header;
    }

    public String getSize() {
        return size;
    }

    public DfCommandResult(String header, String size) {
        this.header = header;
        this.size = size;
    }
}
