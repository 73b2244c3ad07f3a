package unnamed;

import java.time.Instant;

/**
 * A person's profile as the rich-avatar endpoint gives it: who it is, when it last changed and
 * where its avatar is. Profiles sort by name, ignoring case.
 */
public interface ProfileState extends NamedItem {
    String getId();

    Instant getUpdatedAt();

    String getAvatarUrl();
}
