package util.files;

import java.io.File;
import java.util.regex.Pattern;

public class PathUtils {
    /**
     * Empty String Array.
     */
    private static final String[] EMPTY_STRING_ARRAY = {};
    /**
     * The extension separator character.
     */
    public static final String EXTENSION_SEPARATOR_STR = Character.toString('.');
    /**
     * The system separator character.
     */
    private static final char SYSTEM_SEPARATOR = File.separatorChar;
    /**
     * The other separator character.
     */
    private static char OTHER_SEPARATOR;

    static {

        OTHER_SEPARATOR = (
                        isSystemWindows()
                                ? '/'
                                : '\\');
    }

    /**
     * The regular expression represents a valid IPV4 address.
     */
    private static final Pattern IPV4_PATTERN = Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");
    /**
     * The regular expression represents a valid DNS label.
     */
    private static final Pattern DOMAIN_LABEL_PATTERN = Pattern.compile("^[a-zA-Z0-9][a-zA-Z0-9-]*$");

    /**
     * Returns the prefix length of the filename excluding all directories, i.e. the position
     * just after the last system or other separator, or 0 if there is none.
     *
     * @param fileName the fileName
     * @return filename prefix length
     */
    private static int getPrefixLength(String fileName) {
        int lastSeparatorIndex = fileName.lastIndexOf(SYSTEM_SEPARATOR);
        int lastOtherSeparatorIndex = fileName.lastIndexOf(OTHER_SEPARATOR);
        if (lastSeparatorIndex == -1) {
            return lastOtherSeparatorIndex == -1 ? 0 : lastOtherSeparatorIndex + 1;
        } else if (lastOtherSeparatorIndex == -1) {
            return lastSeparatorIndex + 1;
        }
        return Math.max(lastSeparatorIndex, lastOtherSeparatorIndex) + 1;
    }

    /**
     * Gets the text after the last extension separator of a fileName.
     *
     * @param fileName the fileName to query, null returns null
     *
     * @return the text after the last dot, or an empty string if there is no extension
     * @throws IllegalArgumentException Thrown if fileName contains the NTFS ADS separator (':') when on Windows.
     */
    public static String getExtension(String fileName) throws IllegalArgumentException {
        if (fileName == null) {
            return null;
        }
        int extensionIndex = indexOfExtension(fileName);

        return extensionIndex == -1 ? "" : fileName.substring(extensionIndex + 1);
    }

    /**
     * Returns the index of the last extension separator character, which is a dot.
     * <p>
     * This method also checks that there is no directory separator after the last dot,
     * handling a file in either Unix or Windows format.
     *
     * @param fileName the fileName to find the last extension separator in, null returns -1
     * @return the index of the last extension separator character, or -1 if there is no such character
     * @throws IllegalArgumentException Thrown if fileName contains the NTFS ADS separator (':') when on Windows.
     */
    public static int indexOfExtension(String fileName) throws IllegalArgumentException {
        if (fileName == null) {
            return -1;
        }
        if (isSystemWindows()) {
            // Special handling for NTFS ADS: Don't accept colon in the fileName.
            final int offset = fileName.indexOf(':', getPrefixLength(fileName));
            if (offset != -1) {
                throw new IllegalArgumentException("NTFS ADS separator (':') in file name is forbidden.");
            }
        }
        final int extensionPos = fileName.lastIndexOf('.');
        final int lastSeparator = indexOfLastSeparator(fileName);
        return lastSeparator > extensionPos ? -1 : extensionPos;
    }

    /**
     * Returns the index of the last directory separator character.
     * <p>
     * This method will handle a file in either Unix or Windows format. The position of the last forward or backslash is returned.
     * <p>
     * The output will be the same irrespective of the machine that the code is running on.
     *
     * @param fileName the fileName to find the last path separator in, null returns -1
     * @return the index of the last separator character, or -1 if there is no such character
     */
    public static int indexOfLastSeparator(String fileName) {
        if (fileName == null) {
            return -1;
        }
        final int lastUnixPos = fileName.lastIndexOf('/');
        final int lastWindowsPos = fileName.lastIndexOf('\\');
        return Math.max(lastUnixPos, lastWindowsPos);
    }

    /**
     * Checks whether the system separator is the Windows separator character.
     *
     * @return true if it is Windows otherwise false
     */
    static boolean isSystemWindows() {
        return SYSTEM_SEPARATOR == '\\';
    }
}
