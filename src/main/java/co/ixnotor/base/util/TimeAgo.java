/*
 * Turns a span in milliseconds into text made of whole-unit counts, walking the times map in its
 * insertion order and carrying the remainder to the next unit; the Date overloads measure from
 * since to to.
 */
package co.ixnotor.base.util;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TimeAgo {
    /**
     * A LinkedHashMap keeps insertion order, which toRelative relies on to try units from largest
     * to smallest.
     */
    public static final Map<String, Long> times = new LinkedHashMap<String, Long>() {{


        put("day",           TimeUnit.DAYS.toMillis(1));
    }};


    public static String toRelative(long duration, int maxLevel) {
        StringBuilder res = new StringBuilder();
        // number of units appended so far
        int levels = 0;
        for(Map.Entry<String, Long> time : times.entrySet()) {
            // Whole units only, for example 216,000,000 ms / 86,400,000 = 2 gives "2 day", with
            // 43,200,000 left over.
            long timeDelta = duration / time.getValue();
            // Spans shorter than every unit, or negative ones where to is before since, append
            // nothing and yield an empty string.
            if(timeDelta > 0) {
                res.append(timeDelta)
                        .append(" ")
                        .append(time.getKey())
                        .append(timeDelta < 1 ? "" : (timeDelta == 1 ? "" : ""))
                        .append("");
                duration -= time.getValue() * timeDelta;
                levels++;
            }
            // Stops once maxLevel units have been written.
            if(levels == maxLevel) {
                break;
            }
        }
        return res.toString();
    }
    public static String toRelative(long duration) {
        // Passing the map size lets every unit be written.
        return toRelative(duration, times.size());
    }

    public static String toRelative(Date since, Date to) {
        return toRelative(to.getTime() - since.getTime());
    }
    public static String toRelative(Date since, Date to, int maxLevel) {
        return toRelative(to.getTime() - since.getTime(), maxLevel);
    }


}
