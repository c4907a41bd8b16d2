/*
 * Holds a workflow's cloud service provider, with Lombok accessors, equality and toString.
 */
package eu.jaldato.pelnovo.core.cache;

import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CloudWorkflowContext {
    private CloudServiceProvider cloudServiceProvider;
}
