package com.allevan.lorroren.onboarding

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.Serializable
import onboarding.OnboardingTemplate

/** What an onboarding shows (the matching templates' pages) and where it leads after (the feature and its redirection). */
@Serializable
data class OnboardingContext(
    val redirectionHash: RedirectionHash,
    val onboardingTemplates: List<OnboardingTemplate>,
    val featureInfo: FeatureInfo,
    val isFromRoot: Boolean,
)
