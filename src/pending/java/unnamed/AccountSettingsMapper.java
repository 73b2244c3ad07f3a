/*
 * Reducer that turns a SettingsState into a new one. It fills the settings links from the
 * UrlBuilder and sets to null each link the current user may not use. It builds a
 * case-insensitively sorted account list with the current account marked, picks that account's
 * logo, and computes an empty flag from the content lists. The lists, config and flags come from
 * the constructor, and session data is read from the view model's queryFlow, with getUser called
 * afresh for each permission check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountSettingsMapper implements Mapper {

    public final UrlBuilder urlBuilder;
    public final AppConfig config;
    public final BaseStateViewModel viewModel;
    public final List accounts;
    public final boolean enabled;
    public final List pinned;
    public final List recent;
    public final ArrayList drafts;
    public final List boosts;
    public final List shared;
    public final List archived;
    public final List muted;
    public final List extra1;
    public final List extra2;
    public final List languages;
    public final DisplayOptions options;
    public final NotificationSettingState enrollment;

    public AccountSettingsMapper(UrlBuilder urlBuilder, AppConfig config, BaseStateViewModel viewModel, List accounts, boolean enabled, List pinned, List recent, ArrayList drafts, List boosts, List shared, List archived, List muted, List extra1, List extra2, List languages, DisplayOptions options, NotificationSettingState enrollment) {
        this.urlBuilder = urlBuilder;
        this.config = config;
        this.viewModel = viewModel;
        this.accounts = accounts;
        this.enabled = enabled;
        this.pinned = pinned;
        this.recent = recent;
        this.drafts = drafts;
        this.boosts = boosts;
        this.shared = shared;
        this.archived = archived;
        this.muted = muted;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.languages = languages;
        this.options = options;
        this.enrollment = enrollment;
    }

    @Override
    public final Object invoke(Object p0) {
        SettingsState reduce = (SettingsState) p0;
        UrlBuilder urlBuilder = this.urlBuilder;
        String urlFull = urlBuilder.baseUrl().concat("/native/settings");
        String progressUrl = urlBuilder.userProgressUrl();
        String draftsUrl = urlBuilder.baseUrl().concat("/my/drafts");
        String boostsUrl = urlBuilder.baseUrl().concat("/my/boosts");
        InviteLink invite = this.config.invite;
        String inviteUrl = invite != null ? invite.url : null;
        String coursesUrl = urlBuilder.baseUrl().concat("/account/enrollments/new");
        // queryFlow must be an AccountSessionManager, or this cast throws ClassCastException.
        AccountSessionManager sessionManager = (AccountSessionManager) this.viewModel.queryFlow;
        PersonDetails user = sessionManager.getUser();
        // The courses link survives only for a present user with canEnroll.
        if (user == null || !user.canEnroll) {
            coursesUrl = null;
        }
        String membershipUrl = urlBuilder.baseUrl().concat("/account");
        PersonDetails user2 = sessionManager.getUser();
        // The membership link needs an owner or admin; a user with isOwner false and isAdmin true
        // keeps it.
        if (user2 == null || (!user2.isOwner && !user2.isAdmin)) {
            membershipUrl = null;
        }
        String logoUploadUrl = urlBuilder.baseUrl().concat("/native/logo_upload");
        PersonDetails user3 = sessionManager.getUser();
        if (user3 == null || (!user3.isOwner && !user3.isAdmin)) {
            logoUploadUrl = null;
        }
        String notificationSettingsUrl = urlBuilder.baseUrl().concat("/my/notifications/settings/edit");
        NotificationSettingState enrollmentStatus = this.enrollment;
        // The notification-settings link is kept only when enrollment is non-null and its state is
        // not ON.
        if (enrollmentStatus == null || enrollmentStatus.state == ToggleState.ON) {
            notificationSettingsUrl = null;
        }
        PersonDetails user4 = sessionManager.getUser();
        ProfileHeader account = user4 != null ? new ProfileHeader(ImageModels.fromUrl(user4.avatarUrl), user4.name) : null;
        // The size hint falls back to 10 when the sorted iterable is not a collection.
        Iterable sortedWith = CollectionTransforms.sortedWith(this.accounts, SettingsHelpers.caseInsensitiveOrder);
        ArrayList items = new ArrayList(IterableUtils.collectionSizeOrDefault(sortedWith, 10));
        for (Object item : sortedWith) {
            Account it = (Account) item;
            DisplayText name = AppUtils.toDisplayText(it.name);
            Account current = sessionManager.getCurrentAccount();
            // With no current account, no item is marked selected; getCurrentAccount is queried
            // once per account.
            boolean selected = current != null && it.accountId == current.accountId;
            AccountItem accountItem = new AccountItem(it.accountId, name, selected);
            items.add(accountItem);
        }
        AccountItemList accountList = new AccountItemList(items);
        // Find the account that is currently selected in the session
        Iterator iterator = this.accounts.iterator();
        Object found;
        // Linear search over the unsorted accounts for the first one whose id matches the current
        // account; found stays null when nothing matches or there is no current account.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            Account it2 = (Account) found;
            Account current = sessionManager.getCurrentAccount();
            if (current != null && it2.accountId == current.accountId) {
                break;
            }
        }
        Account currentAccount = (Account) found;
        AccountLogo logo = currentAccount != null ? currentAccount.logo : null;
        ImageModel instructorLogo = logo != null ? ImageModels.fromUrl(logo.url) : null;
        // True only when enabled is set and all nine content lists are empty; with enabled false
        // it is always false, and languages is not considered.
        boolean isEmpty = this.enabled && this.pinned.isEmpty() && this.recent.isEmpty() && this.drafts.isEmpty() && this.boosts.isEmpty() && this.shared.isEmpty() && this.archived.isEmpty() && this.muted.isEmpty() && this.extra1.isEmpty() && this.extra2.isEmpty();
        LanguageOption selectedLanguage = reduce.selectedLanguage;
        List languages = this.languages;
        // The previously selected language is looked up again by its code in the new languages
        // list; a null selection stays null.
        SettingsState result = SettingsState.copy(reduce, languages, urlFull, progressUrl, draftsUrl, boostsUrl, inviteUrl, coursesUrl, membershipUrl, logoUploadUrl, notificationSettingsUrl, account, accountList, instructorLogo, selectedLanguage != null ? SettingsHelpers.selectLanguage(selectedLanguage.code, languages) : null, isEmpty, this.options, 7);
        return result;
    }
}
