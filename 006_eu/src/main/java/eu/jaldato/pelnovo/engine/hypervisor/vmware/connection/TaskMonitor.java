package eu.jaldato.pelnovo.engine.hypervisor.vmware.connection;

import com.vmware.vim25.InvalidCollectorVersionFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.GetMOREF;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Waits for a managed object (typically a Task) to reach one of the expected values of a property,
 * reading the object's properties once a second.
 */
public class TaskMonitor {

    static final long POLL_INTERVAL_MILLIS = 1000L;

    private final Supplier<GetMOREF> properties;

    public TaskMonitor(Supplier<GetMOREF> properties) {
        this.properties = properties;
    }

    /**
     * Blocks until one of endWaitProps has a value among its expectedVals (endWaitProps[i] is checked
     * against expectedVals[i]), then returns the values of filterProps in their order, null for a
     * property the object does not have. An end property is named by its last path segment or its
     * whole path ("state" matches "info.state").
     *
     * @throws InvalidCollectorVersionFaultMsg never thrown here; declared as the callers expect
     */
    public Object[] wait(ManagedObjectReference objmor, String[] filterProps, String[] endWaitProps, Object[][] expectedVals)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg, InvalidCollectorVersionFaultMsg {
        String[] allProps = Stream.concat(Arrays.stream(filterProps), Arrays.stream(endWaitProps)).distinct().toArray(String[]::new);
        while (true) {
            Map<String, Object> values = properties.get().entityProps(objmor, allProps);
            for (int i = 0; i < endWaitProps.length; i++) {
                Object value = valueOf(values, endWaitProps[i], filterProps);
                if (value != null && Arrays.asList(expectedVals[i]).contains(value)) {
                    return Arrays.stream(filterProps).map(values::get).toArray();
                }
            }
            try {
                Thread.sleep(POLL_INTERVAL_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for " + objmor.getValue(), e);
            }
        }
    }

    private static Object valueOf(Map<String, Object> values, String endProp, String[] filterProps) {
        if (values.get(endProp) != null) {
            return values.get(endProp);
        }
        return Arrays.stream(filterProps)
                .filter(path -> path.endsWith("." + endProp))
                .map(values::get)
                .filter(value -> value != null)
                .findFirst()
                .orElse(null);
    }
}
