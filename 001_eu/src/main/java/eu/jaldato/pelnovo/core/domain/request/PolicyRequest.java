/*
 * Shared validated fields for policy requests: a name of 1 to 255 characters, a priority from 0 to
 * 100 and a non-negative retry count.
 */
package eu.jaldato.pelnovo.core.domain.request;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class PolicyRequest {

    @NotNull
    @Size(min = 1, max = 255)
    protected String name;

    @Min(0)
    @Max(100)
    protected int priority;

    @Min(0)
    protected int backupRetryCount;

    protected boolean active;

    /**
     * Defaults to true, so an instance that never sets it keeps file-system scanning on.
     */
    private boolean scanFileSystem = true;

    /**
     * Because this getter is written by hand, Lombok does not generate its own for priority.
     */
    public int getPriority() {
        return priority;
    }

}
