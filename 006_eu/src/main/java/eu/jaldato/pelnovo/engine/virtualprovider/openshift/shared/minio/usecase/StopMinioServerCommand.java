/*
 * Immutable request holding only a hypervisor manager id, with a Lombok getter; its constructor
 * and of() factory are both private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@Getter
@RequiredArgsConstructor(access = PRIVATE, staticName = "of")
public class StopMinioServerCommand {
    private final String hypervisorManagerId;
}
