/*
 * Mutable description of one file to place on the target: its source, destination, kind, and
 * whether space is allocated instead of data being sent. Both creation paths set only source,
 * destination and type, so the allocation settings keep their defaults until setters change them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file;

public class KvmFileUpload {

    public enum Type {
        QCOW2_OR_RAW,
        LVM,
        FILE
    }

    private String source;
    private String destination;
    private Type type;
    /**
     * Starts false, so an upload is assumed unless a caller sets this flag.
     */
    private boolean allocateInsteadOfUpload;
    /**
     * Only set through its setter, and it stays 0 when left untouched, whatever the flag says.
     */
    private long allocationSize;

    // Static methods

    public static KvmFileUpload of(String source, String destination, Type type) {
        // Same result as the public constructor, with the allocation settings left at their
        // defaults.
        return new KvmFileUpload(source, destination, type);
    }

    // Public constructors

    public KvmFileUpload(String source, String destination, Type type) {
        this.source = source;
        this.destination = destination;
        this.type = type;
    }

    // Getters

    public String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }

    public Type getType() {
        return type;
    }

    public boolean isAllocateInsteadOfUpload() {
        return allocateInsteadOfUpload;
    }

    public long getAllocationSize() {
        return allocationSize;
    }

    // Setters

    public void setSource(String source) {
        this.source = source;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setAllocateInsteadOfUpload(boolean allocateInsteadOfUpload) {
        this.allocateInsteadOfUpload = allocateInsteadOfUpload;
    }

    public void setAllocationSize(long allocationSize) {
        this.allocationSize = allocationSize;
    }

}
