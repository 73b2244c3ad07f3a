package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A message board category of a search result: its name and emoji icon. */
@Serializable
@SerialName("com.evberio.bc4.feature.search.model.MessageCategory")
data class Category(val name: String, val icon: String)

/** The generated serializer of [Category], under the name the Java serializers use. */
object CategorySerializer : KSerializer<Category> by Category.serializer()
