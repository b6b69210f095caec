package app.interests.sections

/** A part of the interests view model's store. */
interface InterestsSection
