/*
 * Gives a snapshot of the installation's account.
 */
package app.storage;

/** This installation's account, read now: the device, named by its installation id. */
public final class DeviceAccount {
    private final InstallationIdStore installation;

    public DeviceAccount(InstallationIdStore installation) {
        this.installation = installation;
    }

    public Snapshot snapshot() {
        // Reads the installation id again on each call, so a snapshot holds the id as it was at
        // that moment, not a cached one.
        return new Snapshot(new Device(installation.getInstallationId().get()));
    }

    public static final class Snapshot {
        public final Device device;

        public Snapshot(Device device) {
            this.device = device;
        }
    }

    public static final class Device {
        private final String id;

        public Device(String id) {
            this.id = id;
        }

        public String id() {
            return id;
        }
    }
}
