/*
 * Builds a directory name of the form originalVmName__id. The id is shortened to its first
 * dash-separated segment when that segment has at least five characters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure;

public class DefaultVergeContainerNameService implements VergeContainerNameService {

    @Override
    public String getContainerName(VergeGetContainerCommand command) {
        // Example: "abcdef12-3456" gives "abcdef12" and the name "web__abcdef12"; "ab-cd" gives
        // "ab", which is too short, so the name is "web__ab-cd". A null id throws a
        // NullPointerException.
        String partialId = command.getExternalVmId().split("-")[0];
        // Uses the full VM id when its first dash-separated part is shorter than 5 characters
        return String.format("%s__%s",
            command.getOriginalVmName(),
            partialId.length() < 5
                ? command.getExternalVmId()
                : partialId
        );
    }

    public static DefaultVergeContainerNameService of() {
        return new DefaultVergeContainerNameService();
    }

    private DefaultVergeContainerNameService() {}
}
