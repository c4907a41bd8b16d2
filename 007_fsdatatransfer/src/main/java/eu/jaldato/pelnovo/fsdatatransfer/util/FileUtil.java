package eu.jaldato.pelnovo.fsdatatransfer.util;

public final class FileUtil {

    private FileUtil() {}

    /**
     * Each digit becomes three flag characters, e.g. "754" gives "rwxr-xr--". A non-digit
     * character throws NumberFormatException.
     */
    public static String octalPermissionsToRwxString(String octal) {
        String[] nums = octal.trim().split("");
        StringBuilder sb = new StringBuilder();

        for (String s : nums) {
            int num = Integer.parseInt(s);
            sb.append((num & 0b100) == 0 ? '-' : 'r');
            sb.append((num & 0b010) == 0 ? '-' : 'w');
            sb.append((num & 0b001) == 0 ? '-' : 'x');
        }
        return sb.toString();
    }
}
