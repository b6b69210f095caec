package ota;

/** The client that fetches over-the-air content; ConcreteOTAManager is built with it. */
public interface OtaClient {
}
