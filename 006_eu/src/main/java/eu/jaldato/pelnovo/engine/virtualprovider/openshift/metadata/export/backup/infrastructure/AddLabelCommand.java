/*
 * Immutable value that names one resource by namespace, name and type, together with the label to
 * add to it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ResourceType;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor(staticName = "of")
public class AddLabelCommand {
    private final String namespace;
    private final String name;
    private final ResourceType type;
    private final ResourceLabel label;
}
