package services;

/** The device's mobile services client: Play Services when they are available, else none. */
public interface ServicesClient {
}
