package unnamed

import kotlinx.serialization.KSerializer

/** The generated serializer of [PersonDetails], under the name the Java serializers use. */
object PersonDetailsSerializer : KSerializer<PersonDetails> by PersonDetails.serializer()
