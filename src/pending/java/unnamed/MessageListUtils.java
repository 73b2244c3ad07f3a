/*
 * Looks up, inserts, removes and replaces ChatMessage entries by id inside MessageGroups. Each
 * group holds a primary ResultHolder list and an optional secondary one. Lookups search the
 * current group of a ChatThread before its other groups, and the primary list before the
 * secondary. Edits return new holders and groups built with ResultHolder.copy and
 * MessageGroup.copy instead of assigning into the given objects. The group-level remove and
 * replace helpers apply the list-level ones to the primary list and, when present, the secondary
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public abstract class MessageListUtils {

    public static final PersonDetails defaultSender = new PersonDetails(ProfileStatus.User);

    /**
     * Returns the first match, so an id held both in currentGroup and in a group of groups
     * resolves to the current one. Returns null when no group holds the id.
     */
    public static final ChatMessage findMessage(ChatThread thread, long id) {
        ChatMessage foundInCurrent = findMessageInGroup(thread.currentGroup, id);
        if (foundInCurrent != null) {
            return foundInCurrent;
        }
        Iterator it = thread.groups.iterator();
        while (it.hasNext()) {
            ChatMessage foundInGroup = findMessageInGroup((MessageGroup) it.next(), id);
            if (foundInGroup != null) {
                return foundInGroup;
            }
        }
        return null;
    }

    /**
     * Linear scan of the primary items first. If there is no match and the secondary, or its
     * items, is null, the primary result (null) is returned without searching further.
     */
    public static final ChatMessage findMessageInGroup(MessageGroup group, long id) {
        ChatMessage candidate;
        ResultHolder secondary;
        Iterable items;
        Iterator it = group.primary.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = (ChatMessage) it.next();
            if (candidate.id == id) {
                break;
            }
        }
        ChatMessage found = candidate;
        if (found != null || (secondary = group.secondary) == null || (items = secondary.items) == null) {
            return found;
        }
        Iterator it2 = items.iterator();
        while (true) {
            if (!it2.hasNext()) {
                found = null;
                break;
            }
            found = (ChatMessage) it2.next();
            if (found.id == id) {
                break;
            }
        }
        return found;
    }

    /**
     * Only the summary whose id equals the argument gets one more unread message, for example 4
     * becomes 5. Any other summary is rebuilt with its count unchanged.
     */
    public static final ChatSummary bumpUnreadCount(ChatSummary summary, long id) {
        int unreadCount = summary.id == id ? summary.unreadCount + 1 : summary.unreadCount;
        return new ChatSummary(summary.id, summary.name, unreadCount, summary.type, summary.description, summary.subtitle, summary.entries, summary.note, summary.settings, summary.createdAt, summary.category, summary.updatedAt, summary.source, summary.position, summary.extra);
    }

    /**
     * Inserts the message at index into whichever list has id listId, and into both lists if both
     * carry that id. A list with a different id is reused as is. The index must be within 0..size
     * of the target list, or List.add throws.
     */
    public static final MessageGroup insertMessage(MessageGroup group, long listId, ChatMessage message, int index) {
        ResultHolder primary;
        ResultHolder secondary;
        ResultHolder originalPrimary = group.primary;
        if (originalPrimary.id == listId) {
            List mutableList = JULSystemPlatform.toMutableList(originalPrimary.items);
            mutableList.add(index, message);
            Unit unit = Unit.INSTANCE;
            primary = ResultHolder.copy(originalPrimary, JULSystemPlatform.toList(mutableList));
        } else {
            primary = originalPrimary;
        }
        ResultHolder originalSecondary = group.secondary;
        if (originalSecondary != null) {
            if (originalSecondary.id == listId) {
                List mutableList2 = JULSystemPlatform.toMutableList(originalSecondary.items);
                mutableList2.add(index, message);
                Unit unit2 = Unit.INSTANCE;
                secondary = ResultHolder.copy(originalSecondary, JULSystemPlatform.toList(mutableList2));
                return MessageGroup.copy(group, primary, secondary);
            }
            secondary = originalSecondary;
        } else {
            secondary = null;
        }
        return MessageGroup.copy(group, primary, secondary);
    }

    /**
     * Keeps every message whose id differs, so all duplicates of id are dropped. An id that is not
     * present yields a copy with the same contents.
     */
    public static final ResultHolder removeMessage(ResultHolder holder, long id) {
        Iterable<ChatMessage> items = holder.items;
        ArrayList arrayList = new ArrayList();
        for (ChatMessage message : items) {
            if (message.id != id) {
                arrayList.add(message);
            }
        }
        return ResultHolder.copy(holder, arrayList);
    }

    /**
     * Removes the id from the primary list and from the secondary list; a null secondary stays
     * null.
     */
    public static final MessageGroup removeMessageFromGroup(MessageGroup group, long id) {
        ResultHolder removeMessage = removeMessage(group.primary, id);
        ResultHolder secondary = group.secondary;
        return MessageGroup.copy(group, removeMessage, secondary != null ? removeMessage(secondary, id) : null);
    }

    /**
     * Replaces only the first message with a matching id and keeps its position. For example, ids
     * [5,7,7] with a new 7 overwrite index 1. With no match, the same holder instance is returned
     * rather than a copy.
     */
    public static final ResultHolder replaceMessage(ResultHolder holder, ChatMessage message) {
        Iterator<ChatMessage> it = holder.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (it.next().id == message.id) {
                break;
            }
            i++;
        }
        Integer valueOf = Integer.valueOf(i);
        if (i < 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            List mutableList = JULSystemPlatform.toMutableList(holder.items);
            mutableList.set(intValue, message);
            return ResultHolder.copy(holder, JULSystemPlatform.toList(mutableList));
        }
        return holder;
    }

    /**
     * Runs replaceMessage on the primary list and, when present, on the secondary list.
     */
    public static final MessageGroup replaceMessageInGroup(MessageGroup group, ChatMessage message) {
        ResultHolder replaceMessage = replaceMessage(group.primary, message);
        ResultHolder secondary = group.secondary;
        return MessageGroup.copy(group, replaceMessage, secondary != null ? replaceMessage(secondary, message) : null);
    }
}
