/*
 * Carries the disk type text, source path and netcat flag from which the client picks and
 * configures an SSH transfer to read a size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
public class RemoteSizeQuery {

    private String type;
    private String source;
    private boolean useNetcat;

}
