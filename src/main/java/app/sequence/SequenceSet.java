package app.sequence;

import java.util.ArrayList;

/** IMAP sequence sets ("1:3,7"). */
public final class SequenceSet {
    private SequenceSet() {
    }

    /** The numbers of a set, ranges written out in order; a part that is not a number or range is skipped. */
    public static ArrayList expand(String set) {
        ArrayList<String> numbers = new ArrayList<>();
        // "1:3,7" gives 1, 2, 3, 7. An empty or blank set gives an empty list, because its one
        // part fails to parse.
        for (String part : set.split(",")) {
            int colon = part.indexOf(':');
            try {
                if (colon < 0) {
                    // Written back through valueOf, so " 07" comes out as "7".
                    numbers.add(String.valueOf(Long.parseLong(part.trim())));
                    continue;
                }
                long first = Long.parseLong(part.substring(0, colon).trim());
                long last = Long.parseLong(part.substring(colon + 1).trim());
                // The bounds are ordered first, so "5:3" gives 3, 4, 5. A "*" end fails to parse
                // and drops its whole part.
                for (long i = Math.min(first, last); i <= Math.max(first, last); i++) {
                    numbers.add(String.valueOf(i));
                }
            } catch (NumberFormatException e) {
                // not a number: skipped
            }
        }
        return numbers;
    }
}
