/*
 * Orders files by File.lastModified in ascending order, comparing the first file against the
 * second. A missing file reads as 0, so it sorts before every existing file.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

/**
 * Least recently used first, by last-modified time (touchFile marks a use).
 */
public class FileListComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
