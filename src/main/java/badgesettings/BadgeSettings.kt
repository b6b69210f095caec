package badgesettings

/** The settings that badgescreen.BadgeScreenDependencies resolve. No file calls a member of them. */
interface BadgeSettings
