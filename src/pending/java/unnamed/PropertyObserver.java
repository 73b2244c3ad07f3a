package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Kind picks what a change writes: 0 the auth token, 1 the account list, any other the identity.
 * Equal old and new values do nothing.
 */
public final class PropertyObserver extends PreferenceProperty {
    public final byte kind;
    public final AccountRepository owner;

    public PropertyObserver(Object initial, AccountRepository owner, byte kind) {
        super(initial);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChange(PropertyRef property, Object oldValue, Object newValue) {
        byte kind = this.kind;
        int anyNewEligible = 0;
        AccountRepository owner = this.owner;
        switch (kind) {
            case 0:
                if (!Equality.equalsNullSafe(oldValue, newValue)) {
                    AuthResponse response = (AuthResponse) newValue;
                    AuthResponse previous = (AuthResponse) oldValue;
                    SettingsStore store = owner.getSessionData();
                    store.getClass();
                    response.getClass();
                    // The properties index (0 token, 1 identity, 2 accounts) must match
                    // SettingsStore's order. The value is stored before the event is emitted.
                    store.tokenDelegate.setValue(SettingsStore.properties[0], store, response);
                    owner.refreshEvents.emit(new ContentEvent(response.payload()));
                }
                return;
            case 1:
                if (!Equality.equalsNullSafe(oldValue, newValue)) {
                    List accounts = (List) newValue;
                    List previousAccounts = (List) oldValue;
                    SettingsStore store = owner.getSessionData();
                    store.getClass();
                    accounts.getClass();
                    store.accountsDelegate.setValue(SettingsStore.properties[2], store, accounts);
                    ReviewRequester requester = (ReviewRequester) owner.authLazy.getValue();
                    requester.getClass();
                    previousAccounts.getClass();
                    // Set when no previous account was eligible.
                    int noneBeforeEligible;
                    // noneBeforeEligible is 1 when the previous list is empty or has no eligible
                    // account, and 0 as soon as one is found.
                    checkPrevious: {
                        scanPrevious: {
                            if (!previousAccounts.isEmpty()) {
                                Iterator iterator = previousAccounts.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break scanPrevious;
                                    }
                                } while (!ReviewRequester.isEligible((Account) iterator.next()));
                                noneBeforeEligible = 0;
                                break checkPrevious;
                            }
                        }
                        noneBeforeEligible = 1;
                    }
                    // anyNewEligible becomes 1 when at least one current account is eligible; an
                    // empty list leaves it 0.
                    scanCurrent: {
                        if (!accounts.isEmpty()) {
                            Iterator iterator = accounts.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break scanCurrent;
                                }
                            } while (!ReviewRequester.isEligible((Account) iterator.next()));
                            anyNewEligible = 1;
                        }
                    }
                    // An eligible account just appeared: record the review prompt time.
                    if (noneBeforeEligible != 0 && anyNewEligible != 0) {
                        AppPreferences storage = requester.storage;
                        long createdAt = requester.createdAt;
                        // For example, [] to [eligible] records a time, but [eligible] to
                        // [eligible, eligible] does not. The stored time is requester.createdAt.
                        storage.lastPromptDelegate.setValue(AppPreferences.properties[3], storage, createdAt);
                    }
                    // Emitted on every unequal change, whether or not a prompt time was recorded.
                    owner.authChanges.emit(new ContentEvent(accounts));
                }
                return;
            default:
                if (!Equality.equalsNullSafe(oldValue, newValue)) {
                    IdentityValue identity = (IdentityValue) newValue;
                    IdentityValue previous = (IdentityValue) oldValue;
                    SettingsStore store = owner.getSessionData();
                    // No event is emitted for identity changes, unlike kinds 0 and 1.
                    store.identityDelegate.setValue(SettingsStore.properties[1], store, identity);
                }
                return;
        }
    }
}
