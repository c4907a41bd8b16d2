/*
 * Immutable carrier for the JVM memory value passed to getJavaOpts; a null value makes the option
 * string leave out the heap cap.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

class GetJavaOptsCommand {

    private final String jvmMemory;

    public static GetJavaOptsCommand of(String jvmMemory) {
        return new GetJavaOptsCommand(jvmMemory);
    }

    public String getJvmMemory() {
        return jvmMemory;
    }

    private GetJavaOptsCommand(String jvmMemory) {
        this.jvmMemory = jvmMemory;
    }
}
