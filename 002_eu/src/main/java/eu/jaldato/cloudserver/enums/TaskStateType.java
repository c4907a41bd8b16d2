/*
 * Enumerates task states and flags each as finished or not: COMPLETED, FAILED and CANCELLED are
 * terminal, while the other four are still in progress.
 */
package eu.jaldato.cloudserver.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.eclipse.microprofile.openapi.annotations.extensions.Extension;
import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * The x-enum-varnames extension repeats the constant names by hand, so a new constant must be
 * added there too.
 */
@Getter
@AllArgsConstructor
@Extension(name = "x-enum-varnames", value = "[\"COMPLETED\", \"FAILED\", \"CANCELLED\", " +
        "\"TRANSFER_COMPLETED\", \"RUNNING\", \"QUEUED\", \"THROTTLED\"]", parseValue = true)
@Schema
public enum TaskStateType {
    COMPLETED(true),
    FAILED(true),
    CANCELLED(true),
    TRANSFER_COMPLETED(false),
    RUNNING(false),
    QUEUED(false),
    THROTTLED(false);


    private final boolean finished;
}
