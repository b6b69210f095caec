package services;

/** A service that AppServices runs; bound many times, each under its own qualifier. */
public interface ServiceModule {
}
