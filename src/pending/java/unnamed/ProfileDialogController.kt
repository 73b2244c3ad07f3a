/*
 * Shows a person's profile in a dialog. loadProfileAsync opens a loading dialog, fetches the
 * profile in that dialog's lifecycle scope, and then swaps the content for a basic or a full user
 * layout. The full layout wires buttons that navigate through the destination's navigator, closing
 * the dialog first. Ping runs in the fragment's scope instead. loadProfileAsync must be called
 * before anything else, because every other method uses the dialog it assigns.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.databinding.ProfileBasicDialogBinding
import com.evberio.shared.library.origin.databinding.ProfileUserDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.hotwire.navigation.destinations.HotwireDestination
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ProfileDialogController(
    private val destination: HotwireDestination,
    private val canMessage: Boolean,
) : ProfileHandler {

    private val viewModel by inject<ProfileViewModel>()
    private val activeProfileModel by inject<ProfileModel>()
    private val activity = destination.fragment.requireActivity()
    /**
     * Assigned by loadProfileAsync and replaced on each call; reading it earlier throws because it
     * is still uninitialized.
     */
    private lateinit var dialog: AlertDialog

    fun loadProfileAsync(url: String) {
        dialog = MaterialAlertDialogBuilder(activity)
            .setView(R.layout.profile_loading_dialog)
            .create()
            .also { it.show() }

        // The fetch is scoped to the dialog's lifecycle rather than the fragment's.
        dialog.lifecycleScope.launch {
            loadProfile(url)
        }
    }

    private suspend fun loadProfile(url: String) {
        try {
            val profileState = viewModel.run { ServiceLocator.profileService().fetchProfile(url) }
            showProfile(profileState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = Logging.logger
            if (logger.isEnabled()) {
                val tag = LogFormat.tagOf(this)
                val entry = LogFormat.withError("Failed to fetch person profile", e)
                logger.log(LogLevel.E, tag, entry.message, entry.error)
            }
            // Closes the loading dialog so it is not left open after a failed fetch.
            dialog.dismiss()
        }
    }

    private suspend fun pingPerson(person: ProfileState) {
        try {
            val ping = viewModel.run { ServiceLocator.profileService().ping(person.id, false) }
            // routeTo skips the dismiss here, because pingAction has already closed the dialog.
            routeTo(ping.routeUrl)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = Logging.logger
            if (logger.isEnabled()) {
                val tag = LogFormat.tagOf(this)
                val entry = LogFormat.withError("Failed to ping with person", e)
                logger.log(LogLevel.E, tag, entry.message, entry.error)
            }
        }
    }

    private fun showProfile(profileState: ProfileState) {
        // A ProfileState of any other type matches neither branch and leaves the loading layout in
        // place.
        when (profileState) {
            is BasicProfile -> {
                val name = profileState.name
                val profileDialog = ProfileBasicDialogBinding.inflate(activity.layoutInflater)

                // Replaces the loading layout inside the already-shown dialog.
                dialog.setContentView(profileDialog.root)

                AvatarLoader.load(
                    view = profileDialog.profileAvatar,
                    fragment = destination.fragment,
                    profileState = profileState,
                )

                profileDialog.profileName.text = name
                // The tombstone text is always filled in but shown only for tombstoned profiles.
                profileDialog.tombstone.isVisible = profileState.status == ProfileStatus.Tombstone
                profileDialog.tombstone.text = profileDialog.root.context.getString(R.string.profile_tombstone, name)
            }
            is ProfileStateUser -> {
                val me = viewModel.accountLazy.value.user
                // With no signed-in user, me is null and isMe is false.
                val isMe = profileState.id == me?.id
                val dialogProfile = ProfileUserDialogBinding.inflate(activity.layoutInflater)
                val title = profileState.title
                val company = profileState.company?.name
                // Without a title the company name alone is shown
                val titleAndCompany = if (title != null) {
                    if (company != null) activity.getString(R.string.profile_title_with_company, title, company) else title
                } else {
                    company
                }

                dialog.setContentView(dialogProfile.root)

                // All four conditions must hold. A null user counts as not allowed to ping.
                val canSeeActions = profileState.isPingable && isMe.not() &&
                    viewModel.accountLazy.value.user?.canPing == true && canMessage

                AvatarLoader.load(
                    view = dialogProfile.profileAvatar,
                    fragment = destination.fragment,
                    profileState = profileState,
                )

                dialogProfile.profileName.text = profileState.name
                dialogProfile.profileTitle.text = titleAndCompany
                dialogProfile.profileLocation.text = profileState.location
                dialogProfile.profileLocalTime.text = getTime(activity, profileState.timeZone)
                dialogProfile.profileBio.text = profileState.bio
                dialogProfile.profilePingButton.text = activity.getString(R.string.profile_ping_button, profileState.getHandle())

                // The possessive is built from the handle, ignoring case: "James" gives "James'"
                // and "Ann" gives "Ann's". The own profile uses "my".
                val postfix = if (isMe) "my" else "${profileState.getHandle()}${if (profileState.getHandle().endsWith("s", true)) "'" else "'s"}"
                dialogProfile.profileReportButton.text = activity.getString(R.string.profile_report_button, postfix)

                val subject = if (isMe) "I've" else "${profileState.getHandle()} has"
                dialogProfile.profileActivityButton.text = activity.getString(R.string.profile_activity_button, subject)

                dialogProfile.outOfOfficeDates.text = profileState.outOfOffice.let { range ->
                    activity.getString(R.string.profile_out_of_office_dates, range?.startDate.orEmpty(), range?.endDate.orEmpty())
                }

                dialogProfile.profileTitle.isVisible = !(titleAndCompany == null || titleAndCompany.isBlank())
                dialogProfile.profileOwnerBadge.isVisible = profileState.isOwner
                // Owners get only the owner badge, even when they are also clients.
                dialogProfile.profileClientBadge.isVisible = profileState.isClient && !profileState.isOwner
                dialogProfile.profileAdminBadge.isVisible =
                    profileState.isAdmin && viewModel.accountLazy.value.user?.hidesAdminBadges != true
                dialogProfile.profileBio.isVisible = !profileState.bio.isNullOrBlank()
                dialogProfile.profileAvatarEdit.isVisible = isMe
                dialogProfile.profilePingButton.isVisible = canSeeActions
                dialogProfile.profileEditButton.isVisible = isMe
                dialogProfile.profileSetOutOfOffice.isVisible = profileState.canSetOutOfOffice
                dialogProfile.profileLocation.isVisible = !profileState.location.isNullOrBlank()
                dialogProfile.outOfOfficeContainer.isVisible = profileState.outOfOffice != null

                // These listeners are attached even when their buttons are hidden. Ping is
                // reachable only when canSeeActions is true.
                dialogProfile.profilePingButton.setOnClickListener { pingAction(profileState) }
                dialogProfile.profileReportButton.setOnClickListener { reportAction(profileState) }
                dialogProfile.profileActivityButton.setOnClickListener { activityAction(profileState) }
                dialogProfile.profileSetOutOfOffice.setOnClickListener { setOutOfOfficeAction(profileState) }

                // The avatar and edit button respond to taps only on the user's own profile.
                if (isMe) {
                    dialogProfile.profileAvatar.setOnClickListener { changeAvatarActivity() }
                    dialogProfile.profileEditButton.setOnClickListener { editProfileAction() }
                }
            }
        }
    }

    /**
     * With no zone, the current time is formatted in the device's default zone. Otherwise the
     * formatter is switched to the given zone and the zone's display name is appended, such as
     * "3:45 PM in Central Standard Time". TimeZone.getTimeZone returns GMT for IDs it does not
     * recognize.
     */
    private fun getTime(context: Context, timeZone: String?): String {
        val timeFormatter = android.text.format.DateFormat.getTimeFormat(context)
        return if (timeZone.isNullOrBlank()) {
            timeFormatter.format(Date())
        } else {
            val zone = TimeZone.getTimeZone(timeZone)
            timeFormatter.timeZone = zone
            "${timeFormatter.format(Date())} in ${zone.getDisplayName(Locale.getDefault())}"
        }
    }

    private fun pingAction(person: ProfileState) {
        // The ping runs in the fragment's scope because the dialog is dismissed on the next line,
        // before the request finishes.
        destination.fragment.lifecycleScope.launch {
            pingPerson(person)
        }
        dialog.dismiss()
    }

    private fun reportAction(person: ProfileState) {
        routeTo(person.reportRoute)
    }

    private fun activityAction(person: ProfileState) {
        routeTo(person.route)
    }

    private fun setOutOfOfficeAction(person: ProfileState) {
        routeTo(person.outOfOfficeRoute)
    }

    private fun editProfileAction() {
        val url = activeProfileModel.getLocalPersonEditPath()
        routeTo(url)
    }

    private fun changeAvatarActivity() {
        routeTo(activeProfileModel.getAvatarEditPath())
    }

    /**
     * The isShowing check avoids dismissing again when the dialog is already closed, as after
     * pingAction.
     */
    private fun routeTo(url: String) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        destination.navigator.route(url)
    }
}
