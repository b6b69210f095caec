package rootlayout

/** The root layout's manager, as the registration manager takes it. */
interface RootLayoutManager
