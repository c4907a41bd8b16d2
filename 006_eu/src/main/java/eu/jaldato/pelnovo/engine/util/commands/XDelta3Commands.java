/*
 * Builds xdelta3 command lines for creating and applying binary deltas, using either a fixed
 * binary path or one passed to the constructor. createDiff returns a single string, while the
 * other methods return argument lists. Applying several deltas nests a merge command written in
 * shell process-substitution form.
 */
package eu.jaldato.pelnovo.engine.util.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class XDelta3Commands implements IXDelta3Commands {
    private final String bin;

    public XDelta3Commands() {
        this.bin = "/usr/bin/xdelta3";
    }
    
    public XDelta3Commands(String binPath) {
        this.bin = binPath;
    }

    public String createDiff(String oldFilePath, String newFilePath, String deltaFilePath) {
        // -e encodes and -s names the source, so this diffs oldFilePath into newFilePath and
        // writes the delta file.
        return String.format("%s -e -s %s %s %s", bin, oldFilePath, newFilePath, deltaFilePath);
    }

    public List<String> createDiffStdOut(String oldFilePath, String newFilePath) {
        // -c writes the delta to standard output instead of a file.
        return Arrays.asList(bin, "-c", "-e", "-s", oldFilePath, newFilePath);
    }

    @Override
    public List<String> applyDiff(String oldFilePath, String deltaFilePath, String newFilePath) {
        return applyDiff(oldFilePath, Collections.singletonList(deltaFilePath), newFilePath);
    }

    /**
     * With one delta: bin -f -d -s old delta new. With more than one, the delta argument is
     * replaced by the merge tokens. For example, [a, b, c] gives bin -f -d -s old <(bin -c merge
     * -m a -m b c) new.
     */
    public List<String> applyDiff(String oldFilePath, List<String> deltaFilePathList, String newFilePath) {
        if (deltaFilePathList.size() == 1)
            return Arrays.asList(bin, "-f", "-d", "-s", oldFilePath, deltaFilePathList.get(0), newFilePath);
        if (deltaFilePathList.size() > 1) {
            List<String> mergeDiffsCmd = mergeDiffsStdOutAsList(deltaFilePathList);
            mergeDiffsCmd.add(newFilePath);

            List<String> beginOfApplyDiffCmd = Arrays.asList(bin, "-f", "-d", "-s", oldFilePath);
            return Stream.concat(beginOfApplyDiffCmd.stream(), mergeDiffsCmd.stream()).collect(Collectors.toList());
        }

        // Reached only for an empty list.
        throw new ExternalAPIException("Delta file path list is empty");
    }

    private List<String> mergeDiffsStdOutAsList(List<String> diffFilesPath) {
        // Splitting on single spaces turns the <( ... ) string back into separate tokens, and a
        // token like "c)" keeps the closing bracket.
        String[] mergeDiffCmd = mergeDiffsStdOut(diffFilesPath).split(" ");
        return Arrays.stream(mergeDiffCmd).collect(Collectors.toList());
    }

    /**
     * e.g. <(/usr/bin/xdelta3 -c merge -m inc1.xdelta.0 -m inc2.xdelta.0 inc3.xdelta.0)
     */
    private String mergeDiffsStdOut(List<String> diffFilesPath) {
        // For [a, b, c] this gives "a -m b -m c". The last file must follow without -m, which
        // removeLastParameters handles.
        String diffFilesToMerge = String.join(" -m ", diffFilesPath);

        int lastElement = diffFilesPath.size() - 1;
        diffFilesToMerge = removeLastParameters(diffFilesToMerge, diffFilesPath.get(lastElement));
        return String.format("<(%s -c merge -m %s)", bin, diffFilesToMerge);
    }

    private String removeLastParameters(String diffFilesToMerge, String lastFile) {
        // In "a -m b -m c" the last " -m " starts " -m c", which is replaced by " c" to give "a -m
        // b c". A one-file list has no " -m ".
        int lastIndexOfLastOption = diffFilesToMerge.lastIndexOf(" -m ");
        String replacement = " " + lastFile;
        return diffFilesToMerge.replace(diffFilesToMerge.substring(lastIndexOfLastOption), replacement);
    }
}
