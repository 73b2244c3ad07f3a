/*
 * Reacts to changes of one of three session properties on AccountSessionManager, chosen by kind: 0
 * for the auth response, 1 for the account list, any other value for the identity. A change counts
 * only when old and new values differ by Objects.equals, so an equal reassignment does nothing.
 * Each change is written to the owner's SettingsStore first; the auth and account cases then emit
 * a ContentEvent on the owner's refreshEvents or authChanges, while identity changes are only
 * stored.
 */
package unnamed;

import com.evberio.bc4.library.auth.model.AuthResponse;
import com.evberio.bc4.library.auth.model.Identity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PropertyObserver extends ObservableProperty<Object> {
    public final byte kind;
    public final AccountSessionManager owner;

    public PropertyObserver(Object initial, AccountSessionManager owner, byte kind) {
        super(initial);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    protected final void afterChange(KProperty property, Object oldValue, Object newValue) {
        byte kind = this.kind;
        int anyNewEligible = 0;
        AccountSessionManager owner = this.owner;
        switch (kind) {
            case 0:
                if (!Objects.equals(oldValue, newValue)) {
                    AuthResponse response = (AuthResponse) newValue;
                    AuthResponse previous = (AuthResponse) oldValue;
                    SettingsStore store = owner.getSessionData();
                    store.getClass();
                    // A null new response throws NullPointerException here, before anything is
                    // stored or emitted.
                    response.getClass();
                    // The value is stored before the event is emitted.
                    store.setAuthentication(response);
                    owner.refreshEvents.tryEmit(new ContentEvent(response));
                }
                return;
            case 1:
                if (!Objects.equals(oldValue, newValue)) {
                    List accounts = (List) newValue;
                    List previousAccounts = (List) oldValue;
                    SettingsStore store = owner.getSessionData();
                    store.getClass();
                    // A null new list throws before setAccounts; a null previous list throws a
                    // little later, after the new list is already stored.
                    accounts.getClass();
                    store.setAccounts(accounts);
                    ReviewRequester requester = (ReviewRequester) owner.reviewRequesterLazy.getValue();
                    requester.getClass();
                    previousAccounts.getClass();
                    // Set when no previous account was eligible.
                    int noneBeforeEligible;
                    // The scan stops at the first eligible previous account and sets the flag to
                    // 0; an empty list, or a full scan with no match, falls through to 1.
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
                    // anyNewEligible becomes 1 as soon as one current account is eligible; an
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
                        AppPreferences storage = requester.getAppPreferences();
                        long creationTime = requester.getCreationTime();
                        // For example, [] to [eligible] records a time, but [eligible] to
                        // [eligible, eligible] does not. The stored time is the requester's
                        // creationTime.
                        storage.setLastAppReviewPrompt(creationTime);
                    }
                    // Emitted only after the store and the review check, so the stored accounts
                    // are already updated when the event goes out.
                    owner.authChanges.tryEmit(new ContentEvent(accounts));
                }
                return;
            default:
                if (!Objects.equals(oldValue, newValue)) {
                    Identity identity = (Identity) newValue;
                    Identity previous = (Identity) oldValue;
                    SettingsStore store = owner.getSessionData();
                    // Identity changes are stored without emitting an event, and no null check is
                    // made on this path.
                    store.setIdentity(identity);
                }
                return;
        }
    }
}
