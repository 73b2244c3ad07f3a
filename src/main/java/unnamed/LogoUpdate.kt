package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body that sets the account logo: {"account": {"logo_sgid": "..."}}.
 */
@Serializable
class LogoUpdate(
    @SerialName("account")
    @Serializable(with = LogoSgidSerializer::class)
    val account: LogoSgid,
)
