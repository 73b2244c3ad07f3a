package unnamed

import android.util.Patterns
import com.melvinia.beacon.internal.core.model.SpecialUserAttributesCheckResult
import com.melvinia.beacon.internal.domain.model.BeaconUser

/**
 * Checks the user's company, job title and avatar before the user is stored: blank values are
 * dropped, and an avatar must be a web URL.
 */
class UserMapper {
    fun map(user: BeaconUser): BeaconUser {
        val check = SpecialUserAttributesCheckResult(
            validCompany = user.company?.takeIf { it.isNotBlank() },
            validJobTitle = user.jobTitle?.takeIf { it.isNotBlank() },
            validAvatarURL = user.avatar?.takeIf { Patterns.WEB_URL.matcher(it).matches() },
        )
        return user.copy(company = check.validCompany, jobTitle = check.validJobTitle, avatar = check.validAvatarURL)
    }
}
