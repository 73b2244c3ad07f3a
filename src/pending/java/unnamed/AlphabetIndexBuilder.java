/*
 * Turns a list of MessageInfo entries into display rows. Entries are first filtered against an
 * excluded list. If a query is present, they come back as a flat search list; otherwise they are
 * laid out as a filter header followed by sections keyed by initial letter. t is the entry point:
 * it copies its four arguments into a fresh instance and runs invokeSuspend at once, which reads
 * them back from the fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;

public final class AlphabetIndexBuilder extends q09 implements rm3 {
    /**
     * Set by t before invokeSuspend runs. Each element is cast to MessageInfo, so any other
     * element type fails with ClassCastException.
     */
    public List items;
    /**
     * Entries removed from the result. PingItem entries are matched directly, and PingGroup
     * members are checked one by one.
     */
    public List excluded;
    /**
     * When non-null and not rejected by wx8.Z, switches the output to a flat search list with no
     * header and no sections.
     */
    public String query;
    public GroupMatches filter;
    public final ErrorHandler host;

    public AlphabetIndexBuilder(ErrorHandler host, yt1 completion) {
        super(5, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable items = this.items;
        List excluded = this.excluded;
        String query = this.query;
        GroupMatches filter = this.filter;
        x57.v(result);
        List alphabet = ErrorHandler.LETTERS;
        ArrayList matching = new ArrayList<>();
        outer:
        for (Object item : items) {
            MessageInfo message = (MessageInfo) item;
            // A PingItem is dropped when excluded and a StandaloneItem always passes. Any other
            // MessageInfo type goes to ThrowHelper.throwUnsupported, and the method then returns
            // null.
            if (message instanceof PingItem) {
                if (excluded.contains(message)) {
                    continue;
                }
            } else if (message instanceof PingGroup) {
                // A group is kept while at least one member is not excluded.
                ArrayList members = ((PingGroup) message).members;
                // An empty group is dropped as well, since it has no member that could keep it.
                if (members.isEmpty()) {
                    continue;
                }
                Iterator iterator = members.iterator();
                do {
                    if (!iterator.hasNext()) {
                        // Running out of members means every member is excluded, so the group is
                        // skipped without being added.
                        continue outer;
                    }
                } while (excluded.contains((PingItem) iterator.next()));
            } else if (!(message instanceof StandaloneItem)) {
                ThrowHelper.throwUnsupported();
                return null;
            }
            matching.add(item);
        }
        if (query != null && !wx8.Z(query)) {
            // Search path: matches are sorted with ItemComparator 28 and handed to i68.N with the
            // query and ItemNameSelector. Each entry it yields becomes an AutocompletableItem.
            Iterable found = i68.N(yf1.sortedWith(matching, new ItemComparator((byte) 28)), query, new am3[]{ItemNameSelector.INSTANCE});
            ArrayList suggestions = new ArrayList<>(pf1.collectionSizeOrDefault(found, 10));
            for (MessageInfo message : (Iterable<MessageInfo>) found) {
                suggestions.add(new AutocompletableItem(message));
            }
            return suggestions;
        }
        boolean forkable = filter.forkable;
        List filteredResults = filter.filteredResults;
        List header;
        // The header is left out only when the filter is not forkable and has no results.
        // Otherwise it opens with a FilterHeaderItem carrying both flags, followed by one
        // GroupMatchItem per result.
        if (!forkable && filteredResults.isEmpty()) {
            header = of1.emptyList();
        } else {
            List builder = nf1.createListBuilder();
            builder.add(new FilterHeaderItem(filter.forkable, !filteredResults.isEmpty()));
            for (PingResult pingResult : (List<PingResult>) filteredResults) {
                builder.add(new GroupMatchItem(pingResult));
            }
            header = nf1.build(builder);
        }
        // LinkedHashMap keeps entries in filtered order within each bucket until the buckets
        // themselves are reordered below.
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object item : matching) {
            // For the name "apple" the first character 'a' is uppercased to 'A', and if
            // ErrorHandler.LETTERS holds 'A' the key is "A". A name starting with "3", or one with
            // no first character, gets the bullet key instead.
            Character first = wx8.T(0, xx8.a(((MessageInfo) item).getName()));
            Character initial;
            if (first != null) {
                initial = Character.toUpperCase(first.charValue());
            } else {
                initial = null;
            }
            String key;
            if (yf1.contains(ErrorHandler.LETTERS, initial)) {
                key = String.valueOf(initial);
            } else {
                key = "\u2022";
            }
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(item);
        }
        SelectorLambda keySelector = new SelectorLambda((byte) 11);
        ComparatorLambda comparator = new ComparatorLambda(keySelector, (byte) 2);
        // The TreeMap orders section keys with the comparator built from SelectorLambda 11, not by
        // natural String order.
        TreeMap sorted = new TreeMap<>(comparator);
        sorted.putAll(groups);
        ArrayList sections = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
            List sectionHeader = nf1.listOf(new SectionHeaderItem((String) entry.getKey()));
            // Each section is a SectionHeaderItem followed by its entries, sorted with
            // ItemComparator 27 and wrapped as AutocompletableItem.
            Iterable sortedItems = yf1.sortedWith((Iterable) entry.getValue(), new ItemComparator((byte) 27));
            ArrayList sectionItems = new ArrayList<>(pf1.collectionSizeOrDefault(sortedItems, 10));
            for (MessageInfo message : (Iterable<MessageInfo>) sortedItems) {
                sectionItems.add(new AutocompletableItem(message));
            }
            uf1.addAll(sections, yf1.plus(sectionHeader, sectionItems));
        }
        // Header rows come first, then every section in key order.
        return yf1.plus(header, sections);
    }

    @Override
    public final Object t(Object items, Object excluded, Object query, Object filter, Object completion) {
        List itemList = (List) items;
        List excludedList = (List) excluded;
        String queryText = (String) query;
        GroupMatches matches = (GroupMatches) filter;
        yt1 continuation = (yt1) completion;
        // A new instance per call keeps each run's inputs apart from the fields of this one.
        AlphabetIndexBuilder builder = new AlphabetIndexBuilder(host, continuation);
        builder.items = itemList;
        builder.excluded = excludedList;
        builder.query = queryText;
        builder.filter = matches;
        return builder.invokeSuspend(Unit.INSTANCE);
    }
}
