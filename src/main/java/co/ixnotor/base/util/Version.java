/*
 * Orders dotted version strings numerically, so "2.10" sorts after "2.9", unlike plain string
 * order.
 */
package co.ixnotor.base.util;

/**
 * A dotted version number such as "2.0.29", compared part by part; missing parts count as 0.
 */
public class Version implements Comparable<Version> {
    private final String version;

    public Version(String version) {
        this.version = version;
    }

    /**
     * "2.0.29" against "2.1" finds 0 < 1 at the second part and returns -1, while "1.0" against
     * "1" returns 0. A part that is not an integer throws NumberFormatException.
     */
    @Override
    public int compareTo(Version that) {
        String[] thisParts = version.split("\\.");
        String[] thatParts = that.version.split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;
            if (thisPart != thatPart) {
                return thisPart < thatPart ? -1 : 1;
            }
        }
        return 0;
    }
}
