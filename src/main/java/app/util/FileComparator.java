/*
 * Orders files by File.lastModified in descending order, by comparing the second file against the
 * first. A file that does not exist reads as 0 and so sorts last.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

/**
 * Newest first, by last-modified time.
 */
public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
