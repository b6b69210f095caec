package com.allevan.lorroren.onboarding.ads

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The ad onboarding page's params: the ads to pick from, in order, and the page's analytics. */
@Serializable
data class AdOnboardingPageData(
    @SerialName("ads") @JvmField val a: List<AdOnboardingData>,
    @SerialName("analytics") @JvmField val b: Analytics? = null,
) : ConditionValue<AdOnboardingPageData> {
    @Serializable
    data class Analytics(@SerialName("metadata") @JvmField val a: String? = null)

    override fun valueSerializer(): KSerializer<AdOnboardingPageData> = serializer()
}

/** One ad: its analytics, its image (by name in the image service), its title, text and link. */
@Serializable
data class AdOnboardingData(
    @SerialName("analytics") @JvmField val a: Analytics,
    @SerialName("image") @JvmField val b: String,
    @SerialName("title") @JvmField val c: String? = null,
    @SerialName("text") @JvmField val e: String? = null,
    @SerialName("link") @JvmField val f: String? = null,
) {
    @Serializable
    data class Analytics(
        @SerialName("pageId") @JvmField val a: String,
        @SerialName("name") @JvmField val b: String? = null,
    )
}

/** What the ad page's layout shows: its analytics, the ad's image, title, text and link, and the onboarding page it is. */
data class AdOnboardingLayoutData(
    @JvmField val analytics: Analytics,
    @JvmField val image: String,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val link: String?,
    @JvmField val page: com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData,
) {
    data class Analytics(@JvmField val pageId: String, @JvmField val name: String?, @JvmField val metadata: String?)
}
