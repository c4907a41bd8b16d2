/*
 * Declares how a path gets its mounted prefix stripped.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.pathmanager;

public interface DDBoostPathManager {
    String getPathWithoutMountedPrefix(String path);
}
