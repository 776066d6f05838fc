package app.exo.decoder;

import com.google.common.collect.h0_2$a;
import comparison.TrackMaxComparator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import ordering.FormatComparator;
import trackselection.TrackFormatComparator;
import trackselection.TrackGroupUtil;

public final class PrioritizedComparator implements Comparator {
    public final int comparatorType;

    @Override
    public final int compare(Object a, Object b) {
        switch (this.comparatorType) {
            case 0: {
                final TrackRecordsHolder.TrackRecord first = (TrackRecordsHolder.TrackRecord)a;
                final TrackRecordsHolder.TrackRecord b2 = (TrackRecordsHolder.TrackRecord)b;
                // Arguments are swapped so records sort by descending priority: priority 5 comes
                // before priority 2.
                return Integer.compare(b2.priority, first.priority);
            }
            case 1: {
                final List list = (List)a;
                final List list2 = (List)b;
                // Lists are ordered by their first element only; an empty list throws when get(0)
                // is called.
                return ((TrackGroupUtil.TrackIndex) list.get(0)).compareTo((TrackGroupUtil.TrackIndex) list2.get(0));
            }
            case 2: {
                final List list3 = (List)a;
                final List list4 = (List)b;
                // Collections.max throws on an empty list, so both lists passed to this branch
                // must be non-empty.
                final TrackGroupUtil.TrackFormatEntry trackFormatEntry = (TrackGroupUtil.TrackFormatEntry) Collections.max(list3, new TrackMaxComparator(1));
                final TrackGroupUtil.TrackFormatEntry trackFormatEntry2 = (TrackGroupUtil.TrackFormatEntry) Collections.max(list4, new PrioritizedComparator(3));
                // The list sizes and a further pair of maxima, compared with type 4, feed the
                // chain after the first comparison.
                return h0_2$a.g(new FormatComparator(3).compare(trackFormatEntry, trackFormatEntry2)).a(list3.size(), list4.size()).c((TrackGroupUtil.TrackFormatEntry) Collections.max(list3, new TrackFormatComparator(3)), (TrackGroupUtil.TrackFormatEntry) Collections.max(list4, new TrackMaxComparator(2)), new PrioritizedComparator(4)).f();
            }
            case 3: {
                return TrackGroupUtil.TrackFormatEntry.comparePrimary((TrackGroupUtil.TrackFormatEntry)a, (TrackGroupUtil.TrackFormatEntry)b);
            }
            // Any type other than 0 to 3 falls here, including 4.
            default: {
                return TrackGroupUtil.TrackFormatEntry.compareSecondary((TrackGroupUtil.TrackFormatEntry)a, (TrackGroupUtil.TrackFormatEntry)b);
            }
        }
    }

    public PrioritizedComparator(final int comparatorType) {
        this.comparatorType = comparatorType;
    }
}
