/*
 * Bean that Gson fills from each element of the list read by readRctMapFromFile, holding a byte
 * offset and length. Both are boxed, so an absent JSON field stays null.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

public class RctMapEntry {
    private Long byteOffset;
    private Long byteLength;

    public Long getByteOffset() {
        return byteOffset;
    }

    public Long getByteLength() {
        return byteLength;
    }

    public void setByteOffset(Long byteOffset) {
        this.byteOffset = byteOffset;
    }

    public void setByteLength(Long byteLength) {
        this.byteLength = byteLength;
    }

}
