package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
class OpenStackLibvirtInstanceDisk {
    private OpenStackDiskLibvirtXML xml;

    private String deviceTarget;

    private List<String> backingStorePaths;

    /**
     * Paths run from the disk's own file down the backing chain, so this is the first match
     * nearest the top. Returns "" when no path contains "pelnoVo-".
     */
    public String getLastSnapshotPath() {
        return backingStorePaths.stream().filter(path -> path.contains("pelnoVo-")).findFirst().orElse("");
    }

    /**
     * Returns up to the given number of paths, starting from the deepest backing store.
     */
    public List<String> getRootBackingStorePaths(int numberOfRootPaths){
        // Deepest first: for [top, mid, base] and 2 this gives [base, mid]. A count of 0 or below
        // never equals the counter, so every path is returned.
        List<String> reversedBackingStorePaths = getReversedBackingStorePaths();

        List<String> rootPaths = new ArrayList<>();
        int numberOfAddedPaths = 0;

        for(String path: reversedBackingStorePaths){
            rootPaths.add(path);
            numberOfAddedPaths++;

            if(numberOfAddedPaths == numberOfRootPaths){
                break;
            }
        }

        return List.copyOf(rootPaths);
    }

    /**
     * @return reversed backing store paths
     */
    public List<String> getReversedBackingStorePaths(){
        // Copies first because the mapper stores an immutable list, which Collections.reverse
        // cannot reorder.
        List<String> reversedBackingStorePaths = new ArrayList<>(backingStorePaths);
        Collections.reverse(reversedBackingStorePaths);
        return reversedBackingStorePaths;
    }
}
