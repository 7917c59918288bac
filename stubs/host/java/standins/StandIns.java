package standins;

/**
 * Both stand-ins at once, on this machine: the sign-in server (https://localhost:8443) and the
 * portal (https://localhost:8444), with their stand-in CA trusted as this JVM's default, the way a
 * phone trusts its CAs. For tests: {@code StandIns.start()} (idempotent, servers run until the JVM
 * ends). As a program, it starts them and prints the CA certificate for other clients to trust.
 */
public final class StandIns {
    private StandIns() {}

    /** Trusts the stand-in CA as the JVM default and starts both servers unless they already run. */
    public static void start() {
        StandInCertificates.trustAsJvmDefault();
        SignInServer.start();
        PortalServer.start();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Sign-in server " + SignInServer.BASE_URL + ", portal " + PortalServer.BASE_URL
                + "; their CA:\n" + StandInCertificates.authority().certificatePem());
        Thread.currentThread().join();
    }
}
