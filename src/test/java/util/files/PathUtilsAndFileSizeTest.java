/*
 * Checks that PathUtils.getExtension takes the extension from the file name only, and that
 * FileSize.formatSize rounds down to the largest whole unit.
 */
package util.files;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathUtilsAndFileSizeTest {

    @Test
    public void getExtensionGivesTheLastExtensionOfTheFileOnly() {
        assertEquals("gz", PathUtils.getExtension("/sdcard/a.tar.gz"));
        // The dot belongs to a directory, and the file name has none, so the result is empty.
        assertEquals("", PathUtils.getExtension("/sdcard/dir.v2/README"));
        assertEquals("", PathUtils.getExtension("plain"));
    }

    @Test
    public void formatSizeRoundsDownToTheLargestWholeUnit() {
        assertEquals("1023 bytes", FileSize.formatSize(1023));
        // 2047 bytes is 1.999 KB, shown as 1 KB because the value is rounded down.
        assertEquals("1 KB", FileSize.formatSize(2047));
        assertEquals("1 MB", FileSize.formatSize(1024 * 1024));
        assertEquals("3 GB", FileSize.formatSize(3L * 1024 * 1024 * 1024 + 5));
    }
}
