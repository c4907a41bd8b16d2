package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.sshtransfer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Class to parse output of virsh cli
 */
class OpenStackVirshOutputParser {

    private OpenStackVirshOutputParser() {
    }

    /**
     * Parses VM list that was returned as id name state from virsh.
     *
     * @param text from virsh.
     * @return returns list of Virtual Machine in a domain.
     */
    public static List<OpenStackLibvirtVM> parseVmList(String text) {
        List<OpenStackLibvirtVM> result = new ArrayList<>();
        // first two elements are headers, so skipping them.
        String[] rows = text.split(System.getProperty("line.separator"));
        for (int i = 2; i < rows.length; i++) {
            OpenStackLibvirtVM vm = new OpenStackLibvirtVM();
            Pattern pattern;
            // The shut off pattern is tried first because that state contains a space. The general
            // pattern takes only the last word as state, which would leave "shut" in the name.
            String disabledVmPattern = "^\\s*([0-9-]+)\\s(.*)\\s(shut off)$";
            String enabledVmPattern = "^\\s*([0-9-]+)\\s(.*)\\s(\\w+)$";

            if (rows[i].matches(disabledVmPattern))
                pattern = Pattern.compile(disabledVmPattern);
            else
                pattern = Pattern.compile(enabledVmPattern);

            Matcher matcher = pattern.matcher(rows[i]);

            if (matcher.find()) {
                vm.setId(matcher.group(1));
                vm.setName(matcher.group(2).trim());
                vm.setState(matcher.group(3).trim());
            }
            // Rows that match neither pattern, such as a trailing blank line, leave the name empty
            // and are skipped.
            if (StringUtils.isNotEmpty(vm.getName()))
                result.add(vm);
        }
        return result;
    }

    /**
     * Parse output from virsh when executed domblklist command.
     *
     * @param text to parse, in fact it is output from virsh domblklist command.
     * @return key value map with source disk path as a key, and target name as a value.
     */
    public static Map<String, String> parseDomBlkListToDiskPathAndDiskTarget(String text) {
        Map<String, String> result = new HashMap<>();

        String[] rows = text.split(System.getProperty("line.separator"));
        // first two elements are headers, so skipping them.
        for (int i = 2; i < rows.length; i++) {
            // The first run of non-space characters is the target; everything after the whitespace
            // is the source path.
            Pattern pattern = Pattern.compile("^[^ ]*\\s+(.+)$");
            Matcher matcher = pattern.matcher(rows[i].trim());

            if (matcher.find()) {
                // The target is the whole match with the source removed, e.g. "vda
                // /var/lib/a.qcow2" gives "vda".
                String target = matcher.group(0).replace(matcher.group(1), "").trim();
                String path = matcher.group(1).trim();
                // Device paths are resolved through the mapper so keys match the real disk paths.
                if (path.startsWith("/dev/"))
                    path = OpenStackLibvirtUtil.convertMapperPathToRealPath(path);

                // Rows where either part ends up empty are dropped. A repeated path keeps the last
                // target.
                if (StringUtils.isNotEmpty(path) && StringUtils.isNotEmpty(target))
                    result.put(path, target);
            }
        }
        return result;
    }
}
