/*
 * Fixed server stages, each a singleton that answers the EnvironmentConfig properties with
 * constant values, so a stage is chosen by picking one object rather than by building a config.
 * Each object is serializable under a serial name, and kotlinx serialization writes such an object
 * as that name alone and reads it back as the same instance, with no fields stored. The Beta
 * stages here share one Launchpad URL and differ only in app URL, alias and name. Production,
 * Staging and EmulatorLocal each have a Launchpad of their own.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The server stages that have no file of their own (Beta3, Beta4, Beta6 and Beta11 have one).
// Each is one object, written under its short serial name (StageSerializerHolder).

@Serializable
@SerialName("Beta1")
object Beta1Environment : EnvironmentConfig {
    /**
     * The app URL is what sets one Beta stage apart from the next, besides its alias and its name.
     */
    override val url: String = "https://beta1.staging.example"
    /**
     * Every Beta object in this file returns this same Launchpad URL, so a change to sign-in for
     * the Beta stages has to be made in each of them.
     */
    override val baseUrl: String = "https://accounts.example"
    /**
     * A single lowercase short name, unlike EmulatorLocal, whose aliases are full origins.
     */
    override val aliases: Set<String> = setOf("beta1")

    /**
     * Matches the serial name for every stage here, so the name shown for a stage and the name
     * stored for it agree.
     */
    override fun toString(): String = "Beta1"
}

/**
 * The serial name is what gets written for this stage, so renaming it changes the stored form, and
 * text stored under the old name no longer matches. Each stage needs a distinct serial name.
 */
@Serializable
@SerialName("Beta2")
object Beta2Environment : EnvironmentConfig {
    override val url: String = "https://beta2.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta2")

    override fun toString(): String = "Beta2"
}

@Serializable
@SerialName("Beta5")
object Beta5Environment : EnvironmentConfig {
    override val url: String = "https://beta5.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta5")

    override fun toString(): String = "Beta5"
}

@Serializable
@SerialName("Beta7")
object Beta7Environment : EnvironmentConfig {
    override val url: String = "https://beta7.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta7")

    override fun toString(): String = "Beta7"
}

@Serializable
@SerialName("Beta8")
object Beta8Environment : EnvironmentConfig {
    override val url: String = "https://beta8.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta8")

    override fun toString(): String = "Beta8"
}

@Serializable
@SerialName("Beta9")
object Beta9Environment : EnvironmentConfig {
    override val url: String = "https://beta9.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta9")

    override fun toString(): String = "Beta9"
}

@Serializable
@SerialName("Beta10")
object Beta10Environment : EnvironmentConfig {
    override val url: String = "https://beta10.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta10")

    override fun toString(): String = "Beta10"
}

@Serializable
@SerialName("Beta12")
object Beta12Environment : EnvironmentConfig {
    override val url: String = "https://beta12.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta12")

    override fun toString(): String = "Beta12"
}

@Serializable
@SerialName("Beta13")
object Beta13Environment : EnvironmentConfig {
    override val url: String = "https://beta13.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta13")

    override fun toString(): String = "Beta13"
}

@Serializable
@SerialName("Beta14")
object Beta14Environment : EnvironmentConfig {
    override val url: String = "https://beta14.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta14")

    override fun toString(): String = "Beta14"
}

@Serializable
@SerialName("Beta15")
object Beta15Environment : EnvironmentConfig {
    override val url: String = "https://beta15.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta15")

    override fun toString(): String = "Beta15"
}

@Serializable
@SerialName("Beta16")
object Beta16Environment : EnvironmentConfig {
    override val url: String = "https://beta16.staging.example"
    override val baseUrl: String = "https://accounts.example"
    override val aliases: Set<String> = setOf("beta16")

    override fun toString(): String = "Beta16"
}

@Serializable
@SerialName("Production")
object ProductionEnvironment : EnvironmentConfig {
    override val url: String = "https://app.example"
    /**
     * Production and Staging use Launchpad hosts of their own instead of the one that the Beta
     * stages share.
     */
    override val baseUrl: String = "https://launchpad.example"
    override val aliases: Set<String> = setOf("production")

    override fun toString(): String = "Production"
}

@Serializable
@SerialName("Staging")
object StagingEnvironment : EnvironmentConfig {
    override val url: String = "https://staging.app.example"
    override val baseUrl: String = "https://launchpad.staging.example"
    override val aliases: Set<String> = setOf("staging")

    override fun toString(): String = "Staging"
}

/**
 * A development server on the machine that runs the Android emulator, which the emulator reaches
 * at 10.0.2.2; the hosts follow DeviceLocal's scheme.
 */
@Serializable
@SerialName("EmulatorLocal")
object EmulatorLocal : EnvironmentConfig {
    /**
     * This stage uses plain http with explicit ports, unlike the hosted stages. The app server and
     * the Launchpad listen on different ports of the same machine.
     */
    override val url: String = "http://3.sampleapp.10.0.2.2.nip.io:3001"
    override val baseUrl: String = "http://launchpad.10.0.2.2.nip.io:3011"
    /**
     * Two full origins with scheme and port rather than a short name, covering further hosts of
     * the same local server.
     */
    override val aliases: Set<String> = setOf(
        "http://storage.3.sampleapp.10.0.2.2.nip.io:3001",
        "http://preview.3.sampleapp.10.0.2.2.nip.io:3001",
    )

    override fun toString(): String = "EmulatorLocal"
}
