package com.allevan.lorroren.interests

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.Serializable
import model.ConditionValue

/**
 * Unlike InterestsData, subtitle and onboardingPageLayoutData have no defaults, so callers must
 * pass them, even as null.
 */
@Serializable
data class InterestsLayoutData(
    val title: String,
    val subtitle: String?,
    val analytics: InterestsData.Analytics,
    val onboardingPageLayoutData: OnboardingPageLayoutData?,
) : ConditionValue<InterestsLayoutData>
