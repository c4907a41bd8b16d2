/*
 * Orders disk names with shorter names first, then lexicographically, so sdz sorts before sdaa and
 * vd10 sorts after vd9.
 */
package eu.jaldato.pelnovo.engine.util;

import org.apache.commons.lang3.StringUtils;

public class DiskUtil {

    private DiskUtil() {
    }

    public static int compareDiskNames(String name1, String name2) {
        int res = Integer.compare(name1.length(), name2.length());
        if (res != 0) {
            return res;
        }
        return StringUtils.compare(name1, name2);
    }

}
