/*
 * Turns a byte count into text in binary units, stepping by 1024. It picks the largest unit of
 * which the size holds at least one whole, truncated. The long overload widens to BigInteger and
 * delegates.
 */
package util.files;

import java.io.File;
import java.math.BigInteger;
import java.util.Objects;

public class FileSize {
    /**
     * Each constant is 1024 times the previous one. BigInteger is used because ONE_ZB and ONE_YB
     * exceed the long range.
     */
    public static final BigInteger ONE_KB_BI = BigInteger.valueOf(1024);
    public static final BigInteger ONE_MB_BI = ONE_KB_BI.multiply(ONE_KB_BI);
    public static final BigInteger ONE_GB_BI = ONE_KB_BI.multiply(ONE_MB_BI);
    public static final BigInteger ONE_TB_BI = ONE_KB_BI.multiply(ONE_GB_BI);
    public static final BigInteger ONE_PB_BI = ONE_KB_BI.multiply(ONE_TB_BI);
    public static final BigInteger ONE_EB_BI = ONE_KB_BI.multiply(ONE_PB_BI);
    public static final BigInteger ONE_ZB = ONE_KB_BI.multiply(ONE_EB_BI);
    public static final BigInteger ONE_YB = ONE_KB_BI.multiply(ONE_ZB);
    public static final File[] EMPTY_FILE_ARRAY = new File[0];

    public static String formatSize(final long size) {
        return formatSize(BigInteger.valueOf(size));
    }

    public static String formatSize(final BigInteger size) {
        Objects.requireNonNull(size, "size");
        String displaySize;

        // Units are tried from EB downward, and the first nonzero quotient wins. 1536 gives "1 KB"
        // and 3145729 gives "3 MB". A negative size truncates toward zero and never compares above
        // zero, so -2048 falls through to "-2048 bytes".
        if (size.divide(ONE_EB_BI).compareTo(BigInteger.ZERO) > 0) {
            displaySize = (size.divide(ONE_EB_BI)) + " EB";
        } else if (size.divide(ONE_PB_BI).compareTo(BigInteger.ZERO) > 0) {
            displaySize = (size.divide(ONE_PB_BI)) + " PB";
        } else if (size.divide(ONE_TB_BI).compareTo(BigInteger.ZERO) > 0) {
            displaySize = (size.divide(ONE_TB_BI)) + " TB";
        } else if (size.divide(ONE_GB_BI).compareTo(BigInteger.ZERO) > 0) {
            displaySize = (size.divide(ONE_GB_BI)) + " GB";
        } else if (size.divide(ONE_MB_BI).compareTo(BigInteger.ZERO) > 0) {
            displaySize = (size.divide(ONE_MB_BI)) + " MB";
        } else if (size.divide(ONE_KB_BI).compareTo(BigInteger.ZERO) > 0) {
            displaySize = (size.divide(ONE_KB_BI)) + " KB";
        } else {
            displaySize = size + " bytes";
        }
        return displaySize;
    }
}
