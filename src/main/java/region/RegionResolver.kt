package region

/** Tells the regions a location is in, as the location service takes it (app.di.ServiceBinder(7)). */
interface RegionResolver
