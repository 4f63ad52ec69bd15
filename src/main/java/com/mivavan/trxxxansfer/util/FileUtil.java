/*
 * Declares an empty class with no members.
 */
package com.mivavan.trxxxansfer.util;

public class FileUtil {

}
