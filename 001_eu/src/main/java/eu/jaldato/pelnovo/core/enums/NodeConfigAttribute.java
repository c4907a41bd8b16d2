/*
 * Names the configuration settings of a node and tags each with an AttributeType. getName gives
 * the lowercase key for each setting. parseTimeUnits turns second- and minute-valued inputs into
 * milliseconds as a string and passes all other values through unchanged.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum NodeConfigAttribute implements ISettableAttribute {

    NAME(AttributeType.STRING),
    ISDEFAULT(AttributeType.STRING),
    GENERALEXPORTPATH(AttributeType.STRING),
    GENERALIMPORTPATH(AttributeType.STRING),
    GENERALMOUNTPATH(AttributeType.STRING),
    GENERALBACKUPTIMEDIFF(AttributeType.SECONDS),
    GENERALKEEPLASTBACKUPLOCALLY(AttributeType.STRING),
    MINFREESPACEFOREXPORT(AttributeType.STRING),
    GENERALMINFREESPACEFORSNAPSHOTBYTES(AttributeType.STRING),
    GENERALMINFREESPACEFORSNAPSHOTPERCENTAGE(AttributeType.STRING),
    TASKMAXINVENTORYSYNCTHREADS(AttributeType.STRING),
    TASKMAXIMPORTTHREADS(AttributeType.STRING),
    TASKMAXEXPORTTHREADS(AttributeType.STRING),
    TASKMAXEXPORTTHREADSPERSOURCE(AttributeType.STRING),
    TASKMAXSTORETHREADS(AttributeType.STRING),
    TASKMAXRESTORETHREADS(AttributeType.STRING),
    TASKINVENTORYSYNCTIMEOUT(AttributeType.MINUTES),
    TASKEXPORTTIMEOUT(AttributeType.MINUTES),
    TASKSTORETIMEOUT(AttributeType.MINUTES),
    TASKRESTORETIMEOUT(AttributeType.MINUTES),
    TASKUNMOUNTTIMEOUT(AttributeType.MINUTES),
    TASKMOUNTTIMEOUT(AttributeType.MINUTES),
    TASKIMPORTTIMEOUT(AttributeType.MINUTES),
    TASKOLDBACKUPSREMOVALTIMEOUT(AttributeType.MINUTES),
    TASKSNAPSHOTREVERSIONTIMEOUT(AttributeType.MINUTES),
    TASKOLDSNAPSHOTSREMOVALTIMEOUT(AttributeType.MINUTES),
    TASKSNAPSHOTTIMEOUT(AttributeType.MINUTES),
    TASKMAXSNAPSHOTTHREADS(AttributeType.STRING),
    TASKMAXSNAPSHOTTHREADSPERSOURCE(AttributeType.STRING)

    ;
    /**
     * Filled in by the Lombok all-args constructor; the SECONDS and MINUTES values select the
     * conversion in parseTimeUnits.
     */
    public final AttributeType attributeType;

    @Override
    public String getName() {
        return name().toLowerCase();
    }


    @Override
    public AttributeType getAttributeType() {
        return this.attributeType;
    }

    /**
     * For time-typed settings the value must be a whole number, or Long.parseLong throws
     * NumberFormatException. For example, TASKEXPORTTIMEOUT with "5" returns "300000", and
     * GENERALBACKUPTIMEDIFF with "30" returns "30000". Any other type returns the input unchanged.
     */
    public String parseTimeUnits(String value) {
        if (this.attributeType.equals(AttributeType.SECONDS)) {
            return String.valueOf(TimeUnit.SECONDS.toMillis(Long.parseLong(value)));
        }
        if (this.attributeType.equals(AttributeType.MINUTES)) {
            return String.valueOf(TimeUnit.MINUTES.toMillis(Long.parseLong(value)));
        }
        return value;
    }
}
