package app.exo.decoder;

import java.util.Collections;
import java.util.List;

import subtitle.SubtitleSource;

import util.Assertions;

/**
 * One fixed list of cues, shown from time 0 onward, with a single event at time 0.
 */
public final class StaticSubtitle implements SubtitleSource {
    public final int type;
    public final List cues;

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(final int n) {
        final int type = this.type;
        // Both branches act the same; type only changes how the constructor stores the list.
        switch (type) {
            default: {
                Assertions.checkArgument(n == 0);
                return 0L;
            }
            case 0: {
                Assertions.checkArgument(n == 0);
                return 0L;
            }
        }
    }

    @Override
    public int getNextEventTimeIndex(final long n) {
        final int type = this.type;
        switch (type) {
            default: {
                int n2;
                // Index 0 for any time before 0; from 0 on, -1 means there is no later event.
                if (n < 0L) {
                    n2 = 0;
                }
                else {
                    n2 = -1;
                }
                return n2;
            }
            case 0: {
                int n3;
                if (n < 0L) {
                    n3 = 0;
                }
                else {
                    n3 = -1;
                }
                return n3;
            }
        }
    }

    @Override
    public List getCues(final long n) {
        final int type = this.type;
        final List cues = this.cues;
        switch (type) {
            default: {
                List list;
                // Negative times get an empty list; time 0 and later get the full cue list.
                if (n >= 0L) {
                    list = cues;
                }
                else {
                    list = Collections.emptyList();
                }
                return list;
            }
            case 0: {
                List list2;
                if (n >= 0L) {
                    list2 = cues;
                }
                else {
                    list2 = Collections.emptyList();
                }
                return list2;
            }
        }
    }

    public StaticSubtitle(final List list, final int type) {
        this.type = type;
        // Only type 1 hands out a read-only view. Other types return the caller's own list object.
        if (type != 1) {
            this.cues = list;
            return;
        }
        this.cues = Collections.unmodifiableList(list);
    }
}
