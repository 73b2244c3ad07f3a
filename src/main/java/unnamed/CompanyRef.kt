package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A company a person or a project's clients belong to: its id and name, both required. */
@Serializable
@SerialName("com.evberio.shared.library.origin.models.Company")
data class CompanyRef(val id: Long, val name: String)

/** The generated serializer of [CompanyRef], under the name the Java serializers use. */
object CompanyRefSerializer : KSerializer<CompanyRef> by CompanyRef.serializer()
