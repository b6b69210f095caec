package sections

/** The schedule's sections, as ServiceFactory hands them to the schedule's effects; nothing reads a member of it. */
interface SectionProvider
